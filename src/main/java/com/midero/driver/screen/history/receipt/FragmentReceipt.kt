/*
 * Fills the receipt screen from a parcelled history row and a payment-method string taken from the
 * fragment arguments. initViews relies on readArguments having filled both fields. It parses the
 * string amounts, derives the trip fee from the total, shows every amount as a whole number and
 * hands the fee list to FeeAdapter. The back arrow and closeScreen both pop the host activity's
 * back stack.
 */
package com.midero.driver.screen.history.receipt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReceiptBinding
import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.model.response.HistoryDataResponse
import com.midero.driver.utils.DateUtils
import com.midero.driver.utils.NumberUtils

/**
 * The receipt of a finished history trip, built from the history row passed under HISTORY_KEY
 * (its fees, discount, surcharge, insurance fee and tip) and the payment method the detail loaded.
 */
// Hosted by HistoryActivity; typed on BaseActivity so it builds on its own.
class FragmentReceipt : ViewBindingFragment<BaseView, BaseActivity<*, *>, ReceiptBinding>(ReceiptBindingInflater), BaseView3 {
    object ReceiptBindingInflater : (LayoutInflater) -> ReceiptBinding {
        override fun invoke(inflater: LayoutInflater): ReceiptBinding = ReceiptBinding.inflate(inflater)
    }

    /**
     * Both fields stay null until readArguments runs. A null history stops initViews right after
     * the back arrow is wired, and a null payment method leaves the payment text empty.
     */
    private var history: HistoryDataResponse.ItemHistories? = null
    private var paymentMethod: String? = null

    override fun createPresenter(): BaseView = BasePresenter(this)

    override fun getViewContext(): Context? = context

    override fun readArguments() {
        history = arguments?.getParcelable(HISTORY_KEY)
        paymentMethod = arguments?.getString(PAYMENT_METHOD_KEY)
    }

    override fun initViews() {
        // Wired before the early return, so the screen can still be closed when no history row was
        // passed.
        binding.imgBackReceipt.setOnClickListener { closeScreen() }
        val item = history ?: return
        val currency = item.currency ?: ""
        // Takes the first configured service whose id matches. With no config, no services or no
        // match, the text is set to null.
        binding.tvServiceNameReceipt.text =
            MainObj.getInstance().config?.services?.firstOrNull { it.serviceId == item.serviceId }?.serviceName
        // convertGmtToLocal may return null, and then the raw bookTime string is shown.
        binding.tvDateReceipt.text = DateUtils.convertGmtToLocal(item.bookTime) ?: item.bookTime
        binding.tvTypePaymentReceipt.text = paymentMethod
        // The paid stamp appears only when paid equals 1.
        binding.imgPaidReceipt.visibility = if (item.paid == 1) View.VISIBLE else View.GONE

        val total = number(item.totalPrice)
        val discount = number(item.discount)
        val insurance = number(item.insuranceFee)
        // The row carries the total only; the trip fee is read back from the bill the checkout
        // makes (CheckOutFragment: total = price + surcharge + fees - discount).
        val fees = item.fees ?: ArrayList()
        // Example: total 150000, discount 20000, surcharge 10000 and fees of 3000 and 2000 give
        // 150000 + 20000 - 10000 - 5000 = 155000. An empty fee list subtracts 0.
        val tripFee = total + discount - item.surcharge - fees.sumOf { it.amount }
        binding.tvTripFeeReceipt.text = price(tripFee)
        binding.tvDiscountReceipt.text = price(discount)
        binding.tvSurchargeReceipt.text = price(item.surcharge.toDouble())
        binding.tvInsuranceFee.text = price(insurance)
        binding.tvCustomerTipReceipt.text = price(item.tip.toDouble())
        binding.tvTotalPriceReceipt.text = price(total)
        for (tv in listOf(binding.tvTripFeeCurrency, binding.tvDiscountCurrency, binding.tvSurchargeCurrency,
            binding.tvInsuranceFeeCurrency, binding.tvTotalPriceCurrency)) tv.text = currency
        // Only the insurance and tip rows hide at zero or below. The other rows always show, even
        // at 0.
        binding.layoutInsurenceFee.visibility = if (insurance > 0) View.VISIBLE else View.GONE
        binding.layoutCustomerTip.visibility = if (item.tip > 0) View.VISIBLE else View.GONE

        binding.rcvFees.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvFees.adapter = FeeAdapter(fees)
    }

    /**
     * Null or non-numeric text becomes 0.0, so a bad amount shows as 0 instead of failing. For
     * example "12.5" gives 12.5 and "abc" gives 0.0.
     */
    private fun number(s: String?): Double = s?.toDoubleOrNull() ?: 0.0

    /**
     * toLong drops the fraction toward zero before formatting. So 1999.9 is passed as "1999" with
     * the "#,###" pattern, and -0.5 becomes "0".
     */
    private fun price(amount: Double): String = NumberUtils.formatPrice("" + amount.toLong(), "#,###")

    /**
     * Always reports the back action as handled. Nothing happens when no host activity is
     * attached.
     */
    override fun closeScreen(): Boolean {
        baseActivity?.popBackStack()
        return true
    }

    companion object {
        const val HISTORY_KEY = "RECEIPT_HISTORY"
        const val PAYMENT_METHOD_KEY = "RECEIPT_PAYMENT_METHOD"
    }
}
