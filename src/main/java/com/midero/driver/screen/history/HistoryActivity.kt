/*
 * Hosts the history screen by placing HistoryFragment into its content area, leaving most
 * lifecycle and event hooks empty. It also builds a three-button network error dialog and a
 * presenter created around itself.
 */
package com.midero.driver.screen.history

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import app.binding.HistoryActivityBinding
import com.midero.driver.dialog.dialogutil.DialogThreeButtonListener
import com.midero.driver.dialog.dialogutil.DialogUtils
import com.midero.driver.model.dialog.ContentBtnDialogNotifyNormal

class HistoryActivity : BaseActivity<BaseView, HistoryActivityBinding>(
    HistoryActivityBinding::inflate
), BaseView2<BaseView> {

    override val idContentView: Int
        get() = R.id.content_history

    override fun setupListeners() {

    }

    override fun onStartAction() {
    }

    override fun onLoadCompleted() {

    }

    override fun onNotification(notifyId: Int) {

    }

    override fun onCreateDone() {

    }

    override fun setupContent(savedInstanceState: Bundle?) {
        replaceFragment(HistoryFragment(), false)
    }

    override fun getActivityBase(): BaseActivity<*, *> {
        return this
    }

    override fun onError(errorCode: Int, message: String) {
    }

    override fun showNetworkErrorDialog() {

        // Each dialog button pairs an icon with a label string.
        val btnRetry = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_retry,
            0,
            0,
            getString(R.string.text_retry),
            true
        )
        val btnSetting = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_button_setting_cellular_network,
            0,
            0,
            getString(R.string.text_setting),
            true
        )
        val btnClose = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_cancel,
            0,
            0,
            getString(R.string.text_exit),
            true
        )

        // Passed isCancel = false; the handlers below decide what each button press does.
        DialogUtils.getOrCreate().showNotifyDialog(
            activity = this@HistoryActivity,
            isCancel = false,
            idIcon = R.drawable.ic_alert_error_network,
            title = getString(R.string.text_no_internet),
            content = getString(R.string.text_message_no_internet),
            negativeBtn = btnRetry,
            neutralBtn = btnSetting,
            positiveBtn = btnClose,
            object : DialogThreeButtonListener {

                // Dismisses the dialog before finishing so it is not left attached to a closing
                // activity.
                override fun onPositive() {
                    DialogUtils.getOrCreate().dismissNotifyDialog()
                    finish()
                }

                override fun onNegative() {
                    // Opens the system Settings screen without finishing this activity.
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    startActivity(intent)
                }

                override fun onNeutral() {
                    // Restarts the screen: finish this instance, then launch it again with the
                    // intent it was started with, so HistoryFragment is rebuilt.
                    finish()
                    this@HistoryActivity.startActivity(intent)
                }
            })
    }

    override fun createPresenter(): BaseView {
        // The presenter is given this activity and returned as BaseView, the type the base class
        // expects.
        return BasePresenter(this)
    }

}
