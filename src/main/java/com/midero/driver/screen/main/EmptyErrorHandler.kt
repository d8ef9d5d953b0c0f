/*
 * Companion function object that accepts any Throwable and does nothing.
 */
package com.midero.driver.screen.main

class EmptyErrorHandler {
    companion object : (Throwable) -> Unit {

        override fun invoke(t: Throwable) {
        }
    }

}
