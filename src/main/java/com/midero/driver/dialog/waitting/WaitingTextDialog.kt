/*
 * A full-screen waiting dialog that the user cannot cancel, built on the same WaitingDialogBinding
 * layout as FullScreenWaitingDialog. It keeps the message view and fills it with the given
 * message. It overrides no background handling.
 */
package com.midero.driver.dialog.waitting

import android.content.Context
import app.binding.WaitingDialogBinding
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog

class WaitingTextDialog(
    val mContext: Context,
    var message: String? = null
) : ViewBindingDialog<WaitingDialogBinding>(
    mContext,
    WaitingDialogBinding::inflate
) {

    override fun isCentered(): Boolean = true

    override fun isCancelable(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isMatchWidth(): Boolean = true

    override fun isMatchWrapHeight(): Boolean = false

    override val windowAnimation: Int? get() = ResourceIds.StyleIds.full_screen_dialog

    override fun initViews() {
        // A null message leaves the text from the layout. Visibility is not changed here, unlike
        // FullScreenWaitingDialog, which hides this view.
        message?.let { binding.tvMessageDialogWait.text = it }
    }

    override fun initListeners() {
        // Không có interactable trong dialog này
    }
}
