/*
 * Hosts the notification screen. Without a stored master token it sends the user to the splash
 * screen. Otherwise it shows a NotifyMessageFragment carrying the notification id from the
 * launching intent. Most view and presenter callbacks do nothing, and errors appear as a long
 * toast.
 */
package com.midero.driver.screen.notifycation

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import app.binding.NotifyBinding
import com.midero.driver.screen.notifycation.message.NotifyMessageFragment
import com.midero.driver.screen.splash.SplashActivity
import com.midero.driver.utils.AppPreferences

class NotifyActivity : BaseActivity<BaseView, NotifyBinding>(NotifyActivityInflater), BaseView2<BaseView> {


    override fun initViews() {
        // A missing token shows error 201 as a toast, opens the splash screen and finishes this
        // activity, so back navigation doesn't return here.
        if (AppPreferences.getInstance(MainObj.getAppContext()).masterToken == null) {
            onError(201, getString(R.string.error_201))
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        } else {
            val bundle = Bundle()
            // -1 is the "no id" default; only a real id is copied into the arguments, otherwise
            // the fragment gets an empty bundle.
            if (intent != null && intent.getIntExtra(EXTRA_ID_NOTIFY_KEY, -1) != -1) {
                bundle.putInt(EXTRA_ID_NOTIFY_KEY, intent.getIntExtra(EXTRA_ID_NOTIFY_KEY, -1))
            }
            val fragment: Fragment = NotifyMessageFragment()
            fragment.arguments = bundle
            replaceFragment(fragment, false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun createPresenter(): BaseView {
        return BasePresenter(this)
    }

    override val idContentView: Int
        get() = R.id.content_main

    override fun showLoading(notifyId: Int) {}

    override fun hideLoading() {}

    override fun onError(errorCode: Int, message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onEmpty() {}

    override fun getViewContext(): BaseActivity<*, *> {
        return this
    }

    override fun onRetry() {}

    override fun onViewResumed() {}

    companion object {
        /**
         * Key read from the intent and reused unchanged as the fragment argument key.
         */
        const val EXTRA_ID_NOTIFY_KEY = "ID_NOTIFY_KEY"
    }
}
