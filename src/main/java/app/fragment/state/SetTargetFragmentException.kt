package app.fragment.state

import androidx.fragment.app.Fragment

/**
 * An exception for an attempt to set the target fragment of a fragment.
 *
 * @property targetFragment Target fragment that was to be set
 * @property requestCode Request code that was to be set
 *
 * @param fragment Fragment which caused current exception
 */
class SetTargetFragmentException(
    fragment: Fragment,
    val targetFragment: Fragment,
    val requestCode: Int
) : TargetFragmentException(
    fragment,
    "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment"
)
