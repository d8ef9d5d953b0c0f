/*
 * Drives the checkout step after a trip ends. readArguments takes the trip result and the
 * booking's payment fields from MainObj.newTripBooking, and initViews wires the buttons and then
 * builds the screen through setupTripView, which branches on trip status, charge type and fee
 * type. Surcharge entry is handed to EnterPriceFragment under request code 138, and its result
 * rebuilds the totals in onActivityResult. Payment outcomes arrive three ways: presenter callbacks
 * (loadAmount, loadCard, refresh, onScanQr, showQrPay), activity results from the scanner and POS
 * screens, and a TextEvent on the EventBus. Most of these outcomes end by replacing this screen
 * with HomeFragment, and finishCheckout clears the shared booking.
 */
package com.midero.driver.screen.main.checkout

import app.payment.FeeListAdapter
import app.payment.PaymentAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.FragmentCheckOutBinding
import app.network.NetworkUtils
import app.trip.TripStatus
import com.midero.driver.MainObj
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.confirm.ConfirmActionListener
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.dialog.confirm.HtmlConfirmDialog
import com.midero.driver.model.eventbus.TextEvent
import com.midero.driver.model.`object`.ObjStopJourneyResult
import com.midero.driver.model.response.PaymentResponse
import com.midero.driver.model.response.SendFeeResponse
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.checkout.scanqr.QrScanPaymentMain
import com.midero.driver.screen.main.enterprice.EnterPriceFragment
import com.midero.driver.screen.main.home.HomeFragment
import com.midero.driver.screen.main.qrcode.QrPayFragment
import com.midero.driver.screen.main.rate.RatingFragment
import com.midero.driver.screen.qrscan.QrScanMain
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.JsonUtils
import com.midero.driver.utils.NumberUtils
import com.midero.driver.utils.safeClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Checkout screen after a trip ends. It reads the trip result from arguments under TAG, shows the
 * fare breakdown, and routes to surcharge entry, QR or POS payment, the cash switch or rating. The
 * EventBus registration in initViews is paired with the unregister in onDestroy.
 */
