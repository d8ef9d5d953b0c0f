/*
 * Shows a centered, wrap-height timeout notice on a transparent window that ignores back presses
 * and outside touches. closeButton is its only way to close in this code.
 */
package com.midero.driver.dialog.queue

import android.content.Context
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.TimeoutDialogBinding
import com.midero.driver.utils.setOnSingleClickListener

class TimeoutQueueDialog(mContext: Context) : ViewBindingDialog<TimeoutDialogBinding>(
    mContext,
    TimeoutDialogBinding::inflate
) {
    /**
     * Keeps the constructor's Context in a public property.
     */
    var hostContext: Context = mContext

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isCentered(): Boolean {
        return true
    }

    override fun isMatchWidth(): Boolean {
        return false
    }

    override fun isMatchWrapHeight(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun initViews() {
    }

    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    override fun initListeners() {
        // cancel() rather than dismiss(), so a cancel listener the caller set on the dialog runs
        // as well.
        binding.closeButton.setOnSingleClickListener {
            this.cancel()
        }
    }
}
