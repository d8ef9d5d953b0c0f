/*
 * Shows the wallet down-charge screen, whose two buttons, wired in initView, each show only an
 * unavailable toast. It uses a plain BasePresenter, and its data, notification and refresh
 * callbacks do nothing.
 */
package com.midero.driver.screen.main.wallet.charge

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.FragmentWalletDownChargeBinding
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.screen.main.MainActivity

class WalletDownChargeFragment : ViewBindingFragment<BaseView, MainActivity, FragmentWalletDownChargeBinding>(
    FragmentWalletDownChargeBinding::inflate
) , BaseView2<BaseView> {
    /**
     * The presenter is a generic BasePresenter over this view, since the screen has no logic of
     * its own.
     */
    override fun createPresenter(): BaseView {
        return BasePresenter(this)
    }

    companion object {
        private val requestCode: Int = 11
        private val tag: String = "FRAGMENT_WALLET_CHARGE"
    }

    override fun initView(bundle: Bundle?) {
        binding.layoutChargeWallet1.setOnClickListener(this::onChargeButtonClick)
        binding.layoutPaymentVisa1.setOnClickListener(this::onDownChargeButtonClick)
    }
    private fun onChargeButtonClick(view: View) {
        Toast.makeText(context , "Chức năng chưa khả dụng!", Toast.LENGTH_SHORT).show()
    }
    private fun onDownChargeButtonClick(view: View) {
         Toast.makeText(context , "Chức năng chưa khả dụng!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Notifications are ignored because the screen holds no state to update.
     */
    override fun onNotified(notifyId: Int) {
    }

    override fun initData() {
    }

    /**
     * Returns null when the fragment is not attached to a context.
     */
    override fun getViewContext(): Context? {
        return context
    }

    override fun refreshData() {
    }
}
