/*
 * Dialog base that inflates its content through a ViewBinding factory and sets up its window from
 * the subclass's answers. onCreate works in a fixed order: title feature, content, cancel rules,
 * window size, transparent background, then animation, gravity and the fullscreen flag. Only after
 * that do the subclass's initViews and initListeners run. setBottomPosition and setTopPosition can
 * move the window afterwards.
 */
package com.midero.driver.base.mvp

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.midero.driver.ResourceIds

abstract class ViewBindingDialog<V : ViewBinding> : Dialog {
    private val bindingInfalte: (LayoutInflater) -> V
    private var _binding: V? = null

    constructor(context: Context, bindingInfalte: (LayoutInflater) -> V) : super(context) {
        this.bindingInfalte = bindingInfalte
    }

    protected val binding: V
        get() = _binding!!

    protected abstract fun initViews()
    protected abstract fun initListeners()
    protected abstract fun isCentered(): Boolean
    protected abstract fun isCancelable(): Boolean
    protected abstract fun isCanceledOnTouchOutside(): Boolean
    protected abstract fun isMatchWidth(): Boolean
    abstract fun isMatchWrapHeight(): Boolean
    protected open val windowAnimation: Int?
        protected get() = ResourceIds.StyleIds.DialogCustomAnimation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, so this has to stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = bindingInfalte(layoutInflater)
        setContentView(binding.root)
        setCancelable(isCancelable())
        setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        applyWindowSize()
        setTransparentBackground()
        val params = window!!.attributes
        if (params != null) {
            // Clears only the FLAG_FULLSCREEN bit and keeps every other flag.
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            // The default getter returns DialogCustomAnimation, so the else branch matters only
            // for a subclass that overrides windowAnimation to null.
            if (windowAnimation != null) {
                params.windowAnimations = windowAnimation!!
            } else {
                params.windowAnimations = ResourceIds.StyleIds.DialogCustomAnimation
            }
            if (!isCentered()) {
                params.gravity = Gravity.BOTTOM
            } else {
                params.gravity = Gravity.CENTER
            }
        }
        // The changed attributes are written back so the window applies them.
        window!!.attributes = params
        // The hooks run after the window is configured, when binding is already available.
        initViews()
        initListeners()
    }

    open fun setTransparentBackground() {
        if (window != null) {
            window!!.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
        }
    }

    private fun applyWindowSize() {
        if (window != null) {
            // isMatchWidth wins over isMatchWrapHeight and fills both directions; for example,
            // false then true gives full width and wrapped height, and both false wraps both.
            if (isMatchWidth()) {
                window!!
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else if (isMatchWrapHeight()) {
                window!!
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                window!!
                    .setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    fun setBottomPosition() {
        val attributes = window!!.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window!!.attributes = attributes
    }

    fun setTopPosition() {
        val attributes = window!!.attributes
        attributes.gravity = Gravity.TOP
        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window!!.attributes = attributes
    }
}
