package com.midero.driver.base.mvp

/**
 * A fragment that handles the back press itself. [BaseActivity.onBackPressed] asks
 * [handleBackPressed] first; the screens override one of the names below.
 */
interface BaseView3 {
    fun handleBackPressed(): Boolean =
        onBackPressed() || goBack() || allowBackPress() || finishScreen() || closeScreen()

    fun onBackPressed(): Boolean = false
    fun goBack(): Boolean = false
    fun allowBackPress(): Boolean = false
    fun finishScreen(): Boolean = false
    fun closeScreen(): Boolean = false
    fun isUploadAllowed(): Boolean = false
    fun shouldKeepState(): Boolean = false
}
