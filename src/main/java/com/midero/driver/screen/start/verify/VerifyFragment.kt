/*
 * Runs a six-digit code entry screen: once six digits are typed, the code goes to the presenter.
 * The presenter answers through verifyCode, which shows error text and a reset button, or through
 * checkVerifyStatus, which shows a dialog that leads to the home screen. A countdown started in
 * setupListeners shows the seconds left and replaces this screen with HomeFragment when it ends;
 * onDestroyView cancels it. Loading uses one WaitingTextDialog that is built on first use and
 * reused after that.
 */
package com.midero.driver.screen.start.verify

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.FragmentVerifyBinding
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import com.midero.driver.dialog.waitting.WaitingTextDialog
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.home.HomeFragment
import com.midero.driver.utils.KeyboardUtils
import com.midero.driver.utils.setOnClickLiftImageListener

class VerifyFragment :
    ViewBindingFragment<VerifyView, MainActivity, FragmentVerifyBinding>(FragmentVerifyBinding::inflate),
    VerifyPresenter2,
    TextWatcher {
    private var verifyCode: String? = null
    var countDownTimer: CountDownTimer?=null
    var waitingDialog: WaitingTextDialog? = null
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000, converted to Long when the timer is
     * built.
     */
    private val timeOutVerify: Int = 5 * 60 * 1000
    override fun setupListeners() {
        // A 6-digit code (afterTextChanged); the field holds 4 unless told.
        binding.pinCodeView.itemCount = 6
        // The fragment registers itself as the watcher, so every edit to the field runs
        // afterTextChanged below.
        binding.pinCodeView.addTextChangedListener(this)

        binding.imvBack.setOnClickLiftImageListener {
            baseActivity?.popBackStack()
        }
        // Clearing the text fires afterTextChanged with length 0, which also restores the prompt
        // if an error is showing, then the keyboard is reopened on the field.
        binding.btnResetPinCode.setOnClickLiftImageListener {
            binding.pinCodeView.setText("")
            KeyboardUtils.showKeyboard(binding.pinCodeView, requireActivity())

            binding.btnResetPinCode.visibility = View.GONE
        }
        verifyCode = ""
        // Losing focus closes the soft keyboard for that view; gaining focus does nothing here.
        binding.pinCodeView.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(view, requireActivity())
            }
        }
        // The countdown begins as soon as the listeners are set, before any code is typed.
        startCountDown()



    }
    private fun startCountDown() {
        // When the countdown runs out the user is sent back to the home screen
        countDownTimer = object : CountDownTimer(timeOutVerify.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 299500 ms left shows as 299.
                val secondsLeft = millisUntilFinished / 1000
                binding.tvTimeout.text = secondsLeft.toString()
            }

            override fun onFinish() {
                binding.tvTimeout.text = "0"
                baseActivity?.replaceFragment(HomeFragment() ,false)
            }
        }.start()
    }

    /**
     * The base behaviour runs first; type is passed only to the base, and the dialog is created
     * once and shown again on later calls.
     */
    override fun showLoading(type: Int) {
        super<ViewBindingFragment>.showLoading(type)
        if (waitingDialog == null)
            waitingDialog = WaitingTextDialog(requireContext(),getString(R.string.please_wait_a_moment))
        waitingDialog?.show()
    }

    override fun createPresenter(): VerifyView = VerifyPresenter(this)

    override fun onRequestError(errorCode: Int, msg: String) {
        super<ViewBindingFragment>.onRequestError(errorCode, msg)
    }

    override fun requestVerifyCode() {
    }



    override fun onSmsSent() {
    }

    override fun hideLoading() {
        super<ViewBindingFragment>.hideLoading()
        // The dialog is cancelled but the reference is kept, so the next showLoading reuses it.
        waitingDialog?.cancel()
    }

    /**
     * Used by the presenter for failures: message and code are joined into the title, so msg
     * "Invalid" and code "12" give "Invalid ( mã lỗi 12)". That marker text is what
     * afterTextChanged looks for to restore the prompt. A null msg or code appears as "null".
     */
    override fun verifyCode(errorCode: String?, msg: String?) {
        binding.tvTitleMsg.setText(msg + " ( mã lỗi $errorCode)")
        binding.tvTitleMsg.setTextColor(Color.parseColor("#D32845"))
        binding.btnResetPinCode.visibility = View.VISIBLE
    }

    override fun getContext(): Context? = super.getContext()



    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        // A complete 6-digit code is sent for verification right away
        if (s.length == 6) {
            // The full code goes to the presenter's showVerifyCode, which posts it and shows
            // loading.
            this.mPresenter.showVerifyCode(s.toString())
            KeyboardUtils.hideKeyboard(binding.pinCodeView, requireActivity())
            binding.btnResendVerify.visibility = View.VISIBLE

        } else {
            // Any length other than six, including deleting from a full code, hides the resend
            // button and clears an earlier error state.
            binding.btnResendVerify.visibility = View.GONE
            val current = binding.tvTitleMsg.text
            // The match is case-sensitive, so only the text written by verifyCode triggers the
            // reset to the prompt and the default colour.
            if (current.contains("mã lỗi", false)) {

                binding.tvTitleMsg.setText(getString(R.string.text_plesas_input_verifycode))
                binding.tvTitleMsg.setTextColor(Color.parseColor("#000000"))
            }
            if (binding.btnResetPinCode.visibility == View.VISIBLE) {
                binding.btnResetPinCode.visibility = View.GONE
            }


        }
    }

    override fun resendCode() {
    }

    /**
     * Success path from the presenter: the dialog's accept action replaces this screen with
     * HomeFragment.
     */
    override fun checkVerifyStatus(msg: String?) {
        DialogConfirmWithIcon(
            requireContext(), false, false, null,
            getString(R.string.title_vnpay_linked), msg, getString(R.string.text_accept),
            {
                baseActivity?.replaceFragment(HomeFragment() ,false)
            }
        ).show()
    }

    override fun onDestroyView() {
        // The timer is stopped before the views go, so onTick and onFinish no longer fire on this
        // fragment.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
