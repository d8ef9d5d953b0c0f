/*
 * Shows a non-centered payment-checkout dialog that turns two of its buttons into CheckoutListener
 * calls and its cancel button into a plain cancel. The optional CheckoutOptions supplies the
 * cancel behaviour and the window animation. When options is null, the dialog is cancelable and
 * can be cancelled by touching outside.
 */
package com.midero.driver.dialog.checkout

import android.content.Context
import android.view.View
import app.binding.DialogSupportPaymentCheckoutBinding
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import options.CheckoutOptions

class CheckoutDialog : ViewBindingDialog<DialogSupportPaymentCheckoutBinding>{
    var options : CheckoutOptions? = null
    var status : Int? = null
    var callback : CheckoutListener

    constructor(context: Context,
        options: CheckoutOptions? = null,
        status : Int? = null,
        callback: CheckoutListener): super(context, DialogSupportPaymentCheckoutBinding::inflate) {
        this.options = options
        this.status = status
        this.callback = callback
    }


    override fun isCentered(): Boolean = false
    override fun isCancelable(): Boolean = options?.isCancelable() ?: true
    override fun isCanceledOnTouchOutside(): Boolean = options?.isCanceledOnTouchOutside() ?: true
    override fun isMatchWidth(): Boolean = false
    override fun isMatchWrapHeight(): Boolean = true

    /**
     * Returns null when options is null or gives no animation; otherwise it converts the value
     * with toInt.
     */
    override val windowAnimation: Int? get() {
        val animationRes = options?.getWindowAnimation()
        return animationRes?.toInt()
    }

    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    override fun initViews() {
        // Only status 6 reveals btnChangeCast; for any other value, including null, the button
        // keeps the visibility set in its layout.
        if(status == 6) {
            binding.btnChangeCast.visibility = View.VISIBLE
        }
    }
    override fun initListeners() {
        // Each action button dismisses the dialog before calling the listener, so the listener
        // runs after the dialog has closed. btnCancel calls cancel() and no listener method.
        binding.btnChangeCast.setOnClickListener {
            dismiss()
            callback.onConfirm()
        }

        binding.btnCheckPayment.setOnClickListener {
            dismiss()
            callback.onCancel()
        }

        binding.btnCancel.setOnClickListener {
            cancel()
        }
    }
}
