/*
 * Runs the driver's home screen: map, dashboard, queue bar, favorite bar and fraud alerts.
 * initViews wires the clicks, requests the map asynchronously, registers for EventBus and asks the
 * presenter for data, which comes back through the show* callbacks. Location events drive the
 * queue flow: nearby queues lead to a join dialog, then to joinQueue over the socket. The
 * ObjJoinQueue, ObjUpdateQueue and ObjLeaveQueue answers then show, update or hide the bar. State
 * is shared through MainObj (active queue, queue data, vehicle) and AppPreferences
 * (`favorite_point_active`, `FRAUD_REASON`). Most handlers return early until the view is created
 * (isViewCreated2).
 */
package com.midero.driver.screen.main.home

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeFragmentBinding
import app.queue.GetQueueResponse
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.controllers.QueueCheck
import com.midero.driver.dialog.checkout.CheckoutListener
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import com.midero.driver.dialog.queue.QueueListener
import com.midero.driver.dialog.queue.ShowQueueDialog
import com.midero.driver.dialog.reasonviolation.DialogFraudReason
import com.midero.driver.model.eventbus.LocationEvent2
import com.midero.driver.model.eventbus.OnlineFlagEvent
import com.midero.driver.model.eventbus.ReadOnlyTextEvent
import com.midero.driver.model.eventbus.RetryEvent
import com.midero.driver.model.eventbus.TripInfoEvent
import com.midero.driver.model.response.FavoriteResponse
import com.midero.driver.network.dto.EarningSummary
import com.midero.driver.network.dto.FraudReasonResponse
import com.midero.driver.network.dto.NewsList
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.home.adapter.NewsAdapter
import com.midero.driver.screen.main.home.adapter.TripSummaryAdapter
import com.midero.driver.screen.main.home.dialog.NewsDialog
import com.midero.driver.services.ForegroundService
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.DriverSocketClient
import app.queue.ObjJoinQueue
import app.queue.ObjLeaveQueue
import app.queue.ObjUpdateQueue
import com.midero.driver.dialog.queue.RemindFirstQueueDialog
import com.midero.driver.dialog.queue.TimeoutQueueDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen: the map (driver marker, queue circles, heat map), the dashboard in the bottom
 * sheet (rates, day/week earnings, news, terms), the queue bar and the active favorite point.
 * The map cannot draw without Google Play services; everything else works without it.
 */
