/*
 * Shows a centered, wrap-height reminder of the user's queue position on a transparent window that
 * only its close button can dismiss. The text comes from positionText when the views are built and
 * can be replaced afterwards through updatePositionText.
 */
package com.midero.driver.dialog.queue

import android.content.Context
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.DialogRemidFirstQueueBinding
import com.midero.driver.utils.setOnSingleClickListener

class RemindFirstQueueDialog(mContext: Context, var positionText: String) : ViewBindingDialog<DialogRemidFirstQueueBinding>(
    mContext,
    DialogRemidFirstQueueBinding::inflate
) {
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

    /**
     * Together with isCanceledOnTouchOutside returning false, back presses and outside touches
     * leave the dialog open.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * Accepts null, which the TextView shows as empty text. Callers can change the shown position
     * while the dialog is open without rebuilding it.
     */
    fun updatePositionText(s: String?) {
        binding.tvPositionQueueDialog.text = s
    }

    override fun initViews() {
        binding.tvPositionQueueDialog.setText(positionText)
    }

    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    override fun initListeners() {
        // cancel() rather than dismiss(), so any cancel listener the caller set on this dialog
        // also runs before it closes.
        binding.btnCloseDialog.setOnSingleClickListener {
            this.cancel()
        }
    }
}
