/*
 * Lets the driver enter a trip fare and an optional surcharge, sends them, and returns the answer
 * to the fragment that opened it. readArguments loads the presenter's state and the local flags.
 * initViews wires two price fields whose watcher regroups the digits and fills a row of suggested
 * amounts, a surcharge-type spinner mapped through surchargeTypes, and two send buttons that
 * differ only in payCash. submitPrice checks the digits and calls showEnterpriseTrip. The
 * presenter then answers through showListFee on success or through one of the error callbacks,
 * most of which re-enable the continue button.
 */
package com.midero.driver.screen.main.enterprice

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.FragmentEnterPriceBinding
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.model.response.SendFeeResponse
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.checkout.PaymentTypes
import com.midero.driver.utils.NumberUtils

/**
 * Fare and surcharge entry opened by CheckOutFragment (request code 138). It reads the keys
 * CheckOutFragment.openEnterPriceScreen puts in its arguments, sends the fee through
 * SendFeePresenter and hands the answer back to the target fragment under
 * ENTER_PRICE_BUNDLE / DATA_SEND_FEE, with PAYMENT_CASH telling whether the driver chose cash.
 */
class EnterPriceFragment :
    ViewBindingFragment<EnterpriseView, MainActivity, FragmentEnterPriceBinding>(
        FragmentEnterPriceBinding::inflate
    ),
    EnterpriseSendFeePresenter, BaseView3 {
    /**
     * These flags track which price field has focus. The suggestion callback writes the picked
     * amount only into the focused field, so with neither field focused a pick just clears the
     * list.
     */
    var priceFocused = false
    var surchargeFocused = false
    /**
     * Holds the suggested amounts shown in rcvMonneyMode. The same list object is shared with
     * AmountAdapter, so it is changed in place and the adapter is notified; the list is never
     * replaced.
     */
    var listMonneyMode = arrayListOf<String>()
    var monneyModeAdt: AmountAdapter? = null
    /**
     * When true, the price field is not validated and null is sent instead of a price.
     */
    var noPrice = false
    var typeSurCharge: String? = null
    /**
     * paymentId and changeCash together decide whether btnContinueWithMonney is shown. surcharge
     * is a saved amount that is restored into the surcharge field.
     */
    var paymentId = 0
    var changeCash = 0
    var surcharge = 0

    /**
     * True while the request was sent with "CASH"; returned to the caller as PAYMENT_CASH.
     */
    var payCash = false
    /**
     * Built on the first tap of continue and shown again on later taps; it is cancelled and
     * cleared in onDetach.
     */
    var dialogConfrim: ConfirmDialog? = null

    override fun createPresenter(): EnterpriseView = SendFeePresenter(this)

    override fun getViewContext(): Context? = context

    override fun readArguments() {
        arguments?.let {
            // The presenter gets the whole bundle before the local fields are read from it.
            mPresenter.restoreState(it)
            noPrice = it.getBoolean(NO_PRICE_KEY, false)
            paymentId = it.getInt(PAYMENT_ID_KEY, 0)
            changeCash = it.getInt(CHANGE_CASH_KEY, 0)
            surcharge = it.getInt(SURCHARGE_KEY, 0)
            typeSurCharge = it.getString(TYPE_SURCHARGE_KEY)
        }
    }

    /**
     * Rebuilds the suggestions from a digit string: each range test that matches appends the
     * amount times a power of ten, smallest multiplier first. For "50" the ×10 test fails (below
     * 1000), then ×100, ×1000, ×10000 and ×100000 match, giving 5000, 50000, 500000 and 5000000. A
     * value such as 2000000 matches no test and leaves the list empty. An empty or non-numeric
     * string throws after the list was cleared and is ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun buildMoneySuggestions(amount: String) {
        listMonneyMode.clear()
        try {
            val amountInt: Int = amount.toInt()
            if (amountInt in 1000..1000000) listMonneyMode.add((amountInt * 10).toString())
            if (amountInt in 10..100000) listMonneyMode.add((amountInt * 100).toString())
            if (amountInt in 1..10000) listMonneyMode.add((amountInt * 1000).toString())
            if (amountInt in 1..1000) listMonneyMode.add((amountInt * 10000).toString())
            if (amountInt in 1..100) listMonneyMode.add((amountInt * 100000).toString())
            monneyModeAdt?.notifyDataSetChanged()
        } catch (e: NumberFormatException) {
            // không phải số
        }
    }

    override fun initViews() {
        // Back stays hidden until a total price is known or a send fails, so the fee is not skipped.
        binding.imvBackFrgEnterPrice.visibility = View.INVISIBLE
        binding.edtEnterPrice.addTextChangedListener(createPriceWatcher(binding.edtEnterPrice))
        binding.edtEnterSurcharge.addTextChangedListener(createPriceWatcher(binding.edtEnterSurcharge))
        binding.edtEnterPrice.setOnFocusChangeListener { _, hasFocus -> priceFocused = hasFocus }
        binding.edtEnterSurcharge.setOnFocusChangeListener { _, hasFocus -> surchargeFocused = hasFocus }
        binding.edtEnterPrice.hint = "VND"
        binding.edtEnterSurcharge.hint = "VND"

        // A total price from checkout locks the price field; only the surcharge is entered.
        val totalPrice = arguments?.getString(TOTAL_PRICE_KEY)
        // A total price from checkout also makes back visible at once and moves the keyboard to
        // the surcharge field.
        if (totalPrice != null) {
            binding.imvBackFrgEnterPrice.visibility = View.VISIBLE
            binding.edtEnterPrice.setText(totalPrice)
            binding.edtEnterPrice.isEnabled = false
            binding.tvDescripEnterPrice.text = getString(ResourceIds.RString.text_desc_payment_app)
            baseActivity?.showKeyboard(binding.edtEnterSurcharge)
        } else {
            baseActivity?.showKeyboard(binding.edtEnterPrice)
        }

        // Cash collection is offered only for a trip not paid in cash that allows the switch.
        binding.btnContinueWithMonney.visibility =
            if (changeCash == 1 && paymentId != PaymentTypes.TYPE_CASH) View.VISIBLE else View.GONE
        // This button sends at once with payCash set, without the confirmation dialog that the
        // other button uses.
        binding.btnContinueWithMonney.setOnClickListener {
            payCash = true
            submitPrice()
        }

        binding.btnContinueFrgEnterPrice.setOnClickListener {
            // In this dialog the negative button is the one that sends, with payCash cleared; the
            // positive button carries the cancel text and does not send.
            dialogConfrim?.show() ?: ConfirmDialog(
                mContext = requireContext(),
                positiveButtonText = getString(ResourceIds.RString.text_cancel),
                negativeButtonText = getString(ResourceIds.RString.continue_check_pw),
                message = getString(ResourceIds.RString.text_attention),
                title = getString(ResourceIds.RString.confirm_send_fee),
                negativeCallback = {
                    payCash = false
                    submitPrice()
                }
            ).apply {
                dialogConfrim = this
                show()
            }
        }

        // Back goes through closeScreen, so the caller gets a result even when no fee was sent.
        binding.imvBackFrgEnterPrice.setOnClickListener { closeScreen() }
        // The empty listener makes the layout clickable, so taps on its blank area are consumed
        // here instead of reaching views beneath it.
        binding.layoutContentFrgEnterPrice.setOnClickListener { }

        // Order matters here: setText fires the price watcher, which rebuilds the suggestions from
        // the new text. The list is therefore cleared only after the text is written, which hides
        // the row once an amount is picked.
        monneyModeAdt = AmountAdapter(requireContext(), listMonneyMode, object : EnterpriseNavigator {
            override fun showFeeMessage(message: String) {
                if (priceFocused) binding.edtEnterPrice.setText(message)
                if (surchargeFocused) binding.edtEnterSurcharge.setText(message)
                listMonneyMode.clear()
                monneyModeAdt?.notifyDataSetChanged()
            }
        })
        binding.rcvMonneyMode.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcvMonneyMode.adapter = monneyModeAdt
        LinearSnapHelper().attachToRecyclerView(binding.rcvMonneyMode)

        val surchargeArray = arrayOf(
            "Không có phụ phí",
            "Phí cầu đường",
            "Phí sân bay",
            "Loại khác"
        )
        val surchargeAdapter = ArrayAdapter(requireContext(), ResourceIds.LayoutIds.item_spinner_frg_signup, surchargeArray)
        surchargeAdapter.setDropDownViewResource(ResourceIds.LayoutIds.item_spinner_frg_enterprice)
        binding.spinnerChoiceSurcharge.adapter = surchargeAdapter
        binding.layoutChoiceSurcharge.setOnClickListener { binding.spinnerChoiceSurcharge.performClick() }
        // A surcharge entered before (multiTimePriceFixing) comes back preset.
        val presetType = typeSurCharge
        // indexOf gives 0 for a null type and -1 for a type not in surchargeTypes. Both fail the
        // test below, so only ROAD, AIR or ORTHER are preset.
        val presetPosition = surchargeTypes.indexOf(presetType)
        binding.spinnerChoiceSurcharge.onItemSelectedListener = SpinnerSelectionListener(object : EnterpriseCallback {
            override fun onTimeChanged(position: Int, value: Long) {
                // Positions follow surchargeArray; 0 is no surcharge.
                typeSurCharge = surchargeTypes.getOrNull(position)
                if (position == 0) {
                    binding.edtEnterSurcharge.visibility = View.GONE
                } else {
                    binding.edtEnterSurcharge.visibility = View.VISIBLE
                    baseActivity?.hideKeyboardAndClearFocus()
                }
            }

            override fun onFinished() {}
        })
        if (presetPosition > 0) {
            binding.spinnerChoiceSurcharge.setSelection(presetPosition)
            // The saved amount is restored only when it is above 0 and a type was preset.
            if (surcharge > 0) binding.edtEnterSurcharge.setText(surcharge.toString())
        }
    }

    /**
     * The continue button is disabled first to stop a second send, and every early return turns it
     * back on. Price digits are read after stripping separators, so "150,000" becomes 150000. An
     * empty value, 0, or a value too large for Int such as "3,000,000,000" is refused with a
     * toast. The surcharge is parsed and checked only when a type is chosen and its field has
     * digits.
     */
    fun submitPrice() {
        binding.btnContinueFrgEnterPrice.isEnabled = false
        var price = 0
        if (!noPrice) {
            val priceStr = binding.edtEnterPrice.text.toString().replace("[^0-9]".toRegex(), "")
            if (priceStr.isEmpty()) {
                showListFeeError(getString(ResourceIds.RString.price_is_not_null))
                binding.btnContinueFrgEnterPrice.isEnabled = true
                return
            }
            try {
                price = priceStr.toInt()
            } catch (e: NumberFormatException) {
                binding.edtEnterPrice.setText("")
                showListFeeError(e.message)
                binding.btnContinueFrgEnterPrice.isEnabled = true
                // Only an unparseable price reveals back here; the empty and zero cases leave back
                // as it was.
                binding.imvBackFrgEnterPrice.visibility = View.VISIBLE
                return
            }
            if (price == 0) {
                showListFeeError(getString(ResourceIds.RString.price_is_not_validate))
                binding.btnContinueFrgEnterPrice.isEnabled = true
                return
            }
        }

        // An empty surcharge is sent as 0; one that is entered must be above 0.
        var priceSurCharge = 0
        val surchargeStr = binding.edtEnterSurcharge.text.toString().replace("[^0-9]".toRegex(), "")
        if (typeSurCharge != null && surchargeStr.isNotEmpty()) {
            try {
                priceSurCharge = surchargeStr.toInt()
            } catch (e: NumberFormatException) {
                binding.edtEnterSurcharge.setText("")
                showListFeeError(e.message)
                binding.btnContinueFrgEnterPrice.isEnabled = true
                return
            }
            if (priceSurCharge == 0) {
                showListFeeError(getString(ResourceIds.RString.price_is_not_validate))
                binding.btnContinueFrgEnterPrice.isEnabled = true
                return
            }
        }

        // The presenter gets the price as a digit string such as "150000", the surcharge, its
        // type, and the payCash flag set by whichever button started the send.
        mPresenter.showEnterpriseTrip(if (noPrice) null else price.toString(), priceSurCharge, typeSurCharge, payCash)
    }

    override fun showListFee(sendFee: SendFeeResponse?) {
        // Continue stays disabled after success, so the fee can't be sent again while the screen
        // closes. The result reaches the target fragment before the screen is popped.
        binding.btnContinueFrgEnterPrice.isEnabled = false
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable(DATA_SEND_FEE_KEY, sendFee)
        bundle.putBoolean(PAYMENT_CASH_KEY, payCash)
        intent.putExtra(ENTER_PRICE_BUNDLE_KEY, bundle)
        // The presenter's SendFeeResponse and payCash travel in an inner bundle, which the intent
        // carries under ENTER_PRICE_BUNDLE_KEY.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        showListFeeError("Nhập giá tiền thành công")
        baseActivity?.popBackStack()
    }

    override fun showMissingBookingId() {
        // Unlike showError, this leaves continue as it was and only reveals back, so the driver
        // can leave the screen.
        showListFeeError("Lỗi xác thực thông tin chuyến đi")
        binding.imvBackFrgEnterPrice.visibility = View.VISIBLE
    }

    override fun showListFeeError(msg: String?) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    override fun showError(errorCode: Int, message: String) {
        binding.btnContinueFrgEnterPrice.isEnabled = true
        showListFeeError(message)
        // Only error code 100 also reveals back; other codes just allow another try.
        if (errorCode == 100) {
            binding.imvBackFrgEnterPrice.visibility = View.VISIBLE
        }
    }

    override fun showValidationError() {
        binding.btnContinueFrgEnterPrice.isEnabled = true
    }

    override fun showLimitError() {
        binding.btnContinueFrgEnterPrice.isEnabled = true
    }

    override fun showNetworkError() {
        binding.btnContinueFrgEnterPrice.isEnabled = true
        baseActivity?.showNetworkErrorDialog()
    }

    override fun showProgress(messageResId: Int) {
        binding.layoutWaiting.root.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.layoutWaiting.root.visibility = View.GONE
    }

    /**
     * Closing without a sent fee reports RESULT_OK with no data, which checkout shows as
     * "fee not entered".
     */
    override fun closeScreen(): Boolean {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        baseActivity?.popBackStack()
        return true
    }

    /** Back is taken here so the fee step can't be skipped. */
    override fun onBackPressed(): Boolean = true

    override fun onDetach() {
        // The dialog is cancelled when the fragment detaches, so it does not stay on screen after
        // the fragment is gone.
        dialogConfrim?.cancel()
        dialogConfrim = null
        super.onDetach()
    }

    private fun createPriceWatcher(editextInput: EditText): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Detached while the grouped text is written back, or setText would loop.
                editextInput.removeTextChangedListener(this)
                try {
                    val digits = s.toString().replace("[^0-9]".toRegex(), "")
                    // Suggestions are built from the raw digits before the text is regrouped.
                    // Typing 5 then 0 gives "50" and the four suggestions worked out in
                    // buildMoneySuggestions.
                    buildMoneySuggestions(digits)
                    editextInput.setText(NumberUtils.formatPrice(digits, "#,###"))
                    // Regrouping changes the text length, so the cursor is put back at the end.
                    editextInput.setSelection(editextInput.text.length)
                } catch (e: Exception) {
                    // A failure while formatting is only logged, and the watcher is still
                    // re-attached below.
                    e.printStackTrace()
                }
                editextInput.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // count is 0 when characters are only removed, and the cleared list is shown to
                // the adapter at once. afterTextChanged then rebuilds the list from the digits
                // left. When no digits are left, buildMoneySuggestions clears without notifying,
                // so this notify is what empties the row.
                if (count == 0) {
                    listMonneyMode.clear()
                    monneyModeAdt?.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        const val TOTAL_PRICE_KEY = "TOTAL_PRICE"
        const val NO_PRICE_KEY = "NO_PRICE"
        const val PAYMENT_ID_KEY = "PAYMENT_ID"
        const val CHANGE_CASH_KEY = "CHANGE_CASH"
        /**
         * The key strings are spelled as they stand and must match those written by
         * CheckOutFragment.openEnterPriceScreen.
         */
        const val SURCHARGE_KEY = "SURCHAGE"
        const val TYPE_SURCHARGE_KEY = "TYPE_SURCHAGE"
        const val DATA_SEND_FEE_KEY = "DATA_SEND_FEE"
        const val PAYMENT_CASH_KEY = "PAYMENT_CASH"
        const val ENTER_PRICE_BUNDLE_KEY = "ENTER_PRICE_BUNDLE"

        /** Spinner position → type_surcharge sent with the fee. */
        private val surchargeTypes = listOf(null, "ROAD", "AIR", "ORTHER")
    }
}
