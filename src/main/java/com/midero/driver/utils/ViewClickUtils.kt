/*
 * Each call installs a new DebouncedClickListener through View.clickWithDebounce, replacing the
 * view's earlier listener, so its timing starts over and the next click always runs.
 */
package com.midero.driver.utils

import android.view.View

/**
 * Debounced click setters for Java-style calls; each behaves as View.clickWithDebounce.
 */
object ViewClickUtils {
    /**
     * From Java, action is a Function0 whose invoke must return Unit.INSTANCE.
     */
    @JvmStatic
    fun setOnClickListener(view: View, action: () -> Unit) = view.clickWithDebounce(action)

    @JvmStatic
    fun setOnSafeClickListener(view: View, action: () -> Unit) = view.clickWithDebounce(action)

    @JvmStatic
    fun setSafeClickListener(view: View, action: () -> Unit) = view.clickWithDebounce(action)

    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.clickWithDebounce(action)

    @JvmStatic
    fun onClick(view: View, action: () -> Unit) = view.clickWithDebounce(action)

    @JvmStatic
    fun onConfirmClick(view: View, action: () -> Unit) = view.clickWithDebounce(action)
}
