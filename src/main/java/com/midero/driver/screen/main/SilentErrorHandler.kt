/*
 * Companion function object that receives any Throwable and discards it.
 */
package com.midero.driver.screen.main

class SilentErrorHandler {
    companion object : (Throwable) -> Unit {

        override fun invoke(t: Throwable) {
        }
    }

}
