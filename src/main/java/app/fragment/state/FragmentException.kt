package app.fragment.state

import androidx.fragment.app.Fragment

/**
 * Base class for an exception caused by a fragment.
 *
 * @property fragment Fragment which caused current exception
 * @param message Optional exception message
 */
abstract class FragmentException(val fragment: Fragment, message: String? = null) :
    RuntimeException(message)
