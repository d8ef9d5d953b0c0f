package app.fragment.state

import androidx.fragment.app.Fragment

/**
 * An exception for an attempt to get the target fragment of a fragment.
 *
 * @param fragment Fragment which caused current exception
 */
class GetTargetFragmentException(fragment: Fragment) :
    TargetFragmentException(fragment, "Attempting to get target fragment from fragment $fragment")
