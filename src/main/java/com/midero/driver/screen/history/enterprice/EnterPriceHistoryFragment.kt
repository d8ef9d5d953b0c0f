/*
 * A price entry screen for a finished trip: the driver types a price and an optional surcharge,
 * and the values are validated and handed to the presenter. Each keystroke reformats the field and
 * refills listMonneyMode with scaled amounts shown by AmountAdapter. Tapping a suggestion writes
 * it into whichever field the focus flags mark. Continue opens a ConfirmDialog whose callback runs
 * submitPrice, which calls mPresenter.showTripItem. The presenter then answers through
 * showLoading, showSendFee, hideSendFee or the failure methods. readArguments must run before
 * initViews, and the arguments decide whether the price is prefilled and locked or sent as null.
 */
package com.midero.driver.screen.history.enterprice

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.LinearSnapHelper

import app.binding.FragmentEnterPriceBinding

import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.model.response.SendFeeResponse
import com.midero.driver.screen.history.HistoryActivity
import com.midero.driver.screen.main.enterprice.AmountAdapter
import com.midero.driver.screen.main.enterprice.EnterpriseCallback
import com.midero.driver.screen.main.enterprice.EnterpriseFeePresenter
import com.midero.driver.screen.main.enterprice.EnterpriseNavigator
import com.midero.driver.screen.main.enterprice.SpinnerSelectionListener
import com.midero.driver.utils.NumberUtils

/**
 * Serves as its own presenter's view (HistoryEnterpriseView through BaseView3 and
 * EnterpriseFeePresenter). Results go back either through the back stack alone or also to
 * targetFragment, depending on targetRequestCode.
 */
