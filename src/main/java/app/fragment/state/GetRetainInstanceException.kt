package app.fragment.state

import androidx.fragment.app.Fragment

/**
 * An exception for an attempt to get the retain instance state of a fragment.
 *
 * @param fragment Fragment which caused current exception
 */
class GetRetainInstanceException(fragment: Fragment) :
    RetainInstanceException(fragment, "Attempting to get retain instance for fragment $fragment")
