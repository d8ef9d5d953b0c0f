/*
 * Every public method ends in custom, which inflates a fresh toast_layout binding on each call,
 * paints its root in the kind's colour, sets the icon and white text, and wraps the view in a
 * Toast of the given duration. The make names pass their arguments unchanged to error, warning or
 * makeText.
 */
package com.midero.driver.utils.toast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import app.binding.ToastLayoutBinding
import com.midero.driver.ResourceIds

/**
 * Toasts in the app's own look (layout toast_layout on a coloured background): red for errors,
 * amber for warnings, dark grey for plain messages. Each returns the toast; callers show it.
 * withIcon puts the kind's icon before the text (plain messages have none).
 */
object ToastUtils {
    /**
     * The 0xFF... literals are Long values too large for Int; toInt keeps the bit pattern, so
     * these fully opaque colours come out as negative Ints that are still valid colour ints.
     */
    @ColorInt private const val ERROR_COLOR = 0xFFD50000.toInt()
    @ColorInt private const val WARNING_COLOR = 0xFFFFA900.toInt()
    @ColorInt private const val NORMAL_COLOR = 0xFF353A3E.toInt()
    @ColorInt private const val TEXT_COLOR = 0xFFFFFFFF.toInt()

    /**
     * withIcon defaults to true for errors and warnings, but to false for plain messages.
     */
    fun error(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        custom(context, message, ResourceIds.RDrawable.ic_clear_white_48dp, ERROR_COLOR, duration, withIcon)

    fun makeErrorText(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        error(context, message, duration, withIcon)

    fun warning(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        custom(context, message, ResourceIds.RDrawable.ic_error_outline_white_48dp, WARNING_COLOR, duration, withIcon)

    fun makeWarning(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        warning(context, message, duration, withIcon)

    /**
     * icon is null here, so even withIcon = true shows no icon.
     */
    fun makeText(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = false): Toast =
        custom(context, message, null, NORMAL_COLOR, duration, withIcon)

    fun makeToast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = false): Toast =
        makeText(context, message, duration, withIcon)

    private fun custom(context: Context, message: CharSequence?, icon: Int?, @ColorInt tint: Int, duration: Int, withIcon: Boolean): Toast {
        val binding = ToastLayoutBinding.inflate(LayoutInflater.from(context))
        binding.root.setBackgroundColor(tint)
        // The icon shows only when withIcon is true and an icon is given; otherwise it is GONE and
        // takes no space in the layout.
        if (withIcon && icon != null) {
            binding.toastIcon.setImageResource(icon)
            binding.toastIcon.visibility = View.VISIBLE
        } else {
            binding.toastIcon.visibility = View.GONE
        }
        binding.toastText.text = message
        binding.toastText.setTextColor(TEXT_COLOR)
        val toast = Toast(context)
        toast.duration = duration
        // setView is deprecated, hence the suppression; the Toast still gets the inflated root as
        // its content.
        @Suppress("DEPRECATION")
        toast.view = binding.root
        return toast
    }
}
