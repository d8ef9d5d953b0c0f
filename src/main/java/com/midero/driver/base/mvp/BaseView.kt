package com.midero.driver.base.mvp

import android.content.Context

/**
 * Presenter contract: every `XView` interface extends it and the screen's presenter implements it.
 * The screen (a [BaseView2]) is the presenter's [view].
 */
interface BaseView {
    val view: BaseView2<*>
    val context: Context?
    fun onDestroy() {}
    fun onDetach() {}
}
