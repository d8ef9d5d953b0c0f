package com.midero.driver.model.adapter.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.o0_2
import com.midero.driver.screen.main.wallet.down.WalletDownFragment
import com.midero.driver.screen.main.wallet.up.WalletUpFragment
import java.util.ArrayList

class WalletContentPagerAdapter(fm: FragmentManager,
                                private val pageType: Int) : o0_2(fm){

    /**
     * Each fragment is created once per adapter, and the same instance is returned for its
     * position every time.
     */
    private val listFragment = ArrayList<Fragment>()

    /**
     * Constructor with predefined fragments
     * @param fm fragment manager
     */
    init {
        // List order fixes the page order: WalletDownFragment at 0, WalletUpFragment at 1.
        listFragment.add(WalletDownFragment())
        listFragment.add(WalletUpFragment())
    }

    override fun e(): Int {
        return listFragment.size
    }

    override fun v(position: Int): Fragment {
        return listFragment[position]
    }


}
