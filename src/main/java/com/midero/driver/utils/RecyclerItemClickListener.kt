package com.midero.driver.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports single taps on a RecyclerView's rows with the tapped row view and its adapter position.
 * Touches are only watched, never consumed, so the rows' own listeners and scrolling still work.
 */
class RecyclerItemClickListener(context: Context?, private val listener: OnItemClickListener) :
    RecyclerView.OnItemTouchListener {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            val position = rv.getChildAdapterPosition(child)
            // A row being removed has no position any more; its tap is ignored.
            if (position != RecyclerView.NO_POSITION) listener.onItemClick(child, position)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
