/*
 * Runs the driver's main screen logic. It fetches the server config, or only the trip status while
 * the config is still fresh, and stores the config. It then rebuilds the local service and vehicle
 * tables and routes the view by the server status. Resuming a trip calls the resume API; if the
 * foreground service is not running, it starts the service and finishes later in the StatusEvent
 * subscriber, with pendingConnect and the stored driver status (2 or 3) carrying the context
 * across. Bluetooth broadcasts from a local receiver become values on stateSubject, and EventBus
 * events from the service update the connection status and error dialogs. Construction registers
 * with EventBus, and onDestroy must run to cancel requests, unregister the receiver and leave
 * EventBus.
 */
package com.midero.driver.screen.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import app.trip.TripStatus
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.db.MideroDB
import com.midero.driver.model.bindview.VehicleBindView
import com.midero.driver.model.eventbus.ErrorMessageEvent
import com.midero.driver.model.eventbus.InfoMessageEvent
import com.midero.driver.model.eventbus.CloseDialogEvent
import com.midero.driver.model.eventbus.MessageEvent
import com.midero.driver.model.eventbus.PingEvent
import com.midero.driver.model.eventbus.ReloadEvent
import com.midero.driver.model.eventbus.StatusEvent
import com.midero.driver.model.eventbus.AvailabilityEvent
import com.midero.driver.model.eventbus.DisplayMessageEvent
import com.midero.driver.model.`object`.PhoneInfo
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.model.response.FavoriteResponse
import com.midero.driver.model.response.FavoriteResponse.FavoritePoint
import com.midero.driver.model.response.LogoutResponse
import com.midero.driver.model.response.NewTripBooking
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.BookingInfo
import com.midero.driver.network.dto.ConfigData
import com.midero.driver.network.dto.FraudReasonResponse
import com.midero.driver.network.dto.StatusConfigResponse
import com.midero.driver.services.ForegroundService
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.JsonUtils
import com.midero.driver.utils.Logger2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mapper.ServiceMapper
import mapper.VehicleEntityMapper
import mapper.VehicleMapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements MainActivityView for a MainPresenter view, using the view and context it gets from
 * BasePresenter. Network calls run on the io scheduler and report back on the main thread, so
 * every view call in the success and error callbacks happens on the main thread.
 */
