/*
 * Validates a new password on the start screen and sends it, with the phone number from the
 * fragment's arguments, to its presenter. The fragment is the view side: the presenter reports
 * back through showProgress, hideProgress, resetPassword, showError and showNoInternetDialog.
 * readArguments must have set phoneNumber before a submit. Otherwise a submit shows an error toast
 * and pops the screen off the back stack. The text button and the image button run the same submit
 * path.
 */
package com.midero.driver.screen.start.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import app.binding.ResetPasswordFragmentBinding
import app.network.NetworkUtils
import app.trip.AppConstants
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.dialogutil.DialogThreeButtonListener
import com.midero.driver.dialog.dialogutil.DialogUtils
import com.midero.driver.model.dialog.ContentBtnDialogNotifyNormal
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.utils.Logger2

class ResetPasswordFragment : ViewBindingFragment<ResetPasswordView, StartActivity, ResetPasswordFragmentBinding>(
    ResetPasswordFragmentBinding::inflate
), ResetPasswordPresenter2 {

    /**
     * Set only from the arguments under Args.KEY. It stays null when the key is absent, so any
     * submit then closes the screen.
     */
    private var phoneNumber: String? = null

    override fun getAppContext(): Context? = context

    private fun onSubmitClick(view: View?) = submitNewPassword()

    private fun onConfirmClick(view: View?) = submitNewPassword()

    override fun initViews() {
        // Resize mode shrinks the window for the soft keyboard, so the password fields and buttons
        // stay reachable while typing.
        baseActivity?.setSoftInputMode2(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.tvResetPassword.setOnClickListener{ onSubmitClick(it) }
        binding.imvResetPassword.setOnClickListener{ onConfirmClick(it) }
    }

    override fun createPresenter(): ResetPasswordView = ResetPasswordPresenter(this)

    /**
     * Success callback from the presenter: confirm with a toast, then leave by popping the back
     * stack.
     */
    override fun resetPassword() {
        Toast.makeText(getAppContext(), getString(R.string.change_password_success), Toast.LENGTH_SHORT).show()
        baseActivity?.popBackStack()
    }

    override fun readArguments() {
        arguments?.let {
            phoneNumber = it.getString(Args.KEY, null)
        }
    }

    override fun showNoInternetDialog() {
        val btnRetry = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_retry,
            0,
            0,
            "Thử lại",
            true)

        val btnCellular = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_button_setting_cellular_network,
            0,
            0,
            "Cài đặt",
            false)

        val btnExit = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_cancel,
            0,
            0,
            "Thoát",
            true)

        // Positive only dismisses the dialog, neutral returns at once when connected and otherwise
        // just logs, and negative opens system settings.
        DialogUtils.getOrCreate().showNotifyDialog(
            baseActivity,
            true,
            R.drawable.ic_alert_error_network,
            getString(R.string.text_no_internet),
            getString(R.string.text_message_no_internet),
            btnRetry, btnCellular, btnExit,
            object : DialogThreeButtonListener {
                override fun onPositive() {
                    DialogUtils.getOrCreate().dismissNotifyDialog()
                }

                override fun onNeutral() {
                    if (NetworkUtils.isConnected(getAppContext())) return
                    Logger2.logError("onNoConnection")
                }

                override fun onNegative() {
                    // Opens the device's main settings screen, where the user can turn on a
                    // network.
                    val callBroadcast = Intent(Settings.ACTION_SETTINGS)
                    startActivity(callBroadcast)
                }
            }
        )
    }

    /**
     * Checks run in order and stop at the first failure, marking that field and focusing it. For
     * example, new "abc12" fails the length check, "abc123" with confirmation "abc124" fails the
     * mismatch check, and "abc123" typed twice reaches the presenter.
     */
    fun submitNewPassword() {
        // Inside apply, this is the non-null phone number string, which is why the presenter call
        // passes this as the phone number.
        phoneNumber?.apply {
            if (TextUtils.isEmpty(binding.edtNewPasswordFrgResetPw.text)) {
                binding.edtNewPasswordFrgResetPw.error = getString(R.string.password_minimum_6_symbols)
                focusAndShowKeyboard(binding.edtNewPasswordFrgResetPw)
            } else if (binding.edtNewPasswordFrgResetPw.text.toString().length < 6) {
                binding.edtNewPasswordFrgResetPw.error = getString(R.string.password_minimum_6_symbols)
                focusAndShowKeyboard(binding.edtNewPasswordFrgResetPw)
            } else if (TextUtils.isEmpty(binding.edtPasswordConfirmFrgResetPw.text)) {
                // An empty confirmation reuses the minimum-length message, not the mismatch
                // message.
                binding.edtPasswordConfirmFrgResetPw.error = getString(R.string.password_minimum_6_symbols)
                focusAndShowKeyboard(binding.edtPasswordConfirmFrgResetPw)
            } else if (binding.edtPasswordConfirmFrgResetPw.text.toString() != binding.edtNewPasswordFrgResetPw.text.toString()) {
                binding.edtPasswordConfirmFrgResetPw.error = getString(R.string.error_password_mismatched)
                focusAndShowKeyboard(binding.edtPasswordConfirmFrgResetPw)
            } else {
                val newPassword = binding.edtNewPasswordFrgResetPw.text.toString()
                mPresenter.showPasswordReset(AppConstants.LANGUAGE, this, newPassword)
            }
        } ?: run {
            Toast.makeText(getAppContext(), getString(R.string.error_100), Toast.LENGTH_SHORT).show()
            baseActivity?.popBackStack()
        }
    }

    fun focusAndShowKeyboard(editText: EditText?) {
        // The keyboard is requested only if the field actually took focus.
        if (editText != null && editText.requestFocus()) {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onDestroyView() {
        // Dismisses the waiting dialog first, so it cannot stay on screen after the view is gone
        // while a request is still running.
        hideProgress()
        super.onDestroyView()
    }

    override fun hideProgress() = DialogUtils.getOrCreate().dismissWaitingDialog()

    /**
     * Code 999 is also what the presenter sends for unclassified failures. Any code without a case
     * shows the server's own message.
     */
    override fun showError(code: Int, message: String) {
        when (code) {
            110 -> Toast.makeText(getAppContext(), getString(R.string.error_110), Toast.LENGTH_SHORT).show()
            121 -> Toast.makeText(getAppContext(), getString(R.string.error_121), Toast.LENGTH_SHORT).show()
            999 -> Toast.makeText(getAppContext(), getString(R.string.error_999), Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showProgress(messageResId: Int) = DialogUtils.getOrCreate().showWaitingDialog(baseActivity, messageResId)

    interface Args {
        companion object {
            val KEY = "PHONE_NUMBER"
        }
    }
}
