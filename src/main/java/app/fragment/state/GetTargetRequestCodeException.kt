package app.fragment.state

import androidx.fragment.app.Fragment

/**
 * An exception for an attempt to get the target request code of a fragment.
 *
 * @param fragment Fragment which caused current exception
 */
class GetTargetRequestCodeException(fragment: Fragment) :
    TargetFragmentException(
        fragment,
        "Attempting to get target request code from fragment $fragment"
    )
