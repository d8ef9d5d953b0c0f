/*
 * Runs the launch screen: it plays the intro animations, settles the draw-over-other-apps
 * permission, shows a build-type badge and then continues through the presenter's navigateToLogin
 * or navigateToMain. The overridden view methods (openMain, openStart, the dialog and error
 * methods) are the entry points for outside callers, and most of their dialog buttons either
 * finish the activity or call navigateToMain again as a retry. Answers from system screens and
 * permission prompts come back through onActivityResult and onRequestPermissionsResult, which
 * route purely by request code. State shared across launches lives in the skip_check_overlay
 * preference, and the companion's resumed flag is visible to other classes through isResumed.
 */
package com.midero.driver.screen.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import app.binding.ActivitySplashBinding
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.dialog.checkpermission.xiaomi.CheckPermissionXiaomiDialog
import com.midero.driver.dialog.checkpermission.xiaomi.XiaomiPermissionListener
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.dialog.dialogutil.DialogThreeButtonListener
import com.midero.driver.dialog.dialogutil.DialogUtils
import com.midero.driver.model.dialog.ContentBtnDialogNotifyNormal
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.IntentUtils
import com.midero.driver.utils.PermissionChecker

/**
 * Splash screen that starts the intro animations, asks for the draw-over-other-apps permission,
 * then hands off to the presenter. It leaves through openMain or openStart, which
 * always finish this activity so Back does not return here.
 */
class SplashActivity : BaseActivity<SplashView, ActivitySplashBinding>(ActivitySplashBinding::inflate), SplashPresenter2 {

    /**
     * Request code used when opening the overlay or app-details settings screens; onActivityResult
     * tests it first, so it must stay distinct from the GPS request code or that branch would
     * never be reached.
     */
    private val REQUEST_OVERLAY_PERMISSION = 10100

    /**
     * Time of the last Back press that showed the exit toast; it starts at 0, so the very first
     * press can never exit.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Window in milliseconds within which a second Back press exits.
     */
    private val BACK_PRESS_INTERVAL_MS = 2000

