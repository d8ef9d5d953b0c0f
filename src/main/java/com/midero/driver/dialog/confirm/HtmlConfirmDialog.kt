/*
 * Shows an optional title and an HTML-formatted body with accept and cancel buttons, sending the
 * user's choice to a ConfirmActionListener. The back key and outside taps are disabled, so the
 * user leaves only through a button, and each button dismisses the dialog before calling the
 * listener.
 */
package com.midero.driver.dialog.confirm

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.DialogAlertDefaultBinding

class HtmlConfirmDialog(var mContext: Context,
                        var dialogTitle: String?,
                        var htmlContent: String?,
                        var negativeText: String? = null,
                        var positiveText: String? = null,
                        var hideNegativeButton: Boolean = false,
                        var callback: ConfirmActionListener
) : ViewBindingDialog<DialogAlertDefaultBinding>(mContext, DialogAlertDefaultBinding::inflate) {
    override fun isCentered() = true
    override fun isCancelable() = false
    override fun isCanceledOnTouchOutside() = false
    override fun isMatchWidth() = false
    override fun isMatchWrapHeight(): Boolean = true
    override val windowAnimation: Int? get() = null
    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    override fun initViews() {
        // A null or empty title hides the title view; the text is still assigned afterwards, which
        // does not make it visible again.
        if (dialogTitle.isNullOrEmpty())
            binding.tvTitle.visibility = View.GONE
        binding.tvTitle.text = dialogTitle
        // From API 24 the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used, which
        // separates block elements with single line breaks; older versions fall back to the
        // one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvContent.text = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvContent.text = Html.fromHtml(htmlContent)
        }
        // Null button labels keep the layout's default texts.
        positiveText?.let { binding.btnAccept.text = it }
        negativeText?.let { binding.btnCancel.text = it }
        // With the cancel button hidden, accept is the only exit, so onNegative is never called
        // from this dialog.
        if (hideNegativeButton) {
            binding.btnCancel.visibility = View.GONE
        }
    }

    override fun initListeners() {
        // Dismissing first means the dialog is already closing when onPositive or onNegative runs.
        binding.btnAccept.setOnClickListener {
            dismiss()
            callback.onPositive()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            callback.onNegative()
        }
    }
}
