/*
 * A ViewBindingDialog that shows an optional icon, title, HTML message and one or two buttons, all
 * set through public properties. The base class supplies the binding, and initViews and
 * initListeners fill the views and wire the clicks. The overridden hooks report layout choices to
 * the base: centred, wrap-content height, not full width and no window animation, plus a
 * transparent background. The cancel flags come from the constructor and can be changed later
 * through the property and setCancelable2.
 */
package com.midero.driver.dialog.confirm

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.DialogConfirmIconBinding2

class DialogConfirmWithIcon(
    mContext: Context,
    private var cancelable: Boolean = true,
    var cancelTouchOutside: Boolean = true,
    var iconResId: Int? = null,
    var titleText: String? = null,
    var message: String?,
    var leftButtonText: String? = null,
    var onLeftClick: (() -> Unit)? = null,
    var onRightClick: (() -> Unit)? = null,
    var rightButtonText: String? = null,
) : ViewBindingDialog<DialogConfirmIconBinding2>(mContext, DialogConfirmIconBinding2::inflate) {
    var hostContext = mContext


    /**
     * Runs the callback before dismissing, the reverse of the order in DialogConfirmV3.
     */
    private fun  handleLeftClick(view: View) {
        onLeftClick?.invoke()
        dismiss()
    }

    private fun handleRightClick(view: View) {
        onRightClick?.invoke()
        dismiss()
    }

    override fun initListeners() {
        // The left callback is bound to btnConfirm and the right callback to btnCancel, matching
        // the labels set in initViews.
        binding.btnConfirm.setOnClickListener(::handleLeftClick)
        binding.btnCancel.setOnClickListener(::handleRightClick)
    }

    override fun initViews() {
        if (titleText != null) {
            binding.tvTilte.text = titleText
        } else {
            binding.tvTilte.visibility = View.GONE
        }

        if (!message.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvContent.text =
                        Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.tvContent.text = Html.fromHtml(message)
            }
        }

        // Copied to a local so the mutable property can be smart-cast to a non-null Int. The
        // resource is set as the background, not as the image source.
        val iconRes = iconResId
        if (iconRes != null) {
            binding.imvDialog.visibility = View.VISIBLE
            binding.imvDialog.setBackgroundResource(iconRes)
        } else {
            binding.imvDialog.visibility = View.GONE
        }

        if (leftButtonText != null) {
            binding.btnConfirm.text = leftButtonText
        }

        // btnCancel is made visible only when rightButtonText is non-null, and otherwise keeps its
        // layout visibility.
        if (rightButtonText != null) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = rightButtonText
        }
    }

    override fun isCentered(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return cancelable
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return cancelTouchOutside
    }

    override fun isMatchWidth(): Boolean {
        return false
    }

    override fun isMatchWrapHeight(): Boolean {
        return true
    }

    override val windowAnimation: Int? get() {
        return null
    }
    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    /**
     * Changes only the stored flag that isCancelable returns.
     */
    fun setCancelable2(value: Boolean) {
        cancelable = value
    }

    fun getCancelable2(): Boolean {
        return cancelable
    }
}
