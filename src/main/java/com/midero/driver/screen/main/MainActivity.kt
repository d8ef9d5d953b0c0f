/*
 * Runs the driver's main screen: one activity that swaps fragments in content_main, drives the
 * navigation drawer and the online switch, and shows the error, session and bluetooth dialogs the
 * presenter asks for. initViews wires the views, EventBus and broadcast receivers. handleIntent
 * then either opens the trip screen directly or lets mPresenter.loadConfig call back into
 * openDefaultScreen, showHomeScreen or showVehicleScreen. The switch listener routes to goOnline
 * and goOffline, which write the driver status (1 or 0) in AppPreferences and start or stop the
 * app service through the presenter. The companion flags foreground and resumed are shared by all
 * instances and decide which dialogs may appear.
 */
package com.midero.driver.screen.main

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.KeyguardManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.dialog.checkout.CheckoutListener
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import com.midero.driver.dialog.confirm.HtmlConfirmDialog
import com.midero.driver.dialog.dialogutil.DialogThreeButtonListener
import com.midero.driver.dialog.dialogutil.DialogUtils
import com.midero.driver.dialog.queue.ShowQueueDialog
import com.midero.driver.dialog.waitting.FullScreenWaitingDialog
import com.midero.driver.dialog.waitting.WaitingTextDialog
import com.midero.driver.model.bindview.VehicleBindView
import com.midero.driver.model.dialog.ContentBtnDialogNotifyNormal
import com.midero.driver.model.eventbus.RetryEvent
import com.midero.driver.model.eventbus.TextHolderEvent
import com.midero.driver.model.eventbus.ReadOnlyTextEvent
import com.midero.driver.dialog.confirm.FakeGpsDialog
import com.midero.driver.screen.main.freetrip.FreeTripFragment
import app.trip.AppConstants
import com.midero.driver.network.dto.LoginData
import com.midero.driver.notify.NotiCustom
import com.midero.driver.receiver.BluetoothReceiver
import com.midero.driver.screen.hiretalent.hiretalent.HireTalentFragment
import com.midero.driver.screen.history.HistoryActivity
import com.midero.driver.screen.main.chat.ChatFragment
import com.midero.driver.screen.main.checkout.CheckOutFragment
import com.midero.driver.screen.main.favorite.FavoriteFragment
import com.midero.driver.screen.main.home.HomeFragment
import com.midero.driver.screen.main.linkvnpay.LinkVnpayFragment
import com.midero.driver.screen.main.ontrip.OnTripFragment
import com.midero.driver.screen.main.pincode.PinCodeFragment
import com.midero.driver.screen.main.profile.ProfileFragment
import com.midero.driver.screen.main.profile.category.CategoryProfileFragment
import com.midero.driver.screen.main.rate.RatingFragment
import com.midero.driver.screen.main.servicemanagement.ServiceManagementFragment
import com.midero.driver.screen.main.shb.ShbLoanFragment
import com.midero.driver.screen.main.vehicle.VehicleFragment
import com.midero.driver.screen.main.wallet.content.WalletContentFragment
import com.midero.driver.screen.notifycation.NotifyActivity
import com.midero.driver.screen.notifycation.notifymsgdriver.NotifyItem
import com.midero.driver.screen.notifycation.notifymsgdriver.NotifyMessageActivity
import com.midero.driver.screen.ontrip.waiting.WaitingConstants
import com.midero.driver.screen.setting.ActivitySetting
import com.midero.driver.screen.splash.SplashActivity
import com.midero.driver.screen.splash.SplashPresenter
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.services.ForegroundService
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.ImageUtils
import com.midero.driver.utils.LocationChecker
import com.midero.driver.utils.Logger2
import com.midero.driver.utils.PermissionChecker
import com.midero.driver.utils.clickWithDebounce
import app.binding.ActivityMain2Binding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.message.CustomerNotice
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.trip.TripStatus
import java.util.concurrent.TimeUnit
import android.view.LayoutInflater
import android.widget.TextView
import com.midero.driver.dialog.confirm.ConfirmActionListener
import com.midero.driver.model.eventbus.PlaceholderEvent

/**
 * Implements the presenter's view callbacks and the bluetooth state callbacks. Many overrides wrap
 * their UI work in runOnUiThread, so they can be called from any thread.
 */
