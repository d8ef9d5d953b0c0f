/*
 * Collects one line of text in a centered dialog and hands it to an InputTextListener. initViews
 * applies the optional title, hint, button labels and cancel flags, and hides the title when none
 * is given. Confirm hides the keyboard and rejects empty input with a toast. Otherwise it submits
 * the text and closes, or submits and swaps the buttons for a progress bar, leaving the caller to
 * close the dialog. Cancel hides the keyboard, reports onCancel and closes.
 */
package com.midero.driver.dialog.inputtext

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.DialogInputBinding
import com.midero.driver.utils.KeyboardUtils
import com.midero.driver.utils.onSafeClick

class InputTextDialog(
    var mContext: Context,
    private var title: String? = null,
    private var hint: String? = null,
    private var cancelText: String? = null,
    private var confirmText: String? = null,
    private var cancelable: Boolean = true,
    private var canceledOnTouchOutside: Boolean = true,
    private var hideCancelButton: Boolean = false,
    private var showProgressOnConfirm: Boolean = false,
    private val callback: InputTextListener
) : ViewBindingDialog<DialogInputBinding>(mContext, DialogInputBinding::inflate) {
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
        return true
    }

    override fun initListeners() {
        binding.btnConfirmDialogInput.onSafeClick {
            onConfirmClick()
        }

        binding.btnCancelDialogInput.onSafeClick {
            onCancelClick()
        }
    }

    override fun initViews() {
        // With a null title, the title view is removed from the layout (GONE) rather than left
        // blank.
        title?.run {
            binding.tvTitleDialogInput.text = this
        } ?: run {
            binding.tvTitleDialogInput.visibility = View.GONE
        }

        hint?.run {
            binding.edtMessageDialogInput.hint = this
        }

        if (hideCancelButton) {
            binding.btnCancelDialogInput.visibility = View.GONE
        }

        cancelText?.run {
            binding.btnCancelDialogInput.text = this
        }

        confirmText?.run {
            binding.btnConfirmDialogInput.text = this
        }

        // The constructor flags take effect here through Dialog's own setters, and
        // setCanceledOnTouchOutside is called only to turn outside touches off.
        setCancelable(cancelable)

        if (!canceledOnTouchOutside) {
            setCanceledOnTouchOutside(false)
        }
    }

    fun onCancelClick() {
        mContext?.run {
            binding.edtMessageDialogInput?.run {
                // mContext is cast to Activity, so a context that is not an Activity throws
                // ClassCastException here.
                KeyboardUtils.hideKeyboard(this, mContext as Activity)
            }
        }
        // The listener is told before cancel() closes the dialog.
        callback.onCancel()
        cancel()
    }

    fun onConfirmClick() {
        mContext?.run {
            binding.edtMessageDialogInput?.run {
                KeyboardUtils.hideKeyboard(this, mContext as Activity)
            }
        }

        // TextUtils.isEmpty rejects only an empty field, so input of a single space counts as
        // non-empty and is submitted as " ".
        if (TextUtils.isEmpty(binding.edtMessageDialogInput.text)) {
            mContext?.let {
                Toast.makeText(it, getContext().getString(ResourceIds.RString.message_not_input_text), Toast.LENGTH_SHORT).show()
            }
        } else {
            if (showProgressOnConfirm) {
                // Keep the dialog open and show a progress indicator instead of the buttons
                binding.btnCancelDialogInput.visibility = View.INVISIBLE
                // INVISIBLE keeps the buttons' space so the layout does not shift, and from here
                // the dialog stays open until the caller dismisses or cancels it.
                binding.btnConfirmDialogInput.visibility = View.INVISIBLE
                binding.prgBarWaitDialogInput.visibility = View.VISIBLE
                callback.onSubmit(binding.edtMessageDialogInput.text.toString())
            } else {
                // Without the progress option, the text is delivered first and the dialog closes
                // right after.
                callback.onSubmit(binding.edtMessageDialogInput.text.toString())
                cancel()
            }
        }
    }

    /**
     * Replaces whatever label initViews set from cancelText.
     */
    fun setCancelButtonText(contentBtnCancel: String) {
        binding.btnCancelDialogInput.text = contentBtnCancel
    }

    /**
     * Replaces the hint that initViews set from the constructor's hint argument.
     */
    fun setInputHint(textHintDialog: String) {
        binding.edtMessageDialogInput.hint = textHintDialog
    }

    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }
}
