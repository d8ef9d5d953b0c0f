/*
 * Hosts a QR scanner screen. It binds the layout, creates its presenter, and in initView wires the
 * scanner view to a CaptureManager, which is configured from the launch intent and saved state and
 * then starts decoding. The activity's pause, resume, destroy and save-state callbacks are
 * forwarded to that manager when it exists, so the scanner follows the activity lifecycle. The
 * back image closes the screen, and activity results are only logged.
 */
package com.midero.driver.screen.main.checkout.scanqr

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import app.binding.QrScanPaymentActivityBinding
import com.midero.driver.utils.Logger2
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import java.util.Random

class QrScanPaymentActivity : BaseActivity<ScanQrView, QrScanPaymentActivityBinding>(QrScanPaymentActivityBinding::inflate), ScanQrPresenter, DecoratedBarcodeView.TorchListener {
    override val idContentView: Int
        get() = R.id.activity_scan
      /**
       * This stays null until initView runs, which is why each lifecycle forwarder checks it
       * before use.
       */
      private var capture: CaptureManager? = null
    override fun createPresenter(): ScanQrView {
        return  QrScanPaymentPresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Torch state changes are reported back to this activity through onTorchOn and onTorchOff.
        binding.scanner.setTorchListener(this)
        capture = CaptureManager(this, binding.scanner)
        // The options from the launching intent and any saved state must be applied before
        // decode() starts scanning.
        capture!!.initializeFromIntent(intent, savedInstanceState)
        capture!!.decode()
        changeMaskColor(null)
        setMaskVisible(true)
        binding.backImage.setOnClickListener { finish() }
    }

    fun changeMaskColor(view: View?) {
        val rnd = Random()
        // The generated colour is not applied to any view.
        val color = Color.argb(100, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
    }



    fun setMaskVisible(visible: Boolean) {

    }

    override fun verifyCode(title: String, content: String) {

    }

    override fun submitScan(title: String, content: String, canViewBill: Boolean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result and request codes are logged; the returned data is not read.
        Logger2.logError("result Code $resultCode, requestCode = $requestCode")
    }

    override fun showError(errorCode: Int, message: String) {
    }

    override fun showLimitError() {

    }

    override fun showValidationError() {

    }

    override fun showStateError() {

    }

    /**
     * This releases the capture manager's scanner resources along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (capture != null) {
            capture!!.onDestroy()
        }
    }

    /**
     * Pausing the activity also pauses the scanner view.
     */
    override fun onPause() {
        super.onPause()
        if (capture != null) {
            capture!!.onPause()
        }
    }

    /**
     * Resuming the activity also resumes the scanner view.
     */
    override fun onResume() {
        super.onResume()
        if (capture != null) {
            capture!!.onResume()
        }
    }

    /**
     * Both save-state overloads forward to the capture manager, so its state is stored whichever
     * variant the system calls.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        if (capture != null) {
            capture!!.onSaveInstanceState(outState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (capture != null) {
            capture!!.onSaveInstanceState(outState)
        }
    }

    override fun onTorchOn() {

    }

    override fun onTorchOff() {

    }


    override fun showToast(message: String?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun processCode(data: String?) {

    }

    override fun startScan() {}

    override fun onScanResult(content: String?) {}
}
