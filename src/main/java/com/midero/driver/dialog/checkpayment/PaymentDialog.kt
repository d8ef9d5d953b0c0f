/*
 * Shows a centered payment-confirmation dialog with an amount, a payment type and one button that
 * calls PaymentListener.onPayNow. The constructor stores its arguments. initViews copies them into
 * the views, and initListeners wires the button.
 */
package com.midero.driver.dialog.checkpayment

import android.content.Context
import app.binding.DialogConfirmPaymentBinding
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog

class PaymentDialog : ViewBindingDialog<DialogConfirmPaymentBinding> {
    var message: String?= null
    var buttonText: String?= null
    var title: String? = null
    var callback: PaymentListener
    var dismissible: Boolean? = true
    var touchOutsideDismiss: Boolean? = true
    var ct: Context

    /**
     * message and buttonText default to empty strings here, although the fields start as null.
     * title defaults to null, which leaves the button label from the layout unchanged.
     */
    constructor(
        ct: Context,
        dismissible: Boolean? = true,
        touchOutsideDismiss: Boolean? = true,
        title: String? = null,
        message: String?= "",
        buttonText: String?= "",

        callback: PaymentListener): super(ct, DialogConfirmPaymentBinding::inflate) {
        this.dismissible = dismissible
        this.touchOutsideDismiss = touchOutsideDismiss
        this.callback = callback
        this.title = title
        this.message = message
        this.buttonText = buttonText
        this.ct = ct
    }

    override fun isCentered(): Boolean = true
    /**
     * If dismissible or touchOutsideDismiss is null, it falls back to true, which matches the
     * constructor defaults.
     */
    override fun isCancelable(): Boolean = dismissible ?: true
    override fun isCanceledOnTouchOutside(): Boolean = touchOutsideDismiss ?: true
    override fun isMatchWidth(): Boolean = false
    override fun isMatchWrapHeight(): Boolean = false
    override val windowAnimation: Int? get() = null

    override fun setTransparentBackground() {
        window!!.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    override fun initViews() {
        binding.tvPricePayment.text = message
        // The buttonText argument goes into tvTypePayment, not into the button. The button's label
        // comes only from title.
        binding.tvTypePayment.text=buttonText
        if(title!=null)binding.btnRight.text= title
    }

    override fun initListeners() {
        // The dialog is dismissed before onPayNow runs, so the listener can open other UI without
        // this dialog on top.
        binding.btnRight.setOnClickListener {
            dismiss()
            callback.onPayNow()
        }
    }
}
