/*
 * Routes on an API response: success 1 goes back; otherwise openScreen receives the response
 * message.
 */
package com.midero.driver.screen.main

import com.midero.driver.model.response.ApiResponse2

class ResultCallback(private val router: MainRouter) : (ApiResponse2<Any>) -> Unit {

    override fun invoke(response: ApiResponse2<Any>) {
        if (response.success == 1)
            router.goBack()
        else
            router.openScreen(response.message)
    }

}
