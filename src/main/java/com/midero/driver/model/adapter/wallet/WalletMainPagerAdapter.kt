/*
 * Gives a pager two pages built once in init: PaymentGatewayFragment at position 0 and
 * WalletUpHistoryFragment at position 1.
 */
package com.midero.driver.model.adapter.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.midero.driver.screen.main.wallet.charge.PaymentGatewayFragment
import com.midero.driver.screen.main.wallet.up.WalletUpHistoryFragment
import java.util.ArrayList

class WalletMainPagerAdapter(
    fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * Public and mutable; getCount and getItem read it directly, so any change to it changes the
     * pages.
     */
    var listFragment = ArrayList<Fragment>()

    init {
        listFragment.add(PaymentGatewayFragment())
        listFragment.add(WalletUpHistoryFragment())
    }

    override fun getCount(): Int {
        return listFragment.size
    }

    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }
}
