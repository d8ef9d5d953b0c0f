/*
 * First step of the password change flow: it takes the current password, rejects it locally if it
 * is shorter than six characters, and otherwise asks PasswordPresenter to verify it with the
 * server. When the presenter reports success through onOldPasswordAccepted, this fragment pushes
 * ChangePasswordFragment. The callbacks it shares with that fragment but doesn't need,
 * submitPassword and readArguments, are left empty here.
 */
package com.midero.driver.screen.main.profile.password

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.CheckPasswordBinding
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.toast.ToastUtils

class CheckPasswordFragment : ViewBindingFragment<ChangePasswordView, MainActivity, CheckPasswordBinding>(
    CheckPasswordBinding::inflate), ChangePasswordPresenter{

    private fun onBackClick(view: View) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutFrgCheckPw.setOnClickListener(this::onBackClick)
        binding.layoutBtnCheckPw.setOnClickListener(this::onCheckPasswordClick)
    }

    private fun onCheckPasswordClick(view: View) {


        // Six is the same minimum that ChangePasswordFragment enforces on the new password.
        // Shorter input never reaches the presenter.
        if (binding.edtOldPw.text.toString().length<6) {
            ToastUtils.makeWarning(
                requireActivity(),
                getString(ResourceIds.RString.error_password_short_lenght),
                Toast.LENGTH_SHORT, true
            ).show()
        } else {
            mPresenter.checkOldPassword(binding.edtOldPw.text.toString())
        }

    }

    override fun showProgress(state: Int) {
        // Only state 1 shows the spinner and locks the input, and the presenter always sends 1.
        if(state == 1){
            binding.prgBarWaitCheckPw.visibility = View.VISIBLE
            binding.edtOldPw.isEnabled = false
            binding.layoutBtnCheckPw.visibility = View.INVISIBLE
        }
    }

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
     * Restores the input and button whatever state showProgress was given.
     */
    override fun hideProgress() {
        binding.prgBarWaitCheckPw.visibility = View.INVISIBLE
        binding.edtOldPw.isEnabled = true
        binding.layoutBtnCheckPw.visibility = View.VISIBLE
    }

    /**
     * The presenter calls this only when checkPassword returns success == 1. If baseActivity is
     * null, no fragment is added.
     */
    override fun onOldPasswordAccepted() {
       val frgChangePassword = ChangePasswordFragment()
            baseActivity?.addFragment(frgChangePassword, true)
    }

    /**
     * Presenter and view refer to each other; the fragment is passed in as the presenter's view.
     */
    override fun createPresenter(): ChangePasswordView = PasswordPresenter(this)

    override fun getViewContext(): Context? {
        return context
    }

    override fun submitPassword() {

    }

    override fun readArguments() {

    }
}
