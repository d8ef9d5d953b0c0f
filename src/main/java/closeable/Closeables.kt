@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package closeable

import kotlin.internal.InlineOnly

/**
 * @suppress
 * This declaration is public to be used as a helper method in `use` methods.
 * This is an internal method that should not be used.
 */
@PublishedApi
@SinceKotlin("1.2")
internal fun AutoCloseable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    // With no earlier exception, a failure in close propagates. Otherwise it is added as
    // suppressed, so the block's exception stays the one thrown.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}


/**
 * Executes the given [block] function on this resource and then closes it down correctly whether an exception
 * is thrown or not.
 *
 * @param block a function to process this [AutoCloseable] resource.
 * @return the result of [block] function invoked on this resource.
 */
@SinceKotlin("1.2")
@InlineOnly
inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        // Recorded so that the finally block can attach close failures to it instead of losing it.
        exception = e
        throw e
    } finally {
        this.closeFinally(exception)
    }
}
