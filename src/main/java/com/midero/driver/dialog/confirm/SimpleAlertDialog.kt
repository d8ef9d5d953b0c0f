/*
 * Shows a full-width alert with a title, a message and a single confirm button built on the
 * DialogPaymentBinding layout.
 */
package com.midero.driver.dialog.confirm

import android.content.Context
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.DialogPaymentBinding
import com.midero.driver.utils.ViewClickUtils

class SimpleAlertDialog(context: Context,
                        val title: String,
                        private val message: String,
                        private var cancelableOnBack: Boolean = true,
                        private var cancelableOnTouchOutside: Boolean = true,
                        private var callback: (() -> Unit)? = null
) : ViewBindingDialog<DialogPaymentBinding>(context, DialogPaymentBinding::inflate) {
    override fun isCentered() = true
    /**
     * Both flags default to true, and closing by back key or outside tap skips the callback, which
     * is attached only to the confirm button.
     */
    override fun isCancelable() = cancelableOnBack
    override fun isCanceledOnTouchOutside() = cancelableOnTouchOutside
    override fun isMatchWidth() = true
    override fun isMatchWrapHeight(): Boolean = false

    override val windowAnimation: Int? get() = null

    override fun initViews() {
        // Title and message are non-null constructor values, so both text views are always filled.
        binding.tvTitle.text = title
        binding.tvMessage.text = message
    }

    override fun initListeners() {
        // The dialog closes first; the callback is optional.
        ViewClickUtils.setOnClick(binding.btnConfirm) {
            dismiss()
            callback?.invoke()
        }
    }

    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }


    interface ConfirmCallback {
        fun onConfirm()
    }
}
