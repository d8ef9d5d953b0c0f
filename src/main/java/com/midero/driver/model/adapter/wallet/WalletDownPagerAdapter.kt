/*
 * Pages between WalletHistoryFragment at position 0 and WithdrawFragment at position 1, both
 * created in init. getCount follows the size of listFragment, so pages added later extend the
 * pager.
 */
package com.midero.driver.model.adapter.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.midero.driver.screen.main.wallet.down.WalletHistoryFragment
import com.midero.driver.screen.main.wallet.down.withdraw.WithdrawFragment
import java.util.ArrayList

class WalletDownPagerAdapter(
    fm: FragmentManager, pageType: Int) : FragmentStatePagerAdapter(fm) {
    var pageType = 0
    var listFragment = ArrayList<Fragment>()

    /**
     * Constructor with predefined fragments
     * @param fm fragment manager
     */
    init {
        listFragment.add(WalletHistoryFragment())
        listFragment.add(WithdrawFragment())
    }

    /**
     * Appends the fragment as the last page; a pager that already uses this adapter shows it only
     * after notifyDataSetChanged.
     */
    fun addFragment(fragment: Fragment, title: String) {
        listFragment.add(fragment)
    }

    override fun getCount(): Int {
        return listFragment.size
    }

    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }

}
