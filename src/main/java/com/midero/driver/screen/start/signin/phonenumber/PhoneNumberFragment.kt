package com.midero.driver.screen.start.signin.phonenumber

import android.content.Intent
import android.widget.Toast
import app.binding.FragmentSignInByPhoneBinding
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.dialogutil.DialogUtils
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.screen.start.verify.PhoneVerifyFragment
import com.midero.driver.utils.AppPreferences

/**
 * Sign-in with phone number and password. Its "register" and "forgot password" links first have
 * the number checked (an OTP is sent to it) and then open the OTP screen.
 */
class PhoneNumberFragment :
    ViewBindingFragment<PhoneNumberView, StartActivity, FragmentSignInByPhoneBinding>(FragmentSignInByPhoneBinding::inflate),
    PhoneNumberPresenter2 {

    /** Which link asked for the OTP: the reset-password screen follows it instead of sign-up. */
    private var forgotPassword = false

    override fun createPresenter(): PhoneNumberView = PhoneNumberPresenter(this)

    override fun initViews() {
        binding.countryCodePicker.setCountryForNameCode("VN")
        // "remember" keeps "phone password" under data_user_login.
        AppPreferences.getInstance(requireContext()).getString("data_user_login")?.split(" ")?.takeIf { it.size == 2 }?.let {
            binding.edtPhoneNumber.setText(it[0])
            binding.edtPassword.setText(it[1])
            binding.checkboxSavePassword.isChecked = true
            mPresenter.setContinueEnabled(true)
        }
        binding.checkboxSavePassword.setOnCheckedChangeListener { _, checked -> mPresenter.setContinueEnabled(checked) }
        binding.imvBack.setOnClickListener { baseActivity?.popBackStack() }
        binding.btnSignInByPhone.setOnClickListener {
            baseActivity?.hideKeyboardAndClearFocus()
            mPresenter.onCredentialsReady(binding.edtPhoneNumber.text.toString().trim(), binding.edtPassword.text.toString())
        }
        binding.tvRegister.setOnClickListener { checkPhone(false) }
        binding.tvCreateNewAccount.setOnClickListener { checkPhone(false) }
        binding.tvForgetPw.setOnClickListener { checkPhone(true) }
    }

    private fun checkPhone(forgot: Boolean) {
        forgotPassword = forgot
        mPresenter.onPhoneNumberChecked(fullPhoneNumber())
    }

    /** The number with its country code, e.g. "+84912345678" for "0912345678". */
    private fun fullPhoneNumber() =
        binding.countryCodePicker.selectedCountryCodeWithPlus + binding.edtPhoneNumber.text.toString().trim().removePrefix("0")

    /** Signed in: the token is stored, MainActivity takes over. */
    override fun checkPhoneNumber() {
        hideProgress()
        startActivity(Intent(requireContext(), MainActivity::class.java))
        baseActivity?.finish()
    }

    override fun continueToVerify() {
        baseActivity?.replaceFragmentWithAnim(
            PhoneVerifyFragment.newInstance(fullPhoneNumber(), forgotPassword),
            R.anim.anim_frg_enter_from_left_to_right, R.anim.anim_frg_exit_from_left_to_right, true
        )
    }

    override fun setProgressVisibility(visibility: Int) = DialogUtils.getOrCreate().showWaitingDialog(baseActivity, -1)

    override fun hideProgress() = DialogUtils.getOrCreate().dismissWaitingDialog()

    /** 999 is what the presenter sends for an unexpected failure; otherwise the server's message. */
    override fun onError(errorCode: Int, message: String) {
        Toast.makeText(context, if (errorCode == 999) getString(R.string.error_999) else message, Toast.LENGTH_SHORT).show()
    }

    override fun onNetworkError() {
        Toast.makeText(context, getString(R.string.text_no_internet), Toast.LENGTH_SHORT).show()
    }

    override fun onNoInternet() = onNetworkError()

    override fun onValidationError() {
        Toast.makeText(context, getString(R.string.redirect_failure), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        hideProgress()
        super.onDestroyView()
    }
}
