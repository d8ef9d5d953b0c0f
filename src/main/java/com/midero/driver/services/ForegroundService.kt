package com.midero.driver.services

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.notification.NotificationHelper
import app.trip.AppConstants
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.controllers.QueueCheck
import com.midero.driver.db.daoimpl.LocationDaoImpl
import com.midero.driver.model.`object`.DriverTracking
import com.midero.driver.model.eventbus.BookingInfoEvent
import com.midero.driver.model.eventbus.DisplayMessageEvent
import com.midero.driver.model.eventbus.LocationEvent2
import com.midero.driver.model.eventbus.ReloadEvent
import com.midero.driver.model.eventbus.StatusEvent
import com.midero.driver.receiver.LocationUpdateBroadcastReceiver
import com.midero.driver.screen.ontrip.OnTripActivity
import com.midero.driver.screen.ontrip.waiting.WaitingConstants
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.DateUtils
import com.midero.driver.utils.DriverSocketClient
import com.midero.driver.utils.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The location foreground service that keeps the driver online. Started by
 * MainActivityPresenterImpl.startAppService (extra FROM_FREE_TRIP) and stopped by its stopAppService.
 * It connects DriverSocketClient with the saved token and vehicle, says "ready" once the socket
 * reports connected, sends each position from LocationTracker2 and keeps it in the local track,
 * and opens OnTripActivity with the booking ringtone when a booking is offered.
 */
class ForegroundService : Service(), LocationUpdateListener {
    private var locationTracker: LocationTracker2? = null
    private var locationDao: LocationDaoImpl? = null
    private var ringtone: Ringtone? = null
    private var inQueueZone = false
    private var locationDisposable: io.reactivex.disposables.Disposable? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = true
        locationDao = LocationDaoImpl(this)
        EventBus.getDefault().register(this)
        // Fixes Play services delivers to LocationUpdateBroadcastReceiver (LocationTracker2's PendingIntent target) count as well.
        locationDisposable = LocationUpdateBroadcastReceiver.locationSubject.subscribe { onLocationUpdated(it, it.speed) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = NotificationHelper(this).buildServiceNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NotificationHelper.SERVICE_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NotificationHelper.SERVICE_NOTIFICATION_ID, notification)
        }
        connectSocket()
        if (locationTracker == null) locationTracker = LocationTracker2(this, this)
        return START_STICKY
    }

    /**
     * Reads the socket address, token and selected vehicle from the session. Without an address
     * or a token the service cannot work: ReloadEvent tells the main screen (error 147).
     */
    private fun connectSocket() {
        val prefs = AppPreferences.getInstance(this)
        val socketUrl = prefs.getString(AppPreferences.PrefKeys.mainSocketUrl)
        val token = prefs.masterToken
        if (socketUrl.isNullOrEmpty() || token.isNullOrEmpty()) {
            EventBus.getDefault().post(ReloadEvent())
            return
        }
        val vehicle = MainObj.getInstance().getVehicle()
        val location = MainObj.getInstance().lastLocation
        val curLocation = if (location != null) "${location.latitude},${location.longitude}" else ""
        DriverSocketClient.getInstance().connect(
            socketUrl, token, AppConstants.APP_NAME, AppConstants.LANGUAGE,
            "" + (vehicle?.getServiceId() ?: ""), curLocation, MainObj.getInstance().getDriverId() ?: "",
            vehicle?.getVehicleId() ?: 0, vehicle?.getLicensePlate() ?: "", "" + prefs.getDriverStatus()
        )
    }

    /** Every (re)connect of the socket is followed by "ready", which puts the driver online. */
    @Subscribe
    fun onSocketConnected(event: StatusEvent) {
        if (event.isStatus) DriverSocketClient.getInstance().sendDriverReady()
    }

    /** A server-side disconnect ("io server disconnect") is shown as a notification as well. */
    @Subscribe
    fun onSocketDisconnected(event: DisplayMessageEvent) {
        if ("io server disconnect" == event.message) NotificationHelper(this).showSocketLostNotification()
    }

    /**
     * A manual booking: it becomes the offered trip, the ringtone from `setting_ringtone` plays,
     * and the waiting screen (OnTripActivity) opens over whatever is shown.
     */
    @Subscribe
    fun onBooking(event: BookingInfoEvent) {
        val booking = event.newTripBooking ?: return
        MainObj.lastOfferedBooking = booking
        playRingtone()
        val intent = Intent(this, OnTripActivity::class.java)
        intent.putExtra(WaitingConstants.KEY_OPEN_TRIP, true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /** typeRingtone 0 = the app's own tone, 1 = alarm, 2 = notification, 3 = phone ringtone; maxVolume plays it at the stream's max. */
    private fun playRingtone() {
        try {
            val setting = AppPreferences.getInstance(this).getRingtoneSetting()
            // "Max volume" raises the ring stream, the one the tone plays on, to its max.
            if (setting?.maxVolume == true) {
                val audio = getSystemService(AUDIO_SERVICE) as AudioManager
                audio.setStreamVolume(AudioManager.STREAM_RING, audio.getStreamMaxVolume(AudioManager.STREAM_RING), 0)
            }
            val uri: Uri = when (setting?.typeRingtone ?: 0) {
                1 -> RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                2 -> RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                3 -> RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                else -> Uri.parse("android.resource://" + packageName + "/" + R.raw.ringtone_main)
            }
            ringtone?.stop()
            ringtone = RingtoneManager.getRingtone(this, uri)
            ringtone?.play()
        } catch (e: Exception) {
            Logger2.logError("ringtone: " + e.message)
        }
    }

    override fun onTrackingStarted() {
        Logger2.log("location tracking without Play services")
    }

    /**
     * Each position is kept as the session's last location, posted as LocationEvent2 for the
     * screens, sent to the server and stored in the local track; then the queue check runs.
     */
    override fun onLocationUpdated(location: Location, accuracy: Float) {
        MainObj.getInstance().setLocation(location)
        EventBus.getDefault().post(LocationEvent2(location, location.bearing))
        val driverId = MainObj.getInstance().getDriverId() ?: ""
        val socket = DriverSocketClient.getInstance()
        socket.sendCurrentLocation(DriverTracking(driverId, "", location, location.bearing.toDouble()).toJson())
        locationDao?.insertLocation(
            location, driverId, socket.isConnected(),
            DateUtils.formatMillis(System.currentTimeMillis()), location.speed.toInt()
        )
        checkQueue(location)
    }

    /** Entering the radius of the active queue is announced once, until the driver leaves it. */
    private fun checkQueue(location: Location) {
        val near = QueueCheck.isNearQueue(location)
        if (near && !inQueueZone) {
            NotificationHelper(this).showCheckQueueNotification(getString(R.string.app_name) + ": " +
                    (MainObj.getInstance().getActiveQueue()?.address ?: ""))
        }
        inQueueZone = near
    }

    override fun onDestroy() {
        running = false
        EventBus.getDefault().unregister(this)
        locationDisposable?.dispose()
        ringtone?.stop()
        locationTracker?.stopLocationUpdates()
        locationDao?.dispose()
        // The meter link closes with the driving service, as MainActivity.enableBluetooth turns it on.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.midero.blt.TURN_OFF_SERVICE_BLUETOOTH"))
        DriverSocketClient.getInstance().disconnect()
        DriverSocketClient.getInstance().clearSocket()
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        private var running = false

        @JvmStatic
        fun isRunning(): Boolean = running

        @JvmStatic
        fun isServiceRunning(): Boolean = running
    }
}
