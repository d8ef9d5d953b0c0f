/*
 * Maps a failure to a view message after hiding the loading indicator, choosing the message by
 * exception type.
 */
package com.midero.driver.screen.main

import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException

class ErrorHandler(private val presenter: MainActivityPresenterImpl) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        presenter.view!!.hideLoading()
        e.printStackTrace()
        if (e is LimitException) {
            presenter.view!!.showLimitError()
        } else if (e is ValidationException) {
            presenter.view!!.showValidationError()
        } else if (e is StateException) {
            presenter.view!!.showStateError()
        } else {
            // Any other exception is shown as code 999; a null message becomes the text "null"
            // through string concatenation.
            presenter.view!!.showErrorCode(999, "" + e.message)
        }
    }
}
