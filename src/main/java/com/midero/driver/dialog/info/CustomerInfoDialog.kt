/*
 * Shows a customer's avatar, name and a QR code built from qrContent in a centered dialog, and
 * tapping the info layout cancels it. Each input is applied in initViews. A null avatar URL or
 * null QR content leaves that view as the layout defines it.
 */
package com.midero.driver.dialog.info

import android.content.Context
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.CustomerInfoDialogBinding
import com.midero.driver.utils.ImageUtils

class CustomerInfoDialog(
    var ct: Context,
    var avatarUrl: String?,
    var customerName: String?,
    var qrContent: String?
) : ViewBindingDialog<CustomerInfoDialogBinding>(ct, CustomerInfoDialogBinding::inflate) {
    override fun isCentered(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isMatchWidth(): Boolean {
        return false
    }

    override fun isMatchWrapHeight(): Boolean {
        return false
    }

    override val windowAnimation: Int? get() {
        return ResourceIds.StyleIds.DialogCustomAnimation
    }

    override fun initListeners() {
        binding.layoutInfo.setOnClickListener {
            cancel()
        }
    }

    override fun initViews() {
        avatarUrl?.run {
            // The same drawable is passed for both fallback image arguments of loadImage.
            ImageUtils.loadImage(ct, this, binding.imvAvatar, ResourceIds.RDrawable.ic_info_white_48dp, ResourceIds.RDrawable.ic_info_white_48dp)
        }

        // The name is set even when null, and a TextView shows null as empty text.
        binding.tvName.text = customerName

        qrContent?.run {
            binding.tvBody.text = this

            // The bitmap is 850 by 850 pixels. A null result leaves the image view unchanged,
            // while the text set above is still shown.
            ImageUtils.createQrBitmap(this, 850, 850)?.run {
                binding.imvQrPhoneNumber.setImageBitmap(this)
            }
        }
    }

    override fun setTransparentBackground() {
        window!!.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

}
