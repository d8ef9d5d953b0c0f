/*
 * Collects the fare and optional surcharge for the previous trip whose id is kept in
 * AppPreferences, then sends them through the presenter. onInitialize reads the stored id, and
 * initViews asks the presenter to load that trip. The presenter answers through showLastTrip,
 * clearLastTrip, showLastFee or onError. While the driver types, text watchers reformat the amount
 * and fill a shared suggestion list; tapping a suggestion writes it into the focused field.
 * submitFee checks both fields before sending, and a successful send clears the stored id and pops
 * the fragment.
 */
package com.midero.driver.screen.main.enterpricelasttrip

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.LinearSnapHelper

import com.midero.driver.R
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.FragmentEnterPriceBinding
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.model.response.SendFeeResponse
import com.midero.driver.network.dto.LastTripDataSendFee
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.enterprice.AmountAdapter
import com.midero.driver.screen.main.enterprice.EnterpriseNavigator
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.DateUtils
import com.midero.driver.utils.NumberUtils

class FrgEnterPriceLastTrip :
    ViewBindingFragment<LastTripView, MainActivity, FragmentEnterPriceBinding>(FragmentEnterPriceBinding::inflate),
    LastTripPresenter, BaseView3 {
    /**
     * Read from preferences in onInitialize and passed unchanged to every presenter call.
     */
    var bookingId: String? = null
    /**
     * Taken from the loaded trip, 0 when absent; submitFee lets the price be empty only for 0 or
     * 1, and sends no price for 1.
     */
    var feeType: Int = 0
    /**
     * Counts failed attempts; once it reaches 3, onError reveals the back button.
     */
    var checkNumber: Int = 0
    /**
     * Created on the first tap of the continue button and reused on later taps.
     */
    var dialogConfrim: ConfirmDialog? = null
    /**
     * Backing list for the suggestion adapter; it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    var listMonneyMode = ArrayList<String>()
    var monneyModeAdt: AmountAdapter? = null
    /**
     * These two focus flags decide which field a tapped suggestion fills.
     */
    var edtPriceForcus = false
    var edtSurchargeForcus = false
    /**
     * Set by the surcharge spinner and sent with the fee; it stays null for "no surcharge".
     */
    var typeSurCharge: String? = null

    override fun getViewContext(): Context? {
        return context
    }

    override fun createPresenter(): LastTripView = LastTripPresenter2(this)

    override fun onInitialize() {
        bookingId = AppPreferences.getInstance(context).getTripSendFeeId()
    }

    override fun initViews() {
        // Starts loading the trip; the result comes back through showLastTrip, clearLastTrip or
        // onError.
        mPresenter.showLastTripError(bookingId)
        baseActivity?.setDrawerLocked(true)
        baseActivity?.setActionBarVisible(false)
        binding.apply {
            // Stays hidden until showLastFee, clearLastTrip or a third error makes it visible.
            imvBackFrgEnterPrice.visibility = View.INVISIBLE
            tvTitleFrgEnterPrice.text = "Thông tin thanh toán(Chuyến trước)"
            edtEnterPrice.addTextChangedListener(createPriceTextWatcher(edtEnterPrice))
            edtEnterSurcharge.addTextChangedListener(createPriceTextWatcher(edtEnterSurcharge))
            edtEnterPrice.setOnFocusChangeListener { _, hasFocus ->
                edtPriceForcus = hasFocus
            }
            edtEnterSurcharge.setOnFocusChangeListener { _, hasFocus ->
                edtSurchargeForcus = hasFocus
            }
            edtEnterPrice.hint = "VND"
            edtEnterSurcharge.hint = "VND"
            imvBackFrgEnterPrice.setOnClickListener {
                navigateBack()
            }
            // An empty listener makes the layout clickable, so taps on it are consumed there.
            layoutContentFrgEnterPrice.setOnClickListener { }

            // Each focused field gets the fee (both checks are independent), and then the
            // suggestion list is emptied.
            val navigatorFee = object : EnterpriseNavigator {
                override fun showFeeMessage(fee: String) {
                    if (edtPriceForcus) {
                        binding.edtEnterPrice.setText(fee)
                        baseActivity?.hideKeyboardAndClearFocus()
                    }
                    if (edtSurchargeForcus) {
                        binding.edtEnterSurcharge.setText(fee)
                        baseActivity?.hideKeyboardAndClearFocus()
                    }
                    listMonneyMode.clear()
                    monneyModeAdt?.notifyDataSetChanged()
                }
            }

            monneyModeAdt = AmountAdapter(requireContext(), listMonneyMode, navigatorFee)
            rcvMonneyMode.adapter = monneyModeAdt
            // Snaps the suggestion list so it settles on one item after a scroll.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(rcvMonneyMode)
            val items = arrayOf<String>(
                "Không có phụ phí",
                "Phí cầu đường",
                "Phí sân bay",
                "Loại khác"
            )
            val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
                requireContext(),
                R.layout.item_spinner_frg_signup,
                items
            )
            adapter.setDropDownViewResource(R.layout.item_spinner_frg_enterprice)
            spinnerChoiceSurcharge.adapter = adapter
            layoutChoiceSurcharge.setOnClickListener {
                spinnerChoiceSurcharge.performClick()
            }
            // Spinner positions follow the order of items above, so position 0 hides the surcharge
            // field and positions 1 to 3 show it.
            spinnerChoiceSurcharge.onItemSelectedListener =  SpinnerSelectionListener(object :
                LastTripCallback {
                override fun onProgress(position: Int, id: Long) {
                    when (position) {
                        0 -> {
                            typeSurCharge = null
                            binding.edtEnterSurcharge.visibility = View.GONE
                            baseActivity?.hideKeyboardAndClearFocus()
                        }

                        1 -> {
                            typeSurCharge = "ROAD"
                            binding.edtEnterSurcharge.visibility = View.VISIBLE
                            // Sets the flag directly so that a suggestion tapped next goes to the
                            // surcharge field.
                            edtSurchargeForcus = true
                            baseActivity?.showKeyboard(binding.edtEnterSurcharge)
                        }

                        2 -> {
                            typeSurCharge = "AIR"
                            binding.edtEnterSurcharge.visibility = View.VISIBLE
                            edtSurchargeForcus = true
                            baseActivity?.showKeyboard(binding.edtEnterSurcharge)
                        }

                        3 -> {
                            typeSurCharge = "ORTHER"
                            binding.edtEnterSurcharge.visibility = View.VISIBLE
                            edtSurchargeForcus = true
                            baseActivity?.showKeyboard(binding.edtEnterSurcharge)
                        }

                        else -> {

                        }
                    }
                }

                override fun onComplete() {

                }
            })
        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun showLoading(notifyId: Int) {
        binding.layoutWaiting.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.layoutWaiting.root.visibility = View.GONE
    }

    override fun showLastTrip(data: LastTripDataSendFee) {
        feeType = data.feeType ?: 0
        binding.layoutInfoTrip.visibility = View.VISIBLE
        val booking = data.booking
        val waypoints = booking?.waypoints
        // The geocode of the first waypoint is used as the start address.
        val startAdress = waypoints?.get(0)?.geocode
        binding.tvStartWayPoint.text = startAdress
        val date = DateUtils.convertGmtToLocal(booking?.createTime)
        binding.tvTimeStartTrip.text = date
        // When typeCharged is 1, continue submits at once; when totalPrice is non-zero, the price
        // is shown read-only and the edit field is made INVISIBLE, which keeps its layout space.
        if (booking?.typeCharged == 1) {
            binding.tNoteEnterPrice.visibility = View.GONE
            binding.tvDescripEnterPrice.text = getString(R.string.text_desc_payment_app)
            if (data.totalPrice != 0.0) {
                val money = NumberUtils.formatPrice(data.totalPrice.toString(), "#,###")
                binding.tvPrice.text = money
                binding.tvPrice.visibility = View.VISIBLE
                binding.edtEnterPrice.visibility = View.INVISIBLE
                binding.tvTitleEnterPrice.text = "Cước phí"
            }
            binding.btnContinueFrgEnterPrice.setOnClickListener {
                submitFee()
            }
        } else {
            binding.btnContinueFrgEnterPrice.setOnClickListener {
                // show() returns Unit and never null, so the elvis branch runs only while no
                // dialog is stored; that first tap builds the dialog, stores it and shows it. Only
                // the negative callback submits.
                dialogConfrim?.show() ?: ConfirmDialog(
                    mContext = requireContext(),
                    positiveButtonText = getString(R.string.continue_check_pw),
                    negativeButtonText = getString(R.string.text_attention),
                    message = getString(R.string.confirm_send_fee),
                    negativeCallback = {
                        submitFee()
                    }
                ).apply {
                    dialogConfrim = this
                    show()
                }
            }
        }

    }

    /**
     * Runs after a successful send: the inputs are locked, the stored trip id is cleared, and the
     * fragment pops back.
     */
    override fun showLastFee(data: SendFeeResponse?) {
        binding.apply {
            edtEnterSurcharge.setText(data?.surcharge.toString())
            edtEnterPrice.isEnabled = false
            edtEnterSurcharge.isEnabled = false
            btnContinueFrgEnterPrice.isEnabled = false
            // Clearing the stored trip id means onInitialize will not load this trip again.
            AppPreferences.getInstance(requireContext()).clearTripSendFee()
            binding.imvBackFrgEnterPrice.visibility = View.VISIBLE
        }
        showToast("Nhập giá tiền thành công")
        navigateBack()
    }

    /**
     * Used when there is no trip to price; it clears the stored id so the same empty lookup isn't
     * repeated, and it leaves the screen.
     */
    override fun clearLastTrip() {
        AppPreferences.getInstance(requireContext()).clearTripSendFee()
        binding.imvBackFrgEnterPrice.visibility = View.VISIBLE
        showToast("Không có thông tin chuyến")
        navigateBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the drawer lock and hidden action bar set in initViews.
        baseActivity?.setDrawerLocked(false)
        baseActivity?.setActionBarVisible(true)
    }

    override fun showError(errorCode: Int, message: String) = onError(errorCode, message)

    /**
     * Re-enables the button that submitFee disabled, so the driver can retry.
     */
    override fun onError(errorCode: Int, message: String) {
        binding.btnContinueFrgEnterPrice.isEnabled = true
        showToast(message)
        checkNumber++
        if (checkNumber >= 3) {
            binding.imvBackFrgEnterPrice.visibility = View.VISIBLE
        }
    }

    /**
     * The button is disabled first to block double submission, and each validation failure below
     * enables it again. Digits are pulled from the formatted text: "1,500,000" becomes "1500000"
     * and then 1500000. A zero value is rejected. A value too large for Int, or text with no
     * digits, throws NumberFormatException, which clears the field.
     */
    fun submitFee() {
        binding.btnContinueFrgEnterPrice.isEnabled = false
        var paymentPrice = 0
        var surcharge = 0
        if (binding.edtEnterPrice == null) {
            Toast.makeText(requireContext(), "Xảy ra lỗi vui lòng thử lại", Toast.LENGTH_SHORT)
                .show()
            checkNumber++
            return
        }
        if (binding.edtEnterPrice.text.isNotEmpty()) {
            try {
                val value = binding.edtEnterPrice.text.toString()
                val cleanString: String = value.replace("[^0-9]".toRegex(), "")
                paymentPrice = cleanString.toInt()
                if (paymentPrice == 0) {
                    showToast(getString(R.string.price_is_not_validate))
                    binding.btnContinueFrgEnterPrice.isEnabled = true
                    return
                }
            } catch (nfe: NumberFormatException) {
                binding.edtEnterPrice.setText("")
                showToast(nfe.message)
                binding.btnContinueFrgEnterPrice.isEnabled = true
                return
            }
        } else {
            // An empty price is accepted only when feeType is 0 or 1; with 0, paymentPrice stays 0
            // and "0" is sent.
            if (feeType != 1 && feeType != 0) {
                showToast(getString(R.string.price_is_not_null))
                binding.btnContinueFrgEnterPrice.isEnabled = true
                return
            }
        }
        if (binding.edtEnterSurcharge.text.isNotEmpty()) {
            try {
                val value = binding.edtEnterSurcharge.text.toString()
                val cleanString: String = value.replace("[^0-9]".toRegex(), "")
                surcharge = cleanString.toInt()
                if (surcharge == 0) {
                    showToast(getString(R.string.price_is_not_validate))
                    binding.btnContinueFrgEnterPrice.isEnabled = true
                    return
                }
            } catch (nfe: NumberFormatException) {
                binding.edtEnterSurcharge.setText("")
                showToast(nfe.message)
                binding.btnContinueFrgEnterPrice.isEnabled = true
                return
            }
        } else {
            // An empty surcharge is sent as 0, and the button stays disabled while the request runs.
        }
        // For feeType 1 the price is sent as null, and only the surcharge and its type go with the
        // booking id.
        if (feeType == 1) {
            mPresenter.showLastTripDetail(bookingId, null, surcharge, typeSurCharge)
        } else {
            mPresenter.showLastTripDetail(bookingId, paymentPrice.toString(), surcharge, typeSurCharge)
        }
    }

    /**
     * Each range keeps suggestions at or below 10,000,000, which also keeps the products inside
     * Int. Typing "15" gives 1500, 15000, 150000 and 1500000, with the ×10 case skipped because 15
     * is below 1,000. Typing "2000" gives 20000, 200000 and 2000000. Empty or over-long input
     * throws and is ignored, so the list stays cleared.
     */
    private fun buildSuggestions(originalString: String) {
        listMonneyMode.clear()
        try {
            val num = originalString.toInt()
            if (num in 1_000..1_000_000) {
                listMonneyMode.add((num * 10).toString())
            }
            if (num in 10..100_000) {
                listMonneyMode.add((num * 100).toString())
            }
            if (num in 1..10_000) {
                listMonneyMode.add((num * 1_000).toString())
            }
            if (num in 1..1_000 ) {
                listMonneyMode.add((num * 10_000).toString())
            }
            if (num in 1..100) {
                listMonneyMode.add((num * 100_000).toString())
            }
            monneyModeAdt?.notifyDataSetChanged()
        } catch (e: NumberFormatException) {
            // Nếu không phải số hợp lệ thì bỏ qua
        }
    }

    private fun createPriceTextWatcher(editextInput: EditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A count of 0 means the change inserted nothing, as in a deletion, so the
                // suggestions are cleared.
                if (count == 0) {
                    listMonneyMode.clear()
                    monneyModeAdt?.notifyDataSetChanged()
                }
            }
            override fun afterTextChanged(s: Editable) {
                val editText = editextInput
                // The watcher is removed while it calls setText, which would otherwise trigger
                // afterTextChanged again. It is added back after the try block, even when
                // formatting fails.
                editText.removeTextChangedListener(this)
                try {
                    var cleanString = s.toString().replace("[^0-9]".toRegex(), "")
                    // Suggestions are built from the raw digits before they are reformatted with
                    // the "#,###" pattern, and the cursor is then moved to the end.
                    buildSuggestions(cleanString)
                    cleanString = NumberUtils.formatPrice(cleanString, "#,###")
                    editText.setText(cleanString)
                    editText.setSelection(editText.text.length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                editText.addTextChangedListener(this)
            }
        }
    }

    /**
     * An expired session is handled by showing the activity's network error dialog.
     */
    override fun onSessionExpired() {
        baseActivity?.showNetworkErrorDialog()
    }

    fun navigateBack() {
        baseActivity?.popBackStack()
    }

    /**
     * When the fragment is no longer attached to a context, the toast is dropped.
     */
    override fun showToast(msg: String?) {
        context?.let {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
