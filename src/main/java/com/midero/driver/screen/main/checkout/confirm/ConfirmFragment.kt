package com.midero.driver.screen.main.checkout.confirm

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.binding.ConfirmPaymentFragmentBinding
import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.screen.main.checkout.scanqr.QrScanPaymentMain

/**
 * PIN step of the enterprise (KHDN) QR payment, hosted by QrScanPaymentMain after the scanned code
 * was accepted. The 4-digit PIN and the scanned "card_info" go to ConfirmPaymentPresenter
 * (check-pin); the checksum it answers is handed to the host, which pays with it. Cancel and back
 * return to the scanner; the PIN must be confirmed within PIN_TIMEOUT_MS or the host closes.
 */
class ConfirmFragment :
    ViewBindingFragment<ConfirmView, QrScanPaymentMain, ConfirmPaymentFragmentBinding>(
        ConfirmPaymentFragmentBinding::inflate
    ),
    ConfirmPresenter, BaseView3 {
    private var hostActivity: QrScanPaymentMain? = null
    private var cardInfo: String = ""
    private var timer: CountDownTimer? = null

    fun setHostActivity(activity: QrScanPaymentMain) {
        hostActivity = activity
    }

    override fun createPresenter(): ConfirmView = ConfirmPaymentPresenter(this)

    override fun getViewContext(): Context? = context

    override fun readArguments() {
        cardInfo = arguments?.getString("card_info") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.errorText.visibility = View.GONE
        MainObj.getInstance().selectedVehicle()?.plate?.let {
            binding.licensePlateText.text = it
        } ?: run { binding.licensePlateLayout.visibility = View.GONE }

        binding.codeInput.setOnTextCompleteListener {
            baseActivity?.hideKeyboardAndClearFocus()
            true
        }
        binding.paymentButton.setOnClickListener {
            val pin = binding.codeInput.text?.toString() ?: ""
            if (pin.length == 4) {
                binding.paymentButton.isEnabled = false
                binding.errorText.visibility = View.GONE
                mPresenter.showConfirmDialog(pin, cardInfo)
            } else {
                onConfirm("Mã PIN không đúng")
            }
        }
        binding.cancelButton.setOnClickListener { goBack() }
        binding.backImage.setOnClickListener { goBack() }
        baseActivity?.showKeyboard(binding.codeInput)

        timer = object : CountDownTimer(PIN_TIMEOUT_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                host()?.dismiss()
            }
        }.start()
    }

    /** check-pin accepted: the host pays with the checksum. */
    override fun loadConfirm(checksum: String) {
        timer?.cancel()
        host()?.navigateTo(checksum)
    }

    /** check-pin refused: the server's message is shown and another PIN may be tried. */
    override fun onConfirm(message: String) {
        binding.paymentButton.isEnabled = true
        binding.codeInput.setText("")
        binding.errorText.text = message
        binding.errorText.visibility = View.VISIBLE
    }

    override fun showError(errorCode: Int, message: String) {
        onConfirm(message)
    }

    override fun showLimitError() {
        binding.paymentButton.isEnabled = true
    }

    override fun showValidationError() {
        binding.paymentButton.isEnabled = true
    }

    override fun showStateError() {
        binding.paymentButton.isEnabled = true
        host()?.onNetworkError()
    }

    /** Leaves the PIN step and scans again (the host adds this step without a back stack entry). */
    override fun goBack(): Boolean {
        timer?.cancel()
        parentFragmentManager.beginTransaction().remove(this).commit()
        host()?.navigateBack()
        return true
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun host(): QrScanPaymentMain? = hostActivity ?: baseActivity

    companion object {
        const val PIN_TIMEOUT_MS = 60_000L
    }
}