class MainActivity : BaseActivity<MainActivityView, ActivityMain2Binding>(ActivityMain2Binding::inflate),
    MainPresenter, BluetoothReceiver.BluetoothStateCallBack {
    /**
     * Created only by showWaitingDialog(-1). Both waiting methods check isInitialized, so before
     * the first such call they do nothing.
     */
    private lateinit var dialogWaitingFull: FullScreenWaitingDialog
    /**
     * Time of the last back press that showed the exit hint. onBackPressed compares it with
     * backPressDelay.
     */
    private var mBackPressed: Long = 0
    private var actionBar: ActionBar? = null
    private lateinit var homeFragment: HomeFragment
    /**
     * Kept so showServerDisconnect can cancel the previous instance, and showSessionTimeoutDialog
     * can close it through dismissServerDialog.
     */
    private var dialogServerDisconnectSocket: DialogConfirmWithIcon? = null
    /**
     * Holds the session-timeout dialog. Each new showSessionTimeoutDialog call cancels the one
     * stored here first.
     */
    private var dialogLoginSomeWhere: DialogConfirmWithIcon? = null
    /**
     * Error dialog from showError. On each call the old one is cancelled and replaced.
     */
    private var dialogConfimResume: ConfirmDialog? = null
    /**
     * Built once by showGpsDialog and reused on every later call.
     */
    private var dialogConfirmCheckGPS: DialogConfirmWithIcon? = null
    /**
     * Read from preferences in initViews. openDefaultScreen picks the first screen from its
     * status.
     */
    private var loginData: LoginData? = null
    /**
     * Created in handleIntent with this activity as callback. onDestroy unregisters it only when
     * it is non-null.
     */
    private var bluetoothReceiver: BluetoothReceiver? = null
    private var mBtAdapter: BluetoothAdapter? = null

    /**
     * Shows the GPS dialog whenever a location-provider change finds the GPS provider disabled. A
     * change that turns GPS on triggers nothing here.
     */
    private val gpsLocationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action!!.matches(locationAction.toRegex())) {
                val locationManager = context.getSystemService(LOCATION_SERVICE) as LocationManager
                val isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!isGpsProviderEnabled) {
                    showGpsDialog()
                }
            }
        }
    }
    /**
     * Local receiver for LOST_UPDATE_LOCATION, registered in registerLostUpdateReceiver. The first
     * broadcast builds a single-button dialog, and later broadcasts reshow that same instance, so
     * repeated broadcasts do not stack dialogs.
     */
    private var stateLocation: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, p1: Intent) {
            when (p1.action) {
                "LOST_UPDATE_LOCATION" -> if (dialogLostUpdateLocation != null) {
                    dialogLostUpdateLocation!!.show()
                } else {
                    dialogLostUpdateLocation = ConfirmDialog(
                        this@MainActivity,
                        negativeButtonText = getString(R.string.text_accept),
                        message = getString(R.string.text_attention),
                        title = "Định vị GPS trên thiết bị không ổn định có thể dẫn đến sai số. Xin hãy kiểm tra lại cài đặt vị trí.",
                        hidePositiveButton = true
                    )
                    dialogLostUpdateLocation?.show()
                }
            }
        }
    }

    /**
     * Vehicle snapshot from MainObj, refreshed by handleIntent and updateVehicleInfo. goOnline
     * will not go online while it is null, and its bluetooth device decides whether bluetooth is
     * needed.
     */
    private var mVehicle: VehicleBindView? = null

    override val idContentView: Int
        get() = R.id.content_main

    /**
     * Mirrors the shared resumed flag. That flag is set on resume and cleared only in onDestroy,
     * not on pause.
     */
    val forcusable: Boolean
        get() = resumed

    override fun createPresenter(): MainActivityView {
        return MainActivityPresenterImpl(this)
    }

    /**
     * Shared by the stateLocation receiver. onDestroy cancels and clears it.
     */
    var dialogLostUpdateLocation: ConfirmDialog? = null
    /**
     * dialogScanBlt1 and dialogScanBlt2 hold the not-found and connect-failed dialogs from
     * showBluetoothState. dismissDialog cancels and clears both.
     */
    private var dialogScanBlt1: ConfirmDialog? = null
    private var dialogScanBlt2: ConfirmDialog? = null
    private var dialogRetryConnectBltTimeOut: ConfirmDialog? = null
    private var dialogBltLostConnect: ConfirmDialog? = null
    /**
     * Scanning dialog. It is created once and reused, so later scans keep the first message until
     * dismissDialog clears it.
     */
    private var dialogScanBluetooth: WaitingTextDialog? = null
    /**
     * Set by turnOnFromFreeTrip just before the switch is checked. The switch listener hands it to
     * goOnline and then resets it.
     */
    private var isFromFreeTrip = false

    /**
     * Any environment value other than the four cases below still shows the badge and its
     * handlers, but keeps the layout's image and does not set tvVersionApp. With no stored value,
     * only the plain version text is set.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Version badge
        val environment = AppPreferences.getInstance(this).getString("key_redirect_type")
        if (environment != null) {
            binding.appBarMain.icDevMode.visibility = View.VISIBLE
            // The environment badge opens the test helper that fixes the position (location_fake_gps).
            binding.appBarMain.icDevMode.setOnClickListener { FakeGpsDialog(this).show() }
            // A long press opens the stored location track (TrackingFragment), the other test helper.
            binding.appBarMain.icDevMode.setOnLongClickListener {
                addFragment(TrackingFragment(), true)
                true
            }
            when (environment) {
                "product" -> {
                    binding.appBarMain.icDevMode.setImageResource(R.drawable.tag_product)
                    binding.tvVersionApp.text = "(Product-Debug) 1.08.35"
                }
                "dev" -> {
                    binding.appBarMain.icDevMode.setImageResource(R.drawable.tag_dev)
                    binding.tvVersionApp.text = "(Dev-mode) 1.08.35"
                }
                "uat" -> {
                    binding.appBarMain.icDevMode.setImageResource(R.drawable.tag_uat)
                    binding.tvVersionApp.text = "(UAT-mode) 1.08.35"
                }
                "test" -> {
                    binding.appBarMain.icDevMode.setImageResource(R.drawable.tag_test)
                    binding.tvVersionApp.text = "(Test-mode) 1.08.35"
                }
            }
        } else binding.tvVersionApp.text = "1.08.35"

        // Requests runtime permissions through PermissionChecker. The results come back to
        // onRequestPermissionsResult.
        checkPermissions()

        // EventBus + Receivers
        EventBus.getDefault().register(this)
        // These two receivers and the EventBus registration just before them are undone in
        // onDestroy. Registration and unregistration must stay paired, since unregistering a
        // receiver that was never registered throws.
        registerReceiver(
            gpsLocationReceiver,
            IntentFilter(locationAction)
        )
        registerReceiver(
            bluetoothReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        // Also asks the presenter to register its own state receiver.
        registerLostUpdateReceiver()

        // Toolbar setup
        setSupportActionBar(binding.appBarMain.toolbar)
        // Cached for setToolbarMode and setActionBarVisible, which both do nothing when it is
        // null.
        actionBar = supportActionBar
        // The menu icon serves as the home button, so its taps reach onOptionsItemSelected as
        // android.R.id.home.
        setToolbarMode(idIconButtonHome = R.drawable.ic_menu_white_24dp, true)

        // Load driver data
        loginData = AppPreferences.getInstance(this).getUserInfo()
        // Without stored user info, the drawer header keeps its layout defaults.
        loginData?.let { data ->
            data.getDriverId()?.let { binding.tvDriverIdNav.text = "ID: $it" }
            binding.tvNameDriverHeaderNav.text = data.getProfile()?.getFullName()
            if (data.getProfile() != null && binding.profileImage != null) {
                ImageUtils.loadImage(
                    this, data.getProfile().getAvatar(), binding.profileImage,
                    R.drawable.ic_info_white_48dp, R.drawable.ic_info_white_48dp
                )
            }
        }

        // Screen orientation switch restarts the app from the splash screen
        binding.imvOrientPortrait.setOnClickListener {
            // Tapping the orientation that is already stored does nothing. Only a change writes
            // the preference.
            if ("PORTRAIT" != AppPreferences.getInstance(this).getString("screen_orientation")) {
                AppPreferences.getInstance(this).setString("screen_orientation", "PORTRAIT")
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
        }
        binding.imvOrientLandscape.setOnClickListener {
            if ("LANDSCAPE" != AppPreferences.getInstance(this).getString("screen_orientation")) {
                AppPreferences.getInstance(this).setString("screen_orientation", "LANDSCAPE")
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
        }

        // Header profile tap
        binding.headerNav.clickWithDebounce {
            // The profile opens only when content_main does not hold OnTripFragment. The drawer is
            // closed first.
            if (supportFragmentManager.findFragmentById(R.id.content_main) !is OnTripFragment) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                addFragment(ProfileFragment(), true)
            }
        }

        setupClickListeners()

        // Show over the lock screen and keep the screen on
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            (getSystemService(KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, object : KeyguardManager.KeyguardDismissCallback() {})
        } else {
            window.also {
                it.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                it.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
                it.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                it.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
                it.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
            }
        }
    }

    /**
     * Drawer entries follow three patterns: open an activity at once, add a fragment at once, or
     * close the drawer and add the fragment after a 250 ms timer. doFinally runs the add when the
     * timer completes, and also on error or disposal.
     */
    fun setupClickListeners() {

        // Appbar buttons
        binding.appBarMain.imvShowQueueToolbar.setOnClickListener { showQueueDialog() }
        binding.appBarMain.titleToolBar.setOnClickListener { changeVehicle() }
        binding.appBarMain.titleLicensePlate.setOnClickListener { changeVehicle() }

        // Nav drawer
        binding.layoutProfileDriverHeaderNav.setOnClickListener { openProfile() }
        binding.myWallet.setOnClickListener { onWalletClick(it) }
        binding.managerVehicle.setOnClickListener { onVehicleMenuClicked(it) }
        binding.navServiceManagement.setOnClickListener { onServiceClick(it) }
        // Debounced, then the same close-and-delay pattern as onServiceClick.
        binding.navLinkVnpay.clickWithDebounce {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            Observable.timer(250L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { addFragment(LinkVnpayFragment(), true) }
                .subscribe({ }, { it.printStackTrace() })
        }
        binding.navShbfinance.setOnClickListener { onShbClick(it) }
        binding.navFavoritePoint.setOnClickListener { onFavoriteClick(it) }
        binding.navHistory.setOnClickListener { onHistoryClick(it) }
        binding.navNotify.setOnClickListener { onNotifyClick(it) }
        binding.navSettingRingtone.setOnClickListener { onSettingClick(it) }
        binding.navMessageNotify.setOnClickListener { onMessageClick(it) }
        binding.navSupport.setOnClickListener { onWebsiteClick(it) }
        binding.navLogout.setOnClickListener { onLogoutClick(it) }
    }

    /**
     * setOnCheckedChangeListener replaces any earlier listener, so the repeated calls from
     * openDefaultScreen, showHomeScreen, clearCache and openTripScreen leave exactly one. Once
     * installed, every programmatic isChecked change that alters the value also runs it.
     * setGpsToggleOff and resetToggle end in goOffline, and setting true calls goOnline, which
     * does nothing while ForegroundService is running.
     */
    fun setupSwitchListener() {
        binding.appBarMain.btnSwitchCompat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Example: turnOnFromFreeTrip sets the flag and checks the switch, so this branch
                // calls goOnline(true) once. The next check goes through goOnline(false).
                if (isFromFreeTrip) {
                    goOnline(true)
                    isFromFreeTrip = false
                } else {
                    goOnline(false)
                }
            } else {
                goOffline()
            }
        }
    }

    /**
     * A NEW_PUSH_BOOKING extra replaces content_main with the trip screen chosen by serviceType:
     * HireTalentFragment for RENTAL_DRIVER, OnTripFragment otherwise. OPEN_CHAT then adds the chat
     * unless it is already shown.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (intent.getBooleanExtra(newPushBookingAction, false)) {
                if (MainObj.currentTrip.serviceType == "RENTAL_DRIVER") {
                    replaceFragment(HireTalentFragment(), false)
                } else replaceFragment(OnTripFragment(), false)
            }
            if (MainObj.currentTrip != null) {
                openChatIfNeeded(intent.getBooleanExtra("OPEN_CHAT", false))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            val fragment = supportFragmentManager.findFragmentById(R.id.content_main)
            // `&&` binds tighter than `||`, so a HomeFragment always takes the first branch. A
            // CheckOutFragment takes it only when the `isDrawerOpen(GravityCompat.START)` check is false.
            // Every other fragment goes to `popBackStack()`.
            if (fragment is HomeFragment || fragment is CheckOutFragment && !binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            } else {
                supportFragmentManager.popBackStack()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog methods read foreground, so dialogs requested while paused are skipped or built
     * without being shown.
     */
    override fun onPause() {
        super.onPause()
        foreground = false
    }

    /**
     * resumed is copied from foreground right after foreground turns true, so it is always true
     * here. It is cleared only in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        foreground = true
        resumed = foreground

        // Restore the toggle when the driver is still online
        if (ForegroundService.isRunning() && AppPreferences.getInstance(this).getDriverStatus() == 1) {
            binding.appBarMain.btnSwitchCompat.isChecked = true
        }
        checkPendingNotifications()
    }

    /**
     * Undoes initViews: EventBus, the local and global location receivers and the bluetooth
     * receiver. resumed is cleared here and nowhere else.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        resumed = false
        unregisterLostLocationReceiver()
        unregisterReceiver(gpsLocationReceiver)
        if (bluetoothReceiver != null) {
            unregisterReceiver(bluetoothReceiver)
        }
        dialogLostUpdateLocation?.cancel()
        dialogLostUpdateLocation = null
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // When the drawer is open, the back press only closes it and does not reach the fragment
        // handling below.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
            return
        }
        // With nothing in content_main, the press is swallowed.
        val curentFrag = supportFragmentManager.findFragmentById(R.id.content_main)
        if (curentFrag != null) {
            if ((curentFrag is HomeFragment
                        || curentFrag is OnTripFragment
                        || curentFrag is RatingFragment
                        || curentFrag is CheckOutFragment) && curentFrag.isVisible
            ) {
                // Example with backPressDelay 2000: a hint at t=10000 ms makes a press at 11500
                // take the exit path. A press at 12500 shows the hint again and restarts the
                // window.
                if (mBackPressed + backPressDelay > System.currentTimeMillis()) {
                    // An online driver whose service is running cannot leave this way. The toast
                    // shows and mBackPressed is not updated.
                    if (AppPreferences.getInstance(this).getDriverStatus() > 0
                        && ForegroundService.isRunning()
                    ) {
                        Toast.makeText(
                            baseContext,
                            getString(R.string.toast_main_activity_can_not_exit_when_driver_online),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        super.onBackPressed()
                    }
                    return
                } else {
                    Toast.makeText(
                        baseContext,
                        getString(R.string.notify_main_activity_press_two_backpress_to_exit),
                        Toast.LENGTH_SHORT
                    ).show()
                    mBackPressed = System.currentTimeMillis()
                }
            } else {
                // Fragments that are not one of the four root screens, or that fail the `isVisible`
                // check, get the default back behaviour with no confirmation.
                super.onBackPressed()
            }
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Answers the system bluetooth prompt started by goOnline or enableBluetooth. On success
        // the service starts, always with the free-trip flag false, and when bluetooth is required
        // enableBluetooth runs again and now reaches its UartService branch. On refusal the switch
        // is unchecked and the service stopped, and the activity finishes if bluetooth is
        // required.
        if (requestCode == requestEnableBluetooth) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show()
                mPresenter.startAppService(false, true)
                if (mPresenter.isRequireBluetooth()) {
                    enableBluetooth()
                }
            } else {
                Toast.makeText(this, "Cần bật bluetooth để sử dụng", Toast.LENGTH_SHORT).show()
                binding.appBarMain.btnSwitchCompat.isChecked = false
                mPresenter.stopAppService()
                if (mPresenter.isRequireBluetooth()) finish()
            }
        } else if (requestCode == SplashPresenter.RequestCodes.GPS_REQUEST_CODE) { //check gps
            if (resultCode == RESULT_OK) {
                Logger2.log("GPS is Enabled in your device")
            } else if (resultCode == RESULT_CANCELED) {
                showGpsDialog()
            }
        } else if (requestCode == SplashPresenter.RequestCodes.GPS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Logger2.log("GPS is Enabled in your device")
            } else if (resultCode == RESULT_CANCELED) {
                showGpsDialog()
            }
        } else {
            // Other request codes reach the fragment in content_main after the default handling.
            super.onActivityResult(requestCode, resultCode, data)
            val fragment = supportFragmentManager.findFragmentById(R.id.content_main)
            if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded to the fragment in content_main. Request code 1120 also restarts the app
        // service.
        val f = supportFragmentManager.findFragmentById(R.id.content_main)
        if (f != null) f.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1120) {
            mPresenter.startAppService(false, true)
        }
    }

    /**
     * showSessionExpired and showSessionOver show the same dialog on the UI thread, and only while
     * foreground.
     */
    override fun showSessionExpired() {
        runOnUiThread { showSessionEndedNow(this) }
    }

    override fun showSessionOver() {
        runOnUiThread { showSessionEndedNow(this) }
    }

    /**
     * Shows the message in a single-button ConfirmDialog. Nothing appears once the activity is
     * finishing.
     */
    override fun showToast(message: String?) {
        if (!this@MainActivity.isFinishing()) {
            ConfirmDialog(
                this@MainActivity,
                negativeButtonText = getString(R.string.text_accept),
                title = message,
                hidePositiveButton = true
            ).show()
        }
    }

    /**
     * The dialog is built on first use and afterwards only reshown. Its button asks
     * LocationChecker to turn GPS on and ignores the result.
     */
    private fun showGpsDialog() {
        if (dialogConfirmCheckGPS == null) {
            dialogConfirmCheckGPS = DialogConfirmWithIcon(
                this, false, false,
                R.drawable.ic_gps, getString(R.string.text_attention),
                getString(R.string.yout_need_turn_on_gps_ues),
                getString(R.string.turn_on_gps),
                {
                    LocationChecker(this).turnGpsOn { }
                })
        }
        if (dialogConfirmCheckGPS != null) dialogConfirmCheckGPS!!.show()
    }

    /**
     * Only state -1 builds a new dialog. Any other state reshows the last one built, and before
     * the first -1 call nothing is shown.
     */
    override fun showWaitingDialog(state: Int) {
        if (state == -1) {
            dialogWaitingFull = FullScreenWaitingDialog(this)
        }
        if (::dialogWaitingFull.isInitialized) {
            dialogWaitingFull.show()
        }
    }

    override fun dismissWaitingDialog() {
        if (::dialogWaitingFull.isInitialized) dialogWaitingFull.cancel()
    }

    /**
     * Resets only the stored status and returns to StartActivity. MainObj's logout is done by the
     * callers that need it.
     */
    override fun logout() {
        AppPreferences.getInstance(this).setDriverStatus(0)
        startActivity(Intent(this, StartActivity::class.java))
        finish()
    }

    /**
     * Closes the scanning, not-found and connect-failed dialogs. The timeout and lost-connection
     * dialogs stay open.
     */
    override fun dismissDialog() {
        dialogScanBlt1?.cancel()
        dialogScanBlt1 = null
        dialogScanBlt2?.cancel()
        dialogScanBlt2 = null
        dialogScanBluetooth?.cancel()
        dialogScanBluetooth = null
    }

    /**
     * A non-cancelable error whose only button returns to StartActivity. While not foreground, the
     * dialog is built and stored but not shown.
     */
    override fun showError(message: String?) {
        if (dialogConfimResume != null) dialogConfimResume!!.cancel()
        dialogConfimResume = ConfirmDialog(
            this,
            message = getString(R.string.warring),
            title = message,
            cancelableOnBack = false,
            cancelableOnTouchOutside = false,
            hidePositiveButton = true,
            negativeCallback = {
                startActivity(Intent(this, StartActivity::class.java))
                finish()
            }
        )
        if (!dialogConfimResume!!.isShowing() && foreground == true) {
            dialogConfimResume!!.show()
        }
    }

    /**
     * KEY_OPEN_TRIP opens the trip screen straight away and records timeOpenTrip. Without it,
     * mPresenter.loadConfig picks the screen.
     */
    override fun handleIntent() {
        mVehicle = MainObj.getInstance().getVehicle()
        if (intent != null) {
            if (intent.getBooleanExtra(WaitingConstants.KEY_OPEN_TRIP, false)) {
                MainObj.getInstance().timeOpenTrip = System.currentTimeMillis()
                if (MainObj.currentTrip.serviceType == "RENTAL_DRIVER") {
                    val fragment: Fragment = HireTalentFragment()
                    // Both branches pass OPEN_CHAT on to the trip fragment as an argument.
                    if (intent.getBooleanExtra("OPEN_CHAT", false)) {
                        val b = Bundle()
                        b.putBoolean("OPEN_CHAT", true)
                        fragment.arguments = b
                    }
                    replaceFragment(fragment, false)
                } else {
                    val fragment: Fragment = OnTripFragment()
                    if (intent.getBooleanExtra("OPEN_CHAT", false)) {
                        val b = Bundle()
                        b.putBoolean("OPEN_CHAT", true)
                        fragment.arguments = b
                    }
                    replaceFragment(fragment, false)
                }
            } else {
                mPresenter.loadConfig(this)
            }
        } else {
            //add fragment default
            mPresenter.loadConfig(this)
        }
        bluetoothReceiver = BluetoothReceiver(this)
        // Added on every version, so the screen stays on while this activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Same steps as openTripScreen. On the main thread, runOnUiThread runs the block at once,
     * before setupSwitchListener installs the listener, so checking the switch here does not call
     * goOnline. The trip fragment replaces content_main only while foreground.
     */
    override fun clearCache() {
        runOnUiThread { binding.appBarMain.btnSwitchCompat.isChecked = true }
        if (foreground == true) {
            if (MainObj.currentTrip.serviceType == "RENTAL_DRIVER") {
                replaceFragment(HireTalentFragment(), false)
            } else replaceFragment(OnTripFragment(), false)
        }
        setupSwitchListener()
    }

    /**
     * Checks the switch, then opens HireTalentFragment for RENTAL_DRIVER or OnTripFragment
     * otherwise when foreground. Finally it reinstalls the switch listener.
     */
    override fun openTripScreen() {
        runOnUiThread { binding.appBarMain.btnSwitchCompat.isChecked = true }
        if (foreground == true) {
            if (MainObj.currentTrip.serviceType == "RENTAL_DRIVER") {
                replaceFragment(HireTalentFragment(), false)
            } else replaceFragment(OnTripFragment(), false)
        }
        setupSwitchListener()
    }

    /**
     * Three outcomes. No adapter gives a toast. A disabled adapter starts the system prompt, which
     * onActivityResult answers. An enabled adapter starts UartService and sends the local
     * broadcast 500 ms later.
     */
    private fun enableBluetooth() {
        mBtAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth không khả dụng.", Toast.LENGTH_LONG).show()
        } else if (!mBtAdapter!!.isEnabled()) {
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            this.startActivityForResult(enableIntent, requestEnableBluetooth)
        } else {
            // UartService receives TURN_ON_SERVICE_BLUETOOTH once it has been started.
            startService(Intent(this, com.midero.driver.services.UartService::class.java))
            // Observable.timer emits on RxJava's computation scheduler, so this broadcast is sent
            // off the main thread.
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    val mIntent = Intent("com.midero.blt.TURN_ON_SERVICE_BLUETOOTH")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(mIntent)
                }
        }
    }

    /**
     * Every call first cancels the scanning dialog, so any later state replaces it. NOT_FOUND,
     * CONNECT_TIMEOUT and LOST_CONNECTION also reset the switch before showing their dialog. An
     * unknown state only cancels.
     */
    override fun showBluetoothState(msg: String, state: Int) {
        if (dialogScanBluetooth != null) dialogScanBluetooth!!.cancel()
        if (state == BleAction.SCANNING) {
            // Created only when null. cancel does not clear the field, so a later SCANNING call
            // reshows the first message.
            if (dialogScanBluetooth == null) dialogScanBluetooth = WaitingTextDialog(this, msg)
            dialogScanBluetooth?.show()
        } else if (state == BleAction.NOT_FOUND) {
            resetToggle()
            dialogScanBlt1 = ConfirmDialog(
                this,
                negativeButtonText = getString(R.string.text_button_ok),
                title = msg,
                cancelableOnBack = false,
                cancelableOnTouchOutside = false,
                hidePositiveButton = true
            )
            dialogScanBlt1!!.show()
        } else if (state == BleAction.CONNECT_FAILED) {
            // positiveCallback resets the switch, or finishes when bluetooth is required.
            // negativeCallback retries enableBluetooth. The switch is not reset before this dialog
            // appears.
            dialogScanBlt2 = ConfirmDialog(
                this,
                getString(R.string.text_exit),
                getString(R.string.text_retry),
                title = msg,
                cancelableOnBack = false,
                cancelableOnTouchOutside = false,
                hidePositiveButton = false,
                positiveCallback = {
                    if (!mPresenter.isRequireBluetooth()) resetToggle()
                    else finish()
                },
                negativeCallback = { enableBluetooth() }
            )
            dialogScanBlt2!!.show()
        } else if (state == BleAction.CONNECT_TIMEOUT) {
            resetToggle()
            // This dialog gets no title or message, so msg is not shown. positiveCallback resets
            // the switch again and negativeCallback retries.
            dialogRetryConnectBltTimeOut = ConfirmDialog(
                this,
                getString(R.string.text_cancel),
                getString(R.string.button_ok_dialog),
                cancelableOnBack = false,
                hidePositiveButton = false,
                positiveCallback = { resetToggle() },
                negativeCallback = { enableBluetooth() }
            )
            dialogRetryConnectBltTimeOut!!.show()
        } else if (state == BleAction.LOST_CONNECTION) {
            resetToggle()
            dialogBltLostConnect = ConfirmDialog(
                this,
                negativeButtonText = getString(R.string.close),
                message = getString(R.string.warring),
                title = msg,
                cancelableOnBack = false,
                cancelableOnTouchOutside = false,
                hidePositiveButton = true
            )
            dialogBltLostConnect!!.show()
        }
    }

    /**
     * Acts only while online (status 1) with a vehicle that has a bluetooth device. It shows a
     * toast and a blocking dialog, then resets the switch.
     */
    override fun onBluetoothOff() {
        if (AppPreferences.getInstance(this).getDriverStatus() == 1) {
            if (mVehicle != null && mVehicle!!.getBluetoothDevice() != null) {
                Toast.makeText(this, "Cần bật bluetooth để sử dụng", Toast.LENGTH_SHORT).show()
                ConfirmDialog(
                    this,
                    negativeButtonText = getString(R.string.button_ok_dialog),
                    message = "Mất kết nối thiết bị",
                    title = "Cần bật bluetooth để tiếp tục sử dụng",
                    cancelableOnBack = false,
                    cancelableOnTouchOutside = false,
                    hidePositiveButton = true
                ).show()
                resetToggle()
            }
        }
    }

    /**
     * Bluetooth coming back on is not acted on.
     */
    override fun onBluetoothOn() {
    }

    /**
     * Unchecking the switch runs goOffline through the listener when one is installed, and
     * goOffline already stops the service. The explicit stop also covers the case with no
     * listener.
     */
    fun resetToggle() {
        binding.appBarMain.btnSwitchCompat.isChecked = false
        mPresenter.stopAppService()
    }

    /**
     * Three buttons. The DialogThreeButtonListener callbacks either finish, open the system
     * settings, or finish and relaunch this activity with its current intent.
     */
    override fun showNetworkErrorDialog() {
        val contentButton = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_retry,
            0, 0, getString(R.string.text_retry), true
        )
        val contentButtonCancel = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_button_setting_cellular_network,
            0, 0, getString(R.string.text_setting), true
        )
        val contentButtonExit = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_cancel,
            0, 0, getString(R.string.text_exit), true
        )
        DialogUtils.getOrCreate().showNotifyDialog(
            this,
            false, R.drawable.ic_alert_error_network,
            getString(R.string.text_no_internet),
            getString(R.string.text_message_no_internet),
            contentButton, contentButtonCancel, contentButtonExit,
            object : DialogThreeButtonListener {
                override fun onPositive() {
                    DialogUtils.getOrCreate().dismissNotifyDialog()
                    finish()
                }

                override fun onNegative() {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    startActivity(intent)
                }

                override fun onNeutral() {
                    // Restarts this screen: finish, then start the same intent again.
                    finish()
                    startActivity(intent)
                }

            })
    }

    /**
     * INVISIBLE keeps the switch's layout space, unlike showBtnReady(false), which makes it GONE.
     */
    override fun showSwitchReady() {
        runOnUiThread { binding.appBarMain.btnSwitchCompat.visibility = View.VISIBLE }
    }

    override fun hideSwitchReady() {
        runOnUiThread { binding.appBarMain.btnSwitchCompat.visibility = View.INVISIBLE }
    }

    /**
     * Retry hands retryRole to RoleActionDispatcher. The other button logs out of MainObj and
     * returns to StartActivity.
     */
    override fun showRetryDialog(retryRole: Int, errorCode: Int, message: String?) {
        ConfirmDialog(
            this, getString(R.string.text_retry), getString(R.string.text_button_logout),
            "Lỗi trong quá trình xử lý", message, false, false,
            positiveCallback = { RoleActionDispatcher(retryRole, this)() },
            negativeCallback = {
                MainObj.getInstance().logout()
                logout()
            }).show()
    }

    /**
     * The NameNotFoundException from getPackageInfo is taken as the not-installed answer.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        var found = true
        try {
            packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            found = false
        }
        return found
    }

    fun loadAvatar(avatar: String) {
        ImageUtils.loadImage(
            this, avatar, binding.profileImage,
            R.drawable.ic_info_white_48dp, R.drawable.ic_info_white_48dp
        )
    }

    /**
     * The link argument is not passed on.
     */
    override fun showNotification(link_update: String) {
        NotiCustom.showUpdateNotification(this)
    }

    /**
     * Blocking update prompt with no middle button. onNeutral logs out of MainObj and opens the
     * app's market page. onPositive finishes, and onNegative does nothing.
     */
    override fun showForceUpdateDialog(link_update: String) {
        val contentButton = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_download, 0, 0,
            getString(R.string.text_alert_update), true
        )
        val contentButtonExit = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_cancel, 0,
            0, getString(R.string.text_exit), true
        )
        DialogUtils.getOrCreate()
            .showNotifyDialog(this, false, R.drawable.ic_alert_sleepi, getString(R.string.text_title_update),
                getString(R.string.error_version_is_old_need_update),
                contentButton, null, contentButtonExit, object : DialogThreeButtonListener {
                    override fun onPositive() {
                        finish()
                    }

                    override fun onNegative() {
                    }

                    override fun onNeutral() {
                        MainObj.getInstance().logout()
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("market://details?id=com.midero.driver")
                        startActivity(intent)
                    }
                })
    }

    /**
     * onPositive returns to StartActivity, onNeutral reruns loadConfig, and onNegative does
     * nothing.
     */
    override fun showRequestErrorDialog() {
        val contentBtnRetry = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_retry,
            0, 0, getString(R.string.text_retry), true
        )
        ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_button_setting_cellular_network,
            0, 0, getString(R.string.text_setting), true
        )
        val contentBtnSettingScreenLogout = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_cancel,
            0, 0, getString(R.string.text_button_logout), true
        )
        DialogUtils.getOrCreate()
            .showNotifyDialog(
                this,
                false, R.drawable.ic_alert_error_network,
                getString(R.string.notification),
                "Lỗi trạng thái, vui lòng thử lại hoặc đăng nhập lại ",
                contentBtnRetry, null, contentBtnSettingScreenLogout,
                object : DialogThreeButtonListener {
                    override fun onPositive() {
                        DialogUtils.getOrCreate().dismissNotifyDialog()
                        startActivity(
                            Intent(
                                this@MainActivity,
                                StartActivity::class.java
                            )
                        )
                        finish()
                    }

                    override fun onNegative() {
                    }

                    override fun onNeutral() {
                        mPresenter.loadConfig(this@MainActivity)
                    }

                })
    }

    /**
     * Maps server error codes to actions, and codes not listed are ignored. 201, 261, 146 and 147
     * stop the service and log out of MainObj. 201 and 501 also turn the switch off.
     */
    override fun showErrorCode(requestCode: Int, message: String) {
        when (requestCode) {
            // forceLogout stops the service, logs out, unchecks the switch and shows the timeout
            // dialog with the server message.
            140 -> runOnUiThread { forceLogout(message) }
            201 -> {
                stopWorking()
                MainObj.getInstance().logout()
                setGpsToggleOff()
                runOnUiThread {
                    if (foreground) showSessionTimeoutDialog()
                }
            }
            261 -> {
                stopWorking()
                MainObj.getInstance().logout()
                // Its dialog leads to SplashActivity, while 146 and 147 lead to StartActivity.
                runOnUiThread { showError261Dialog(this) }
            }
            501 -> {
                stopWorking()
                setGpsToggleOff()
                runOnUiThread {
                    if (foreground) showSupportDialog()
                }
            }
            // Offers exit, or a restart through SplashActivity.
            999 -> {
                ConfirmDialog(
                    this, getString(R.string.text_exit), getString(R.string.text_retry),
                    getString(R.string.title_frg_notify), getString(R.string.error_999_unknow),
                    false, false, true, { finish() }
                ) {
                    this@MainActivity.startActivity(
                        Intent(
                            this@MainActivity,
                            SplashActivity::class.java
                        )
                    )
                    finish()
                }.show()
            }
            1000 -> Toast.makeText(this, getString(R.string.error_1000), Toast.LENGTH_SHORT).show()
            // Shows the server message in an OK dialog after turning the switch off and hiding the
            // banner. The session stays logged in.
            145 -> runOnUiThread { showMessageDialog(this, message) }
            146 -> {
                stopWorking()
                MainObj.getInstance().logout()
                runOnUiThread { showError146Dialog(this) }
            }
            147 -> {
                stopWorking()
                MainObj.getInstance().logout()
                runOnUiThread { showError147Dialog(this) }
            }
        }
    }

    /**
     * Cancels but keeps the reference. showServerDisconnect replaces it on its next call.
     */
    private fun dismissServerDialog() {
        if (dialogServerDisconnectSocket != null) dialogServerDisconnectSocket!!.cancel()
    }

    /**
     * Shown only when a ShowQueueDialog instance exists. showQueueDialog also does nothing without
     * one.
     */
    fun showQueueButton() {
        if (ShowQueueDialog.instance != null) {
            binding.appBarMain.imvShowQueueToolbar.visibility = View.VISIBLE
        }
    }

    fun hideQueueButton() {
        binding.appBarMain.imvShowQueueToolbar.visibility = View.GONE
    }

    fun showQueueDialog() {
        val dialogShowQueue = ShowQueueDialog.instance
        if (dialogShowQueue != null) {
            dialogShowQueue.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageNotify(obj: NotifyItem) {
        // Events that arrive while paused or finishing are ignored.
        if (!foreground || isFinishing) return
        val title = obj.getTitle()
        val content = obj.getMessage()
        // A non-empty date field switches the second button to the call label. DialNumberAction
        // later dials that same field.
        val callPhone = if (obj.getDate() != null && obj.getDate() != "")
            getString(R.string.call_customer) else getString(R.string.text_accept)
        ConfirmDialog(this,
            "Đã xem",
            callPhone,
            title,
            content,
            cancelableOnTouchOutside = false,
            positiveCallback = {
                AppPreferences.getInstance(this).addNotification(
                    CustomerNotice(
                        obj.getTitle(),
                        obj.getMessage(), obj.getDate(), 0L, true
                    )
                )
            },
            negativeCallback = { DialNumberAction(obj, this)() }).show()

        // The noti_role_15 key is removed as soon as the dialog is shown. The seen button stores
        // the notice as a CustomerNotice; the call button dials the customer and marks it read.
        AppPreferences.getInstance(this).removeKey("noti_role_15")
    }

    /** "Đón khách" on a fraud alert: the customer picked up outside the app rides as a free trip carrying the fraud id. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFraudPickUp(event: ReadOnlyTextEvent) {
        val fragment = FreeTripFragment()
        fragment.arguments = Bundle().apply { putString(AppConstants.FRAUD_ID, event.text) }
        addFragment(fragment, true)
    }

    /**
     * Empty text or a paused activity drops the event. The HTML dialog has only its confirm
     * button, with a no-op listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showPopupPaided(obj: TextHolderEvent) {
        val content = obj.getText()
        if (!content.isNullOrEmpty() && foreground) {
            HtmlConfirmDialog(
                this, getString(R.string.notification),
                obj.getText(), hideNegativeButton = true, callback = EmptyConfirmListener
            ).show()
        }
    }

    /**
     * Cancels any earlier timeout dialog, and with no message the default session-over text is
     * used. Its button logs out of MainObj and returns to StartActivity. 200 ms later, on the main
     * thread, the server-disconnect dialog is cancelled so only this one remains.
     */
    fun showSessionTimeoutDialog(message: String? = null) {
        dialogLoginSomeWhere?.cancel()
        val icon = R.drawable.ic_baseline_error_48
        val title = getString(R.string.title_session_timeout)
        val content = message ?: getString(R.string.message_dialog_activity_main_your_session_is_over)
        dialogLoginSomeWhere = DialogConfirmWithIcon(
            this, false, false, icon, title, content,
            getString(R.string.text_accept),
            {
                MainObj.getInstance().logout()
                startActivity(Intent(this, StartActivity::class.java))
                finish()
            })
        dialogLoginSomeWhere!!.show()
        Observable.timer(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dismissServerDialog() }
    }

    /**
     * Checks only isFinishing, not foreground. It turns the switch off and hides the banner before
     * showing the OK-only dialog.
     */
    private fun showMessageDialog(activity: MainActivity, message: String) {
        activity.setGpsToggleOff()
        activity.hideConnectionStatus()
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
            .setPositiveButton(R.string.text_button_ok) { dialog, id -> dialog.cancel() }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        if (!activity.isFinishing()) alertDialog.show()
    }

    /**
     * Shown only while foreground, and OK returns to StartActivity. showError146Dialog does the
     * same with its own text.
     */
    private fun showError147Dialog(activity: MainActivity) {
        if (foreground == true) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.error_147)
                .setPositiveButton(R.string.text_button_ok) { dialog, id ->
                    dialog.cancel()
                    activity.startActivity(Intent(activity, StartActivity::class.java))
                    activity.finish()
                }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setCancelable(false)
            if (!activity.isFinishing()) alertDialog.show()
        }
    }

    private fun showError146Dialog(activity: MainActivity) {
        if (foreground == true) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.error_146)
                .setPositiveButton(R.string.text_button_ok) { dialog, id ->
                    dialog.cancel()
                    activity.startActivity(Intent(activity, StartActivity::class.java))
                    activity.finish()
                }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setCancelable(false)
            if (!activity.isFinishing()) alertDialog.show()
        }
    }

    /**
     * Like showError147Dialog, but OK restarts from SplashActivity.
     */
    private fun showError261Dialog(activity: MainActivity) {
        if (foreground == true) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.error_261)
                .setPositiveButton(R.string.text_button_ok) { dialog, id ->
                    dialog.cancel()
                    activity.startActivity(Intent(activity, SplashActivity::class.java))
                    activity.finish()
                }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setCancelable(false)
            if (!activity.isFinishing()) alertDialog.show()
        }
    }

    /**
     * Unlike the other error dialogs, this one can be dismissed by back or an outside tap. Its
     * button dials the company hotline, or shows a toast when there is none.
     */
    override fun showSupportDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.error_501)
            .setPositiveButton(R.string.call_support) { dialog, id ->
                dialog.cancel()
                val number: CharSequence? = MainObj.getInstance().getLoginData()
                    .getCompany().getHotline()
                if (number != null) {
                    try {
                        // trim drops leading and trailing spaces and control characters, so " 123
                        // " dials tel:123.
                        val url = "tel:" + number.toString().trim { it <= ' ' }
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    } catch (ex: Exception) {
                        Logger2.log(ex.message)
                    }
                } else {
                    if (MainObj.getInstance().getLoginData() != null) {
                        Toast.makeText(
                            this, "Vui lòng liên hệ "
                                    + MainObj.getInstance().getLoginData()
                                .getCompany()
                                .getHotline(), Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setCancelable(true)
        if (!isFinishing()) alertDialog.show()
    }

    /**
     * OK runs logoutOnSessionEnd2. Nothing is shown while not foreground.
     */
    private fun showSessionEndedNow(activity: MainActivity) {
        if (foreground == true) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.message_dialog_activity_main_your_session_is_over)
                .setPositiveButton(R.string.text_button_ok) { dialog, id ->
                    logoutOnSessionEnd2(
                        activity,
                        dialog
                    )
                }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setCancelable(false)
            if (!activity.isFinishing()) alertDialog.show()
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the task, so back from StartActivity cannot return here.
     * logoutOnKicked does the same steps.
     */
    override fun logoutOnSessionEnd() {
        stopWorking()
        MainObj.getInstance().logout()
        val loginIntent = Intent(this, StartActivity::class.java)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(loginIntent)
        finish()
    }

    override fun logoutOnKicked() {
        stopWorking()
        MainObj.getInstance().logout()
        val loginIntent = Intent(this, StartActivity::class.java)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(loginIntent)
        finish()
    }

    /**
     * The dialog path. Unlike logoutOnSessionEnd, it neither clears the task nor stops the
     * service.
     */
    private fun logoutOnSessionEnd2(activity: MainActivity, di: DialogInterface) {
        di.cancel()
        MainObj.getInstance().logout()
        val loginIntent = Intent(activity, StartActivity::class.java)
        activity.startActivity(loginIntent)
        activity.finish()
    }

    /**
     * Acts only when a HomeFragment passing the `isVisible` check is in content_main. Any other screen
     * ignores the request.
     */
    fun changeVehicle() {
        if (supportFragmentManager.findFragmentById(R.id.content_main) != null) {
            val fragment = supportFragmentManager.findFragmentById(R.id.content_main)
            if (fragment is HomeFragment && fragment.isVisible) {
                // While online, the driver must confirm going offline first. onNeutral unchecks
                // the switch, stops the service, sets status 0 and adds VehicleFragment. When
                // offline, status 0 is set and VehicleFragment added at once.
                if (ForegroundService.isRunning()) {
                    val contentOffline = ContentBtnDialogNotifyNormal(
                        R.drawable.ic_alert_offline, 0, 0,
                        getString(R.string.text_offline), true
                    )
                    val contentCancel = ContentBtnDialogNotifyNormal(
                        R.drawable.ic_alert_cancel, 0,
                        0, getString(R.string.text_cancel), true
                    )

                    DialogUtils.getOrCreate().showNotifyDialog(this, false, R.drawable.ic_alert_sleepi,
                        null, getString(R.string.text_offline_before_change_vehicle),
                        contentOffline, null, contentCancel, object : DialogThreeButtonListener {
                            override fun onNeutral() {
                                binding.appBarMain.btnSwitchCompat.isChecked = false
                                mPresenter.stopAppService()
                                AppPreferences.getInstance(this@MainActivity).setDriverStatus(0)
                                val fragment: Fragment = VehicleFragment()
                                addFragment(fragment, true)
                            }

                            override fun onPositive() {
                            }

                            override fun onNegative() {
                            }
                        })
                } else {
                    AppPreferences.getInstance(this).setDriverStatus(0)
                    val fragment: Fragment = VehicleFragment()
                    addFragment(fragment, true)
                }
            }
        }
    }

    /**
     * Runs on every onResume and shows one dialog per pending notice. Both buttons remove the
     * noti_role_15 key; the call button dials the customer first.
     */
    fun checkPendingNotifications() {
        for (item in AppPreferences.getInstance(this).getNotifications()) {
            val title: String? = item.title
            val content: String? = item.content
            // check is true when there is no customer phone. Then the positive button is hidden
            // and the second label repeats the first.
            val check = if (item.customerPhone.isNullOrEmpty()) true else false
            ConfirmDialog(
                this,
                "Đã xem",
                if (!check) {
                    getString(R.string.call_customer)
                } else "Đã xem",
                title,
                content,
                cancelableOnTouchOutside = false,
                hidePositiveButton = check,
                positiveCallback = { AppPreferences.getInstance(this).removeKey("noti_role_15") },
                negativeCallback = { DialNotifyAction(item, this)() }).show()
        }
    }

    override fun getActivityBase(): BaseActivity<*, *> {
        return this
    }

    /**
     * Separate from the ForegroundService.isRunning used elsewhere. It asks ActivityManager for
     * running services and needs both the class name and the foreground flag to match.
     */
    fun isForegroundServiceRunning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (ForegroundService::class.java.getName() == service.service.className && service.foreground) {
                return true
            }
        }
        return false
    }

    /**
     * Same offline-first flow as changeVehicle. It is gated only on content_main not holding
     * OnTripFragment, and the drawer is not closed.
     */
    private fun onVehicleMenuClicked(view: View) {
        if (supportFragmentManager.findFragmentById(R.id.content_main) !is OnTripFragment) {
            if (ForegroundService.isRunning()) {
                val contentOffline = ContentBtnDialogNotifyNormal(
                    R.drawable.ic_alert_offline, 0, 0,
                    getString(R.string.text_offline), true
                )
                val contentCancel = ContentBtnDialogNotifyNormal(
                    R.drawable.ic_alert_cancel, 0,
                    0, getString(R.string.text_cancel), true
                )
                DialogUtils.getOrCreate().showNotifyDialog(this, false, R.drawable.ic_alert_sleepi,
                    null, getString(R.string.text_offline_before_change_vehicle),
                    contentOffline, null, contentCancel, object : DialogThreeButtonListener {
                        override fun onNeutral() {
                            binding.appBarMain.btnSwitchCompat.isChecked = false
                            mPresenter.stopAppService()
                            AppPreferences.getInstance(this@MainActivity).setDriverStatus(0)
                            addFragment(VehicleFragment(), true)
                        }

                        override fun onPositive() {
                        }

                        override fun onNegative() {
                        }
                    })
            } else {
                AppPreferences.getInstance(this).setDriverStatus(0)
                addFragment(VehicleFragment(), true)
            }
        }
    }

    private fun onServiceClick(view: View) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        Observable.timer(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { addFragment(ServiceManagementFragment(), true) }
            .subscribe({ }, { it.printStackTrace() })
    }

    /**
     * Added with no delay, and skipped while content_main holds OnTripFragment.
     */
    private fun onWalletClick(view: View) {
        if (getCurrentFragment() !is OnTripFragment) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            addFragment(WalletContentFragment(), true)
        }
    }

    private fun onShbClick(view: View) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        Observable.timer(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { addFragment(ShbLoanFragment(), true) }
            .subscribe({ }, { it.printStackTrace() })
    }

    private fun onFavoriteClick(view: View) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        Observable.timer(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { addFragment(FavoriteFragment(), true) }
            .subscribe({ }, { it.printStackTrace() })
    }

    /**
     * Opens HistoryActivity after the same 250 ms delay, with NEW_TASK and PREVIOUS_IS_TOP and the
     * fragment slide animation.
     */
    private fun onHistoryClick(view: View) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        Observable.timer(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                val intent = Intent(this, HistoryActivity::class.java)
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.anim_frg_enter, R.anim.anim_frg_exit)
            }
            .subscribe({ }, { it.printStackTrace() })
    }

    /**
     * The notify, settings and message entries open their activity at once, with the same flags
     * and transition as history.
     */
    private fun onNotifyClick(view: View?) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        val intent: Intent = Intent(this, NotifyActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_frg_enter, R.anim.anim_frg_exit)
    }

    private fun onSettingClick(view: View) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        val intent: Intent = Intent(this, ActivitySetting::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_frg_enter, R.anim.anim_frg_exit)
    }

    private fun onMessageClick(view: View?) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        val intent: Intent = Intent(this, NotifyMessageActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_frg_enter, R.anim.anim_frg_exit)
    }

    private fun onWebsiteClick(view: View) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        val uri: Uri = Uri.parse("http://driver-app.example")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * negativeCallback runs InvokePresenterAction, which calls mPresenter.logout.
     */
    private fun onLogoutClick(view: View?) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        ConfirmDialog(
            this,
            getString(R.string.text_ignore),
            getString(R.string.text_continue),
            getString(R.string.text_button_logout),
            "Bạn có muốn thoát tài khoản này không?",
            negativeCallback = { InvokePresenterAction(this)() }
        ).show()
    }

    /**
     * Called only with enable true in this class. Both branches set the indicator icon, and the
     * flag decides only the home button's display and enabled state.
     */
    private fun setToolbarMode(idIconButtonHome: Int, enable: Boolean) {
        if (actionBar != null) {
            if (enable) {
                actionBar!!.setDisplayShowTitleEnabled(false)
                actionBar!!.setDisplayHomeAsUpEnabled(true)
                actionBar!!.setDisplayShowHomeEnabled(true)
                actionBar!!.setHomeAsUpIndicator(idIconButtonHome)
                supportActionBar!!.setHomeButtonEnabled(true)
            } else {
                actionBar!!.setDisplayShowTitleEnabled(false)
                actionBar!!.setDisplayHomeAsUpEnabled(false)
                actionBar!!.setDisplayShowHomeEnabled(false)
                actionBar!!.setHomeAsUpIndicator(idIconButtonHome)
                supportActionBar!!.setHomeButtonEnabled(false)
            }
        }
    }

    /**
     * Does nothing while the service already runs. Otherwise status 1 and the connecting banner
     * are set first. A null vehicle undoes the status through showVehicleScreen, which writes 0.
     */
    @SuppressLint("MissingPermission")
    private fun goOnline(isFromFreeTrip: Boolean = false) {
        if (!ForegroundService.isRunning()) {
            AppPreferences.getInstance(this).setDriverStatus(1)
            updateConnectionStatus(MainTripTypes.kind.connecting())
            val vehicle = mVehicle
            if (vehicle != null) {
                // Bluetooth vehicles need an enabled adapter. When it is off, the service start
                // moves to onActivityResult, which passes false instead of isFromFreeTrip.
                if (vehicle.getBluetoothDevice() != null) {
                    val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                    mBtAdapter = defaultAdapter
                    if (defaultAdapter == null) {
                        Toast.makeText(this, "Bluetooth không khả dụng với thiết bị này", Toast.LENGTH_LONG).show()
                    } else if (!defaultAdapter.isEnabled) {
                        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestEnableBluetooth)
                    } else {
                        mPresenter.startAppService(isFromFreeTrip, true)
                        enableBluetooth()
                    }
                } else {
                    mPresenter.startAppService(isFromFreeTrip, true)
                }
                // Prevent toggling again for a moment
                binding.appBarMain.btnSwitchCompat.isEnabled = false
                // Locks the switch for 1000 ms. The 1 ms ticks do nothing, and only onFinish
                // re-enables it.
                object : CountDownTimer(1000L, 1L) {
                    override fun onFinish() {
                        binding.appBarMain.btnSwitchCompat.isEnabled = true
                    }

                    override fun onTick(millisUntilFinished: Long) {}
                }.start()
            } else {
                Toast.makeText(this, "Xe chưa được chọn", Toast.LENGTH_LONG).show()
                showVehicleScreen()
                mPresenter.stopAppService()
            }
        }
    }

    /**
     * Posts a RetryEvent to EventBus subscribers and locks the switch for 1000 ms, like goOnline.
     */
    private fun goOffline() {
        AppPreferences.getInstance(this).setDriverStatus(0)
        hideConnectionStatus()
        hideQueueButton()
        EventBus.getDefault().post(RetryEvent())
        mPresenter.stopAppService()
        // Prevent toggling again for a moment
        binding.appBarMain.btnSwitchCompat.isEnabled = false
        object : CountDownTimer(1000L, 1L) {
            override fun onFinish() {
                binding.appBarMain.btnSwitchCompat.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    /**
     * The flag must be set before the switch is checked, because the listener reads it during the
     * change. If the switch is already checked, no change fires and the flag stays set.
     */
    fun turnOnFromFreeTrip() {
        isFromFreeTrip = true
        binding.appBarMain.btnSwitchCompat.isChecked = true
    }

    fun setGpsToggleOn() {
        binding.appBarMain.btnSwitchCompat.isChecked = true
    }

    fun setGpsToggleOff() {
        binding.appBarMain.btnSwitchCompat.isChecked = false
    }

    fun stopWorking() {
        mPresenter.stopAppService()
    }

    fun endSession() {
        mPresenter.stopAppService()
        showSessionTimeoutDialog()
    }

    fun restartService() {
        mPresenter.startAppService(false, true)
    }

    /**
     * Unchecking the switch also runs goOffline through the listener when one is installed.
     */
    fun forceLogout(message: String?) {
        mPresenter.stopAppService()
        MainObj.getInstance().logout()
        binding.appBarMain.btnSwitchCompat.isChecked = false
        showSessionTimeoutDialog(message)
    }

    /**
     * True only with a non-zero driver type and a stored master token.
     */
    fun isLoggedIn(): Boolean {
        return MainObj.getInstance().getLoginData().getDriverType() != 0
                && AppPreferences.getInstance(this).getMasterToken() != null
    }

    /**
     * Only ever shows the navLinkVnpay entry. Nothing here hides it again.
     */
    fun showLinkVnpay() {
        if (MainObj.getInstance().getLoginData().enableLinkVnpay) {
            binding.navLinkVnpay.visibility = View.VISIBLE
        }
    }

    /**
     * A status other than 1 opens HomeFragment, while status 1 or missing loginData opens
     * VehicleFragment. Example: status 0 goes home and status 1 goes to the vehicle screen.
     */
    override fun openDefaultScreen() {
        if (loginData != null) {
            if (loginData!!.getStatus() != 1) {
                showHomeScreen()
            } else {
                showVehicleScreen()
            }
        } else {
            showVehicleScreen()
        }
        setupSwitchListener()
        // A wallet push (role 3) opens the wallet, whose first page is the history.
        if (intent.getBooleanExtra("SHOW_HISTORY_WALLET", false)) onWalletClick(binding.myWallet)
    }

    /**
     * Keeps the new HomeFragment in homeFragment and shows the favourite-point entry for driver
     * type 1. It then loads favourite points, handing over a PostEventAction that posts a
     * PlaceholderEvent.
     */
    override fun showHomeScreen() {
        homeFragment = HomeFragment()
        replaceFragment(homeFragment, false)
        setupSwitchListener()
        showLinkVnpay()
        if (MainObj.getInstance().getLoginData().getDriverType() == 1) {
            binding.navFavoritePoint.visibility = View.VISIBLE
        }
        loadDriverConfig()
    }

    override fun showVehicleScreen() {
        // Writes status 0 before showing the screen, so any earlier online status is reset.
        AppPreferences.getInstance(this).setDriverStatus(0)
        replaceFragment(VehicleFragment(), false)
        showLinkVnpay()
        if (MainObj.getInstance().getLoginData().getDriverType() == 1) {
            binding.navFavoritePoint.visibility = View.VISIBLE
        }
    }

    override fun showOtpInput() {
        val bundle = Bundle()
        val fragment: Fragment = PinCodeFragment()
        bundle.putString("page_type", "SKYSOFT")
        bundle.putString("title", "Nhập mã OTP")
        fragment.arguments = bundle
        // The current content fragment becomes the target with request code 140, so
        // PinCodeFragment can report back to it.
        fragment.setTargetFragment(supportFragmentManager.findFragmentById(idContentView), 140)
        addFragment(fragment, true)
    }

    override fun showServerDisconnect() {
        runOnUiThread {
            setGpsToggleOff()
            // A new dialog is built on each call and replaces the stored one. The isShowing check
            // therefore looks only at this fresh instance. The earlier one is cancelled first.
            dialogServerDisconnectSocket?.cancel()
            dialogServerDisconnectSocket = DialogConfirmWithIcon(
                this,
                cancelTouchOutside = false,
                iconResId = R.drawable.ic_cloud_disconnect,
                titleText = getString(R.string.warring),
                message = getString(R.string.server_disconnect_socket),
                leftButtonText = "Kết nối lại"
            )
            if (!dialogServerDisconnectSocket!!.isShowing) {
                dialogServerDisconnectSocket!!.show()
            }
        }
    }

    /**
     * Colours and labels the banner for each state. Connected: a visible banner fades out, and a
     * hidden one is shown and faded out after a 500 ms start offset. Connecting: shown and left
     * up. Disconnected: shown, and faded out only when the service is not running. A GONE banner
     * matches no branch and only gets the new colour and text.
     */
    override fun updateConnectionStatus(statusConnection: Int) {
        runOnUiThread {
            val animShow = AnimationUtils.loadAnimation(this, R.anim.anim_show_tv_connect)
            val animHide = AnimationUtils.loadAnimation(this, R.anim.anim_hide_tv_connect)
            when (statusConnection) {
                MainTripTypes.kind.connected() -> {
                    binding.appBarMain.tvConnection2.setBackgroundColor(ContextCompat.getColor(this, R.color.blue))
                    binding.appBarMain.tvConnection2.text = getString(R.string.conneccted)
                    if (binding.appBarMain.tvConnection2.visibility == View.VISIBLE) {
                        binding.appBarMain.tvConnection2.startAnimation(animHide)
                        animHide.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                binding.appBarMain.tvConnection2.visibility = View.INVISIBLE
                            }
                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                    } else if (binding.appBarMain.tvConnection2.visibility == View.INVISIBLE) {
                        binding.appBarMain.tvConnection2.visibility = View.VISIBLE
                        binding.appBarMain.tvConnection2.startAnimation(animShow)
                        animHide.startOffset = 500L
                        binding.appBarMain.tvConnection2.startAnimation(animHide)
                        animHide.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                binding.appBarMain.tvConnection2.visibility = View.INVISIBLE
                            }
                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                    }
                }
                MainTripTypes.kind.connecting() -> {
                    binding.appBarMain.tvConnection2.setBackgroundColor(ContextCompat.getColor(this, R.color.LawnGreen))
                    binding.appBarMain.tvConnection2.text = getString(R.string.connecting)
                    if (binding.appBarMain.tvConnection2.visibility == View.INVISIBLE) {
                        binding.appBarMain.tvConnection2.visibility = View.VISIBLE
                        binding.appBarMain.tvConnection2.startAnimation(animShow)
                    }
                }
                MainTripTypes.kind.disconnected() -> {
                    binding.appBarMain.tvConnection2.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
                    binding.appBarMain.tvConnection2.text = getString(R.string.disconnect)
                    if (binding.appBarMain.tvConnection2.visibility == View.VISIBLE) {
                        if (!ForegroundService.isRunning()) {
                            binding.appBarMain.tvConnection2.startAnimation(animHide)
                            animHide.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {}
                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.appBarMain.tvConnection2.visibility = View.INVISIBLE
                                }
                                override fun onAnimationRepeat(animation: Animation?) {}
                            })
                        }
                    } else if (binding.appBarMain.tvConnection2.visibility == View.INVISIBLE) {
                        binding.appBarMain.tvConnection2.visibility = View.VISIBLE
                        binding.appBarMain.tvConnection2.startAnimation(animShow)
                        if (!ForegroundService.isRunning()) {
                            animHide.startOffset = 500L
                            binding.appBarMain.tvConnection2.startAnimation(animHide)
                            animHide.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {}
                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.appBarMain.tvConnection2.visibility = View.INVISIBLE
                                }
                                override fun onAnimationRepeat(animation: Animation?) {}
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Always plays the hide animation, even on a hidden banner, and resets the banner to the red
     * disconnected label.
     */
    fun hideConnectionStatus() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_hide_tv_connect)
        val tvConnection2 = binding.appBarMain.tvConnection2
        tvConnection2.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
        tvConnection2.text = getString(R.string.disconnect)
        tvConnection2.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                tvConnection2.visibility = View.INVISIBLE
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Three states: no vehicle, a vehicle without an available service, or an available one that
     * fills both toolbar titles and shows the switch. Example: code 12 and plate P give the
     * vehicle string followed by "12 (P)". No code with model M gives "M - P".
     */
    fun updateVehicleInfo() {
        val vehicle = MainObj.getInstance().getVehicle()
        mVehicle = vehicle
        if (vehicle != null) {
            if (vehicle.isServiceAvailable()) {
                mVehicle = vehicle
                binding.appBarMain.titleToolBar.visibility = View.VISIBLE
                binding.appBarMain.titleLicensePlate.visibility = View.VISIBLE
                binding.appBarMain.titleToolBar.text = vehicle.getServiceName()
                binding.appBarMain.titleLicensePlate.text = if (vehicle.getVehicleCode() != null)
                    getString(R.string.vehicle) + " " + vehicle.getVehicleCode() + " (" + vehicle.getLicensePlate() + ")"
                else vehicle.getVehicleModel() + " - " + vehicle.getLicensePlate()
                showBtnReady(true)
                binding.tvLicensePlateNav.visibility = View.VISIBLE
                binding.tvLicensePlateNav.text = vehicle.getLicensePlate()
            } else {
                binding.tvLicensePlateNav.visibility = View.GONE
                showBtnReady(false)
                binding.appBarMain.titleLicensePlate.visibility = View.GONE
                binding.appBarMain.titleToolBar.text = getString(R.string.service_not_available)
            }
        } else {
            binding.tvLicensePlateNav.visibility = View.GONE
            showBtnReady(false)
            binding.appBarMain.titleLicensePlate.visibility = View.GONE
            binding.appBarMain.titleToolBar.text = getString(R.string.service_is_empty)
        }
    }

    fun loadDriverConfig() {
        mPresenter.loadFavoritePoints(PostEventAction())
    }

    /**
     * Returns the presenter's BehaviorSubject, which replays its latest value to each new
     * subscriber.
     */
    fun getConnectionSubject(): BehaviorSubject<Int> {
        return mPresenter.balanceSubject()
    }

    private fun checkPermissions() {
        PermissionChecker.requestPermissions(this)
    }

    private fun registerLostUpdateReceiver() {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                stateLocation,
                IntentFilter("LOST_UPDATE_LOCATION")
            )
        mPresenter.registerStateReceiver()
    }

    private fun unregisterLostLocationReceiver() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(stateLocation)
    }

    /**
     * false makes the banner GONE, after which updateConnectionStatus only recolours it.
     */
    fun setConnectionBannerVisible(isShow: Boolean) {
        binding.appBarMain.tvConnection2.isVisible = isShow
    }

    /**
     * false makes the switch GONE, unlike hideSwitchReady, which uses INVISIBLE.
     */
    fun showBtnReady(isShow: Boolean) {
        binding.appBarMain.btnSwitchCompat.apply {
            isVisible = isShow
        }
    }

    fun setActionBarVisible(isShow: Boolean) {
        if (actionBar != null) {
            if (isShow) actionBar!!.show() else actionBar!!.hide()
        }
    }

    fun setDrawerLocked(locked: Boolean) {
        val layout = binding.drawerLayout
        if (locked) {
            // LOCKED_CLOSED keeps the drawer shut and blocks opening it by swipe.
            layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.content_main)
    }

    fun isChatFragmentShown(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_main)
        return fragment is ChatFragment && fragment.isVisible
    }

    /**
     * Hides the action bar and adds ChatFragment, unless a visible one is already in content_main.
     */
    fun openChatIfNeeded(showFragment: Boolean) {
        if (showFragment && !isChatFragmentShown()) {
            setActionBarVisible(false)
            addFragment(ChatFragment(), true)
        }
    }

    /**
     * Opens CategoryProfileFragment, while the header tap opens ProfileFragment. Both are skipped
     * while content_main holds OnTripFragment.
     */
    fun openProfile() {
        if (supportFragmentManager.findFragmentById(R.id.content_main) !is OnTripFragment) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            addFragment(CategoryProfileFragment(), true)
        }
    }

    /**
     * callback.onConfirm runs only after the presenter's turn-off call succeeds; a refusal shows the
     * server's message and calls onCancel. Cancel calls onCancel at once.
     */
    fun showFavoriteRouteConfirm(callback: CheckoutListener) {
        ConfirmDialog(
            this, getString(R.string.text_cancel), getString(R.string.text_accept),
            "Tắt điều hướng", "Bạn có chắc chắn muốn tắt điều hướng đến điểm yêu thích này?", false,
            false, positiveCallback = { callback.onCancel() },
            negativeCallback = { mPresenter.inactivateFavoritePoint { ResultCallback(FavoritePointCallbacks.FavoritePointCallback(this, object : MainRouter {
                override fun goBack() = callback.onConfirm()
                override fun openScreen(name: String) = callback.onCancel()
            }))(it) } }).show()
    }

    /**
     * Only forwards the trip state to the presenter.
     */
    fun showPaymentMethod(state: TripStatus) {
        mPresenter.sendTripState(state)
    }

        /**
         * Discards its value. LongIgnoreHandler2 to 4 and VnpayCallbacks.LongIgnoreHandler are
         * identical.
         */
        object LongIgnoreHandler : (Long?) -> Unit { override fun invoke(value: Long?) {} }

        object LongIgnoreHandler2 : (Long?) -> Unit { override fun invoke(value: Long?) {} }

        object LongIgnoreHandler3 : (Long?) -> Unit { override fun invoke(value: Long?) {} }

        object LongIgnoreHandler4 : (Long?) -> Unit { override fun invoke(value: Long?) {} }

        /**
         * Logs the error message with a fixed prefix. ShbErrorLogger2 and 3 are identical.
         */
        object ShbErrorLogger : (Throwable) -> Unit {
            override fun invoke(error: Throwable) { Logger2.logError("Shb exception : " + error.message) }
        }

        object ShbErrorLogger2 : (Throwable) -> Unit {
            override fun invoke(error: Throwable) { Logger2.logError("Shb exception : " + error.message) }
        }

        object ShbErrorLogger3 : (Throwable) -> Unit {
            override fun invoke(error: Throwable) { Logger2.logError("Shb exception : " + error.message) }
        }

        object ErrorLogger : (Throwable) -> Unit {
            override fun invoke(error: Throwable) { Logger2.logError(error.message.toString()) }
        }

        object MainBindingInflater : (LayoutInflater) -> ActivityMain2Binding {
            override fun invoke(inflater: LayoutInflater) = ActivityMain2Binding.inflate(inflater)
        }

        /**
         * Ignores both buttons. showPopupPaided uses it.
         */
        object EmptyConfirmListener : ConfirmActionListener {
            override fun onPositive() {}
            override fun onNegative() {}
        }

        class LocationCheckCallbacks {
            /**
             * Ignores the location check result.
             */
            class EmptyBoolListener : LocationChecker.LocationCheckListener {
                override fun onResult(hasUpdate: Boolean) {}
            }
        }

        class VnpayCallbacks {
            object VnpayErrorLogger : (Throwable) -> Unit {
                override fun invoke(error: Throwable) { Logger2.logError("vnpay exception : " + error.message) }
            }

            object LongIgnoreHandler : (Long?) -> Unit { override fun invoke(value: Long?) {} }
        }

        class FavoritePointCallbacks {
            /**
             * Wraps a MainRouter. openScreen toasts the message and then delegates, and goBack
             * removes favorite_point_active and then delegates.
             */
            class FavoritePointCallback(
                private val activity: MainActivity,
                private val router: MainRouter,
            ) : MainRouter {
                override fun openScreen(message: String) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    router.openScreen(message)
                }

                override fun goBack() {
                    AppPreferences.getInstance(activity).removeKey("favorite_point_active")
                    router.goBack()
                }
            }
        }

        class InvokePresenterAction(val activity: MainActivity) : () -> Unit {
            override fun invoke() {
                activity.mPresenter.logout()
            }
        }

        class PostEventAction : MainListener {
            override fun onAction() {
                EventBus.getDefault().post(PlaceholderEvent())
            }
        }

        /**
         * Maps a retry role to the presenter call to repeat. Any other role does nothing.
         */
        class RoleActionDispatcher(
            private val role: Int,
            private val activity: MainActivity,
        ) : () -> Unit {
            override fun invoke() {
                when (role) {
                    MainRequestCodes.codes.retryResume() -> activity.mPresenter.onResume()
                    MainRequestCodes.codes.retryResumeTrip() -> activity.mPresenter.resumeTrip()
                    MainRequestCodes.codes.retryLoadConfig() -> activity.mPresenter.loadConfig(activity)
                }
            }
        }

        /**
         * Dials the notice's date field when it is non-empty and logs a failed dial. The notice is
         * marked read either way.
         */
        class DialNumberAction(
            val mess: NotifyItem,
            val activity: MainActivity,
        ) : () -> Unit {
            override fun invoke() {
                if (!mess.date.isNullOrEmpty()) {
                    try {
                        activity.startActivity(Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + mess.date!!.trim { it <= ' ' })))
                    } catch (e: Exception) {
                        Logger2.logError(e.message)
                    }
                }
                AppPreferences.getInstance(activity).markNotificationRead(CustomerNotice(
                    mess.title,
                    mess.message,
                    mess.date,
                    0L,
                    true))
            }
        }

        /**
         * Dials customerPhone when present, and removes noti_role_15 whether or not the dial
         * worked.
         */
        class DialNotifyAction(
            val mess: CustomerNotice,
            val activity: MainActivity,
        ) : () -> Unit {
            override fun invoke() {
                if (!mess.customerPhone.isNullOrEmpty()) {
                    try {
                        activity.startActivity(Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + mess.customerPhone!!.trim { it <= ' ' })))
                    } catch (e: Exception) {
                        Logger2.logError(e.message)
                    }
                }
                AppPreferences.getInstance(activity).removeKey("noti_role_15")
            }
        }

        class EmptyMessageInvoker(
            private val router: MainRouter,
        ) : () -> Unit {
            override fun invoke() {
                router.openScreen("")
            }
        }

        /**
         * Sets the connection banner INVISIBLE when the animation ends. HideLayoutListener2 to 4
         * do the same, and HideOnAnimationEndListener does it for any TextView.
         */
        class HideLayoutListener(private val activity: MainActivity) : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) { activity.binding.appBarMain.tvConnection2.visibility = View.INVISIBLE }
            override fun onAnimationRepeat(animation: Animation) {}
        }

        class HideLayoutListener2(private val activity: MainActivity) : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) { activity.binding.appBarMain.tvConnection2.visibility = View.INVISIBLE }
            override fun onAnimationRepeat(animation: Animation) {}
        }

        class HideLayoutListener3(private val activity: MainActivity) : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) { activity.binding.appBarMain.tvConnection2.visibility = View.INVISIBLE }
            override fun onAnimationRepeat(animation: Animation) {}
        }

        class HideLayoutListener4(private val activity: MainActivity) : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) { activity.binding.appBarMain.tvConnection2.visibility = View.INVISIBLE }
            override fun onAnimationRepeat(animation: Animation) {}
        }

        class HideOnAnimationEndListener(private val view: TextView) : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) { view.visibility = View.INVISIBLE }
            override fun onAnimationRepeat(animation: Animation) {}
        }

        /**
         * Same offline steps as the neutral button in changeVehicle, with VehicleFragment added to
         * the back stack.
         */
        class VehicleFragmentDialogListener(
            private val activity: MainActivity,
        ) : DialogThreeButtonListener {
            override fun onPositive() {}
            override fun onNegative() {}
            override fun onNeutral() {
                activity.binding.appBarMain.btnSwitchCompat.isChecked = false
                activity.mPresenter.stopAppService()
                AppPreferences.getInstance(activity).setDriverStatus(0)
                activity.addFragment(VehicleFragment(), addToBackStack = true)
            }
        }

    companion object {
        /**
         * Window in milliseconds for the second back press.
         */
        private val backPressDelay = 2000
        /**
         * Provider-change action used by gpsLocationReceiver's filter and its match.
         */
        private val locationAction = "android.location.PROVIDERS_CHANGED"
        /**
         * Boolean intent extra that onNewIntent checks to open the trip screen.
         */
        val newPushBookingAction = "NEW_PUSH_BOOKING"
        /**
         * Request code of the system bluetooth prompt, matched in onActivityResult.
         */
        val requestEnableBluetooth = 2
        /**
         * Shared by all instances. It is set in onResume and cleared only in onDestroy.
         */
        var resumed = false
        /**
         * Shared by all instances. It is true between onResume and onPause, and the dialog methods
         * read it.
         */
        var foreground = false
    }
}
