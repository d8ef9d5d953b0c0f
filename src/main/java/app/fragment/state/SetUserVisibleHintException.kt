package app.fragment.state

import androidx.fragment.app.Fragment

/**
 * An exception for an attempt to set the user visible hint of a fragment.
 *
 * @property userVisibleHint User visible hint, which caused current exception
 *
 * @param fragment Fragment which caused current exception
 */
class SetUserVisibleHintException(fragment: Fragment, val userVisibleHint: Boolean) :
    FragmentException(
        fragment,
        "Attempting to set user visible hint to $userVisibleHint for fragment $fragment"
    )
