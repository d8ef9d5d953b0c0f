package com.midero.driver.view.swipebutton

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.midero.driver.ResourceIds

/**
 * A slide-to-confirm button: a handle at the left edge that the driver drags across the text
 * (attribute contentText, sized by contentTextSize; styleButton is the handle's drawable or
 * colour). Dragging the handle to the right end counts as the button's click, so the screen
 * listens with setOnClickListener; a plain tap, or a drag let go before the end, does nothing and
 * the handle slides back.
 */
class SwipeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val contentView = TextView(context)
    private val handle = View(context)
    private var downX = 0f
    private var dragging = false

    init {
        contentView.gravity = Gravity.CENTER
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(handle, LayoutParams(0, LayoutParams.MATCH_PARENT))

        val a = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.SwipeButton, defStyleAttr, 0)
        contentView.text = a.getString(ResourceIds.StyleableIds.SwipeButton_contentText)
        if (a.hasValue(ResourceIds.StyleableIds.SwipeButton_contentTextSize)) {
            contentView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(ResourceIds.StyleableIds.SwipeButton_contentTextSize, contentView.textSize)
            )
        }
        handle.background = a.getDrawable(ResourceIds.StyleableIds.SwipeButton_styleButton)
            ?: ColorDrawable(ContextCompat.getColor(context, ResourceIds.ColorIds.colorPrimary))
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The handle is a square as tall as the button.
        val side = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        handle.measure(side, side)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val maxShift = (width - handle.width).toFloat()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch that starts on the handle drags it.
                dragging = event.x <= handle.width
                downX = event.x
                return dragging
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                handle.translationX = (event.x - downX).coerceIn(0f, maxShift)
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                val completed = event.actionMasked == MotionEvent.ACTION_UP && maxShift > 0 &&
                        (event.x - downX) >= maxShift
                handle.translationX = 0f
                if (completed) performClick()
                return true
            }
        }
        return false
    }
}
