/*
 * A centered, full-width waiting dialog that the user cannot cancel. It hides the message text, so
 * only the rest of its layout shows. It has no listeners, opens with the full_screen_dialog window
 * animation and has a transparent window background.
 */
package com.midero.driver.dialog.waitting

import android.content.Context
import android.view.View
import app.binding.WaitingDialogBinding
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog

class FullScreenWaitingDialog(context: Context) : ViewBindingDialog<WaitingDialogBinding>(
    context,
    WaitingDialogBinding::inflate
) {

    override fun isCentered(): Boolean = true

    override fun isCancelable(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isMatchWidth(): Boolean = true

    override fun isMatchWrapHeight(): Boolean = false

    override val windowAnimation: Int? get() = ResourceIds.StyleIds.full_screen_dialog

    override fun initViews() {
        // INVISIBLE rather than GONE keeps the text view's space, so the layout does not shift.
        binding.tvMessageDialogWait.visibility = View.INVISIBLE
    }

    override fun initListeners() {
        // Không có interactable trong dialog này
    }

    override fun setTransparentBackground() {
        // The !! throws if the dialog has no window.
        window!!.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }
}
