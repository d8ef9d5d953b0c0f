/*
 * Checks a top-up amount, asks a gateway endpoint for a payment link, and shows that link.
 * readArguments has to run before initView, because initView reads the gateway it loads to fill
 * the title and the gateway row. The pay button calls charge(), which checks the limits, builds
 * the request, runs it on the IO thread and handles the answer on the main thread. A good answer
 * goes to openPayment, which picks an outside app or the built-in web view. The pending request is
 * kept in chargeDisposable and dropped in onDestroyView.
 */
package com.midero.driver.screen.main.wallet.charge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentOnlineBinding
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.model.adapter.wallet.MoneyModeAdapter
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.ConfigData
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.ImageUtils
import com.midero.driver.utils.NumberUtils
import com.midero.driver.utils.RecyclerItemClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Tops up the upper wallet through a payment gateway: an amount (typed or a preset), then the
 * gateway's create URL (or the config's mideroPay.urlCreate when opened without a gateway) answers
 * with the payment page, shown in the web view or, for a gateway with useDeepLink == 1, opened
 * outside the app. The wallet itself changes only when the gateway reports the payment paid.
 */
class PaymentFragment : ViewBindingFragment<ChargeView, MainActivity, PaymentOnlineBinding>(
    PaymentOnlineBinding::inflate), ChargePresenter2 {

    companion object {
        /**
         * Argument key for the Parcelable gateway. Without it the screen falls back to the generic
         * title and the config's create URL.
         */
        const val KEY_PAYMENT_GATEWAY = "KEY_PAYMENT_GATEWAY"
    }

    /**
     * Null when the screen is opened without a gateway. charge() and openPayment then use the
     * config URL and the web view.
     */
    private var gateway: ConfigData.PaymentGateway? = null
    private var moneyModeAdapter = MoneyModeAdapter()
    private var chargeDisposable: Disposable? = null

    override fun createPresenter(): ChargeView {
        return ChargePresenter(this)
    }

    override fun readArguments() {
        gateway = arguments?.getParcelable(KEY_PAYMENT_GATEWAY)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.imvBack.setOnClickListener { baseActivity?.popBackStack() }
        binding.tvTitleFrgProfile.text = gateway?.name ?: getString(R.string.wallet_charge_monney)

        binding.recyclerViewMonneyMode.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewMonneyMode.adapter = moneyModeAdapter
        // Tapping a preset selects it and copies its value into the amount field, so charge()
        // reads it the same way as a typed amount.
        binding.recyclerViewMonneyMode.addOnItemTouchListener(RecyclerItemClickListener(context) { _, position ->
            moneyModeAdapter.selectItem(position)
            binding.edtAmountPayment.setText(moneyModeAdapter.getValueAt(position))
        })

        // The bank chooser stays hidden, because the gateway is fixed by the argument and not
        // picked on this screen.
        binding.layoutChoiceBank.visibility = View.GONE
        binding.recyclerViewBankList.visibility = View.GONE
        gateway?.let {
            binding.layoutItemBank.visibility = View.VISIBLE
            binding.imvCheckedItemBank.visibility = View.VISIBLE
            binding.tvNameBank.text = it.name
            binding.tvFullNameBank.text = it.text
            ImageUtils.loadImage(requireContext(), it.icon, binding.imvLogoBank,
                R.drawable.ic_error_outline_white_48dp, R.drawable.ic_error_outline_white_48dp)
        } ?: run { binding.layoutItemBank.visibility = View.GONE }

        binding.btnPaymentOnline.setOnClickListener { charge() }
    }

    /**
     * The amount must lie within the config's virtual-wallet recharge limits.
     */
    private fun charge() {
        // Every non-digit is stripped before parsing. For example, "50.000đ" becomes 50000, while
        // empty or digit-free text gives 0, which the check below rejects.
        val amount = binding.edtAmountPayment.text.toString().replace("[^0-9]".toRegex(), "").toLongOrNull() ?: 0L
        val limits = MainObj.getInstance().config?.virtualWallet
        val min = limits?.minAmountRecharge?.toLong() ?: 0L
        val max = limits?.maxAmountRecharge?.toLong() ?: 0L
        // A missing limit counts as 0. A min of 0 sets no lower bound beyond "positive", and a max
        // of 0 sets no upper bound. With min 10000 and max 0, an amount of 5000 is rejected and
        // 2000000 passes.
        if (amount <= 0 || amount < min || (max > 0 && amount > max)) {
            Toast.makeText(context, "Số tiền nạp từ ${NumberUtils.formatPrice(min.toString(), "#,###")}đ đến " +
                    "${NumberUtils.formatPrice(max.toString(), "#,###")}đ", Toast.LENGTH_SHORT).show()
            return
        }
        // An empty gateway URL counts as absent, so the config's mideroPay URL is used instead.
        val url = gateway?.urlCreate?.takeIf { it.isNotEmpty() } ?: MainObj.getInstance().config?.mideroPay?.urlCreate
        val token = AppPreferences.getInstance(requireContext()).masterToken ?: ""
        // Any exception while building the client or the call stops here, with a "not available"
        // toast, before the spinner is shown.
        val request = try {
            ApiClient.getApiServiceForUrl(url).chargeToken(token, amount.toString())
        } catch (e: Exception) {
            Toast.makeText(context, "Chức năng chưa khả dụng!", Toast.LENGTH_SHORT).show()
            return
        }
        binding.progressBarWaiting.visibility = View.VISIBLE
        // Kept so onDestroyView can dispose it and no callback touches the binding after the view
        // is gone.
        chargeDisposable = request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                binding.progressBarWaiting.visibility = View.GONE
                val link = response.data?.deeplink
                // Both a success flag of 1 and a non-empty link are needed. Anything else shows
                // the server's message.
                if (response.success == 1 && !link.isNullOrEmpty()) {
                    openPayment(link)
                } else {
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            }, {
                binding.progressBarWaiting.visibility = View.GONE
                Toast.makeText(context, "" + it.message, Toast.LENGTH_SHORT).show()
            })
    }

    private fun openPayment(link: String) {
        // Only a gateway with useDeepLink == 1 tries an outside app. If startActivity throws, for
        // example because nothing can handle the link, the empty catch falls through to the web
        // view.
        if (gateway?.useDeepLink == 1) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                return
            } catch (e: Exception) {
            }
        }
        binding.webviewPayment.visibility = View.VISIBLE
        binding.webviewPayment.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to a browser.
        binding.webviewPayment.webViewClient = WebViewClient()
        binding.webviewPayment.loadUrl(link)
    }

    override fun onDestroyView() {
        // Disposed before super so the request's callbacks cannot reach the binding once it is
        // torn down.
        chargeDisposable?.dispose()
        super.onDestroyView()
    }
}
