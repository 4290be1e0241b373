/*
 * A ViewPager2 adapter over a replaceable list of fragments; assigning the list refreshes the
 * pager.
 */
package com.welvivio.core.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2: an activity's, or a fragment's own (child) pages.
 */
class LFragmentAdapter : FragmentStateAdapter {
    constructor(activity: FragmentActivity) : super(activity)
    constructor(fragment: Fragment) : super(fragment)

    /**
     * Empty until assigned, so the pager shows no pages.
     */
    var fragmentList: List<Fragment> = emptyList()
        set(value) {
            field = value
            // Every assignment, even of an equal list, triggers a full refresh.
            notifyDataSetChanged()
        }

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int) = fragmentList[position]
}
