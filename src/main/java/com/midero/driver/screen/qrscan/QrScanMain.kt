/*
 * Activity that opens the ZXing scanner as soon as it is created and routes the scan result. A
 * cancelled scan shows a toast and closes the activity. A decoded code is passed as an argument to
 * a QrPinCodeView fragment added through addFragment. A result that did not come from the scanner
 * restarts the scan.
 */
package com.midero.driver.screen.qrscan

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import app.binding.ContentMainBinding
import com.midero.driver.screen.qrscan.qrpincode.QrPinCodeView
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

class QrScanMain : BaseActivity<QrScanView, ContentMainBinding>(ContentMainBinding::inflate),
    QrScanPresenter2 {
    override val idContentView: Int
        get() = R.id.content_main

    override fun onCreate2(savedInstanceState: Bundle?) {
        launchQrScanner()
    }

    override fun onShowLoading() {

    }

    override fun onHideLoading() {
    }

    override fun onShowDialog() {
    }

    override fun onError(errorCode: Int, message: String) {
    }

    override fun onShowEmpty() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun launchQrScanner() {
        // Opens the scanner with orientation unlocked and QrScanActivity as the capture screen;
        // the result returns through onActivityResult.
        IntentIntegrator(this).setOrientationLocked(false).setCaptureActivity(QrScanActivity::class.java).initiateScan();
    }

    override fun createPresenter(): QrScanView {
        return QrScanPresenter(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null when requestCode is not the integrator's request code.
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // A scan result with null contents means the user left the scanner without a code.
            if (result.contents == null) {
                Toast.makeText(
                    this,
                    "Cancel QR Scan",
                    Toast.LENGTH_LONG
                ).show()
                finish()
            } else {
                val bundle = Bundle()
                // The raw scanned text is stored under QrPinCodeView.TOKEN_KEY for the fragment to
                // read.
                bundle.putString(QrPinCodeView.TOKEN_KEY, result.contents)
                val qrPinCodeView: Fragment = QrPinCodeView()
                qrPinCodeView.setArguments(bundle)
                addFragment(qrPinCodeView, false)
            }
        } else {
            launchQrScanner()
            Toast.makeText(
                this,
                "mã QR không đúng",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
