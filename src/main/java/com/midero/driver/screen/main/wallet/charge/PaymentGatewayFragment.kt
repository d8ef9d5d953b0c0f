/*
 * Shows the wallet top-up screen: a top-up button, a Visa button and a list of payment gateways
 * taken from the shared MainObj config. initView calls setupGatewayList, which wires the buttons
 * and builds the adapter. Choosing a gateway pushes a PaymentFragment that carries that gateway as
 * a parcelable argument. The top-up button pushes one with no arguments, and only when a create
 * URL is configured.
 */
package com.midero.driver.screen.main.wallet.charge

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WalletChargeBinding
import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.network.dto.ConfigData
import com.midero.driver.screen.main.MainActivity

open class PaymentGatewayFragment() : ViewBindingFragment<BaseView, MainActivity, WalletChargeBinding>(WalletChargeBinding::inflate), BaseView2<BaseView> {
    override fun createPresenter(): BaseView {
        return BasePresenter(this)
    }

    companion object {
        val requestCode: Int = 11
    }

    var paymentGateway: PaymentGatewayAdapter? = null

    /**
     * If config, mideroPay or urlCreate is null, the let block is skipped and the elvis branch
     * shows the unavailable toast. The toast also shows when baseActivity is null, because the
     * safe call then makes the let block yield null.
     */
    private fun onPaymentButtonClick(view: View) {
        MainObj.instance.config?.mideroPay?.urlCreate?.let {
            val fragment = PaymentFragment()
            baseActivity?.addFragment(fragment, true)
        }
        ?: Toast.makeText(context , "Chức năng chưa khả dụng!", Toast.LENGTH_SHORT).show()
    }
    private fun onUnavailableButtonClick(view: View) {
        Toast.makeText(context , "Chức năng chưa khả dụng!", Toast.LENGTH_SHORT).show()
    }

    protected fun setupGatewayList() {
        binding.layoutChargeWallet.setOnClickListener(this::onPaymentButtonClick)
        binding.layoutPaymentVisa.setOnClickListener(this::onUnavailableButtonClick)
        // When the config has no paymentGateway list, no adapter or layout manager is set, so the
        // list stays empty while both buttons still work.
        MainObj.instance.config.mideroPay.paymentGateway?.let {
            paymentGateway = PaymentGatewayAdapter(
                requireContext(),
                it,
                object : PaymentGatewayCallback {
                    override fun onGatewaySelected(
                        temp: ConfigData.PaymentGateway,
                        position: Int
                    ) {
                        val fragment: Fragment = PaymentFragment()
                        val bundle = Bundle()
                        // The gateway travels as a Parcelable under
                        // PaymentFragment.KEY_PAYMENT_GATEWAY, so ConfigData.PaymentGateway has to
                        // stay Parcelable for this call to compile.
                        bundle.putParcelable(PaymentFragment.KEY_PAYMENT_GATEWAY, temp)
                        fragment.arguments = bundle
                        baseActivity?.addFragment(
                            fragment,
                            true
                        )
                }
            })
            binding.recyclerViewBankList.adapter = paymentGateway
            binding.recyclerViewBankList.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
    }

    override fun initData() {
    }

    override fun getViewContext(): Context? {
        return context
    }

    /**
     * All wiring of the screen happens here through setupGatewayList, and initData is left empty.
     */
    override fun initView(bundle: Bundle?) {
        setupGatewayList()
    }
}
