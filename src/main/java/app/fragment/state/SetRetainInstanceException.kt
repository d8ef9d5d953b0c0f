package app.fragment.state

import androidx.fragment.app.Fragment

/**
 * An exception for an attempt to set the retain instance state of a fragment.
 *
 * @param fragment Fragment which caused current exception
 */
class SetRetainInstanceException(fragment: Fragment) :
    RetainInstanceException(fragment, "Attempting to set retain instance for fragment $fragment")
