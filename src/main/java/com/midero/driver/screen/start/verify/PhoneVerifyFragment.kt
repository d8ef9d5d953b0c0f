package com.midero.driver.screen.start.verify

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import app.binding.FragmentVerifyBinding
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.screen.start.resetpassword.ResetPasswordFragment
import com.midero.driver.screen.start.signup.SignupFragment

/**
 * The OTP step of the signed-out screens (VerifyFragment is the VNPay one, hosted by
 * MainActivity): the 6-digit code sent to the number is checked, then sign-up, or the password
 * reset when it came from "forgot password", opens with that number.
 */
class PhoneVerifyFragment :
    ViewBindingFragment<VerifyView, StartActivity, FragmentVerifyBinding>(FragmentVerifyBinding::inflate),
    VerifyPresenter2 {

    private var phoneNumber = ""
    private var forgotPassword = false
    private var countDownTimer: CountDownTimer? = null

    override fun createPresenter(): VerifyView = VerifyPresenter(this)

    override fun readArguments() {
        phoneNumber = arguments?.getString(KEY_PHONE) ?: ""
        forgotPassword = arguments?.getBoolean(KEY_FORGOT) ?: false
    }

    override fun initViews() {
        binding.tvTitleMsg.text = getString(R.string.text_plesas_input_verifycode)
        binding.tv1.text = phoneNumber
        binding.imvBack.setOnClickListener { baseActivity?.popBackStack() }
        binding.btnResendVerify.setOnClickListener { mPresenter.onVerifyCodeSent(phoneNumber) }
        binding.btnResetPinCode.setOnClickListener { binding.pinCodeView.setText("") }
        // The layout leaves PinView at its default of 4 boxes; the code sent has 6 digits.
        binding.pinCodeView.itemCount = 6
        binding.pinCodeView.doAfterTextChanged {
            if (it?.length == 6) mPresenter.onVerifyRequested(phoneNumber, it.toString())
        }
        // The timer row counts the code's five minutes down in seconds, as VerifyFragment does.
        countDownTimer = object : CountDownTimer(5 * 60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimeout.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding.tvTimeout.text = "0"
            }
        }.start()
    }

    /** The code was right: this step leaves the back stack and the next form takes its place. */
    override fun resendCode() {
        val next = if (forgotPassword) ResetPasswordFragment() else SignupFragment()
        next.arguments = Bundle().apply { putString(KEY_PHONE, phoneNumber) }
        baseActivity?.popBackStack()
        baseActivity?.replaceFragment(next, true)
    }

    /** A new code was sent: the countdown starts again. */
    override fun requestVerifyCode() {
        binding.pinCodeView.setText("")
        countDownTimer?.cancel()
        countDownTimer?.start()
        Toast.makeText(context, getString(R.string.text_plesas_input_verifycode), Toast.LENGTH_SHORT).show()
    }

    override fun onRequestError(errorCode: Int, message: String) {
        binding.tvTitleMsg.text = if (errorCode == 110) getString(R.string.error_110) else message
        binding.tvTitleMsg.setTextColor(Color.parseColor("#D32845"))
    }

    override fun checkVerifyStatus(msg: String?) {}

    override fun verifyCode(errorCode: String?, msg: String?) {}

    override fun onSmsSent() {}

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        const val KEY_PHONE = "PHONE_NUMBER"
        private const val KEY_FORGOT = "FORGOT_PASSWORD"

        fun newInstance(phoneNumber: String, forgotPassword: Boolean) = PhoneVerifyFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PHONE, phoneNumber)
                putBoolean(KEY_FORGOT, forgotPassword)
            }
        }
    }
}
