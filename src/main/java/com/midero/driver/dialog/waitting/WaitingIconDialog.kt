/*
 * A centered waiting dialog that the user cannot cancel. It shows a message only when one is
 * given. initViews hides the message view first and makes it visible only when message is
 * non-null. The window background comes from the backgroundDialogWaiting color, and no listeners
 * are set.
 */
package com.midero.driver.dialog.waitting

import android.content.Context
import android.view.View
import app.binding.DialogWaitingBinding
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog

class WaitingIconDialog(
    context: Context,
    var message: String? = null,
    var iconResId: Int
) : ViewBindingDialog<DialogWaitingBinding>(
    context,
    DialogWaitingBinding::inflate
) {

    override fun isCentered(): Boolean = true
    override fun isCancelable(): Boolean = false
    override fun isCanceledOnTouchOutside(): Boolean = false
    override fun isMatchWidth(): Boolean = true
    override fun isMatchWrapHeight(): Boolean = true
    override val windowAnimation: Int? get() = null

    override fun initViews() {
        // Ẩn message cũ
        binding.message.visibility = View.INVISIBLE

        // Chỉ hiển thị nếu có message mới
        message?.let {
            binding.message.visibility = View.VISIBLE
            binding.message.text = it
        }

    }

    override fun initListeners() {

    }

    override fun setTransparentBackground() {
        val window =window
        // The safe call skips the background when there is no window, where the other dialogs use
        // !! and would throw.
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.backgroundDialogWaiting)
    }

}