class MainActivityPresenterImpl(mView: MainPresenter) : BasePresenter<MainPresenter>(mView),
    MainActivityView {

    /**
     * Most network calls add their subscription here so that onDestroy can cancel them with one
     * clear().
     */
    val disposables = CompositeDisposable()
    /**
     * Holds the last config passed to handleConfig and stays null until the first successful
     * config load in this presenter. resetBookingState depends on it being set, and
     * loadFavoritePoints loads anyway while it is null.
     */
    private var config: ConfigData? = null
    /**
     * Set when onResume or resumeTrip had to start the foreground service. listenConnected clears
     * it on the next StatusEvent, so only that event finishes the resume.
     */
    private var pendingConnect = false
    /**
     * Also decides whether the searching-for-device message is shown in stateReceiver. Only the
     * already-running branches of the resume calls and listenConnected reset it to false.
     */
    private var connecting = false

    /**
     * This reports the connecting flag, not the service state. It is true from onResume or
     * resumeTrip until the connection completes.
     */
    override fun isServiceRunning(): Boolean {
        return connecting
    }

    /** The chosen vehicle has a Bluetooth taxi meter, so driving needs Bluetooth on. */
    override fun isRequireBluetooth(): Boolean = MainObj.getInstance().getVehicle()?.getBluetoothDevice() != null

    /**
     * getVehicle calls this on the main thread once the fetched vehicles have been written to the
     * database. It is not called when the fetch fails.
     */
    interface VehicleLoadListener {
        fun onLoaded()
    }

    init {
        // Registering on construction lets events from the service reach the @Subscribe methods.
        // EventBus keeps a reference to this presenter until onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * Returns true when no vehicle with a plate is selected, which tells startAppService to start
     * the service itself. Otherwise it returns false at once and leaves the asynchronous
     * paired-vehicle check to choose between starting the service and asking for an OTP. Example:
     * an empty plate returns true; a set plate with a server answer of paired=false shows the OTP
     * input, and the service stays off.
     */
    private fun checkVehicleAndRequest(isFreeTrip: Boolean): Boolean {
        val plate = MainObj.getInstance().selectedVehicle()?.plate

        // ================= 1. CHẶN NGƯỜI CHƯA CHỌN XE =================
        if (plate == null || plate.isEmpty()) {
            return true
        }

        val vehicle = MainObj.getInstance().selectedVehicle()
        if (vehicle == null) {
            return true
        }

        // A vehicle without an id is sent as an empty string.
        val vehicleId = vehicle.getVehicleId()?.toString() ?: ""

        disposables.add(
            ApiClient.getApiService()
                .validatePairedVehicle(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        view.hideLoading()

                        // A success value other than 1 is treated like an unpaired vehicle, so the
                        // OTP input is shown rather than an error.
                        if (response.success == 1) {
                            if (response.data.paired) {
                                // ================= 2. CHO PHÉP KẾT NỐI =================
                                if (!ForegroundService.isRunning()) {
                                    val intent = Intent(context, ForegroundService::class.java)
                                    intent.putExtra("FROM_FREE_TRIP", isFreeTrip)
                                    context?.startService(intent)
                                }
                                view.hideLoading()
                            } else {
                                view.showOtpInput()
                            }
                        } else {
                            view.showOtpInput()
                        }
                    },
                    { error ->
                        view.hideLoading()
                        // Shared error mapping used by every request in this class: each of the
                        // three app exception types gets its own dialog, and anything else is
                        // shown as code 999 with the exception message.
                        when (error) {
                            is LimitException -> view.showLimitError()
                            is ValidationException -> view.showValidationError()
                            is StateException -> view.showStateError()
                            else -> view.showErrorCode(999, "" + error.message)
                        }
                    }
                )
        )

        // False means the caller must neither start the service nor hide the loading itself,
        // because the callbacks above do both.
        return false
    }


    /**
     * Order of steps: persist the config JSON, publish it to MainObj and the field, copy
     * bookingTimeout, rebuild services, push the device token, check for an update, then sync
     * vehicles and the heat map.
     */
    private fun handleConfig(configData: ConfigData, version: Int) {
        // The config is saved as JSON under data_config so it survives restarts, while MainObj and
        // the config field get the live object.
        val jsonString: String = JsonUtils.toJson(configData)
        AppPreferences.getInstance(context).setString("data_config", jsonString)
        MainObj.getInstance().setConfig(configData)
        config = configData
        // bookingTimeout is copied to preferences under "waiting_booking".
        AppPreferences.getInstance(context).setInt("waiting_booking", configData.appInfo.bookingTimeout)

        // Skipped when there is no context. The service table is emptied first and refilled only
        // after the delete completes, so it ends up holding just this config's services. Each
        // entity is stamped with the time it is mapped.
        context?.let {
            MideroDB.getDatabase(it).serviceDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val mapper = ServiceMapper()

                    val entities = configData.services.toList().map {
                        mapper.map(it, System.currentTimeMillis())
                    }

                    MideroDB.getDatabase(it).serviceDao()
                        .insertAll(entities)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ }, { ex -> Logger2.logError("exception = " + ex.message) })
                }, { ex -> Logger2.logError("exception = " + ex.message) })
        }

        // The messaging token is pushed again on every config load.
        sendDeviceToken()

        // check update
        try {
            // Example: version 10 with curVersion "12" shows the forced update and returns, so
            // vehicles and the heat map are not synced. Version 12 with curVersion "12" and
            // minVersion "14" shows the optional notice and then carries on.
            val currentVersion = version

            // Bắt buộc update
            if (currentVersion < configData.appInfo.curVersion.toInt()) {
                view.showForceUpdateDialog(configData.appInfo.linkUpdate)
                return
            }
            // Update tùy chọn
            if (currentVersion >= configData.appInfo.curVersion.toInt()
                && currentVersion < configData.appInfo.minVersion.toInt()
            ) {
                view.showNotification(configData.appInfo.linkUpdate)
            }

        } catch (e: NumberFormatException) {
            Logger2.logError(e.message)
        }

        // sync vehicle
        getVehicle(object : VehicleLoadListener {
            override fun onLoaded() {
                // Chỉ chạy tiếp khi vehicle đã lưu xong
                resetBookingState()
            }
        })

        // load heat map
        loadHeatMap()
    }

    /**
     * Needs config to be set, which handleConfig does before it calls getVehicle. A booking status
     * of "FEE" keeps the journey's bookingId as the trip whose fee is still to be sent; any other
     * value clears that record. Both branches blank the status so a later call does not repeat
     * this, and then the config's status drives the routing.
     */
    private fun resetBookingState() {
        if ("FEE" == config!!.getStatusBooking()) {
            AppPreferences.getInstance(context)
                .setTripSendFeeId(config!!.getJourneyInfo().bookingId)
            config!!.setStatusBooking("")
        } else {
            AppPreferences.getInstance(context).clearTripSendFee()
            config!!.setStatusBooking("")
        }

        redirectActivityWithStatus(config!!.getStatus())
    }

    /**
     * Fetches customer demand and caches the data as JSON under list_heat_map. A response whose
     * success is not 1 shows its error code, and the previous cache stays.
     */
    private fun loadHeatMap() {
        disposables.add(
            ApiClient.getApiService()
                .getCustomerDemand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        view.hideLoading()
                        if (response.success == 1) {
                            AppPreferences.getInstance(context)
                                .setString("list_heat_map", JsonUtils.toJson(response.data))
                        } else view.showErrorCode(
                            response.errorCode,
                            response.message
                        )
                    },
                    { error ->
                        view.hideLoading()
                        when (error) {
                            is LimitException -> view.showLimitError()
                            is ValidationException -> view.showValidationError()
                            is StateException -> view.showStateError()
                            else -> view.showErrorCode(999, "" + error.message)
                        }
                    }
                )
        )
    }

    /**
     * Replaces the local vehicle table with the server list: it deletes all rows, inserts every
     * vehicle with one shared insert time, then calls the listener on the main thread. A response
     * whose success is not 1 shows its error and never calls the listener, so the status routing
     * that waits on it does not run.
     */
    private fun getVehicle(listener: VehicleLoadListener) {
        disposables.add(
            ApiClient.getApiService()
                .getVehicles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        view.hideLoading()
                        if (response.success == 1) {
                            val timeInsert = System.currentTimeMillis()

                            context?.let {
                                MideroDB.getDatabase(it).vehicleDao()
                                    .deleteAll()
                                    .subscribeOn(Schedulers.io())
                                    .subscribe {
                                        val mapper = VehicleEntityMapper()
                                        val entities = response.data.vehicles!!.map {
                                            mapper.map(it, timeInsert)
                                        }

                                        MideroDB.getDatabase(it).vehicleDao()
                                            .insertAll(entities)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe {
                                                listener.onLoaded() // callback DB xong
                                            }
                                    }
                            }

                        } else view.showErrorCode(
                            response.errorCode,
                            response.message
                        )
                    },
                    { error ->
                        view.hideLoading()
                        when (error) {
                            is LimitException -> view.showLimitError()
                            is ValidationException -> view.showValidationError()
                            is StateException -> view.showStateError()
                            else -> view.showErrorCode(999, "" + error.message)
                        }
                    }
                )
        )
    }

    /**
     * Reads one vehicle row and maps it to a bind view on the io scheduler. The callers in
     * redirectActivityWithStatus show the stored plate when this lookup fails.
     */
    private fun getVehicleById(vehicleId: Int): Single<VehicleBindView> {
        return MideroDB.getDatabase(context!!)
            .vehicleQueryDao()
            .findById(vehicleId)
            .map { VehicleMapper(context!!).map(it) }
            .subscribeOn(Schedulers.io())
    }


    /**
     * Lists the eleven broadcast actions that stateReceiver handles, each with its own branch
     * there. A new action has to be added both here and to that when block.
     */
    private fun createVehicleFilter(): IntentFilter {
        val filter = IntentFilter()

        filter.addAction("com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED")
        filter.addAction("com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED")
        filter.addAction("com.midero.state.blt.CLOSE_BLUETOOTH")

        filter.addAction("com.midero.state.blt.ACTION_FIND_DEVICE") // start search

        filter.addAction("com.nordicsemi.nrfUART.ACTION_GATT_CONNECT_FAIL") // khong ho tro ket noi

        filter.addAction("com.midero.state.blt.DEVICE_NOT_FOUND")

        filter.addAction("com.midero.state.blt.TIME_OUT_CONNECT_BLUETOOTH") // qua thoi gian ket noi

        filter.addAction("com.midero.state.blt.THERE_ARE_GUESTS_IN_THE_CAR") // co khach

        filter.addAction("com.midero.state.blt.NO_GUESTS_IN_THE_CAR") //k khach

        filter.addAction("com.midero.state.blt.LOST_CONNECT_CAR") // mat ket noi den dong ho

        filter.addAction("com.midero.state.blt.CONNECTED_CAR")

        return filter
    }

    /**
     * @param status
     */
    private fun redirectActivityWithStatus(status: Int) {
        // Status 0 restores the selected vehicle, 2 resumes through onResume, and 3 resumes
        // through resumeTrip. Every other value shows the home screen.
        when (status) {
            // Status 0 first closes any dialog and then checks the current selection.
            0 -> {
                view.hideDialog()
                val selectedVehicle = MainObj.getInstance().selectedVehicle()

                // With no selection, the stored vehicle is cleared and the driver is sent to pick
                // one.
                if (selectedVehicle == null) {
                    MainObj.getInstance().clearVehicle()
                    view.showVehicleScreen()
                    return
                }

                // Kiểm tra nếu xe đã được gán driver_id và đã xuất xe
                if (selectedVehicle.driverId != null && selectedVehicle.isAvailable()) {
                    view.openDefaultScreen()
                    return
                }


                // Otherwise the selection is refreshed from the local table: all rows are mapped,
                // and the one with the same id is taken. first throws when that id is missing,
                // which lands in the error branch. Example: selected id 7 with rows 3 and 9 leads
                // to clearVehicle and showVehicleScreen.
                MideroDB.getDatabase(context!!)
                    .vehicleQueryDao()
                    .findAll()
                    .subscribeOn(Schedulers.io())
                    .map { list ->
                        val mapper = VehicleMapper(context!!)
                        list.map { mapper.map(it) }
                    }
                    .map { list ->
                        list.first { it.getVehicleId() == selectedVehicle.getVehicleId() }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { vehicle: VehicleBindView? ->
                            MainObj.getInstance().setVehicle(vehicle)
                            view.openDefaultScreen()
                        },
                        {
                            MainObj.getInstance().clearVehicle()
                            view.showVehicleScreen()
                        }
                    )
            }

            // Loads the vehicle that the server's trip status names. If its data is valid, the
            // vehicle status is reset to 0, it becomes the current vehicle, and onResume continues
            // the trip. An invalid vehicle shows its own message, and a failed lookup shows the
            // plate.
            2 -> {
                val resumeId: Int = MainObj.getInstance().status().vehicleInfo.id
                val resumePlate: String = MainObj.getInstance().status().vehicleInfo.plate

                getVehicleById(resumeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { vehicle ->
                            if (vehicle.isValid()) {
                                MainObj.getInstance().status().setVehicleStatus(0)
                                MainObj.getInstance()
                                    .setVehicle(vehicle)
                                onResume()
                            } else {
                                view.showError(vehicle.errorMessage)
                            }
                        },
                        { view.showError(resumePlate) }
                    )
            }

            // Same steps as status 2, but it continues with resumeTrip, which stores driver status
            // 3 instead of 2.
            3 -> {
                val splashId: Int = MainObj.getInstance().status().vehicleInfo.id
                val splashPlate: String = MainObj.getInstance().status().vehicleInfo.plate

                getVehicleById(splashId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { vehicle ->
                            if (vehicle.isValid()) {
                                MainObj.getInstance().status().setVehicleStatus(0)
                                MainObj.getInstance()
                                    .setVehicle(vehicle)
                                resumeTrip()
                            } else {
                                view.showError(vehicle.errorMessage)
                            }
                        },
                        { view.showError(splashPlate) }
                    )
            }

            else -> view.showHomeScreen()
        }
    }


    /**
     * Order matters: pending requests are cancelled first so their callbacks stop, then the state
     * stream is completed and the receiver removed, then EventBus is left. clear() leaves the
     * composite usable, so anything added afterwards still runs.
     */
    public override fun onDestroy() {
        disposables.clear()
        unregisterStateReceiver()
        EventBus.getDefault().unregister(this)
        super<BasePresenter>.onDestroy()
    }

    private fun unregisterStateReceiver() {
        // Completing the subject tells balanceSubject subscribers that the stream is over. A
        // BehaviorSubject ignores any onNext that comes after completion.
        stateSubject.onComplete()
        LocalBroadcastManager.getInstance(
            context!!
        ).unregisterReceiver(stateReceiver)
    }

    /**
     * Runs two independent refreshes: the fraud reason list at most once per 24 hours (86400000
     * ms) and the config at most once per hour (3600000 ms). While the config is still fresh, only
     * the trip status is fetched and routed. Example: a config fetched 30 minutes ago gives
     * 1800000 ms, which is not above 3600000, so the getStatus path runs.
     */
    public override fun loadConfig(activity: Activity) {
        view.showSwitchReady()

        val province = MainObj.getInstance().currentProvince()
        // Nothing stores device_info yet; without it the phone and app version are read here.
        val info = AppPreferences.getInstance(context)
            .getObject("device_info", PhoneInfo::class.java)
            ?: PhoneInfo("", "", android.os.Build.MODEL, android.os.Build.VERSION.RELEASE,
                context!!.packageManager.getPackageInfo(context!!.packageName, 0).versionCode)

        val fraud = AppPreferences.getInstance(context).
            getObject("FRAUD_REASON", FraudReasonResponse::class.java)

        val currentTimeMillis: Long = System.currentTimeMillis()
        // A missing cache counts as timeSet 0, so the first call always fetches.
        if (currentTimeMillis - (fraud?.timeSet ?: 0L) > 86400000L) {
            disposables.add(
                ApiClient.getApiService().getStaticConfig("FRAUD_REASON")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            if (result != null) {
                                // The response goes through a Gson tree into FraudReasonResponse
                                // so that timeSet can be stamped before the JSON is cached. Errors
                                // are dropped, and the old cache stays.
                                val rootElement: JsonElement = Gson().toJsonTree(result)
                                val placeOrderFromSearch: FraudReasonResponse = Gson().fromJson(
                                    rootElement.asJsonObject,
                                    FraudReasonResponse::class.java
                                )
                                placeOrderFromSearch.timeSet = System.currentTimeMillis()
                                AppPreferences.getInstance(context)
                                    .setString("FRAUD_REASON", JsonUtils.toJson(placeOrderFromSearch))
                            }
                        }

                    ) { }
            )
        }
        val currentTimeMillis1: Long = System.currentTimeMillis()
        // timeGetConfig is updated only after a successful config load, so a failure makes the
        // next call fetch the config again.
        val timeGetConfig: Long = MainObj.getInstance().timeGetConfig.toLong()
        if (currentTimeMillis1 - timeGetConfig > 3600000L) {
            disposables.add(
                ApiClient.getApiService().getConfig(
                    province,
                    info!!.appOs,
                    "" + info.versionApp,
                    info.phoneName,
                    info.phoneOs
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { o: ApiResponse2<ConfigData> ->
                            if (o.success == 1) {
                                MainObj.getInstance().timeGetConfig = System.currentTimeMillis()
                                // handleConfig compares the server's version numbers with
                                // versionApp from the device info.
                                handleConfig(o.data, info.versionApp)
                            } else {
                                // A server-side failure offers a retry tagged with the
                                // retryLoadConfig request code.
                                view.showRetryDialog(
                                    MainRequestCodes.codes.retryLoadConfig(),
                                    o.errorCode,
                                    o.message
                                )
                            }
                        },
                        { error: Throwable? ->
                            view.hideDialog()
                            when (error) {
                                is LimitException -> view.showLimitError()
                                is ValidationException -> view.showValidationError()
                                is StateException -> view.showStateError()
                                else -> view.showErrorCode(999, "" + error!!.message)
                            }
                        }
                    )
            )
        } else {
            // While the config is fresh, only the server status is read, stored in MainObj and
            // routed. A failure just closes the dialog.
            disposables.add(
                ApiClient.getApiService().getStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ o: ApiResponse2<StatusConfigResponse> ->
                        view.hideDialog()
                        Logger2.logError("get status data = " + o.data)
                        MainObj.getInstance()
                            .status().setId(o.data.status)
                        redirectActivityWithStatus(o.data.status)
                    }) { view.hideDialog() }
            )
        }
    }

    /**
     * Reports the trip state by its enum name; the result and any error are ignored.
     */
    override fun sendTripState(state: TripStatus) {
        disposables.add(
            ApiClient.getApiService()
                .updateState(state.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { }
                )
        )
    }

    /**
     * Passes the server result to the callback. On error the callback is never called.
     */
    override fun inactivateFavoritePoint(callback: GoogleCallbacks) {
        disposables.add(
            ApiClient
                .getApiService()
                .inactivateFavoritePoint()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    callback.onResult(result)
                }, { })
        )
    }

    /**
     * Stores driver status 0, a value that neither resume branch in listenConnected handles, and
     * then stops the service.
     */
    override fun stopAppService() {
        AppPreferences.getInstance(context).setDriverStatus(
            0
        )
        context?.stopService(
            Intent(
                context,
                ForegroundService::class.java
            )
        )
    }

    /**
     * Only a response with success 1 ends the session normally; any other response, and any
     * network error, goes through logoutOnKicked. The user info is read with MainObj's instance as
     * the context.
     */
    override fun logout() {
        view.showLoading(-1)
        val loginData = AppPreferences.getInstance(
            MainObj.getInstance()
        ).userInfo
        disposables.add(
            ApiClient.getApiService().logoutDriver(loginData.driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ m: LogoutResponse ->
                    view.hideLoading()
                    if (m.success == 1) view.logoutOnSessionEnd() else view.logoutOnKicked()
                }) {
                    view.hideLoading()
                    view.logoutOnKicked()
                }
        )
    }

    /**
     * Shows the event's message under code 140 on the main thread, and ignores a null event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenLoginSomeWhere(o: InfoMessageEvent?) {
        if (o != null) {
            view.showErrorCode(140, o.message)
        }
    }

    override fun sendDeviceToken() {
        // Fetches the Firebase messaging token and sends it to the server. Failures at both steps
        // are ignored, and nothing on screen changes (also where Firebase is not set up at all).
        val messaging = try { FirebaseMessaging.getInstance() } catch (e: Exception) { return }
        messaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                disposables.add(
                    ApiClient.getApiService().updateDeviceToken(task.result)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ },
                            { }
                        )
                )
            }
        }
    }

    /**
     * Receives only the actions from createVehicleFilter. The matching unregister happens in
     * onDestroy.
     */
    override fun registerStateReceiver() {
        LocalBroadcastManager.getInstance(context!!)
            .registerReceiver(stateReceiver, createVehicleFilter())
    }

    /**
     * With checkVehicle, the loading indicator is shown and the vehicle check decides. A true
     * result, meaning no selected vehicle, starts the service here; false leaves starting the
     * service and hiding the loading to the validation callbacks. Without checkVehicle, the
     * service is started directly and no loading is shown.
     */
    override fun startAppService(isFreeTrip: Boolean, checkVehicle: Boolean) {
        if (checkVehicle) {
            view.showLoading(-1)
            if (checkVehicleAndRequest(isFreeTrip)) {
                if (!ForegroundService.isRunning()) {
                    val intent = Intent(context, ForegroundService::class.java)
                    intent.putExtra("FROM_FREE_TRIP", isFreeTrip)
                    context?.startService(intent)
                }
                view.hideLoading()
            }

        } else if (!ForegroundService.isRunning()) {
            val intent = Intent(context, ForegroundService::class.java)
            intent.putExtra("FROM_FREE_TRIP", isFreeTrip)
            context?.startService(intent)
        }
    }

    /**
     * Runs when no config has been loaded or when activeFavoritePoint is nonzero. The active point
     * id is matched against home, then work, then the list, and each match overwrites
     * favorite_point_active, so a list entry wins over work and work wins over home. Example: a
     * pointId of 5 that matches home and a list entry stores the list entry. pointId 0, failed
     * responses and errors do nothing.
     */
    override fun loadFavoritePoints(callBack: MainListener) {
        if (config == null || config!!.activeFavoritePoint != 0) {
            disposables.add(
            ApiClient.getApiService().getFavoritePoints()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response: ApiResponse2<FavoriteResponse> ->
                    when (response.success) {
                        1 -> {
                            val idFavoritePoint: Int =
                                response.data.pointId
                            if (idFavoritePoint != 0) {
                                var favoritePoint: FavoritePoint? = null
                                if ((response.data.home != null)
                                    && (idFavoritePoint == response.data.home!!.id)
                                ) {
                                    favoritePoint = FavoritePoint()
                                        .copyFromHome(response.data.home!!)
                                    AppPreferences.getInstance(context)
                                        .setString(
                                            "favorite_point_active",
                                            JsonUtils.toJson(favoritePoint)
                                        )
                                }
                                if (response.data.work != null
                                    && idFavoritePoint == response.data.work!!.id
                                ) {
                                    favoritePoint =
                                        FavoritePoint()
                                            .copyFromWork(response.data.work!!)
                                    AppPreferences.getInstance(context)
                                        .setString(
                                            "favorite_point_active",
                                            JsonUtils.toJson(favoritePoint)
                                        )
                                }
                                val favoritePoints: List<FavoritePoint>? =
                                    response.data.favoritePoint?.filter { it.id == idFavoritePoint }
                                if (favoritePoints != null
                                    && favoritePoints.isNotEmpty()
                                ) {
                                    favoritePoint = favoritePoints[0]
                                    AppPreferences.getInstance(context)
                                        .setString(
                                            "favorite_point_active",
                                            JsonUtils.toJson(favoritePoint)
                                        )
                                }
                                // callBack fires only when one of the three sources matched the
                                // active id.
                                if (favoritePoint != null) {
                                    callBack.onAction()
                                }
                            }
                        }
                    }
                }, { })
            )
        }
    }

    /**
     * Sets connecting and driver status 2 before the request, so that listenConnected can tell
     * this path started the service. On success, the resume data fills one NewTripBooking shared
     * by three MainObj fields. If the service has to be started, the trip screen opens later from
     * listenConnected; if it is already running, the trip screen opens right away after a
     * PingEvent.
     */
    override fun onResume() {
        connecting = true
        AppPreferences.getInstance(context)
            .setDriverStatus(2)
        // get data resume
        val userInfo = AppPreferences.getInstance(context)
            .userInfo
        disposables.add(
            ApiClient.getApiService().resumeTrip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { o: ApiResponse2<BookingInfo> ->
                        view.hideDialog()
                        if (o.success == 1) {
                            MainObj.lastOfferedBooking = NewTripBooking()
                            MainObj.lastOfferedBooking
                                .fillFromResumeData(o.data, userInfo.driverId)
                            MainObj.newTripBooking = MainObj.lastOfferedBooking
                            MainObj.currentTrip = MainObj.lastOfferedBooking
                            // start Sk Service with status
                            if (!ForegroundService.isRunning()) {
                                // The completion of this branch waits for the next StatusEvent in
                                // listenConnected.
                                pendingConnect = true
                                AppPreferences.getInstance(context).setDriverStatus(2)
                                // start sk service
                                startAppService(false, true)
                            } else {
                                connecting = false
                                EventBus.getDefault().post(PingEvent())
                                view.hideDialog()
                                Logger2.logError("resume coming 333")
                                view.openTripScreen()
                            }
                        } else {
                            // A server-side failure offers a retry tagged with the retryResume
                            // request code.
                            view.showRetryDialog(
                                MainRequestCodes.codes.retryResume(),
                                o.errorCode,
                                o.message
                            )
                        }
                    }
                ) { error ->
                    view.hideDialog()
                    when (error) {
                        is LimitException -> view.showLimitError()
                        is ValidationException -> view.showValidationError()
                        is StateException -> view.showStateError()
                        else -> view.showErrorCode(999, "" + error.message)
                    }
                }
        )
    }

    /**
     * Carries the latest Bluetooth state. As a BehaviorSubject, it replays the last value to each
     * new subscriber from balanceSubject, and onDestroy completes it.
     */
    var stateSubject: BehaviorSubject<Int> = BehaviorSubject.create<Int>()

    override fun balanceSubject(): BehaviorSubject<Int> {
        return stateSubject
    }

    /**
     * Bắt status kết nối bluetooth
     *
     */
    private val stateReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            // Maps each broadcast action to a MainStates value on stateSubject. Timeouts, connect
            // failures, missing devices and a lost meter link also show a message with that state.
            // A null or unlisted action emits stateNone, and any exception is logged so that it
            // does not escape the receiver.
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                val action = intent.action
                try {
                    if (action != null) {
                        when (action) {
                            "com.midero.state.blt.TIME_OUT_CONNECT_BLUETOOTH" -> {
                                stateSubject.onNext(
                                    MainStates.states.stateSuccess()
                                )
                                view.showBluetoothState(
                                    "Mất kết nối với thiết bị bluetooth qua lâu. \nGạt lại nút sẵn sàng để tiếp tục.",
                                    MainStates.states.stateClosed()
                                )
                            }

                            "com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED" -> {
                                stateSubject.onNext(
                                    MainStates.states.stateEmpty()
                                )
                                view.dismissDialog()
                            }

                            "com.nordicsemi.nrfUART.ACTION_GATT_CONNECT_FAIL" -> {
                                stateSubject.onNext(
                                    MainStates.states.stateRetry()
                                )
                                view.showBluetoothState(
                                    "Thiết bị này không hỗ trợ kết nối đồng hồ bluetooth",
                                    MainStates.states.stateRetry()
                                )
                            }

                            "com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED" -> {
                                stateSubject.onNext(
                                    MainStates.states.stateError()
                                )
                            }

                            "com.midero.state.blt.DEVICE_NOT_FOUND" -> {
                                // Khong tim thay thiet bi
                                stateSubject.onNext(
                                    MainStates.states.stateOffline()
                                )
                                view.showBluetoothState(
                                    "Không tìm thấy thiết bị bluetooth. \nThử tìm lại.",
                                    MainStates.states.stateOffline()
                                )
                            }

                            "com.midero.state.blt.ACTION_FIND_DEVICE" -> {
                                // show loading
                                if (connecting) {
                                    // The searching message appears only while a resume is
                                    // connecting; the state is emitted either way.
                                    view.showBluetoothState(
                                        "Đang kết nối bluetooth ...",
                                        MainStates.states.stateDone()
                                    )
                                }
                                stateSubject.onNext(
                                    MainStates.states.stateDone()
                                )
                            }

                            "com.midero.state.blt.CLOSE_BLUETOOTH" -> stateSubject.onNext(
                                MainStates.states.stateSuccess()
                            )

                            "com.midero.state.blt.CONNECTED_CAR" -> {}
                            "com.midero.state.blt.THERE_ARE_GUESTS_IN_THE_CAR" -> stateSubject.onNext(
                                MainStates.states.stateWaiting()
                            )

                            "com.midero.state.blt.NO_GUESTS_IN_THE_CAR" -> stateSubject.onNext(
                                MainStates.states.stateBusy()
                            )

                            "com.midero.state.blt.LOST_CONNECT_CAR" -> {
                                stateSubject.onNext(
                                    MainStates.states.stateLoading()
                                )
                                view.showBluetoothState(
                                    "Thiết bị bluetooth đã bị ngắt kết nối với đồng hồ trên xe, để tiếp tục hãy đảm bảo thiết bị được kết nối tới đồng hồ.",
                                    MainStates.states.stateLoading()
                                )
                            }

                            else -> stateSubject.onNext(
                                MainStates.states.stateNone()
                            )
                        }
                    } else stateSubject.onNext(
                        MainStates.states.stateNone()
                    )
                } catch (ex: Exception) {
                    Logger2.logError("--exception = " + ex.message)
                }
            }
        }

    /**
     * No threadMode is given, so this runs on the thread that posted the event and marks the
     * connection as disconnected.
     */
    @Subscribe
    fun listenConnecctError(evSkErrorConnect: ErrorMessageEvent) {
        view.updateConnectionStatus(MainTripTypes.kind.disconnected())
    }

    /**
     * Every StatusEvent hides the loading and marks the connection as connected. Only the first
     * one after onResume or resumeTrip started the service finishes that resume, because
     * pendingConnect is cleared even when isStatus is false. Runs on the posting thread.
     */
    @Subscribe
    fun listenConnected(evSkConnected: StatusEvent) {
        view.hideLoading()
        // da ket noi
        view.updateConnectionStatus(MainTripTypes.kind.connected())
        if (pendingConnect) {
            pendingConnect = false
            // da ket noi thanh cong
            if (evSkConnected.isStatus) {
                // Driver status 2 was set by onResume and 3 by resumeTrip. Any other value only
                // clears pendingConnect.
                val status: Int = AppPreferences.getInstance(context).getDriverStatus()
                when (status) {
                    2 -> {
                        connecting = false
                        EventBus.getDefault().post(PingEvent())
                        // ẩn màn hình loading
                        view.hideDialog()
                        // ẩn keyboard nếu có
                        view.openTripScreen()
                    }

                    3 -> {
                        connecting = false
                        // For status 3, open dialogs are closed through CloseDialogEvent and the
                        // view cache is cleared instead of the trip screen being opened.
                        EventBus.getDefault().post(CloseDialogEvent())
                        // ẩn màn hình loading
                        view.hideDialog()
                        view.clearCache()
                    }
                }
            }
        }
    }

    /**
     * An AvailabilityEvent is shown as disconnected, the same as an ErrorMessageEvent.
     */
    @Subscribe
    fun listenConnecting(evSkConnecting: AvailabilityEvent) {
        view.updateConnectionStatus(MainTripTypes.kind.disconnected())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenDisconnect(evSkDisconnect: DisplayMessageEvent) {
        // Only the exact message "io server disconnect" shows the server-disconnect dialog; any
        // other message is shown as a plain disconnected state.
        if ("io server disconnect" == evSkDisconnect.message) view.showServerDisconnect()
        else view.updateConnectionStatus(MainTripTypes.kind.disconnected())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenErrorSoket(evSocketError: MessageEvent) {
        // Maps socket error codes to string resources. Code 261 reuses the 501 text but keeps its
        // own code, and a null message or any other code is ignored.
        evSocketError.message?.let {
            when (it) {
                "145" -> view.showErrorCode(145, context!!.getString(R.string.error_145))
                "146" -> view.showErrorCode(146, context!!.getString(R.string.error_146))
                "147" -> view.showErrorCode(147, context!!.getString(R.string.error_147))
                "261" -> view.showErrorCode(261, context!!.getString(R.string.error_501))
                "501" -> view.showErrorCode(501, context!!.getString(R.string.error_501))
                "201" -> view.showErrorCode(
                    201,
                    context!!.getString(R.string.message_dialog_activity_main_your_session_is_over)
                )
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenSeviceConnectError(connectServiceError: ReloadEvent) {
        // Any ReloadEvent is shown as error 147, with the same text as socket code 147.
        view.showErrorCode(147, context!!.getString(R.string.error_147))
    }

    /**
     * Same flow as onResume, but it stores driver status 3 and, on completion, closes dialogs and
     * clears the view cache instead of opening the trip screen. A server-side failure is tagged
     * with retryResumeTrip.
     */
    override fun resumeTrip() {
        connecting = true

        AppPreferences.getInstance(context).setDriverStatus(3)
        val userInfo = AppPreferences.getInstance(context).userInfo

        disposables.add(
            ApiClient.getApiService().resumeTrip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { o: ApiResponse2<BookingInfo> ->
                        view.hideDialog()
                        if (o.success == 1) {
                            MainObj.lastOfferedBooking = NewTripBooking()
                            MainObj.lastOfferedBooking
                                .fillFromResumeData(o.data, userInfo.driverId)
                            MainObj.newTripBooking = MainObj.lastOfferedBooking
                            MainObj.currentTrip = MainObj.lastOfferedBooking
                            // start Sk Service with status
                            if (!ForegroundService.isRunning()) {
                                pendingConnect = true
                                AppPreferences.getInstance(context).setDriverStatus(3)
                                // start sk service
                                startAppService(false, true)
                            } else {
                                // The service is already running, so the resume finishes at once,
                                // the same way as the status 3 branch of listenConnected.
                                connecting = false
                                EventBus.getDefault().post(CloseDialogEvent())
                                view.hideDialog()
                                view.clearCache()
                            }
                        } else {
                            view.showRetryDialog(
                                MainRequestCodes.codes.retryResumeTrip(),
                                o.errorCode,
                                o.message
                            )
                        }
                    }
                ) { error ->
                    view.hideDialog()
                    when (error) {
                        is LimitException -> view.showLimitError()
                        is ValidationException -> view.showValidationError()
                        is StateException -> view.showStateError()
                        else -> view.showErrorCode(999, "" + error.message)
                    }
                }
        )
    }
}