class CheckOutFragment : ViewBindingFragment<CheckoutView, MainActivity, FragmentCheckOutBinding>(
    FragmentCheckOutBinding::inflate
), CheckoutPresenter2,
    PopupMenu.OnMenuItemClickListener {

    /**
     * Built from trip.fees in setupTripView only when the trip has a fee list; otherwise it stays
     * null and the fee RecyclerView is hidden.
     */
    var feesAdapter : FeeListAdapter? = null

    //brightness
    private var brightnessRaised = false

    //change cash
    private var changeCashType = 0
    /**
     * Created on the first cash-switch menu tap and reused after that, then cancelled and cleared
     * in onDestroy so no dialog outlives the fragment.
     */
    private var cancelDialog: ConfirmDialog? = null

    /**
     * Formatted pre-discount fare, set either by setupTripView or by the surcharge result;
     * openEnterPriceScreen forwards it as TOTAL_PRICE only when it is non-null.
     */
    private var totalPriceText: String? = null
    private var totalPriceSubDiscountText: String? = null
    private var currency: String? = null
    private var discountText: String? = "0"

    /**
     * The amount the customer owes, which retry truncates to an Int. For example, totalPrice
     * 120000 and discount 20000 give 100000.0 here, and the surcharge result adds surcharge and
     * fee amounts on top.
     */
    private var totalPriceCustomerPay = 0.0
    /**
     * Copied from the trip in setupTripView and forwarded to the entry screen as FEE_TYPE.
     */
    private var feeType = 0
    private var paySuccessDialog : HtmlConfirmDialog? = null

    /**
     * Forwarded as NO_PRICE; it is set true by the feeType 0 and 1 branches of setupTripView.
     */
    private var noPrice = false
    /**
     * When true, openEnterPriceScreen does nothing. It is only set by the feeType 0 branch and
     * never reset, so surcharge entry stays blocked for the rest of this screen's life.
     */
    private var notGoSendFee = false
    private var isCashChanged = false
    /**
     * Kept only when the trip's multiTimePriceFixing is 1, so the next openEnterPriceScreen can
     * pass the last surcharge and its type back as SURCHAGE and TYPE_SURCHAGE.
     */
    private var surcharge = 0
    private var surchargeType : String? = null

    /**
     * Tracks whether layoutDetailCheckOut is shown. Every place that changes that panel's
     * visibility also updates this flag, so toggleDetails picks the right label and state.
     */
    private var detailsExpanded = false

    //Payment
    private var paymentId = 0
    /**
     * Read from MainObj.newTripBooking. A value of 3 takes a separate branch in setupTripView and
     * changes the fare label after surcharge entry.
     */
    private var typeCharge = 0
    private var paymentMethod: String? = null
    /**
     * Stays null when the fragment has no arguments, and then setupTripView leaves the layout
     * untouched.
     */
    private var tripResult: ObjStopJourneyResult? = null

    //back screen
    private var isLeaving = false

    //qrpay
    private var curBrightnessValue = 20f


    /**
     * Giving the detail panel a click listener makes it clickable, so taps on it are consumed
     * instead of reaching the views beneath.
     */
    private fun ignoreClick(view: View) {
        // noop
    }

    @SuppressLint("SetTextI18n")
    private fun setupTripView() {
        // Only status 3 and status 0 are handled here; any other status leaves the layout as
        // inflated.
        tripResult?.let { trip ->

            //scan qr Customer
            binding.btnScanQrCustomer?.visibility =
                if (trip.payment?.scanCustomerQr == 1) View.VISIBLE else View.GONE

            // Stored before branching so that a later tap on the send-fee link still forwards the
            // trip's fee type.
            feeType = trip.feeType

            when (trip.status) {

                // Blanks the total and shows the server message; confirming it calls completeTrip,
                // which confirms payment and returns home, while dismissing it does nothing.
                3 -> {
                    binding.tvTotalBalanceFrgCheckOut.text = ""
                    binding.tvTitleTotalBalance.text = ""
                    HtmlConfirmDialog(
                        requireContext(),
                        getString(ResourceIds.RString.notification),
                        trip.message,
                        null,
                        null,
                        true,
                        object : ConfirmActionListener {
                            override fun onPositive() {
                                completeTrip()
                            }

                            override fun onNegative() {}
                        }
                    ).show()
                }

                0 -> {

                    // This charge type skips the payment check and the fee list. With feeType 0 it
                    // shows only the accept button and the send-fee link, and because notGoSendFee
                    // stays false on this path, tapping the link still opens entry. Any other
                    // feeType opens entry at once.
                    if (typeCharge == 3) {//đồng hồ
                        if (trip.feeType == 0) {
                            binding.tvTitleTotalBalance.text = getString(ResourceIds.RString.trip_payment_taxi)
                            binding.tvTotalBalanceFrgCheckOut.text = ""
                            binding.btnConfirmPayment.text = getString(ResourceIds.RString.text_accept)
                            hideActionViews()
                            binding.tvShowSendFee.visibility = View.VISIBLE
                        } else {
                            openEnterPriceScreen()
                        }
                    } else {
                        // For every other charge type, the payment status is requested first and
                        // the breakdown is then filled from the trip's own totals.
                        mPresenter.checkPayment(MainObj.newTripBooking.bookingId)
                        if (trip.fees != null) {

                            // Vertical, non-reversed list for the per-fee lines; fees!! is safe
                            // here because of the null check just above.
                            val mLayoutManager: LinearLayoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                            binding.rcvFees?.visibility = View.VISIBLE
                            binding.rcvFees?.layoutManager = mLayoutManager
                            feesAdapter = FeeListAdapter(trip.fees!!)
                            binding.rcvFees?.adapter = feesAdapter
                        } else
                            binding.rcvFees?.visibility = View.GONE


                        // Both the route fee and the balance come from totalPrice and discount.
                        // For example, 120000 and 20000 show a route fee of 120000 and a balance
                        // of 100000, each followed by the currency.
                        totalPriceText = NumberUtils.formatPrice(trip.totalPrice.toString() + "", "#,###")
                        totalPriceSubDiscountText = NumberUtils.formatPrice((trip.totalPrice- trip.discount).toString() + "", "#,###")

                        currency = trip.currency
                        discountText = trip.discount.toString()
                        binding.tvRouteFee.text = NumberUtils.formatPrice(trip.totalPrice.toString() + "", "#,###") + " " + trip.currency
                        binding.tvDiscountFrgCheckOut.text = NumberUtils.formatPrice(trip.discount.toString() + "", "#,###") + " " + trip.currency
                        binding.tvDistanceFrgCheckOut.text = NumberUtils.formatDecimal(trip.distance.toString() + "", "#0.00") + " km"
                        binding.tvTotalBalanceFrgCheckOut.text = NumberUtils.formatPrice(((trip.totalPrice - trip.discount).toString()) + "", "#,###") + " " + trip.currency
                        totalPriceCustomerPay = (trip.totalPrice - trip.discount)
                        binding.tvDetailPaymentTypeCharge?.text = "Cước chuyến đi (giá cước được tính theo ứng dụng) : " + NumberUtils.formatPrice(trip.totalPrice.toString() + "", "#,###") + " " + trip.currency
                        binding.tvDetailPromotion.apply {
                            // The promotion line shows only when the booking has a promotion whose
                            // type and value are both non-zero.
                            if (MainObj.newTripBooking.promotion != null && MainObj.newTripBooking.promotion?.type != 0 && MainObj.newTripBooking.promotion?.value != 0f) {
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.GONE
                            }
                        }
                        // For paymentId 2 the title is hidden and the amount is replaced with a
                        // paid label at 18dp.
                        if (paymentId == 2) {
                            binding.tvTitleTotalBalance.visibility = View.GONE
                            binding.tvTotalBalanceFrgCheckOut.text = getString(ResourceIds.RString.paid_by_emddipay)
                            binding.tvTotalBalanceFrgCheckOut.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
                            binding.tvPaymentMethod?.text = getString(ResourceIds.RString.emddipay)
                        }
                        // For paymentId 6 a waiting message is shown and the detail panel is
                        // collapsed, with detailsExpanded kept in step.
                        if (paymentId == 6) {
                            binding.tvPaymentMethod?.text = getString(ResourceIds.RString.emddipay)
                            binding.tvDetailLayoutQr.visibility = View.VISIBLE
                            binding.tvDetailLayoutQr.text = "Chờ khách hàng thanh toán trực tuyến."
                            binding.tvShowDetailCheckOut.text = getString(ResourceIds.RString.text_show_detail_checkout)
                            binding.layoutDetailCheckOut.visibility = View.INVISIBLE
                            detailsExpanded = false
                        }
                        // Runs after both paymentId checks, so a booking-supplied method name wins
                        // over the label those checks set.
                        if (paymentMethod != null) {
                            binding.tvPaymentMethod?.text = paymentMethod
                        }

                        // feeType decides whether surcharge entry is needed. 0 hides the link and
                        // blocks entry through notGoSendFee, 1 sets noPrice and opens entry, and
                        // any other value opens entry with noPrice left false.
                        when (trip.feeType) {
                            0 -> { //Không nhập phụ phí
                                binding.tvShowSendFee.visibility = View.GONE
                                binding.tvShowDetailCheckOut.gravity = Gravity.CENTER
                                noPrice = true
                                notGoSendFee = true
                            }

                            1 -> {
                                binding.tvShowSendFee.text = "Nhập phụ phí▶"
                                binding.tvShowDetailCheckOut.visibility = View.VISIBLE
                                noPrice = true
                                openEnterPriceScreen()
                            }
                            else -> openEnterPriceScreen()
                        }

                    }

                }

            }
        }
    }

    private fun onEnterPriceClick(view: View) {
        openEnterPriceScreen()
    }

    private fun onToggleDetailClick(view: View) {
        toggleDetails()
    }

    private fun onCompleteTripClick(view: View) {
        completeTrip()
    }

    private fun onReturnHomeClick(view: View) {
        finishCheckout()
    }

    private fun onPopupMenuClick(view: View) {
        showPopupMenu()
    }

    /**
     * Replaces the current screen with a fresh HomeFragment and restores the action bar, matching
     * the navigation done inline in several dialogs.
     */
    private fun openHomeScreen() {
        val home = HomeFragment()
        baseActivity?.replaceFragment(home, false)
        baseActivity?.setActionBarVisible(true)
    }

    /**
     * Anchored to the menu icon; item taps come back to onMenuItemClick because this fragment is
     * the listener.
     */
    private fun showPopupMenu() {
        val popupMenu = PopupMenu(baseActivity, binding.imvMenuFrgCheckOut)
        popupMenu.menuInflater.inflate(ResourceIds.MenuIds.popup_menu_checkout, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.show()
    }

    //scan
    private fun requestCameraPermission() {
        // If the camera permission is already granted, the scanner opens directly. Otherwise a
        // request goes out with code 123, the same code onRequestPermissionsResult checks before
        // opening the scanner.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA), 123
            )
        } else {
            openQrScanner()
        }
    }

    /**
     * Started with code 2023; the matching branch in onActivityResult completes the trip when the
     * result carries checkPayment set to true.
     */
    private fun openQrScanner() {
        val intent = Intent(baseActivity, QrScanPaymentMain::class.java)
        baseActivity?.startActivityForResult(intent, 2023)
    }

    /**
     * The listeners are attached before setupTripView runs, because setupTripView may open the
     * entry screen or show dialogs straight away. It relies on paymentId, typeCharge and
     * tripResult, which readArguments fills.
     */
    override fun initViews() {
        baseActivity?.showPaymentMethod(TripStatus.END_TRIP)

        EventBus.getDefault().register(this)

        binding.tvShowSendFee.setOnClickListener { onEnterPriceClick(it) }

        binding.tvShowDetailCheckOut.setOnClickListener { onToggleDetailClick(it) }

        binding.btnConfirmPayment.setOnClickListener { onCompleteTripClick(it) }

        binding.imvBackFrgCheckOut.setOnClickListener { onReturnHomeClick(it) }

        binding.imvMenuFrgCheckOut.setOnClickListener { onPopupMenuClick(it) }

        // The drawer stays locked while this screen is shown.
        baseActivity?.setDrawerLocked(true)

        // swallow clicks on the detail panel
        binding.layoutDetailCheckOut.setOnClickListener { ignoreClick(it) }


        // scan payment
        binding.btnScanQrCustomer?.safeClick {
            // The camera flow is only offered while online; offline, a toast is shown and no
            // permission is requested.
            if (NetworkUtils.isConnected(baseActivity)) {
                requestCameraPermission()
            } else {
                Toast.makeText(baseActivity, "Mất kết nối internet! Hãy kiểm tra lại", Toast.LENGTH_SHORT).show()
            }
        }

        setupTripView()
    }

    /**
     * A server message is shown as HTML with a no-op confirm; a null message falls back to a fixed
     * unpaid notice with no action.
     */
    override fun loadAmount(message: String?) {
        if (message != null)
        HtmlConfirmDialog(
            requireContext(),
            getString(ResourceIds.RString.notification),
            message,
            null, null, true,
            object : ConfirmActionListener {
                override fun onPositive() {

                }

                override fun onNegative() {}
            }
        ).show()
        else
        ConfirmDialog(
            requireContext(), null,
            getString(ResourceIds.RString.text_accept),
            getString(ResourceIds.RString.notification),
            "Chuyến đi chưa thanh toán.", false, false, true,
            null,
            null
        ).show()
    }

    /**
     * Only code 123 is handled. An empty grant array, which happens when the request is
     * interrupted, counts as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), "Camera permission granted", Toast.LENGTH_LONG).show()
                openQrScanner()
            } else {
                Toast.makeText(requireContext(), "Camera permission denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Marks the trip as paid in the QR area first. Both dialog variants then go home on confirm,
     * whether or not the server sent a message.
     */
    override fun loadCard(message: String?) {
        binding.tvDetailLayoutQr.text = "Chuyến đi đã được thanh toán."
        if (message != null)
        HtmlConfirmDialog(
            requireContext(),
            getString(ResourceIds.RString.notification),
            message,
            null, null, true,
            object : ConfirmActionListener {
                override fun onPositive() {
                    val home = HomeFragment()
                    baseActivity?.replaceFragment(home, false)
                    baseActivity?.setActionBarVisible(true)
                }

                override fun onNegative() {}
            }
        ).show()
        else
            ConfirmDialog(
                requireContext(), null,
                "Chuyển tiếp",
                getString(ResourceIds.RString.notification),
                "Chuyến đi đã được thanh toán.", false, false, true,
                null
            ) {
                val home = HomeFragment()
                baseActivity?.replaceFragment(home, false)
                baseActivity?.setActionBarVisible(true)
            }.show()
    }

    //brightness
    fun setScreenBrightness(value: Float) {
        // Treats value as a percentage and divides it by 100 into the window's 0 to 1 brightness
        // range, so 100f becomes 1.0. It returns without change when there is no activity or
        // window.
        val baseActivity: Activity? = baseActivity
        val window = if (baseActivity != null && baseActivity.window != null) {
            baseActivity.window
        } else {
            return
        }

        val d = window.attributes
        d.screenBrightness = value / 100
        baseActivity!!.window.attributes = d
    }

    //qrpay
    override fun showQrPay(item: PaymentResponse.Qrpay) {
        // Reads the current system brightness and passes it, together with the QR item, to
        // QrPayFragment as arguments.
        curBrightnessValue = Settings.System.getFloat(baseActivity?.contentResolver, Settings.System.SCREEN_BRIGHTNESS)

        val qrPayFragment = QrPayFragment()
        val args = Bundle()
        args.putFloat(QrPayFragment.brightnessKeyName, curBrightnessValue)
        args.putParcelable(QrPayFragment.qrObjectKeyName, item)

        qrPayFragment.arguments = args
        baseActivity?.addFragment(qrPayFragment, true)
    }

    /**
     * Expands the breakdown and switches the toggle label to its hide text so the next toggle
     * collapses it.
     */
    override fun onPaymentSuccess() {
        binding.tvShowDetailCheckOut.text = getString(ResourceIds.RString.text_hide_detail_checkout)
        binding.layoutDetailCheckOut.visibility = View.VISIBLE
        detailsExpanded = true
    }

    /**
     * If arguments exist but hold no result under TAG, the !! on the next line throws.
     */
    override fun readArguments() {
        if (arguments != null) {
            tripResult = requireArguments().getParcelable(TAG)
            changeCashType = tripResult!!.changeCash
        }

        // If the system setting is missing, the exception is caught and curBrightnessValue keeps
        // its default of 20f.
        try {
            curBrightnessValue = Settings.System.getFloat(baseActivity?.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        // These booking fields are copied once here; later reads of the booking go to
        // MainObj.newTripBooking directly.
        MainObj.newTripBooking?.let {
            paymentId = (it.paymentId)
            typeCharge = (MainObj.newTripBooking.typeCharge)
            paymentMethod = MainObj.newTripBooking?.paymentMethod
        }
    }

    //qr payment
    override fun onScanQr(adt: PaymentAdapter) {
        // Hides the QR-generation spinner before showing the options. When the POS package checked
        // by isPackageInstalled is present, the adapter is cleared and a prompt to choose a method
        // is shown instead.
        cancelPayment()
        binding.tvDetailLayoutQr.visibility = View.VISIBLE
        if(baseActivity != null && baseActivity?.isPackageInstalled("com.vnpay.Pos") == true)
        {
            adt.clear()
            binding.tvDetailLayoutQr.text = "Lựa chọn phương thức thanh toán"
        }
        binding.rcvQrCode.adapter = adt
        val snapHelper: SnapHelper = LinearSnapHelper()
        // LinearSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so an earlier one is removed first; this lets onScanQr run more than once.
        binding.rcvQrCode.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.rcvQrCode)
        binding.rcvQrCode.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every returning result hides the QR-generation spinner first, whatever its request code.
        this.cancelPayment()

        when (requestCode) {
            // RESULT_OK with data applies the entered surcharge, RESULT_OK without data shows the
            // not-yet-entered state, and any other result code changes nothing further.
            138 -> if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    AppPreferences.getInstance(context).clearTripSendFee()

                    //xử lý UI sau khi nhập phụ phí
                    val bundle = data.getBundleExtra("ENTER_PRICE_BUNDLE")
                    val dataSendFee = bundle?.getParcelable<SendFeeResponse>("DATA_SEND_FEE")
                    // The surcharge is remembered only for trips that allow repeated price fixing;
                    // the same condition later decides whether the send-fee link stays visible.
                    if(tripResult?.payment?.multiTimePriceFixing == 1) {
                        surcharge = dataSendFee?.surcharge ?: 0
                        surchargeType  = dataSendFee?.surchargeType
                    }

                    //invoice
                    var totalPriceFee = 0.0
                    // Sums the amounts of the trip's own fee list. For example, fees of 3000 and
                    // 2000 give 5000, and an empty or null list leaves it at 0.0.
                    if (!tripResult?.fees.isNullOrEmpty())
                        tripResult?.fees!!.map {
                            totalPriceFee = totalPriceFee + it.amount
                        }

                    //paycash
                    val checkPayCash = data.getBundleExtra("ENTER_PRICE_BUNDLE")?.getBoolean("PAYMENT_CASH", false)

                    binding.tvRouteFee.text = NumberUtils.formatPrice("" + dataSendFee!!.price!!, "#,###") + " " + dataSendFee.currency
                    binding.tvDiscountFrgCheckOut.text = NumberUtils.formatPrice(dataSendFee.discount.toString(), "#,###") + " " + dataSendFee.currency
                    binding.tvSurchargeFrgCheckOut.text = NumberUtils.formatPrice("" + dataSendFee.surcharge!!, "#,###") + " " + dataSendFee.currency

                    // Example: price 100000, surcharge 15000, extra fees 5000, discount 20000
                    // gives totalBalance 100000. price, surcharge and discount must be non-null
                    // in the returned response, or the !! throws.
                    val totalBalance = dataSendFee.price!! + dataSendFee.surcharge!! + totalPriceFee - dataSendFee.discount!!
                    totalPriceText = NumberUtils.formatPrice("" + dataSendFee.price, "#,###")
                    totalPriceSubDiscountText = NumberUtils.formatPrice("" + totalBalance, "#,###")
                    currency = dataSendFee.currency

                    // Holds the same value as totalBalance, stored as a Double for retry.
                    totalPriceCustomerPay = (dataSendFee.price!! + dataSendFee.surcharge!! + totalPriceFee) - dataSendFee.discount!!
                    binding.tvTotalBalanceFrgCheckOut.text = NumberUtils.formatPrice("" + totalBalance, "#,###") + " " + dataSendFee.currency
                    binding.tvDetailPaymentTypeCharge?.text = "Cước chuyến đi (giá cước được tính theo ứng dụng) : " + NumberUtils.formatPrice((dataSendFee.price!! + dataSendFee.surcharge!!).toString(), "#,###") + " " + dataSendFee.currency

                    // Unlike setupTripView, this check looks only at the promotion type, not its
                    // value.
                    if (MainObj.newTripBooking.promotion != null && MainObj.newTripBooking.promotion?.type != 0)
                        binding.tvDetailPromotion.visibility = View.VISIBLE
                    else
                        binding.tvDetailPromotion.visibility = View.GONE

                    binding.tvTotalBalanceFrgCheckOut.visibility = View.VISIBLE
                    binding.tvTitleTotalBalance.text = (getString(ResourceIds.RString.tv_title_total_balance))
                    binding.layoutDetailCheckOut.visibility = View.GONE
                    detailsExpanded = false
                    // The link stays visible only when the surcharge can be entered again.
                    if (tripResult?.payment?.multiTimePriceFixing != 1)
                        binding.tvShowSendFee.visibility = View.GONE
                    binding.tvShowDetailCheckOut.gravity = Gravity.CENTER
                    binding.tvShowDetailCheckOut.text = getString(ResourceIds.RString.text_show_detail_checkout)
                    binding.tvShowDetailCheckOut.visibility = View.VISIBLE
                    binding.tvTitleTotalBalance.setText(ResourceIds.RString.tv_title_total_balance)
                    // The payment status is checked again against the new totals.
                    mPresenter.checkPayment(MainObj.newTripBooking.bookingId)
                    // A PAYMENT_CASH flag that is explicitly false shows the online-waiting
                    // message with the panel collapsed; true, or a missing bundle that gives null,
                    // hides the QR message.
                    if (paymentId == 6) {
                        binding.tvPaymentMethod?.text = getString(ResourceIds.RString.emddipay)
                        if (checkPayCash != null && !checkPayCash) {
                            binding.tvDetailLayoutQr.text = "Chờ khách hàng thanh toán trực tuyến."
                            binding.tvDetailLayoutQr.visibility = View.VISIBLE
                            binding.tvShowDetailCheckOut.text = getString(ResourceIds.RString.text_show_detail_checkout)
                            binding.layoutDetailCheckOut.visibility = View.INVISIBLE
                            detailsExpanded = false
                        } else
                            binding.tvDetailLayoutQr.visibility = View.INVISIBLE
                        isCashChanged = true
                    }

                    // Overwrites the fare label set above with the taxi-meter wording; the amount
                    // is still price plus surcharge.
                    if (typeCharge == 3) {
                        binding.tvDetailPaymentTypeCharge?.text = "Cước chuyến đi (giá cước được tính theo đồng hồ taxi) : " + NumberUtils.formatPrice((dataSendFee.price!! + dataSendFee.surcharge!!).toString(), "#,###") + " " + dataSendFee.currency
                    }
                    if (paymentMethod != null) {
                        binding.tvPaymentMethod?.text = paymentMethod
                    }
                } else { //chua nhap
                    // The total is hidden with INVISIBLE rather than GONE, so its space is kept
                    // while the link invites entry.
                    binding.tvTitleTotalBalance.text = getString(ResourceIds.RString.not_send_fee)
                    binding.tvTotalBalanceFrgCheckOut.visibility = View.INVISIBLE
                    binding.layoutDetailCheckOut.visibility = View.GONE
                    binding.tvShowSendFee.visibility = View.VISIBLE
                    binding.tvShowDetailCheckOut.visibility = View.GONE
                }
            }
            //QR Pay
            2020 -> if (data != null) {

                // Result of the QrScanMain screen started by confirmPayment. Without a popupMsg
                // extra nothing is shown; with one, confirming completes the trip.
                val msg = data.getStringExtra("popupMsg")
                if (msg != null) HtmlConfirmDialog(requireContext(),
                    getString(ResourceIds.RString.notification), msg, null,
                        getString(ResourceIds.RString.text_accept), true,
                    object : ConfirmActionListener {
                        override fun onPositive() {
                            completeTrip()
                        }

                        override fun onNegative() {}
                    }
                ).show()
            }
            // Result of the POS intent from retry. The merchant_response_data JSON is parsed into
            // DataPosResponse, and any null along the way, or a detached fragment, silently skips
            // the dialog.
            333 -> if (data != null) {
                val merchantResponseData = data.getStringExtra("merchant_response_data")

                if (merchantResponseData != null) {
                    val paymentResponse = JsonUtils.fromJson(merchantResponseData, DataPosResponse::class.java)
                    if (paymentResponse != null) {
                        if (context != null) {
                            // Only a status that starts with "00" shows the paid dialog that
                            // completes the trip; anything else, including a null status, shows
                            // the failure notice.
                            if (paymentResponse.status?.startsWith("00") == true) { // thanh toan thanh cong
                                ConfirmDialog(requireContext(), null, getString(ResourceIds.RString.text_accept),
                                    getString(ResourceIds.RString.notification),
                                    "Chuyến đi đã được thanh toán", false, false, true,
                                    null) {
                                    completeTrip()
                                }.show()
                            } else {//thanh toan khong thanh cong
                                ConfirmDialog(requireContext(), null, getString(ResourceIds.RString.text_accept),
                                    getString(ResourceIds.RString.notification),
                                    "Thanh toán không thành công", false, false, true,
                                    null, null).show()
                            }
                        }
                    }
                }
            }
            // Trip completion happens only when the scanner reports checkPayment as true; a
            // missing extra defaults to false.
            2023 -> if (data != null && data.getBooleanExtra("checkPayment", false)) {
                completeTrip()
            }
        }
    }

    override fun refresh() {
        // Called after the switch to cash. It updates the QR message and method label, then shows
        // a dialog whose confirm goes home; if there is no activity, only the labels change.
        binding.tvDetailLayoutQr.text = "Chuyến đi đã được chuyển sang thanh toán bằng tiền mặt."
        // dang chuyen thanh toan. qr -> cash
        binding.tvPaymentMethod?.text = getString(ResourceIds.RString.payment_by_monney)

        baseActivity?.let {
            ConfirmDialog(
                it,
                null,
                getString(ResourceIds.RString.text_accept),
                getString(ResourceIds.RString.notification),
                "Chuyển thanh toán tiền mặt thành công",
                false,
                false,
                true,
                null
            ) {
                val home = HomeFragment()
                it.replaceFragment(home, false)
                it.setActionBarVisible(true)
            }.show()
        }
    }

    /**
     * Started with code 2020, which onActivityResult handles by showing the returned popupMsg.
     */
    override fun confirmPayment() {
        val intent = Intent(baseActivity, QrScanMain::class.java)
        baseActivity?.startActivityForResult(intent, 2020)
    }

    /**
     * The cash dialog is cancelled before EventBus unregistering and the base teardown.
     */
    override fun onDestroy() {
        cancelDialog?.cancel()
        cancelDialog = null

        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * isLeaving keeps repeated back taps from popping the stack and replacing the screen more than
     * once. The shared booking is cleared only after home is shown.
     */
    fun finishCheckout() {
        if (!isLeaving) {
            isLeaving = true
            baseActivity?.popBackStack()
            openHomeScreen()
            MainObj.newTripBooking = null
        }
    }

    /**
     * Always returns true, so the popup treats every item, including unmatched ids, as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {

        // Asks the presenter for the current payment status; the outcome comes back through
        // loadAmount or loadCard.
        if (item?.itemId == ResourceIds.ViewIds.it_check_payment) { // kiem tra thanh toan
            mPresenter.loadPaymentStatus(MainObj.newTripBooking.bookingId)
        }
        else if (item?.itemId == ResourceIds.ViewIds.it_change_cash) { // chuyen qr sang cash
            // Applies only when changeCash is 1. The dialog is built once and reused. Confirming
            // requests changeToCash.
            if (changeCashType == 1) {
                if (cancelDialog == null) {
                    cancelDialog = ConfirmDialog(
                        requireContext(),
                        getString(ResourceIds.RString.text_cancel),
                        getString(ResourceIds.RString.text_accept),
                        null,
                        "Bạn có chắc chuyển phương thức thanh toán thành tiền mặt",
                        true, true, false,
                        null
                    ) {
                        mPresenter.changeToCash(MainObj.newTripBooking.bookingId)
                    }
                }
                cancelDialog!!.show()
            } else {
                Toast.makeText(context, "Không áp dụng với chuyến đi này", Toast.LENGTH_SHORT).show()
            }
        }
        else if (item?.itemId == ResourceIds.ViewIds.it_rate_customer) {
            // Opens rating on top of this screen; openRateScreen does nothing when there is no
            // booking.
            openRateScreen()
        }
        return true
    }

    /**
     * errorCode is ignored; only the message is shown.
     */
    override fun showError(errorCode: Int, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The paid confirmation is sent and navigation home follows right away, without waiting for
     * the request's outcome.
     */
    fun completeTrip() {
        mPresenter.confirmPaid(MainObj.newTripBooking.bookingId)
        val home = HomeFragment()
        baseActivity?.replaceFragment(home, false)
        baseActivity?.setActionBarVisible(true)
    }

    /**
     * The booking id, avatar and customer name are passed as arguments, and the fragment is added
     * on top of this screen.
     */
    fun openRateScreen() {
        if (MainObj.newTripBooking != null) {
            val rateFragment: Fragment = RatingFragment()
            val args = Bundle()
            args.putString(RatingFragment.bookingIdKey, MainObj.newTripBooking.bookingId)
            args.putString(RatingFragment.linkAvatarKey, MainObj.newTripBooking.avatar)
            args.putString(RatingFragment.nameCustomerKey, MainObj.newTripBooking.fullNameCustomer)

            rateFragment.arguments = args
            baseActivity?.addFragment(rateFragment, true)
        }
    }

    /**
     * Collapsing uses INVISIBLE, so the layout keeps its height and the toggle button does not
     * jump.
     */
    fun toggleDetails() {
        if (detailsExpanded) {
            binding.tvShowDetailCheckOut.text = getString(ResourceIds.RString.text_show_detail_checkout)
            binding.layoutDetailCheckOut.visibility = View.INVISIBLE
            detailsExpanded = false
        } else {
            binding.tvShowDetailCheckOut.text = getString(ResourceIds.RString.text_hide_detail_checkout)
            binding.layoutDetailCheckOut.visibility = View.VISIBLE
            detailsExpanded = true
        }
    }

    /**
     * Raising sets full brightness. Restoring converts the system value from its 0 to 255 scale to
     * a percentage; for example, 128 gives about 50.2, which setScreenBrightness turns into about
     * 0.502.
     */
    fun toggleBrightness() {
        if (!brightnessRaised) {
            brightnessRaised = true
            setScreenBrightness(100f)
        } else {
            brightnessRaised = false
            setScreenBrightness(curBrightnessValue * 100 / 255)
        }
    }


    //paygen
    override fun retry() {
        // toInt truncates any fraction, so 100000.9 would be sent as 100000.
        val amount = totalPriceCustomerPay.toInt()

        // The JSON is built by string concatenation, with the booking code used as the bill
        // number, in the reference id with an ED prefix, and inside the additional_data string.
        val data = "{\"ccy\": \"704\"," +
                "\"amount\": " + amount + "," +
                "\"mcc\": \"4511\"," +
                "\"bill_number\": \"" + tripResult?.bookingCode + "\"," +
                "\"reference_id\": \"ED" + tripResult?.bookingCode + "\"," +
                "\"message\": \"Thanh toán cho Acme app\"," +
                "\"additional_data\": " + "\"{state: 1, id: " + tripResult?.bookingCode + ", amount : " + totalPriceCustomerPay.toInt() + "}\"" + "}"

        val intent = Intent()
        intent.putExtra("data", data)
        // An explicit component in another package is targeted, and its result returns under code
        // 333.
        intent.setClassName("com.vnpay.Pos", "com.vnpay.Pos.activities.main.MainActivity")
        baseActivity?.startActivityForResult(intent, 333)
    }


    /**
     * Nothing happens when notGoSendFee is set. Otherwise the current fare state is packed into
     * the arguments, and code 138 is registered as the target request so the first branch of
     * onActivityResult can apply the result.
     */
    fun openEnterPriceScreen() {
        if (!notGoSendFee) {
            val sendFeeFragment = EnterPriceFragment()
            val bundle = Bundle().apply {
                putString("BOOKING_ID", MainObj.newTripBooking.bookingId)
                totalPriceText?.let { putString("TOTAL_PRICE", it) }
                putBoolean("NO_PRICE", noPrice)
                putInt("PAYMENT_ID", paymentId)
                putString("PAYMENT_METHOD", paymentMethod)
                putInt("CHANGE_CASH", tripResult?.changeCash ?: 0)
                putInt("TYPE_CHARGE", typeCharge)
                putInt("FEE_TYPE", feeType)
                putInt("MULTI_TIME_PRICE_FIXING", tripResult?.payment?.multiTimePriceFixing ?: 0)
                putInt("SURCHAGE", surcharge)
                putString("TYPE_SURCHAGE", surchargeType)
            }
            sendFeeFragment.arguments = bundle
            sendFeeFragment.setTargetFragment(this, 138)
            baseActivity?.addFragment(sendFeeFragment, true)
        }
    }

    /**
     * Hides the send-fee link, the detail toggle and the QR message, leaving only the confirm
     * button for the meter flow.
     */
    fun hideActionViews() {
        binding.tvShowSendFee.visibility = View.GONE
        binding.tvShowDetailCheckOut.visibility = View.GONE
        binding.tvDetailLayoutQr.visibility = View.GONE
    }

    override fun getViewContext(): Context? {
        return context
    }


    /**
     * The presenter gets this fragment as its view, so its callbacks land in the overrides here.
     */
    override fun createPresenter(): CheckoutView {
        return CheckoutPresenter(this)
    }

    /**
     * Shows the QR-generation spinner; cancelPayment hides it again with INVISIBLE.
     */
    override fun loadPaymentMethods() {
        binding.layoutWaitingGenQR?.visibility = View.VISIBLE
    }

    /**
     * The id argument is ignored; one full-screen overlay serves every request, and hideProgress
     * removes it with GONE.
     */
    override fun showProgress(id: Int) {
        binding.layoutWaitingFullScreen?.root?.visibility = View.VISIBLE
    }

    override fun cancelPayment() {
        binding.layoutWaitingGenQR?.visibility = View.INVISIBLE
    }



    override fun hideProgress() {
        binding.layoutWaitingFullScreen?.root?.visibility = View.GONE
    }

    /**
     * Delivered on the main thread while the fragment is registered between initViews and
     * onDestroy. The back stack is cleared before the dialog, whose confirm goes home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payQRSuccess(textEvent: TextEvent) {
        baseActivity?.clearBackStack()

        paySuccessDialog =
            HtmlConfirmDialog(
                requireContext(), getString(ResourceIds.RString.notification), textEvent.text, null, null, true,
                object : ConfirmActionListener {
                    override fun onPositive() {
                        val home = HomeFragment()
                        baseActivity?.replaceFragment(home, false)
                        baseActivity?.setActionBarVisible(true)
                    }

                    override fun onNegative() {

                    }
                }
            )
        paySuccessDialog?.show()
    }

    /**
     * Also used as the argument key under which readArguments finds the trip result.
     */
    companion object {
        val TAG = "CheckOutFragment"
    }

}
