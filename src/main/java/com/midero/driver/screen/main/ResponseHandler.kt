/*
 * Hides loading for each API response and, when success is anything but 1, shows its error code
 * and message.
 */
package com.midero.driver.screen.main

import com.midero.driver.model.response.ApiResponse2

class ResponseHandler(private val presenter: MainActivityPresenterImpl) : (ApiResponse2<Any>) -> Unit {

    override fun invoke(response: ApiResponse2<Any>) {
        presenter.view!!.hideLoading()
        if (response.success != 1) {
            presenter.view!!.showErrorCode(response.errorCode, response.message)
        }
    }

}
