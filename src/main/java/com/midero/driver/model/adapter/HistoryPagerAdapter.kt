/*
 * Pages between two history content fragments, created once in init with the arguments 1 and 2.
 * The page count is the size of that list, so the pager asks only for positions 0 and 1. Any other
 * position would get a blank Fragment.
 */
package com.midero.driver.model.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.midero.driver.screen.history.content.HistoryContentFragment

/**
 * fragmentManager is forced non-null, so passing null throws during construction.
 */
class HistoryPagerAdapter(fragmentManager: FragmentManager?, position: Int) : FragmentStatePagerAdapter(fragmentManager!!) {
    var currentPosition: Int = position
    private val fragments = ArrayList<Fragment>()
    /**
     * A NullPointerException from super.finishUpdate is swallowed; any other exception still propagates.
     */
    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (ignored: NullPointerException) {
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            else -> Fragment()
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    init {
        fragments.add(HistoryContentFragment(1))
        fragments.add(HistoryContentFragment(2))
    }
}
