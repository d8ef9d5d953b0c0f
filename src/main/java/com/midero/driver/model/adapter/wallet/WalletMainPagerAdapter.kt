package com.midero.driver.model.adapter.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.o0_2
import com.midero.driver.screen.main.wallet.charge.PaymentGatewayFragment
import com.midero.driver.screen.main.wallet.up.WalletUpHistoryFragment
import java.util.ArrayList

class WalletMainPagerAdapter(
    fm: FragmentManager) : o0_2(fm) {
    var listFragment = ArrayList<Fragment>()

    init {
        // PaymentGatewayFragment is page 0 and WalletUpHistoryFragment is page 1.
        listFragment.add(PaymentGatewayFragment())
        listFragment.add(WalletUpHistoryFragment())
    }

    override fun e(): Int {
        return listFragment.size
    }

    /**
     * Returns the instance built in init, not a new fragment per call.
     */
    override fun v(position: Int): Fragment {
        return listFragment[position]
    }
}
