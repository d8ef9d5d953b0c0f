/*
 * Shows a centered confirmation dialog for a favorite point. Optional title, message and button
 * labels replace the layout's own text. Only the confirm button reaches the caller, through
 * FavoriteListener.onFavoriteClick; cancel, back press or an outside touch closes the dialog with
 * no callback.
 */
package com.midero.driver.dialog.favorite

import android.content.Context
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.FavoritePointDialogBinding

class FavoritePointDialog(
    var mContext: Context,
    var title: String? = null,
    var message: String? = null,
    var cancelText: String? = null,
    var confirmText: String? = null,
    var callback: FavoriteListener
) : ViewBindingDialog<FavoritePointDialogBinding>(mContext, FavoritePointDialogBinding::inflate) {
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

    /**
     * Returning null means this dialog supplies no custom window animation style.
     */
    override val windowAnimation: Int? get() {
        return null
    }

    override fun initListeners() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // The listener runs before dismiss(), so it is called while the dialog is still showing.
        binding.confirmButton.setOnClickListener {
            callback.onFavoriteClick()
            dismiss()
        }
    }

    /**
     * A null argument leaves the layout's default text in place for that view.
     */
    override fun initViews() {
        title?.run {
            binding.titleText.text = this
        }

        message?.run {
            binding.contentText.text = this
        }

        cancelText?.run {
            binding.cancelButton.text = this
        }

        confirmText?.run {
            binding.confirmButton.text = this
        }
    }

    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }
}
