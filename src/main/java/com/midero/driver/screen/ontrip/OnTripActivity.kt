/*
 * Hosts the on-trip flow in a screen that can appear over the lock screen. On setup it wakes and
 * unlocks the display, then puts a WaitingConstants fragment into its content container. Most view
 * callbacks are left empty. A shared flag records whether an instance is between onResume and
 * onPause, so other code can check it.
 */
package com.midero.driver.screen.ontrip

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import app.binding.ActivityOnTripBinding
import com.midero.driver.screen.ontrip.waiting.WaitingConstants

class OnTripActivity : BaseActivity<BaseView, ActivityOnTripBinding>(ActivityOnTripBinding::inflate), BaseView2<BaseView> {
    /**
     * From API 27 the activity methods replace the window flags. Only the older path also keeps
     * the screen on.
     */
    private fun showOverLockScreen() {
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = this.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // With a null callback, the result of the dismiss request is not reported.
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            this.window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showOverLockScreen()
        replaceFragment(WaitingConstants(), false)
    }

    override fun onNetworkError() {
    }

    /**
     * Since super is not called, the back key neither pops fragments nor closes this screen.
     */
    override fun onBackPressed() {

    }

    override fun createPresenter(): BaseView {
        return BasePresenter(this)
    }

    override fun onShowLoading() {
    }

    override fun onError(errorCode: Int, message: String) {
    }

    override fun onEmpty() {
    }

    override fun getContext(): Context {
        return this
    }

    override val idContentView: Int
        get() = R.id.content_activity_on_trip

    override fun onHideLoading() {
    }

    override fun onPause() {
        super.onPause()
        Companion.isResumed = false
    }

    override fun onResume() {
        super.onResume()
        Companion.isResumed = true
    }

    companion object {
        /**
         * Held in the companion, so every instance shares one value, and setResumed can change it
         * outside the lifecycle callbacks.
         */
        private var isResumed = false
        fun isResumed(): Boolean {
            return isResumed
        }

        fun setResumed(resumed: Boolean) {
            isResumed = resumed
        }
    }
}
