/*
 * Supplies a pager with two fixed pages: WalletDownFragment at position 0 and WalletUpFragment at
 * position 1. Both are created once, when the adapter is built.
 */
package com.midero.driver.model.adapter.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.midero.driver.screen.main.wallet.down.WalletDownFragment
import com.midero.driver.screen.main.wallet.up.WalletUpFragment
import java.util.ArrayList

class WalletContentPagerAdapter(fm: FragmentManager,
                                private val pageType: Int) : FragmentStatePagerAdapter(fm){

    /**
     * Filled in init and read by index in getItem, so any position outside 0..1 throws
     * IndexOutOfBoundsException.
     */
    private val listFragment = ArrayList<Fragment>()

    /**
     * Constructor with predefined fragments
     * @param fm fragment manager
     */
    init {
        listFragment.add(WalletDownFragment())
        listFragment.add(WalletUpFragment())
    }

    override fun getCount(): Int {
        return listFragment.size
    }

    override fun getItem(position: Int): Fragment {
        return listFragment[position]
    }


}
