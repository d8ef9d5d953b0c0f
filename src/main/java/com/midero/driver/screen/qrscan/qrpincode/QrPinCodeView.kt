/*
 * Fragment where the driver enters a four-character PIN and picks an optional tip to charge the
 * card read from a scanned QR code. setupViews sends the QR content from the arguments to the
 * presenter. The presenter answers through submitPin, which shows the card and stores its token.
 * The confirm button then asks the presenter to charge using that token, the booking id from
 * MainObj, the PIN buffer and the tip set by the adapter. On success, the host activity gets
 * result 2020 with the popup message and finishes.
 */
package com.midero.driver.screen.qrscan.qrpincode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.midero.driver.MainObj
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.MemberCardPinCodeBinding
import com.midero.driver.screen.qrscan.QrScanMain

class QrPinCodeView : ViewBindingFragment<PinCodeView, QrScanMain, MemberCardPinCodeBinding>({ MemberCardPinCodeBinding.inflate(it) }), PinCodePresenter2, PinCodeListener {
    // Set through onPinDigitEntered by the tip chips. It stays 0 when no chip is selected.
    var tipMonney = 0
    // Holds the PIN while the field holds 4 characters; confirm sends it only then.
    var sbPinCode = StringBuilder()
    // Empty until submitPin stores the token of the loaded card.
    var token_: String? = ""
    var contentQR: String? = ""
    companion object {
        /**
         * Argument key under which readArguments looks for the scanned QR content.
         */
        val TOKEN_KEY = "TOKEN_KEY_QR"
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Starts each view setup with an empty PIN so no earlier entry can be charged.
        sbPinCode.clear()
        mPresenter.loadCard(contentQR)
        val mAdapter = PinCodeAmountAdapter(this)
        binding.rcvMonneyMode.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcvMonneyMode.adapter = mAdapter

        binding.btnDone.setOnClickListener {
            // The buffer only holds text while the field has exactly four characters, so any other
            // length shows an error toast instead of charging.
            if(sbPinCode.length == 4){
                mPresenter.chargeCard(token_, MainObj.lastOfferedBooking.bookingId, sbPinCode, tipMonney)
            }else{
                Toast.makeText(requireContext(), "Mã Pin không đúng", Toast.LENGTH_LONG).show()
            }
        }
        binding.imvBack.setOnClickListener {
            // Going back removes this fragment and opens the scanner again.
            baseActivity?.popBackStack()
            baseActivity?.launchQrScanner()
        }

        binding.pinCodeView.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Scrolls the card area before each edit to the PIN field is applied.
                binding.scrollCard.fullScroll(130)
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every change empties the buffer; the text is copied in only when the field
                // holds exactly 4 characters, and the keyboard is hidden at that point.
                sbPinCode.clear()
                if(p0?.length == 4){
                    baseActivity?.hideKeyboardAndClearFocus()
                    sbPinCode.append(p0)
                }
            }
        })
    }

    override fun verifyPinCode(popupMsg: String?) {
        val intent = Intent()
        intent.putExtra("popupMsg", popupMsg)
        // Hands popupMsg back as a result and closes the whole host activity, not just this
        // fragment.
        baseActivity?.setResult(2020, intent)
        baseActivity?.finish()
    }

    override fun submitPin(number: String?, name: String?, token: String?) {
        // Splits the number into three four-character groups and a remainder. For example,
        // "1234567812345678" shows as "1234   5678   1234   5678". A non-null number shorter than
        // 12 characters makes substring throw, and a null number shows as "null" groups.
        val firstString = number?.substring(0, 4)
        val lastString = number?.substring(4, 8)
        val lastString1 = number?.substring(8, 12)
        val lastString2 = number?.substring(12, number.length)
        binding.tvNumberCard.text = firstString + "   " + lastString + "   " + lastString1 + "   " + lastString2
        binding.tvNameCard.text = name
        this.token_ = token
    }

    //Thông báo lỗi
    override fun onError(errorCode: Int, message: String) {
        // The base error handling runs first, then the message is also shown as a toast.
        super<ViewBindingFragment>.onError(errorCode, message)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onPinDigitEntered(moneyTip: Int) {
        // Receives the tip from the adapter: 10000, 20000 or 50000 when a chip is selected, and 0
        // when the selection is cleared.
        this.tipMonney = moneyTip
    }

    override fun createPresenter(): PinCodeView {
        // The presenter gets this fragment as its view, so its callbacks land in submitPin,
        // verifyPinCode and onError here.
        return PinCodePresenter(this)
    }

    override fun readArguments() {
        // Null when the fragment was created without the QR argument.
        contentQR = arguments?.getString(TOKEN_KEY, null)
    }

    override fun getContext(): Context? {
        // Gives the host activity as the context, and null when there is none.
        return baseActivity
    }
}
