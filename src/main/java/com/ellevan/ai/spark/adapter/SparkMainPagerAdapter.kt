/*
 * Feeds a ViewPager2 from a fragment list supplied by the caller, so the page count and page order
 * match the list exactly; the manager and lifecycle arguments go straight to FragmentStateAdapter.
 */
package com.ellevan.ai.spark.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SparkMainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,
                            private val fragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
