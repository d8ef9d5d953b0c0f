/*
 * Collects the sign-up form's values from its arguments when the driver agrees, adds the device
 * details and hands them to TermPresenter. The presenter calls back here. The terms HTML goes into
 * the web view. The registration result or error is forwarded, after this screen is popped, to the
 * SignupFragment left in the same fragment manager.
 */
package com.midero.driver.screen.start.term

import android.os.Build
import android.view.View
import app.binding.TermAndConditionBinding
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.model.response.ActiveDriverResponse
import com.midero.driver.network.dto.EmptyDtoA
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.screen.start.signup.SignupFragment

/**
 * The terms, shown over SignupFragment with the form's fields as arguments. Agreeing sends the
 * registration; its answer goes back to SignupFragment, which shows it (and clears a rejected
 * invite code).
 */
class TermsFragment :
    ViewBindingFragment<TermView, StartActivity, TermAndConditionBinding>(TermAndConditionBinding::inflate),
    TermPresenter2 {

    override fun createPresenter(): TermView = TermPresenter(this)

    override fun initViews() {
        binding.btnDontAgree.setOnClickListener { baseActivity?.popBackStack() }
        binding.btnAgree.setOnClickListener { agree() }
    }

    private fun agree() {
        val args = requireArguments()
        // A missing key becomes an empty string, so every field of the request gets a value.
        fun arg(key: String) = args.getString(key) ?: ""
        // versionName may be null, so an empty string is sent instead.
        val appVersion = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName ?: ""
        // The order must match submitRegistration: inviteCode fills inviteBy, and the device token
        // is passed empty.
        mPresenter.submitRegistration(arg("countryCode"), arg("phone"), arg("password"), arg("fullname"), arg("region"), arg("birthday"),
            arg("sex"), arg("address"), arg("email"), arg("inviteCode"), "android", appVersion, Build.MODEL, Build.VERSION.RELEASE, "")
    }

    override fun onTermsLoaded(activeDriverResponse: ActiveDriverResponse) {
        // Null content loads an empty page instead of failing.
        binding.webViewTerm.loadDataWithBaseURL(null, activeDriverResponse.content ?: "", "text/html", "utf-8", null)
    }

    override fun showLoading() {
        binding.prgWait.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.prgWait.visibility = View.GONE
    }

    /** Leaves the terms and gives the sign-up form below them the answer. */
    private fun backToSignup(): SignupFragment? {
        baseActivity?.popBackStack()
        // The search runs after the pop. lastOrNull takes the most recently added SignupFragment;
        // if none is found it returns null, and the callers then drop the result.
        return parentFragmentManager.fragments.filterIsInstance<SignupFragment>().lastOrNull()
    }

    override fun onRegisterDataLoaded(emptyDtoA: EmptyDtoA) {
        backToSignup()?.handleRegisterData(emptyDtoA)
    }

    override fun showError(errorCode: Int, message: String) {
        backToSignup()?.showError(errorCode, message)
    }

    override fun showNetworkError() {
        backToSignup()?.showNetworkError()
    }

    override fun onDestroyView() {
        // Pending requests are cleared first, so no answer arrives to touch a binding that is
        // being destroyed.
        mPresenter.closeScreen()
        super.onDestroyView()
    }
}