    /**
     * Ends in exactly one of three outcomes: a direct navigateToLogin, a dialog, or a settings
     * screen whose result re-enters this method through onActivityResult. Because it can run
     * several times in one session, every path must decide afresh from the current grant and the
     * stored skip flag.
     */
    private fun checkOverlayPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Below M the permission is treated as granted and control falls through to the final
            // navigateToLogin.
            if (!PermissionChecker.canDrawOverlays(this)) {
                // Kiểm tra flag skip
                val prefs = AppPreferences.getInstance(this)
                // A stored 1 means the user chose to skip earlier, so later launches never ask
                // again; any other value or a missing key means ask.
                val skipOverlay = prefs.getInt("skip_check_overlay") == 1

                if (skipOverlay) {
                    // Skip -> navigate thẳng
                    mPresenter.navigateToLogin(this)
                    return
                }

                // Case-insensitive comparison against the device manufacturer selects the
                // Xiaomi-specific dialog.
                val isXiaomi = "XIaOmI".equals(android.os.Build.MANUFACTURER, ignoreCase = true)

                if (isXiaomi) {
                    CheckPermissionXiaomiDialog(this, object : XiaomiPermissionListener {
                        // Only this callback stores the skip flag; onOpenSettings continues
                        // without storing it, so the dialog appears again on the next launch.
                        override fun onGrant() {
                            val prefs = AppPreferences.getInstance(this@SplashActivity)
                            prefs.setInt("skip_check_overlay", 1)
                            Toast.makeText(this@SplashActivity, "Bỏ qua quyền overlay", Toast.LENGTH_LONG).show()
                            mPresenter.navigateToLogin(this@SplashActivity)
                        }

                        override fun onOpenSettings() {
                            Toast.makeText(this@SplashActivity, "Bỏ qua quyền overlay", Toast.LENGTH_LONG).show()
                            mPresenter.navigateToLogin(this@SplashActivity)
                        }

                        override fun onDismiss() {
                            try {
                                // Opens the app details screen rather than the overlay screen; if
                                // the helper returns null, no activity starts and this callback
                                // does not navigate.
                                val intent = IntentUtils.getAppDetailsIntent(this@SplashActivity, packageName)
                                intent?.let {
                                    startActivityForResult(it, requestOverlayCode())
                                }
                            } catch (e: Exception) {
                                // Any exception while building or starting the settings intent
                                // falls back to continuing without the permission.
                                mPresenter.navigateToLogin(this@SplashActivity)
                            }
                        }
                    }).show()

                } else {
                    // Neither touch-outside nor Back closes this dialog, so the user must choose
                    // skip (stores the flag and continues) or enable (opens the overlay settings).
                    ConfirmDialog(
                        mContext = this,
                        positiveButtonText = "Bỏ qua",
                        negativeButtonText = getString(ResourceIds.RString.text_enable),
                        message = getString(ResourceIds.RString.permission),
                        title = "Ứng dụng cần yêu cầu quyền vẽ lên trên ứng dụng khác.",
                        cancelableOnTouchOutside = false,
                        cancelableOnBack = false,
                        positiveCallback = {
                            // Bỏ qua: lưu flag skip rồi navigate
                            AppPreferences.getInstance(this@SplashActivity).setInt("skip_check_overlay", 1)
                            mPresenter.navigateToLogin(this@SplashActivity)
                        },
                        negativeCallback = {
                            // Mở Settings System Overlay
                            try {
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:${packageName}")
                                )
                                // The result returns through onActivityResult, which calls
                                // checkOverlayPermission again to re-test canDrawOverlays.
                                startActivityForResult(intent, requestOverlayCode())
                            } catch (e: ActivityNotFoundException) {
                                // Nếu không mở được Settings → navigate thẳng
                                mPresenter.navigateToLogin(this@SplashActivity)
                            }
                        }
                    ).show()
                }
                // Stops here so the trailing navigateToLogin does not run while a dialog or
                // settings screen is pending.
                return
            }
        }
        // Đã có quyền hoặc SDK < M → navigate thẳng
        mPresenter.navigateToLogin(this)
    }

    /**
     * Animations start before the overlay check, which may show a dialog or navigate at once; the
     * badge is set afterwards either way.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        startAnimations()
        checkOverlayPermission()
        val redirectType = AppPreferences.getInstance(this).getString("key_redirect_type")
        // A missing key leaves the badge's visibility untouched; any non-null value makes it
        // visible, and a value outside the four cases keeps whatever image the layout already
        // gives it.
        if (redirectType != null) {
            binding.icDevMode.visibility = View.VISIBLE
            when (redirectType) {
                "product" -> binding.icDevMode.setImageResource(ResourceIds.RDrawable.tag_product)
                "dev"     -> binding.icDevMode.setImageResource(ResourceIds.RDrawable.tag_dev)
                "uat"     -> binding.icDevMode.setImageResource(ResourceIds.RDrawable.tag_uat)
                "test"    -> binding.icDevMode.setImageResource(ResourceIds.RDrawable.tag_test)
            }
        }
    }

    /**
     * Five independent animations, one per view, all started together with no listeners attached.
     */
    private fun startAnimations() {
        val animCityBuilding1 = AnimationUtils.loadAnimation(this, ResourceIds.AnimIds.anim_city_building1)
        val animCityBuilding2 = AnimationUtils.loadAnimation(this, ResourceIds.AnimIds.anim_city_building2)
        val animCloud1 = AnimationUtils.loadAnimation(this, ResourceIds.AnimIds.anim_cloud1)
        val animCloud2 = AnimationUtils.loadAnimation(this, ResourceIds.AnimIds.anim_cloud2)
        val animCar = AnimationUtils.loadAnimation(this, ResourceIds.AnimIds.anim_car_come_in)
        binding.imvCityBuilding1.startAnimation(animCityBuilding1)
        binding.imvCityBuilding2.startAnimation(animCityBuilding2)
        binding.imvCloudSplash1.startAnimation(animCloud1)
        binding.imvCloudSplash2.startAnimation(animCloud2)
        binding.imvCarSplash.startAnimation(animCar)
    }

    /**
     * Plays the car's exit animation and starts MainActivity only once it ends.
     */
    override fun openMain() {
        val animCar = AnimationUtils.loadAnimation(this, ResourceIds.AnimIds.anim_car_come_out)
        binding.imvCarSplash.startAnimation(animCar)
        // setAnimationListener returns Unit, so the elvis branch runs only when loadAnimation
        // yields null, and navigation then happens at once without animation.
        animCar?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java).apply {
                    // Copies the extras of the intent that launched the splash into the
                    // MainActivity intent.
                    putExtras(intent)
                })
                finish()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        }) ?: run {
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtras(intent)
            })
            finish()
        }
    }

    /**
     * Same exit sequence as openMain, but it opens StartActivity and passes no extras.
     */
    override fun openStart() {
        val animCar = AnimationUtils.loadAnimation(this, ResourceIds.AnimIds.anim_car_come_out)
        binding.imvCarSplash.startAnimation(animCar)
        animCar?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                startActivity(Intent(this@SplashActivity, StartActivity::class.java))
                finish()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        }) ?: run {
            startActivity(Intent(this, StartActivity::class.java))
            finish()
        }
    }

    /**
     * Three-button network error dialog: the positive callback dismisses it and finishes the
     * activity, the negative one opens system Settings without dismissing it here, and the neutral
     * one retries by calling navigateToMain.
     */
    override fun showNetworkErrorDialog() {
        DialogUtils.getOrCreate().showNotifyDialog(
            this@SplashActivity,
            false,
            ResourceIds.RDrawable.ic_alert_error_network,
            getString(ResourceIds.RString.text_no_internet),
            getString(ResourceIds.RString.text_message_no_internet),
            ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_alert_retry, 0, 0, "Thử lại", true),
            ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_alert_button_setting_cellular_network, 0, 0, "Cài đặt", false),
            ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_alert_cancel, 0, 0, "Thoát", true),
            object : DialogThreeButtonListener {
                override fun onPositive() {
                    DialogUtils.getOrCreate().dismissNotifyDialog()
                    this@SplashActivity.finish()
                }
                override fun onNegative() {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    this@SplashActivity.startActivity(intent)
                }
                override fun onNeutral() {
                    mPresenter.navigateToMain(this@SplashActivity)
                }
            }
        )
    }

    /**
     * Only the middle button spec is set; only onNegative acts, opening a market details URI with
     * ACTION_VIEW, and nothing here dismisses the dialog or finishes the activity.
     */
    override fun showVersionMessage(linkUpdate: String) {
        DialogUtils.getOrCreate().showNotifyDialog(
            this@SplashActivity, false,
            ResourceIds.RDrawable.ic_alert_sleepi,
            getString(ResourceIds.RString.text_title_update),
            getString(ResourceIds.RString.error_version_is_old_need_update),
            null,
            ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_alert_download, 0, 0, getString(ResourceIds.RString.text_alert_update), false),
            null,
            object : DialogThreeButtonListener {
                override fun onPositive() {}
                override fun onNegative() {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=com.example.driver")
                    }
                    this@SplashActivity.startActivity(intent)
                }
                override fun onNeutral() {}
            }
        )
    }

    /**
     * Used after a location permission denial: positive retries navigateToMain, negative opens the
     * location source settings, neutral dismisses and finishes.
     */
    private fun showLocationSettingsDialog() {
        DialogUtils.getOrCreate().showNotifyDialog(
            this@SplashActivity,
            false,
            ResourceIds.RDrawable.ic_screen_map,
            getString(ResourceIds.RString.text_title_setting_gps),
            getString(ResourceIds.RString.permission_read_location),
            ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_alert_cancel, 0, 0, "Thoát", true),
            ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_alert_button_setting, 0, 0, "Cài đặt", false),
            ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_check_circle, 0, 0, "Cho phép", true),
            object : DialogThreeButtonListener {
                override fun onPositive() {
                    mPresenter.navigateToMain(this@SplashActivity)
                }
                override fun onNegative() {
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    this@SplashActivity.startActivity(intent)
                }
                override fun onNeutral() {
                    DialogUtils.getOrCreate().dismissNotifyDialog()
                    this@SplashActivity.finish()
                }
            }
        )
    }

    /**
     * Same content as showLocationSettingsDialog without the settings button, so onNegative is
     * left empty.
     */
    override fun showGpsDialog() {
        DialogUtils.getOrCreate().showNotifyDialog(
            this@SplashActivity,
            false,
            ResourceIds.RDrawable.ic_screen_map,
            getString(ResourceIds.RString.text_title_setting_gps),
            getString(ResourceIds.RString.permission_read_location),
            ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_alert_cancel, 0, 0, "Thoát", true),
            null,
            ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_check_circle, 0, 0, "Cho phép", true),
            object : DialogThreeButtonListener {
                override fun onPositive() {
                    mPresenter.navigateToMain(this@SplashActivity)
                }
                override fun onNegative() {}
                override fun onNeutral() {
                    DialogUtils.getOrCreate().dismissNotifyDialog()
                    this@SplashActivity.finish()
                }
            }
        )
    }

    /**
     * Shared two-choice error dialog: positive finishes, negative retries navigateToMain; a null
     * message falls back to the unknown-error string.
     */
    private fun showErrorDialog(message: String?) {
        ConfirmDialog(
            this@SplashActivity,
            getString(ResourceIds.RString.text_exit),
            getString(ResourceIds.RString.text_retry),
            getString(ResourceIds.RString.title_frg_notify),
            message ?: getString(ResourceIds.RString.error_999_unknow),
            false,
            false,
            positiveCallback = {
                finish()
            },
            negativeCallback = {
                mPresenter.navigateToMain(this@SplashActivity)
            }
        ).show()
    }

    override fun showSessionExpired() {
    }

    override fun showRedirectFailure() {
        // Routes the redirect failure text through the shared error dialog.
        showErrorDialog(getString(ResourceIds.RString.redirect_failure))
    }

    override fun handleIntent() {
    }

    override fun showSessionEnded() {
    }

    /**
     * Picks a dialog by server error code; any code not matched below goes to the else branch,
     * which shows the server's own message.
     */
    override fun onServerError(errorCode: Int, message: String) {
        when (errorCode) {
            261 -> {
                // Code 261 shows a notify dialog titled with its own string and the server message
                // as the body; positive finishes, neutral retries navigateToMain.
                DialogUtils.getOrCreate().showNotifyDialog(
                    this@SplashActivity,
                    true,
                    ResourceIds.RDrawable.ic_alert_sleepi,
                    getString(ResourceIds.RString.error_261),
                    message,
                    ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_alert_retry, 0, 0, getString(ResourceIds.RString.text_alert_retry), true),
                    null,
                    ContentBtnDialogNotifyNormal(ResourceIds.RDrawable.ic_alert_cancel, 0, 0, "Thoát", true),
                    object : DialogThreeButtonListener {
                        override fun onPositive() {
                            this@SplashActivity.finish()
                        }
                        override fun onNegative() {}
                        override fun onNeutral() {
                            mPresenter.navigateToMain(this@SplashActivity)
                        }
                    }
                )
            }
            999 -> {
                // Passes null so showErrorDialog uses its default unknown-error text instead of
                // the server message.
                showErrorDialog(null)
            }
            1001 -> {
                // Code 1001 offers only an exit button, with the server message as the title and a
                // fixed notify string as the body, so there is no retry path.
                ConfirmDialog(
                    this@SplashActivity,
                    negativeButtonText = getString(ResourceIds.RString.text_exit),
                    message = getString(ResourceIds.RString.title_frg_notify),
                    title = message,
                    cancelableOnTouchOutside = false,
                    cancelableOnBack = false,
                    hidePositiveButton = true,
                    negativeCallback = { finish() }
                ).show()
            }
            else -> {
                showErrorDialog(message)
            }
        }
    }

    override val idContentView: Int
        get() = ResourceIds.ViewIds.activity_splash

    /**
     * Builds the presenter with this activity as its view.
     */
    override fun createPresenter(): SplashView = SplashPresenter(this)

    override fun getActivityBase() = this

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches on the request code each screen was started with; codes not listed are
        // ignored.
        when (requestCode) {
            REQUEST_OVERLAY_PERMISSION -> {
                // resultCode is ignored here; re-running the whole check lets canDrawOverlays
                // decide, so a grant made in settings leads on to navigation and a refusal brings
                // the dialog back.
                checkOverlayPermission()
            }
            // Only OK and CANCELED are handled; any other result code does nothing.
            SplashPresenter.RequestCodes.GPS_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> mPresenter.navigateToMain(this)
                Activity.RESULT_CANCELED -> {
                    // After GPS is declined the user can exit (finish) or accept, which retries
                    // navigateToMain.
                    ConfirmDialog(
                        this@SplashActivity,
                        getString(ResourceIds.RString.text_exit),
                        getString(ResourceIds.RString.text_accept),
                        getString(ResourceIds.RString.permission),
                        getString(ResourceIds.RString.permission_read_location),
                        false,
                        false,
                        positiveCallback = {
                            finish()
                        },
                        negativeCallback = {
                            mPresenter.navigateToMain(this@SplashActivity)
                        }
                    ).show()
                }
            }
        }
    }

    /**
     * Exit needs two presses within BACK_PRESS_INTERVAL_MS; for example, a first press at 10000
     * stores 10000, a second at 11500 passes because 12000 > 11500, while one at 12500 only shows
     * the toast again and restarts the window.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (lastBackPressTime + BACK_PRESS_INTERVAL_MS > currentTime) {
            super.onBackPressed()
        } else {
            Toast.makeText(
                this@SplashActivity.baseContext,
                getString(ResourceIds.RString.notify_main_activity_press_two_backpress_to_exit),
                Toast.LENGTH_SHORT
            ).show()
            lastBackPressTime = currentTime
        }
    }

    /**
     * Process-wide flag that other classes can read through isResumed without holding an instance;
     * onResume sets it and only onDestroy or setResumed clears it, so it stays true while the
     * screen is paused or stopped.
     */
    companion object {
        // Màn hình splash đang ở trạng thái resume hay không
        private var resumed = false

        fun isResumed(): Boolean = resumed
        fun setResumed(value: Boolean) {
            resumed = value
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onDestroy() {
        // Cleared before super so the flag already reads false during the rest of teardown.
        setResumed(false)
        super.onDestroy()
    }

    /**
     * Routes runtime permission answers by request code; three codes are handled and any other is
     * ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            SplashPresenter.SplashConfig.locationPermissionRequestCode -> {
                // firstOrNull gives null when the request was interrupted and grantResults is
                // empty, and the else branch treats that the same as a denial.
                when (grantResults.firstOrNull()) {
                    PackageManager.PERMISSION_GRANTED -> {
                        mPresenter.navigateToMain(this)
                    }
                    PackageManager.PERMISSION_DENIED -> {
                        showLocationSettingsDialog()
                    }
                    else -> {
                        showLocationSettingsDialog()
                    }
                }
            }
            1112 -> {
                // For this code an empty result array does nothing at all, unlike the other two
                // branches.
                if (grantResults.isNotEmpty()) {
                    when (grantResults[0]) {
                        PackageManager.PERMISSION_GRANTED -> {
                            mPresenter.navigateToMain(this)
                        }
                        else -> {
                            // A refused phone permission offers exit, which finishes, or enable,
                            // which calls navigateToMain again.
                            ConfirmDialog(
                                this@SplashActivity,
                                getString(ResourceIds.RString.text_exit),
                                getString(ResourceIds.RString.text_enable),
                                getString(ResourceIds.RString.permission),
                                getString(ResourceIds.RString.permission_read_phone),
                                false,
                                false,
                                positiveCallback = {
                                    finish()
                                },
                                negativeCallback = {
                                    mPresenter.navigateToMain(this@SplashActivity)
                                }
                            ).show()
                        }
                    }
                }
            }
            // Handled exactly like the location permission code: a grant retries navigateToMain,
            // while a denial or empty results show the location settings dialog.
            1116 -> {
                when (grantResults.firstOrNull()) {
                    PackageManager.PERMISSION_GRANTED -> {
                        mPresenter.navigateToMain(this)
                    }
                    PackageManager.PERMISSION_DENIED -> {
                        showLocationSettingsDialog()
                    }
                    else -> {
                        showLocationSettingsDialog()
                    }
                }
            }
        }
    }

    /**
     * Exposes the overlay request code so the dialog callbacks start settings with the same value
     * onActivityResult matches.
     */
    fun requestOverlayCode(): Int = REQUEST_OVERLAY_PERMISSION

}