class HomeFragment : ViewBindingFragment<HomeView, MainActivity, HomeFragmentBinding>(HomeFragmentBinding::inflate),
    HomePresenter, OnMapReadyCallback {

    /**
     * Null until onMapReady; until then location events skip centering the camera.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set once the news dialog has shown; after that loadHomeData no longer calls loadNews.
     */
    private var newsShown = false

    override fun createPresenter(): HomeView {
        return HomePresenterImpl(this)
    }

    override fun initViews() {
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
        binding.recyclerStatisticMonneyFrgHome.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerNewsFrgHome.layoutManager = LinearLayoutManager(context)

        binding.btnMyLct.setOnClickListener { mPresenter.centerCamera(true) }
        binding.btnShowHeatmap.setOnClickListener { mPresenter.toggleHeatmap() }
        binding.btnStartFreeTrip.setOnClickListener { startTrip() }
        binding.imvShowBottomSheetFrgHome.setOnClickListener {
            binding.nestedScrollView.visibility =
                if (binding.nestedScrollView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // These bindings are nullable because the views exist only in some layout variants; the
        // `?.` skips the listener where they are absent.
        binding.layoutQueue?.setOnClickListener { baseActivity?.showQueueDialog() }
        binding.tvLeaveQueue?.setOnClickListener { DriverSocketClient.getInstance().leaveQueue() }
        binding.tvOffFavoritePoint?.setOnClickListener {
            baseActivity?.showFavoriteRouteConfirm(object : CheckoutListener {
                override fun onConfirm() {
                    // Once the key is removed, getObject finds nothing and showFavoritePoint hides
                    // the bar.
                    AppPreferences.getInstance(requireContext()).removeKey("favorite_point_active")
                    showFavoritePoint()
                }

                override fun onCancel() {}
            })
        }
        // The check avoids registering twice, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        loadHomeData()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The bottom sheet's current height in pixels is handed over with the map.
        mPresenter.setUpMap(map, activity, binding.bottomSheetFrgHome.height)
        // Queue circles are drawn here only if queue data is already stored in MainObj when the
        // map becomes ready.
        if (MainObj.getInstance().queueResponse != null) mPresenter.drawQueueCircles()
    }

    /** Dashboard (stat), news, terms, the queue list for the vehicle and the favorite bar. */
    override fun loadHomeData() {
        refreshDriverState()
        mPresenter.loadDriverStats()
        // After the news dialog has shown once, later refreshes keep the current news list.
        if (!newsShown) mPresenter.loadNews()
        mPresenter.loadTerms()
        mPresenter.loadQueues()
        showFavoritePoint()
    }

    override fun refreshHome() {
        loadHomeData()
    }

    override fun refreshDriverState() {
        baseActivity?.updateVehicleInfo()
        val vehicle = MainObj.getInstance().getVehicle()
        // With no vehicle, the service name falls back to a placeholder string and the plate to an
        // empty string.
        binding.tvServiceNameFrgHome.text = vehicle?.getServiceName() ?: getString(R.string.service_is_empty)
        binding.tvLicensePlateVehicleFrgHome.text = vehicle?.getLicensePlate() ?: ""
        // The online text follows whether the foreground service is running, not the socket state.
        binding.tvNetworkInfoFrgHome.text =
            getString(if (ForegroundService.isRunning()) R.string.you_is_online else R.string.text_offline)
    }

    /** Free trip while offline: the driver goes online first, the service gets FROM_FREE_TRIP. */
    override fun startTrip() {
        // The switch to online happens only when the service is stopped. The free-trip screen
        // opens either way and checks the socket connection itself on start.
        if (!ForegroundService.isRunning()) baseActivity?.turnOnFromFreeTrip()
        baseActivity?.addFragment(com.midero.driver.screen.main.freetrip.FreeTripFragment(), true)
    }

    override fun showTermAndCondition(error: String?) {
        // The parameter holds HTML terms. Null or empty content leaves the page that is already
        // loaded.
        if (!error.isNullOrEmpty()) {
            binding.webViewActive.loadDataWithBaseURL(null, error, "text/html; charset=utf-8", "utf-8", null)
        }
    }

    override fun showNews(response: NewsList) {
        binding.recyclerNewsFrgHome.adapter = NewsAdapter(response.news ?: ArrayList(), requireContext())
        // The first item pops up once, unless its body was already read (same length stored).
        val first = response.news?.firstOrNull()
        // Example: a stored length of 120 and a first body of 120 characters means no dialog. A
        // body of 121, or a null body (null != 120), shows it once, after which newsShown blocks
        // it.
        if (!newsShown && first != null && MainObj.getInstance().getNewsLength() != first.body?.length) {
            newsShown = true
            NewsDialog(requireContext(), response).show()
        }
    }

    override fun showDriverStat(response: EarningSummary) {
        // A missing percentage shows as "0%".
        binding.tvAcceptaceRateFrgHome.text = "${response.acceptPercent ?: 0}%"
        binding.tvCancelRateFrgHome.text = "${response.cancelPercent ?: 0}%"
        binding.tvDriverRateFrgHome.text = response.rate ?: ""
        // The cards list holds zero to two entries, the day summary before the week summary.
        val cards = ArrayList<Any>()
        response.date?.let { cards.add(it) }
        response.weekStats?.let { cards.add(it) }
        binding.recyclerStatisticMonneyFrgHome.adapter = TripSummaryAdapter(cards) { }
    }

    override fun showProgress() {
        binding.layoutWaitRateDriver.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the rate block's space, so the layout does not jump
        // while waiting.
        binding.layoutRateDriver.visibility = View.INVISIBLE
    }

    override fun hideProgress() {
        binding.layoutWaitRateDriver.visibility = View.GONE
        binding.layoutRateDriver.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        binding.prgBarWait.visibility = View.GONE
    }

    override fun showError(errorCode: Int, message: String) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** The point stored in `favorite_point_active` shows in the favorite bar. */
    fun showFavoritePoint() {
        // Null when the key is absent, which hides the bar and clears the text.
        val point = AppPreferences.getInstance(requireContext())
            .getObject("favorite_point_active", FavoriteResponse.FavoritePoint::class.java)
        binding.layoutFavoriteActive?.visibility = if (point != null) View.VISIBLE else View.GONE
        binding.tvPoint?.text = point?.text ?: ""
    }

    /**
     * Each position moves the marker/camera; inside the radius of a queue the queue bar and the
     * join dialog are offered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocation(event: LocationEvent2) {
        // Events that arrive before the view exists, or after it is destroyed, are dropped.
        if (!isViewCreated2) return
        mPresenter.updateLocation(event.location, event.bearing)
        if (googleMap != null) mPresenter.centerCamera(false)
        val nearby = QueueCheck.findNearbyQueueItems(event.location)
        // The dialog is offered only while no queue is active. Every location event inside a queue
        // radius with no active queue runs this branch.
        if (!nearby.isNullOrEmpty() && MainObj.getInstance().getActiveQueue() == null) {
            mPresenter.markNearbyQueues(nearby)
            ShowQueueDialog.show(requireContext(), nearby, object : QueueListener {
                override fun onQueueItemSelected(item: GetQueueResponse.Queue) {
                    // The active queue is set before the server answers, because onJoinQueue reads
                    // it to fill in the bar's name and address.
                    MainObj.getInstance().setActiveQueue(item)
                    DriverSocketClient.getInstance().joinQueue(item.id)
                }

                override fun onDismiss() {}
            })
            baseActivity?.showQueueButton()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnline(event: OnlineFlagEvent) {
        if (isViewCreated2) refreshDriverState()
    }

    /** The driving switch turned off (MainActivity.goOffline): the service is stopping, home reads offline. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOffline(event: RetryEvent) {
        // A RetryEvent is taken here as the offline signal; only the label changes.
        if (isViewCreated2) binding.tvNetworkInfoFrgHome.text = getString(R.string.text_offline)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinQueue(event: ObjJoinQueue) {
        // Only a successful join (success == 1) shows the bar.
        if (!isViewCreated2 || event.success != 1) return
        val queue = MainObj.getInstance().getActiveQueue()
        binding.layoutQueue?.visibility = View.VISIBLE
        // Example: queue "Airport" at position 3 shows "Airport #3"; a missing position shows
        // "Airport #".
        binding.tvQueue?.text = "${queue?.name ?: ""} #${event.data?.position ?: ""}"
        binding.tvAddressQueue?.text = queue?.address ?: ""
        queue?.let { mPresenter.markJoinedQueue(it.id) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLeaveQueue(event: ObjLeaveQueue) {
        if (!isViewCreated2) return
        // Clearing the active queue lets onLocation offer the join dialog again.
        MainObj.getInstance().setActiveQueue(null)
        binding.layoutQueue?.visibility = View.GONE
        baseActivity?.hideQueueButton()
        mPresenter.resetQueueColors()
    }

    /**
     * The server moves the driver up the queue ("update-queue"): first place is announced; a
     * failed update means the driver was dropped from the queue (timeout).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateQueue(event: ObjUpdateQueue) {
        if (!isViewCreated2) return
        if (event.success != 1) {
            // A failed update clears the active queue and hides the bar, then shows the timeout
            // dialog.
            MainObj.getInstance().setActiveQueue(null)
            binding.layoutQueue?.visibility = View.GONE
            TimeoutQueueDialog(requireContext()).show()
            return
        }
        // An update with no position changes nothing.
        val position = event.data?.position ?: return
        binding.tvQueue?.text = "${MainObj.getInstance().getActiveQueue()?.name ?: ""} #$position"
        // The reminder shows on every successful update that reports position 1.
        if (position == 1) RemindFirstQueueDialog(requireContext(), "#$position").show()
    }

    /**
     * A fraud alert (push role 34): the server says whether the driver may answer "picked up" or
     * must pick a reason; the reason is sent with submitFraudReason.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFraudAlert(event: TripInfoEvent) {
        // The fraud id arrives in tripName; an event without it is ignored. This handler has no
        // isViewCreated2 check, so the callback checks context instead.
        val fraudId = event.tripName ?: return
        mPresenter.verifyFraud(fraudId) { response ->
            if (context == null) return@verifyFraud
            // Shared by both dialogs. It reads the reason list stored under `FRAUD_REASON`, which
            // may be null, and a dismissal without a reason only shows a toast.
            val chooseReason = {
                val list = AppPreferences.getInstance(requireContext())
                    .getObject("FRAUD_REASON", FraudReasonResponse::class.java)?.data
                DialogFraudReason(requireContext(), list) { reason ->
                    if (reason != null) mPresenter.submitFraudReason(fraudId, reason)
                    else Toast.makeText(requireContext(), getString(R.string.message_not_pick_reason), Toast.LENGTH_SHORT).show()
                }.show()
            }
            // A response whose isGetOff is false or null offers both "picked up" and "choose
            // reason". A null response, or isGetOff true, offers only the reason choice. In both
            // dialogs the message falls back to event.tripId.
            if (response != null && response.isGetOff != true) {
                DialogConfirmWithIcon(requireContext(), cancelable = false, cancelTouchOutside = false,
                    titleText = response.title ?: getString(R.string.title_dialog_fraud),
                    message = response.body ?: event.tripId,
                    leftButtonText = getString(R.string.pick_up),
                    rightButtonText = getString(R.string.chooseReason),
                    onLeftClick = { EventBus.getDefault().post(ReadOnlyTextEvent(fraudId)) },
                    onRightClick = { chooseReason() }).show()
            } else {
                DialogConfirmWithIcon(requireContext(), cancelable = false, cancelTouchOutside = false,
                    titleText = response?.title ?: getString(R.string.title_dialog_fraud),
                    message = response?.body ?: event.tripId,
                    leftButtonText = getString(R.string.chooseReason),
                    onLeftClick = { chooseReason() }).show()
            }
        }
    }

    /** Back from a screen added over home (e.g. favorites): the favorite bar is read again. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when the fragment shows again and its view exists.
        if (!hidden && isViewCreated2) showFavoritePoint()
    }

    /** The meter's OTP screen (MainActivity.showOtpInput, request code 140) paired the vehicle: the switch is on, so go online. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 140 with RESULT_OK starts the service.
        if (requestCode == 140 && resultCode == android.app.Activity.RESULT_OK) baseActivity?.mPresenter?.startAppService(false, true)
    }

    override fun onDestroyView() {
        // Balances the registration in initViews.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
