/*
 * Shows a payment QR code at full screen brightness. readArguments pulls the saved brightness and
 * a PaymentResponse.Qrpay from the arguments Bundle. initView renders the logo, QR bitmap and name
 * only if objQrPay is already set. onResume raises the brightness to the maximum and onPause
 * restores the saved value, so leaving the screen undoes the change. The loading and error
 * callbacks do nothing, and the presenter is a QrPayPresenterImpl that holds this fragment.
 */
package com.midero.driver.screen.main.qrcode

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.FragmentQrPayBinding
import com.midero.driver.model.response.PaymentResponse
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.ImageUtils

class QrPayFragment:ViewBindingFragment<QrCodeContract.View2, MainActivity, FragmentQrPayBinding>(QrPayInflater),QrCodeContract.Presenter {

    /**
     * Read on a 0–255 scale by restoreBrightness; it stays 0 if the argument is missing, because
     * Bundle.getFloat defaults to 0.
     */
    var crrBrightness = 0.0f
    var objQrPay:PaymentResponse.Qrpay? = null
    companion object{
        /**
         * Public read-only aliases, so callers build the arguments Bundle with the same keys that
         * readArguments reads.
         */
        val brightnessKeyName get() = brightnessKey
        val qrObjectKeyName get() = qrObjectKey
        private  val brightnessKey = "CURENT_BRIGHTNESS"
        private  val qrObjectKey = "QR_OBJECT"
    }

    override fun initView(savedInstanceState: Bundle?) {
        objQrPay?.let {
            // A NotFoundException from loading the logo is swallowed, so the QR code and name are
            // still set.
            try {
                ImageUtils.loadImage(requireContext(),it.logoUrl,binding.imvLogoQr,
                    ResourceIds.RDrawable.ic_error_outline_white_48dp,ResourceIds.RDrawable.ic_error_outline_white_48dp)
            }
            catch (ex: Resources.NotFoundException){/*ignore like a boss*/}
            // The QR bitmap is 550 by 550 pixels; a null result leaves the image view as it was.
            val qrCodeBitmap = ImageUtils.StringToQrBitmap(it.strQr,550, 550)
            if(qrCodeBitmap!=null) binding.imvQrCodePayment.setImageBitmap(qrCodeBitmap)
            binding.tvNameQr.text = it.name
        }
        binding.imvBackQr.setOnClickListener(this::onCloseClicked)
    }

    override fun onResume() {
        super.onResume()
        setMaxBrightness()
    }

    override fun readArguments() {
        arguments?.let {
            crrBrightness = it.getFloat(brightnessKey)
            objQrPay = it.getParcelable(qrObjectKey)
        }
    }

    /**
     * value is a percentage and is divided by 100 to give the window's 0–1 screenBrightness, so
     * 100 becomes 1.0.
     */
    fun setScreenBrightness(value:Float) {
        baseActivity!!.apply {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.screenBrightness = (value / 100.0f)
            window.attributes = lp
        }
    }

    override fun onPause() {
        super.onPause()
        restoreBrightness()
    }

    private fun onCloseClicked(view: View){
        baseActivity?.popBackStack()
    }

    override fun createPresenter(): QrCodeContract.View2 = QrPayPresenterImpl(this)

    /**
     * requireContext throws when the fragment is detached rather than returning null.
     */
    override fun getViewContext(): Context? = requireContext()

    override fun showLoading(notifyId: Int) {}

    override fun hideLoading() {}

    override fun showError(errorCode: Int, message: String) {}

    /**
     * Converts 0–255 to a percentage: 255 gives 100, which becomes 1.0, and 128 gives about 50.2,
     * which becomes about 0.502.
     */
    private fun restoreBrightness() { setScreenBrightness(crrBrightness * 100 / 255) }

    private fun setMaxBrightness(){ setScreenBrightness(100.0f) }

}