class EnterPriceHistoryFragment :
    ViewBindingFragment<HistoryEnterpriseView, HistoryActivity, FragmentEnterPriceBinding>(
        FragmentEnterPriceBinding::inflate
    ),
    EnterpriseFeePresenter, BaseView3 {
    /**
     * Kept current by the focus listeners in initViews, so a tapped suggestion goes to the field
     * being edited. Both flags can be false, and then a tap only clears the list.
     */
    var priceFocused = false
    var surchargeFocused = false
    /**
     * Suggestion amounts as digit strings, rebuilt by buildMoneySuggestions and cleared by the
     * watcher and the suggestion callback.
     */
    var listMonneyMode = arrayListOf<String>()
    var monneyModeAdt: AmountAdapter? = null
    var inHistory = false
    var sendFeeLastTrip = false
    /**
     * True when the caller asks for no price; submitPrice then sends a null price and only the
     * surcharge.
     */
    var noPrice = false
    /**
     * Surcharge code picked by the spinner, or null for position 0; it is sent with the surcharge
     * amount.
     */
    var typeSurCharge: String? = null

/**
 * Counts trips through the first guard in submitPrice; on the second, the back button is shown.
 */
var checkNumber = 0

var dialogConfrim: ConfirmDialog? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun buildMoneySuggestions(amount: String) {
        listMonneyMode.clear()
        try {
            val amountInt: Int = amount.toInt()
            when (amountInt) {
                in 1000..1000000 -> {
                    listMonneyMode.add((amountInt * 10).toString())
                }
            }
            when (amountInt) {
                in 10..100000 -> {
                    listMonneyMode.add((amountInt * 100).toString())
                }
            }
            when (amountInt) {
                in 1..10000 -> {
                    listMonneyMode.add((amountInt * 1000).toString())
                }
            }
            when (amountInt) {
                in 1..1000 -> {
                    listMonneyMode.add((amountInt * 10000).toString())
                }
            }
            when (amountInt) {
                in 1..100 -> {
                    listMonneyMode.add((amountInt * 100000).toString())
                }
            }
            monneyModeAdt?.notifyDataSetChanged()
        } catch (e: NumberFormatException) {
            // trường hợp k thể chuyển về int -> không là số.
        }
    }

    override fun initViews() {
        // Hidden at first, and shown only on paths where the driver needs a way out: prefilled
        // price, failed verification, error code 100 or a parse failure.
        binding.imvBackFrgEnterPrice.setVisibility(View.INVISIBLE)
        binding.edtEnterPrice.addTextChangedListener(createPriceWatcher(binding.edtEnterPrice))
        binding.edtEnterSurcharge.addTextChangedListener(createPriceWatcher(binding.edtEnterSurcharge))
        binding.edtEnterPrice.setOnFocusChangeListener { v, hasFocus ->
            priceFocused = hasFocus
        }

        binding.edtEnterSurcharge.setOnFocusChangeListener { v, hasFocus ->
            surchargeFocused = hasFocus
        }
        binding.edtEnterPrice.hint = "VND"
        binding.edtEnterSurcharge.hint = "VND"

        // noPrice has to be read before the keyboard check below, which depends on it.
        arguments?.let {
            noPrice = it.getBoolean(NO_PRICE_KEY,false)
        }
        arguments?.let {
            val priceStr = it.getString(TOTAL_PRICE_KEY)
            priceStr?.let {
                // A prefilled total locks the price field, so the driver only adds a surcharge and
                // the keyboard goes there.
                binding.imvBackFrgEnterPrice.setVisibility(View.VISIBLE);
                binding.edtEnterPrice.setText(it)
                binding.edtEnterPrice.isEnabled = false
                binding.tvDescripEnterPrice.text =
                    getString(ResourceIds.RString.text_desc_payment_app)
                baseActivity?.showKeyboard(binding.edtEnterSurcharge)
            }
        }
        // The keyboard opens on the price field only when a price is expected and was not passed
        // in.
        if (!noPrice && arguments?.getString(TOTAL_PRICE_KEY) == null){
            baseActivity?.showKeyboard(binding.edtEnterPrice)
        }



        binding.btnContinueFrgEnterPrice.setOnClickListener {
            // The confirm dialog is created on the first click and reused after that. onDetach drops it
            // so the next click builds a fresh one.
            dialogConfrim?.let {
                it.show()
            }?:run {
                // Only negativeCallback is wired, and it is the path that reaches submitPrice.
                dialogConfrim = ConfirmDialog(
                    mContext = requireContext(),
                    positiveButtonText = getString(ResourceIds.RString.text_cancel),
                    negativeButtonText = getString(ResourceIds.RString.continue_check_pw),
                    message = getString(ResourceIds.RString.text_attention),
                    title = getString(ResourceIds.RString.confirm_send_fee),
                    negativeCallback = {
                        submitPrice()
                    }).apply {
                    show()
                }
            }
        }

        binding.imvBackFrgEnterPrice.setOnClickListener {
            closeScreen()
        }

        // Setting a listener, even an empty one, makes the layout clickable, so taps land on it
        // instead of on views behind it.
        binding.layoutContentFrgEnterPrice.setOnClickListener {
        }

        // sendFeeLastTrip is set in readArguments, so this relies on readArguments having run
        // before initViews.
        if (sendFeeLastTrip){
            binding.tvTitleFrgEnterPrice.text = "Nhập giá chuyến đi vừa hoàn thành"
        }

        // This is null if the fragment has no context yet, and then the list has no adapter.
        monneyModeAdt = context?.let {
            AmountAdapter(
                mContext = it,
                callback = object : EnterpriseNavigator {
                    override fun showFeeMessage(message: String) {
                        if (priceFocused) {
                            // setText runs this field's watcher, which reformats the value and
                            // rebuilds suggestions at once; the clear below then empties the list
                            // again.
                            binding.edtEnterPrice.setText(message)
                        }
                        if (surchargeFocused) {
                            binding.edtEnterSurcharge.setText(message)
                        }
                        listMonneyMode.clear()
                        monneyModeAdt?.notifyDataSetChanged()
                    }
                },
                listItem = listMonneyMode
            )
        }
        binding.rcvMonneyMode.adapter = monneyModeAdt
        val snapHelper = LinearSnapHelper()
        // Makes a fling in the suggestion list settle with one item centered.
        snapHelper.attachToRecyclerView(binding.rcvMonneyMode)

        // setup spinner enterprice
        val surchargeArray = arrayOf(
            "Không có phụ phí",
            "Phí cầu đường",
            "Phí sân bay",
            "Loại khác"
        )
        val surchargeAdapter = ArrayAdapter(requireContext(), ResourceIds.LayoutIds.item_spinner_frg_signup, surchargeArray)
        surchargeAdapter.setDropDownViewResource(ResourceIds.LayoutIds.item_spinner_frg_enterprice)
        binding.spinnerChoiceSurcharge.adapter = surchargeAdapter

        binding.layoutChoiceSurcharge.setOnClickListener {
            binding.spinnerChoiceSurcharge.performClick()
        }
        // Positions follow surchargeArray. Position 0 empties and hides the surcharge field, so
        // submitPrice sends 0 with a null type. Positions 1 to 3 set a type code, show the field
        // and drop the keyboard. The value argument is not used.
        binding.spinnerChoiceSurcharge.onItemSelectedListener = SpinnerSelectionListener(object : EnterpriseCallback {
            override fun onTimeChanged(position: Int, value: Long) {
                when (position) {
                    0 -> {
                        this@EnterPriceHistoryFragment.typeSurCharge = null
                        binding.edtEnterSurcharge.setText("")
                        binding.edtEnterSurcharge.setVisibility(View.GONE)
                    }
                    1 -> {
                        this@EnterPriceHistoryFragment.typeSurCharge = "ROAD"
                        binding.edtEnterSurcharge.setVisibility(View.VISIBLE)
                        baseActivity?.hideKeyboardAndClearFocus()
                    }
                    2 -> {
                        this@EnterPriceHistoryFragment.typeSurCharge = "AIR"
                        binding.edtEnterSurcharge.setVisibility(View.VISIBLE)
                        baseActivity?.hideKeyboardAndClearFocus()
                    }
                    3 -> {
                        this@EnterPriceHistoryFragment.typeSurCharge = "ORTHER"
                        binding.edtEnterSurcharge.setVisibility(View.VISIBLE)
                        baseActivity?.hideKeyboardAndClearFocus()
                    }
                }

            }
            override fun onFinished() {
            }
        })
    }



    override fun readArguments() {
        // The presenter takes its own state from the same Bundle before the fragment reads its
        // flags.
        arguments?.let(mPresenter::restoreState)
        inHistory = arguments?.getBoolean(IN_HISTORY_KEY, false)!!
        sendFeeLastTrip = arguments?.getBoolean(SEND_FEE_LAST_TRIP_KEY, false)!!
    }


    override fun showSendFee(sendFeeResponse: SendFeeResponse?) {
        // The fields show what the server stored, and the button stays disabled so the fee cannot
        // be sent twice.
        binding.edtEnterPrice.setText(sendFeeResponse?.price.toString())
        binding.edtEnterSurcharge.setText(sendFeeResponse?.surcharge.toString())
        binding.btnContinueFrgEnterPrice.isEnabled = false
        sendFeeResponse?.let {
            // A request code of 0 means no caller is waiting for a result, so the screen just
            // closes.
            if (targetRequestCode == 0){
                showFeeError("Nhập giá tiền thành công")
                closeScreen()
                return@let
            }
            val intent = Intent()
            val bunble = Bundle()
            // The response is nested as a Parcelable under DATA_SEND_FEE_KEY inside a Bundle
            // stored under ENTER_PRICE_BUNDLE_KEY. The target fragment must unpack both levels.
            bunble.putParcelable(DATA_SEND_FEE_KEY,sendFeeResponse)
            intent.putExtra(ENTER_PRICE_BUNDLE_KEY,bunble)
            targetFragment?.onActivityResult(targetRequestCode,Activity.RESULT_OK,intent)
            showFeeError("Nhập giá tiền thành công")
            closeScreen()
        }?:run {
            showFeeError("Nhập giá tiền thành công")
            closeScreen()
        }
    }

    override fun hideSendFee() {
        // Shows the back button so the driver can leave after verification fails.
        showFeeError("Lỗi xác thực thông tin chuyến đi")
        binding.imvBackFrgEnterPrice.setVisibility(View.VISIBLE);
    }

    override fun onDetach() {
        // Cancelling keeps a dialog from staying on screen once the fragment leaves its activity.
        dialogConfrim?.let {
            it.cancel()
        }
        dialogConfrim =null
        super.onDetach()
    }

    override fun onFailure(errorCode: Int, message: String) {
        // Re-enables Continue, which submitPrice disabled, so the driver can retry.
        binding.btnContinueFrgEnterPrice.isEnabled = true
        showFeeError(message)
        targetFragment?.onActivityResult(targetRequestCode,Activity.RESULT_OK,null)
        if(errorCode == 100){
            binding.imvBackFrgEnterPrice.setVisibility(View.VISIBLE);
        }
    }

    override fun showError(errorCode: Int, message: String) = onFailure(errorCode, message)

    /**
     * Passes code 0, so the back button is left as it is.
     */
    override fun showNoInternet() = onFailure(0, getString(ResourceIds.RString.text_no_internet))

    fun submitPrice(){
        // Continue stays disabled on success until showSendFee or a failure callback. Each
        // rejecting branch below enables it again.
        binding.btnContinueFrgEnterPrice.isEnabled = false
        if(!noPrice){
            if (binding.edtEnterPrice == null) {
                Toast.makeText(context, "Xảy ra lỗi vui lòng thử lại", Toast.LENGTH_SHORT).show()
                checkNumber++
                if (checkNumber == 2){
                    binding.imvBackFrgEnterPrice.setVisibility(View.VISIBLE);
                }
                return
            }
        }

        if (binding.edtEnterPrice.text.isEmpty()) {
            showFeeError(getString(ResourceIds.RString.price_is_not_null))
            binding.btnContinueFrgEnterPrice.isEnabled = true
            return
        }

        var priceStr = binding.edtEnterPrice.text.toString()
        // Separators added by the watcher are stripped here, so "1,250,000" parses as 1250000.
        // Text with no digits becomes empty and throws. So does anything above Int range, such as
        // "3,000,000,000", and that clears the field.
        priceStr = priceStr.replace("[^0-9]".toRegex(), "")
        var price = 0
        try {
            price = priceStr.toInt()
            // A price of zero is rejected the same way as a missing one. Even in noPrice mode, the
            // field must pass these checks although its value is not sent.
            if (price == 0) {
                showFeeError(getString(ResourceIds.RString.price_is_not_validate))
                binding.btnContinueFrgEnterPrice.isEnabled = true
                return
            }

        } catch (e: NumberFormatException) {
            binding.edtEnterPrice.setText("")
            showFeeError(e.message)
            binding.btnContinueFrgEnterPrice.isEnabled = true
            binding.imvBackFrgEnterPrice.setVisibility(View.VISIBLE)
            return
        }
        var priceSurChargeStr: String?
        var priceSurCharge = 0

        if (binding.edtEnterSurcharge.text.isEmpty()) {
            // Nothing to parse; the surcharge stays 0.
        } else {
            priceSurChargeStr = binding.edtEnterSurcharge.text.toString()
            // Same stripping and checks as the price, except that an empty surcharge is allowed as
            // 0 while a typed zero is rejected.
            priceSurChargeStr = priceSurChargeStr.replace("[^0-9]".toRegex(), "")
            try {
                priceSurCharge = priceSurChargeStr.toInt()
                if (priceSurCharge == 0) {
                    showFeeError(getString(ResourceIds.RString.price_is_not_validate))
                    binding.btnContinueFrgEnterPrice.isEnabled = true
                    return
                }
            } catch (e: NumberFormatException) {
                binding.edtEnterSurcharge.setText("")
                showFeeError(e.message)
                binding.btnContinueFrgEnterPrice.isEnabled = true
                binding.imvBackFrgEnterPrice.setVisibility(View.VISIBLE)
                return
            }
        }
        // Dữ liệu đã đầy đủ và giá tiền đã validate, chuyển cho presenter
        if(noPrice){
            mPresenter.showTripItem(null,priceSurCharge,typeSurCharge)
        }


        else mPresenter.showTripItem(price.toString(),priceSurCharge,typeSurCharge)


    }

    override fun onBackPressed(): Boolean {
        // Returns true on every call; the back ImageView and closeScreen are the way off this
        // screen.
        return true
    }
    private fun createPriceWatcher(editextInput: EditText): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The watcher removes itself because setText inside afterTextChanged would call it
                // again without end. It adds itself back at the end, even after an exception.
                editextInput.removeTextChangedListener(this)
                try {
                    buildMoneySuggestions(s.toString().replace("[^0-9]".toRegex(), ""))
                    val formatted: String =
                        NumberUtils.formatPrice(s.toString().replace("[^0-9]".toRegex(), ""), "#,###")
                    editextInput.setText(formatted)
                    editextInput.setSelection(editextInput.text.length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                editextInput.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A count of 0 means characters were only removed. When that empties the field,
                // buildMoneySuggestions throws before its notify, so this notify is what refreshes
                // the emptied list.
                if (count == 0) {
                    listMonneyMode.clear()
                    monneyModeAdt?.notifyDataSetChanged()
                }
            }

        }
    }

    override fun createPresenter(): HistoryEnterpriseView {
        return EnterpriseHistoryPresenterImpl(this)
    }

    /**
     * notifyId is ignored; one overlay covers every loading state.
     */
    override fun showLoading(notifyId: Int) {
        binding.layoutWaiting.root.setVisibility(View.VISIBLE)
    }

    override fun hideLoading() {
        binding.layoutWaiting.root.setVisibility(View.GONE)
    }

    override fun showFeeError(message: String?) {
        // Toasts are skipped once the fragment is detached and has no context.
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getViewContext(): Context? {
        return context
    }

    override fun closeScreen(): Boolean {
        baseActivity?.popBackStack()
        return true
    }

    override fun goBack(): Boolean {
        // Shows the network error dialog instead of leaving the screen.
        baseActivity?.showNetworkErrorDialog()
        return true
    }

    /**
     * Keys for the arguments Bundle that callers build and for the result Bundle sent to
     * targetFragment.
     */
    companion object {
        const val NO_PRICE_KEY = "NO_PRICE"
        const val TOTAL_PRICE_KEY = "TOTAL_PRICE"
        const val BOOKING_ID_KEY = "BOOKING_ID"
        const val DATA_SEND_FEE_KEY = "DATA_SEND_FEE"
        const val ENTER_PRICE_BUNDLE_KEY = "ENTER_PRICE_BUNDLE"
        const val IN_HISTORY_KEY = "IN_HISTORY"
        const val SEND_FEE_LAST_TRIP_KEY = "SEND_FEE_LAST_TRIP"
    }
}
