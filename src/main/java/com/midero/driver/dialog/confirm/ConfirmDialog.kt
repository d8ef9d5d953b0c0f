/*
 * Builds a general two-button confirmation from optional texts, flags and callbacks passed to the
 * constructor. The flags feed the ViewBindingDialog hooks, initViews fills the bound views, and
 * initListeners wires the two buttons. Any text left null keeps the layout's default, and each
 * button dismisses the dialog before running its callback, if one was given.
 */
package com.midero.driver.dialog.confirm

import android.content.Context
import android.view.View
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.DialogConfirmBinding

class ConfirmDialog(var mContext: Context,
                    private var positiveButtonText: String? = null,
                    private var negativeButtonText: String? = null,
                    private var message: String? = null,
                    private var title: String? = null,
                    private var cancelableOnBack: Boolean = true,
                    private var cancelableOnTouchOutside: Boolean = true,
                    private var hidePositiveButton: Boolean = false,
                    private var positiveCallback: (() -> Unit)? = null,
                    private var negativeCallback: (() -> Unit)? = null
) : ViewBindingDialog<DialogConfirmBinding>(mContext, DialogConfirmBinding::inflate) {
    override fun isCentered() = true
    /**
     * Both cancel flags default to true, and closing by back key or outside tap runs neither
     * callback, since the callbacks are tied only to the buttons.
     */
    override fun isCancelable() = cancelableOnBack
    override fun isCanceledOnTouchOutside() = cancelableOnTouchOutside
    override fun isMatchWidth() = false
    override fun isMatchWrapHeight(): Boolean = true
    override val windowAnimation: Int? get() = null
    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    override fun initViews() {
        message?.let { binding.tvTitle.text = it } ?: run { binding.tvTitle.visibility = View.GONE }
        binding.tvBody.text = title
        // A null label leaves the layout's own button text in place.
        positiveButtonText?.let { binding.btnLeft.text = it }
        negativeButtonText?.let { binding.btnRight.text = it }
        // When this flag is set only btnRight stays visible, so positiveCallback cannot be reached
        // from the dialog.
        if (hidePositiveButton) {
            binding.btnLeft.visibility = View.GONE
        }
    }

    override fun initListeners() {
        // The dialog is dismissed before the callback runs, and a null callback just closes it.
        binding.btnLeft.setOnClickListener {
            dismiss()
            positiveCallback?.invoke()
        }
        binding.btnRight.setOnClickListener {
            dismiss()
            negativeCallback?.invoke()
        }
    }


}
