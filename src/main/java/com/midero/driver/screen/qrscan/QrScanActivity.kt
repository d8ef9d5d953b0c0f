/*
 * Hosts the barcode scanner view and forwards every activity lifecycle and permission callback to
 * the CaptureManager. The manager opens and releases the camera from those callbacks. The flash
 * button does not track state itself: it relies on the torchOn flag, which only the scanner's
 * torch callbacks update.
 */
package com.midero.driver.screen.qrscan

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.CustomScannerActivityBinding
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * ZXing capture screen for the member-card QR (QrScanMain passes it to
 * IntentIntegrator.setCaptureActivity). CaptureManager reads the scan options from the launching
 * intent and returns the decoded contents to QrScanMain.onActivityResult; the button toggles the
 * torch where the device has a flash.
 */
class QrScanActivity : AppCompatActivity(), DecoratedBarcodeView.TorchListener {
    private lateinit var binding: CustomScannerActivityBinding
    private var capture: CaptureManager? = null
    /**
     * Set only by onTorchOn and onTorchOff, so the button's next toggle matches the torch's real
     * state.
     */
    private var torchOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomScannerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.zxingBarcodeScanner.setTorchListener(this)
        // Devices without a flash never see the button.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.switchFlashlight.visibility = View.GONE
        }
        binding.switchFlashlight.setOnClickListener {
            if (torchOn) binding.zxingBarcodeScanner.setTorchOff() else binding.zxingBarcodeScanner.setTorchOn()
        }

        // initializeFromIntent must run before decode, because it loads the scan settings and any
        // saved state that decode uses.
        capture = CaptureManager(this, binding.zxingBarcodeScanner).apply {
            initializeFromIntent(intent, savedInstanceState)
            decode()
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera starts and stops with the activity through these forwarded calls.
        capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera permission result is passed on so the manager can start the camera or handle
        // a refusal.
        capture?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys the scanner view handles are consumed there. All other keys go on to the activity.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onTorchOn() {
        torchOn = true
    }

    override fun onTorchOff() {
        torchOn = false
    }
}
