package app.fragment.state

import androidx.fragment.app.Fragment

/**
 * Base class for an exception caused by retaining the instance of a fragment.
 *
 * @param fragment Fragment which caused current exception
 * @param message Optional exception message
 */
abstract class RetainInstanceException(
    fragment: Fragment,
    message: String? = null
) : FragmentException(fragment, message)
