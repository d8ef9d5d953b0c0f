package com.midero.driver.screen.start

import android.os.Bundle
import app.binding.ActivityStartBinding
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.screen.start.signin.SignInFragment

/**
 * Host of the signed-out screens (sign-in, phone sign-in, OTP, sign-up, terms, password reset),
 * shown in content_start. It opens on SignInFragment.
 */
class StartActivity : BaseActivity<BaseView, ActivityStartBinding>(ActivityStartBinding::inflate) {

    override val idContentView: Int
        get() = ResourceIds.ViewIds.content_start

    override fun createPresenter(): BaseView = BasePresenter(this)

    override fun initViews(savedInstanceState: Bundle?) {
        // After a re-creation the fragment manager restores the screens itself.
        if (savedInstanceState == null) replaceFragment(SignInFragment(), false)
    }
}
