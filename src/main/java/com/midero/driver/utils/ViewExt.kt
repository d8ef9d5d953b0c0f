package com.midero.driver.utils

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.ImageView

/**
 * Clicks on one view closer together than this many milliseconds count as one: the first runs,
 * the rest are dropped, so a double tap cannot open a screen or send a request twice.
 */
const val CLICK_DEBOUNCE_MS = 1000L

/**
 * Runs action for a click unless the previous accepted click on the same listener was less than
 * CLICK_DEBOUNCE_MS ago. The very first click always runs.
 */
class DebouncedClickListener(private val action: () -> Unit) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < CLICK_DEBOUNCE_MS) return
        lastClickTime = now
        action()
    }
}

// Each of these replaces the view's click listener with a debounced one.
fun View.clickWithDebounce(action: () -> Unit) = setOnClickListener(DebouncedClickListener(action))

fun View.safeClick(action: () -> Unit) = setOnClickListener(DebouncedClickListener(action))

fun View.onSafeClick(action: () -> Unit) = setOnClickListener(DebouncedClickListener(action))

fun View.setOnSingleClickListener(action: () -> Unit) = setOnClickListener(DebouncedClickListener(action))

fun View.setSafeClickListener(action: () -> Unit) = setOnClickListener(DebouncedClickListener(action))

fun View.setOnClickLiftImageListener(action: () -> Unit) = setOnClickListener(DebouncedClickListener(action))

/** Same as ImageUtils.loadImage. */
fun loadImage(context: Context?, url: String?, imageView: ImageView, drawablePlaceHolder: Int, drawableErrorHolder: Int) =
    ImageUtils.loadImage(context, url, imageView, drawablePlaceHolder, drawableErrorHolder)
