/*
 * Base for dialogs that drop the title bar and inflate a layout the subclass names. It then offers
 * helpers that reposition, resize, restyle and set the cancel behaviour of the dialog window. Each
 * window helper dereferences window with !!, so a dialog without a window throws.
 */
package com.midero.driver.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import com.midero.driver.ResourceIds

@Suppress("unused")
abstract class BaseDialog : Dialog {

    /**
     * Constructor
     *
     * @param context app context
     */
    @Suppress("LeakingThis")
    constructor(context: Context) : super(context) {
        // The no-title feature must be requested before content is set, or Android throws, so this
        // runs ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // getLayoutResId runs from the base constructor before subclass properties are
        // initialized, so implementations should return a constant and not read their own fields.
        setContentView(getLayoutResId())
    }

    /**
     * Constructor
     *
     * @param context app context
     */
    @Suppress("LeakingThis")
    constructor(context: Context, @StyleRes themeResId: Int) : super(context, themeResId) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutResId())
    }

    /**
     * Get layout of dialog.
     *
     * @return layout id
     */
    protected abstract fun getLayoutResId(): Int

    fun alignTop() {
        val lp = window!!.attributes
        lp.gravity = Gravity.TOP
        // Clears only the FLAG_FULLSCREEN bit and keeps all other flags, then assigns the
        // attributes back so the window applies them.
        lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window!!.attributes = lp
    }

    fun alignBottom() {
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window!!.attributes = lp
    }

    /**
     * Full width layout with the custom dialog animation
     */
    fun setFullWidthLayout() {
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The animation is written into the current attributes object without assigning it back,
        // unlike the gravity helpers.
        window!!.attributes.windowAnimations = ResourceIds.StyleIds.style_dialog_custom_animation
    }

    /**
     * Center the window
     */
    fun centerWindow() {
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window!!.attributes = lp
    }

    /**
     * Disable the ability of canceling this dialog
     */
    fun disableCancel() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     *  Set the dialog can be canceled by touch out side or back
     */
    fun enableCancel() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    fun setWindowSize(width: Int, height: Int) {
        window!!.setLayout(width, height)
    }

    fun setBackgroundResource(resId: Int) {
        window!!.setBackgroundDrawableResource(resId)
    }

    fun setWindowAnimations(windowAnimations: Int) {
        window!!.attributes.windowAnimations = windowAnimations
    }
}
