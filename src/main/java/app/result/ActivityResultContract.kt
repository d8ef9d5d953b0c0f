/*
 * Declares how an input becomes a launch Intent and how the returned code and Intent become an
 * output, with an optional immediate result.
 */
package app.result

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    class SynchronousResult<T>(private val value: T) {
        fun getValue(): T = value
    }
}
