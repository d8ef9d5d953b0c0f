/*
 * Drives the QR payment checkout for the current trip booking. A scanner opens as soon as the
 * screen starts, and the scanned card data goes to the presenter to be checked. If the check
 * passes, a confirm fragment is shown; its checksum comes back through navigateTo and triggers the
 * payment. The payment outcome opens a dialog that either finishes with a result or loads the
 * receipt into a web fragment. cardInfo is the state that links the scan to the later payment
 * call, and every request uses the booking id from MainObj.newTripBooking.
 */
package com.midero.driver.screen.main.checkout.scanqr

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import app.binding.ContentMainBinding
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import com.midero.driver.screen.main.checkout.CheckoutNavigator
import com.midero.driver.screen.main.checkout.confirm.ConfirmFragment
import com.midero.driver.utils.KeyboardUtils
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

class QrScanPaymentMain :
    BaseActivity<ScanQrView, ContentMainBinding>(ContentMainBinding::inflate),
    ScanQrPresenter, CheckoutNavigator {
    private var dialogConfirmPayment: DialogConfirmWithIcon? = null
    /**
     * Empty until a scan returns contents; navigateTo sends whatever is stored here, so payment
     * only makes sense after a successful scan.
     */
    private var cardInfo: String = ""

    override val idContentView: Int
        get() = R.id.content_main

    override fun initScreen(savedInstanceState: Bundle?) {
        startQrScanner()
    }


    override fun createPresenter(): ScanQrView {
        return QrScanPaymentPresenter(this)
    }

    //<editor-fold defaultstate="collapsed" desc="Implement View">
    override fun onEmptyState() {

    }

    override fun onNetworkError() {

    }

    override fun onTimeoutError() {

    }

    override fun onServerError() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun showErrorCode(errorCode: Int, message: String) {
    }

    /**
     * Called when the presenter accepts the scanned code; the confirm fragment receives the
     * scanned text through the "card_info" argument.
     */
    override fun startScan() {
        val confirmFragment: ConfirmFragment = ConfirmFragment()
        confirmFragment.setHostActivity(this)
        val bundle = Bundle()
        bundle.putString("card_info", cardInfo)
        confirmFragment.arguments = bundle
        addFragment(confirmFragment, false);
    }

    /**
     * A failed receipt load still ends the screen with the payment result, so the caller sees the
     * same result as when the dialog is accepted.
     */
    override fun showError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        this.finishWithPaymentResult()
    }

    override fun submitScan(title: String, content: String, canViewBill: Boolean) {
        var btn: String? = null
        // When canViewBill is false the right button text stays null and is passed to the dialog
        // as null.
        if (canViewBill) {
            btn = getString(R.string.text_view_receipt)
        }
        // Accept ends the screen with the payment result; the right button fetches the bill for
        // the booking, which leads to processCode on success or showError otherwise.
        dialogConfirmPayment = DialogConfirmWithIcon(
            mContext = getViewContext()!!,
            cancelable = false,
            cancelTouchOutside = false,
            titleText = title,
            message = content,
            leftButtonText = getString(R.string.text_accept),
            onLeftClick = {
                this@QrScanPaymentMain.finishWithPaymentResult()
            },
            onRightClick = {
                mPresenter.showCode(MainObj.newTripBooking.bookingId)
            },
            rightButtonText = btn
        ).apply {
            show()
        }
    }

    override fun verifyCode(title: String, content: String) {
        // Closing this dialog finishes the screen without setting any result, unlike
        // finishWithPaymentResult.
        dialogConfirmPayment = DialogConfirmWithIcon(
            mContext = getViewContext()!!,
            cancelable = false,
            cancelTouchOutside = false,
            titleText = title,
            message = content,
            onLeftClick = {
                finish()
            }
        ).apply {
            show()
        }
    }

    override fun processCode(content: String?) {
        val rfw = ReceiptWebFragment(content)
        replaceFragment(rfw, false)
    }

    override fun onScanResult(content: String?) {}
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Implement Navigation">
    override fun navigateTo(checksum: String) {
        // Reached when the confirm step yields a checksum; it pairs that checksum with the card
        // data stored from the scan.
        mPresenter.showPaymentInfo(cardInfo, MainObj.newTripBooking.bookingId, checksum)
    }
    //</editor-fold>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null when the request code is not the scanner's, and that
        // case restarts the scanner with a toast. A non-null result with null contents means the
        // scan was cancelled, so the screen closes.
        val resultQrCode: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        resultQrCode?.let {
            if (resultQrCode.contents == null) finish()
            else {
                cardInfo = resultQrCode.contents
                mPresenter.showScanResult(resultQrCode.contents, MainObj.newTripBooking.bookingId)
            }
        } ?: run {
            startQrScanner()
            Toast.makeText(this, "mã QR không đúng", Toast.LENGTH_LONG).show()
        }
    }

    private fun startQrScanner() {
        IntentIntegrator(this).run {
            setBeepEnabled(false)
            // Uses QrScanPaymentActivity as the capture screen instead of the library default,
            // with the beep turned off.
            captureActivity = QrScanPaymentActivity::class.java
            initiateScan()
        }
    }

    /**
     * Timeout path: the screen closes without a payment result and the keyboard is hidden.
     */
    override fun dismiss() {
        finish()
        Toast.makeText(getViewContext(), "Hết thời gian xác nhận mã PIN", Toast.LENGTH_SHORT).show()
        KeyboardUtils.hideKeyboard(this)
    }

    override fun navigateBack() {
        startQrScanner()
    }

    fun finishWithPaymentResult() {
        val intent = Intent()
        intent.putExtra("checkPayment", true)
        // Callers must check for result code 2023 and the checkPayment extra; this is not
        // RESULT_OK.
        setResult(2023, intent)
        finish()
    }
}
