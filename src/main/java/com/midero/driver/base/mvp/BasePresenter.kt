/*
 * Minimal presenter that keeps its view, takes its context from it, and ignores lifecycle calls.
 */
package com.midero.driver.base.mvp

import android.content.Context

open class BasePresenter<V : BaseView2<*>>(override val view: V) : BaseView {
    override fun onDestroy() {}
    override fun onDetach() {}
    override val context: Context?
        get() = view.getContext()
}
