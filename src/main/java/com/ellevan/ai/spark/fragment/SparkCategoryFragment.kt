/*
 * Shows one category's items as a two-column grid that loads more pages as the user reaches the
 * bottom. initData reads the category id from the fragment arguments and observes the category
 * LiveData: the first emission builds the adapter and grid, and later ones only refresh it.
 * getData asks for the first page, and the scroll listener asks for further pages while fewer
 * items are shown than the view model's total. An item tap opens chat for its position.
 */
package com.ellevan.ai.spark.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkCategoryItemAdapter
import com.ellevan.ai.spark.databinding.SparkCategoryLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkCategoryVM

class SparkCategoryFragment : SparkBaseFragment<SparkCategoryLayoutBinding, SparkCategoryVM>() {

    private var categoryItemAdapter: SparkCategoryItemAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.spark_category_layout
    }

    override fun createViewModel(): SparkCategoryVM? {
        return SparkCategoryVM()
    }

    override fun initData() {
        // Set by SparkHomeTabFragment when it builds the page.
        viewModel?.categoryId = arguments?.getInt("spark_category_id") ?: 0
        // The id read above falls back to 0 when the argument is missing. A null adapter marks the
        // first emission, and while the fragment is detached context is null and the emission is
        // ignored.
        viewModel?.categoryLiveData?.observe(viewLifecycleOwner) { data ->
            context?.let { ctx ->
                if (viewDataBinding?.categoryDetailRv?.adapter == null) {
                    categoryItemAdapter = SparkCategoryItemAdapter(ctx, data)
                    viewDataBinding?.categoryDetailRv?.apply {
                        layoutManager = GridLayoutManager(ctx, 2)
                        adapter = categoryItemAdapter
                    }
                    categoryItemAdapter?.setOnItemClickListener { _, _, position, _ ->
                        viewModel?.jump2ChatActivity(ctx, position)
                    }
                } else {
                    // Every page is added to the same list, which the adapter already holds.
                    categoryItemAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {

    }

    override fun setListener() {
        viewDataBinding?.categoryDetailRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // At the end of the list the next page is requested while fewer than the total
                // are shown (only after the first page has arrived).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                    && categoryItemAdapter?.let { it.itemCount < (viewModel?.totalNum ?: 0) } == true
                ) {
                    // With totalNum 45 and 40 items shown, reaching the bottom requests more. At
                    // 45 items the check fails and loading stops.
                    viewModel?.getCategoryDetail(false)
                }
            }
        })
    }

    override fun getData() {
        super.getData()
        viewModel?.getCategoryDetail(true)
    }
}
