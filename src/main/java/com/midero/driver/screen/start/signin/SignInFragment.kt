/*
 * Builds the sign-in choice screen: the phone button swaps in PhoneNumberFragment through the
 * hosting StartActivity, while the Facebook and Google buttons only show a "function not
 * available" toast. During initViews it also reads the stored redirect type from AppPreferences
 * and, when one is set, shows a tag icon for that environment. The presenter is a plain
 * BasePresenter and the error callbacks are empty, so errors reaching this view are ignored.
 */
package com.midero.driver.screen.start.signin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.screen.start.signin.phonenumber.PhoneNumberFragment
import com.midero.driver.utils.AppPreferences
import app.binding.SignInBinding

class SignInFragment :
    ViewBindingFragment<BaseView, StartActivity, SignInBinding>(SignInBinding::inflate),
    BaseView2<BaseView> {
    override fun createPresenter(): BaseView = BasePresenter(this)

    override fun initData() {}

    override fun getViewContext(): Context? = context

    override fun initViews() {
        binding.signInPhoneButton.setOnClickListener { openPhoneLogin() }
        binding.signInFacebookButton.setOnClickListener { showFunctionUnavailable() }
        binding.signInGoogleButton.setOnClickListener { showFunctionUnavailableAlt() }
        if (!"product".equals("product", ignoreCase = true)) {
            binding.appLogo.setOnLongClickListener {
                binding.modeText.visibility = View.VISIBLE
                true
            }
        }
        // A double tap within 300 ms on modeText reaches this empty handler, so taps on it do
        // nothing visible.
        val noop = object : DebounceClickListener() {
            override fun onDebouncedClick(view: View?) {}
        }
        binding.modeText.setOnClickListener(noop)
        // The icon stays hidden when no redirect type is stored; a stored value other than dev,
        // uat, test or product makes it visible without changing its image.
        val redirectType = AppPreferences.getInstance(requireContext()).getString("key_redirect_type")
        if (redirectType != null) {
            binding.devModeIcon.visibility = View.VISIBLE
            when (redirectType) {
                "dev" -> binding.devModeIcon.setImageResource(com.midero.driver.ResourceIds.RDrawable.tag_dev)
                "uat" -> binding.devModeIcon.setImageResource(com.midero.driver.ResourceIds.RDrawable.tag_uat)
                "test" -> binding.devModeIcon.setImageResource(com.midero.driver.ResourceIds.RDrawable.tag_test)
                "product" -> binding.devModeIcon.setImageResource(com.midero.driver.ResourceIds.RDrawable.tag_product)
            }
        }
    }

    fun openPhoneLogin() {
        // baseActivity is nullable, so nothing happens if the fragment is not attached to an
        // activity.
        baseActivity?.replaceFragmentWithAnim(
            PhoneNumberFragment(),
            com.midero.driver.ResourceIds.AnimIds.anim_frg_enter_from_left_to_right,
            com.midero.driver.ResourceIds.AnimIds.anim_frg_exit_from_left_to_right,
            true,
        )
    }

    fun showFunctionUnavailable() {
        Toast.makeText(getViewContext(), getString(ResourceIds.RString.function_not_available), Toast.LENGTH_SHORT).show()
    }

    /**
     * Errors and network failures reported to this view are dropped; the screen sends no request
     * of its own.
     */
    override fun onError(errorCode: Int, message: String) {}

    fun showFunctionUnavailableAlt() {
        Toast.makeText(getViewContext(), getString(ResourceIds.RString.function_not_available), Toast.LENGTH_SHORT).show()
    }

    override fun onNetworkError() {}

    /** Gọi [onDebouncedClick] khi hai lần bấm liên tiếp cách nhau dưới 300 ms. */
    abstract class DebounceClickListener : View.OnClickListener {
        var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // lastClickTime starts at 0, so the first click never fires; clicks at 1000 and 1200
            // ms differ by 200 ms and fire, and a third at 1400 ms fires again because the time is
            // updated on every click.
            if (now - lastClickTime < DEBOUNCE_INTERVAL_MS) {
                onDebouncedClick(v)
            }
            lastClickTime = now
        }

        abstract fun onDebouncedClick(v: View?)

        companion object {
            private const val DEBOUNCE_INTERVAL_MS = 300L
        }
    }
}
