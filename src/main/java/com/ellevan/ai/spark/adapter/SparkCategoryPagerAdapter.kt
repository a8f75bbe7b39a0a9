/*
 * Feeds a pager with a fixed list of fragments and titles each page from the category at the same
 * index. Both lists are read by the same position, so title needs at least as many entries as
 * data.
 */
package com.ellevan.ai.spark.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ellevan.ai.spark.data.bean.resp.SparkCategoryData

internal class SparkCategoryPagerAdapter(
    fragmentManager: FragmentManager,
    private val data: List<Fragment>,
    private val title: List<SparkCategoryData>
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Fragment {
        return data[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return title[position].categoryName
    }
}
