/*
 * Shows a full-width permission prompt that the user can leave only through its two buttons, each
 * of which closes the dialog and then reports to the XiaomiPermissionListener given at
 * construction. The ViewBindingDialog hooks overridden here supply centring, sizing, animation and
 * a transparent window background.
 */
package com.midero.driver.dialog.checkpermission.xiaomi

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.DialogCheckPermissionXiaomiBinding

class CheckPermissionXiaomiDialog(ct: Context, var callback: XiaomiPermissionListener
) : ViewBindingDialog<DialogCheckPermissionXiaomiBinding>(ct, DialogCheckPermissionXiaomiBinding::inflate) {
    override fun isCentered() = true
    /**
     * With both cancel flags false, the back key and taps outside do nothing, so the buttons are
     * the only way the user can close it.
     */
    override fun isCancelable() = false
    override fun isCanceledOnTouchOutside() = false
    override fun isMatchWidth() = true
    override fun isMatchWrapHeight(): Boolean = false
    override val windowAnimation: Int? get() = ResourceIds.StyleIds.full_screen_dialog

    override fun setTransparentBackground() {
        window!!.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    override fun initViews() {
    }

    override fun initListeners() {
        // cancel() runs before the callback, and unlike dismiss() it also fires any
        // OnCancelListener set on this dialog.
        binding.btnNegative.setOnClickListener {
            cancel()
            callback.onGrant()
        }
        binding.btnPositive.setOnClickListener {
            cancel()
            callback.onDismiss()
        }
    }

    // Runs the listener only after the view has been held down for the delay
    fun View.setDelayedTouchListener(listener: () -> Unit) {
        this.setOnTouchListener(object : View.OnTouchListener {
            // Pressing at 0 ms and releasing at 3000 ms removes the pending run, while holding
            // past 4000 ms runs the listener once.
            private val delayMillis = 4000L
            // The no-argument Handler binds to the looper of the thread that installs the
            // listener, so the delayed listener runs on that thread.
            private val handler = Handler()

            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    // Start the delayed execution when touched
                    handler.postDelayed({ listener.invoke() }, delayMillis)
                } else if (event?.action == MotionEvent.ACTION_UP) {
                    // If the touch is released before the delay, cancel the pending execution
                    handler.removeCallbacksAndMessages(null)
                }
                return true // Consume the touch event
            }
        })
    }
}
