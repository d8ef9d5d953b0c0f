/*
 * Sends the launch on to MainActivity and never stays on screen itself. It scans the app's tasks
 * for one whose root activity is MainActivity. If one is found, this activity just finishes, which
 * leaves that existing task as it is. Otherwise it starts a fresh MainActivity and then finishes.
 */
package com.midero.driver.screen

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import app.binding.ContentMainBinding
import com.midero.driver.screen.main.MainActivity

class ActivityDirection : BaseActivity<BaseView, ContentMainBinding>(ContentMainBinding::inflate),
    BaseView2<BaseView> {

    override val idContentView: Int
        get() = R.id.content_main

    override fun initData() {
        // Set to true only when some task's root activity is MainActivity; this choice decides
        // between finishing alone and launching first.
        var checkTask = false

        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appTasks = am.appTasks
        for (appTask in appTasks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Matches on the fully qualified class name; a task with a null base activity
                // never matches.
                if (appTask.taskInfo.baseActivity?.className.equals(
                        MainActivity::class.java.name
                    )
                ) {
                    checkTask = true
                }

            } else {
                finish()
            }
        }
        if (checkTask) {
            finish()
        } else {
            val startApp = Intent(this, MainActivity::class.java)
            // Clears all flags so the launch carries none.
            startApp.flags = 0
            startActivity(startApp)
            finish()
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun onViewStarted() {
    }

    override fun createPresenter(): BaseView {
        return BasePresenter(this)
    }

    override fun onViewStopped() {

    }

    override fun onDestroyed() {

    }

    override fun onError(errorCode: Int, message: String) {

    }

}
