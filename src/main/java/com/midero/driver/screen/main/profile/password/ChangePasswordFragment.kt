/*
 * Second step of the password change flow: it reads the old password saved under "m_password",
 * checks the two new-password fields locally, and sends both passwords to PasswordPresenter
 * through mPresenter. The presenter calls showProgress before the request and hideProgress when it
 * returns. After that it calls submitPassword on success or showError when the server rejects the
 * change. On success the fragment stops ForegroundService, clears the stored user data and MainObj
 * state, and shows a dialog that can't be dismissed; its button restarts the app at StartActivity
 * in a fresh task. The click handler relies on oldPassword, which only readArguments sets.
 */
package com.midero.driver.screen.main.profile.password

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.Toast
import com.midero.driver.MainObj
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.ChangePasswordBinding
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.services.ForegroundService
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.toast.ToastUtils

class ChangePasswordFragment :
    ViewBindingFragment<ChangePasswordView, MainActivity, ChangePasswordBinding>(
        ChangePasswordBinding::inflate
    ), ChangePasswordPresenter {

    /**
     * Set only by readArguments from preferences, and null until then.
     */
    private var oldPassword: String? = null
    private var newPassword: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutBtnChangePw.setOnClickListener {

            // The checks run in order: mismatch first, then length, and the request is sent only
            // when both pass. For example, "abc12" typed twice passes the match check but fails
            // the six-character minimum.
            newPassword = binding.edtNewPw.text.toString()
            val confirmPw = binding.edtConfirmNewPw.text.toString()

            if (newPassword != confirmPw) {
                // A mismatch is reported on the confirmation field, and nothing is sent.
                binding.edtConfirmNewPw.error = getString(ResourceIds.RString.error_password_mismatched)

            } else if (newPassword!!.length < 6) {
                ToastUtils.makeWarning(
                    requireActivity(),
                    getString(ResourceIds.RString.error_password_short_lenght),
                    Toast.LENGTH_SHORT, true
                ).show()
            } else {
                // Arguments go in new-then-old order, matching changePassword(newPw, oldPw).
                mPresenter.changePassword(newPassword!!,oldPassword!!)
            }


        }
    }

    override fun readArguments() {
        oldPassword =
            AppPreferences.getInstance(context).getString("m_password")
    }

    /**
     * Each fragment creates its own PasswordPresenter and passes itself as the view.
     */
    override fun createPresenter(): ChangePasswordView =
        PasswordPresenter(this)
    override fun getViewContext(): Context? {
        return context
    }

    /**
     * Left empty because only CheckPasswordFragment acts on an accepted old password.
     */
    override fun onOldPasswordAccepted() {

    }

    /**
     * The presenter calls this only when the reset response has success == 1.
     */
    override fun submitPassword() {

        // The session ends after a password change: stop the service and clear the stored user data
        val intent = Intent(context, ForegroundService::class.java)
        // If baseActivity is null, the service stop is skipped.
        baseActivity?.stopService(intent)

        AppPreferences.getInstance(context).clearUserData()
        MainObj.getInstance().clearState()

        // Back and outside touches are disabled below, so the dialog's button is the only way out.
        val dialogChangePwSuccess = Dialog(requireActivity())
        dialogChangePwSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogChangePwSuccess.setContentView(ResourceIds.LayoutIds.dialog_change_password_success)
        dialogChangePwSuccess.findViewById<Button>(ResourceIds.ViewIds.btnLogoutChangPwSuccess)!!.setOnClickListener {
            dialogChangePwSuccess.cancel()
            val intent = Intent(context, StartActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the current task's activities, so
            // StartActivity becomes the only screen and back can't return to the main screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            baseActivity?.startActivity(intent)
            baseActivity?.finish()

        }
        dialogChangePwSuccess.setCanceledOnTouchOutside(false)
        dialogChangePwSuccess.setCancelable(false)
        dialogChangePwSuccess.show()

    }

    /**
     * context?.let means a callback that arrives after the fragment is detached shows nothing
     * instead of failing.
     */
    override fun showError(errorCode: Int, message: String) {
        context?.let {
            ToastUtils.makeText(
                it,
                message,
                Toast.LENGTH_SHORT, true
            ).show()
        }
    }

    /**
     * Reverses showProgress. The spinner uses INVISIBLE, so it still takes up layout space.
     */
    override fun hideProgress() {
        binding.layoutBtnChangePw.visibility = View.VISIBLE
        binding.edtNewPw.isEnabled = true
        binding.edtConfirmNewPw.isEnabled = true
        binding.prgBarWaitChangePw.visibility = View.INVISIBLE
    }

    /**
     * The state argument is ignored here; the presenter always passes 1.
     */
    override fun showProgress(state: Int) {
        binding.layoutBtnChangePw.visibility = View.INVISIBLE
        binding.prgBarWaitChangePw.visibility = View.VISIBLE
        binding.edtNewPw.isEnabled = false
        binding.edtConfirmNewPw.isEnabled = false
    }
}
