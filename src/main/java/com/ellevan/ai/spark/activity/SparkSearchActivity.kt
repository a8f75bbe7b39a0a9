/*
 * Searches roles by text. Suggested terms come from getRecommendSearchData and fill a wrapping
 * flex list. The search text goes to getSearchResult from three places: the search button, the
 * keyboard's search action or a tapped suggestion. Results fill a vertical list whose adapter is
 * made once, and a tap on a result opens that role's chat by position.
 */
package com.ellevan.ai.spark.activity

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkRecommendSearchAdapter
import com.ellevan.ai.spark.adapter.SparkSearchResultAdapter
import com.ellevan.ai.spark.databinding.SparkSearchLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkSearchVM

class SparkSearchActivity : SparkBaseActivity<SparkSearchLayoutBinding, SparkSearchVM>() {

    /**
     * Null until the first result list; after that it is kept and only notified.
     */
    private var searchResultAdapter: SparkSearchResultAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.spark_search_layout
    }

    override fun createViewModel(): SparkSearchVM {
        return SparkSearchVM()
    }

    override fun initData() {
        // Each emission builds a new adapter and layout manager, and the click handler reads from
        // that emission's data.
        viewModel?.recommendLiveData?.observe(this) { data ->
            val recommendAdapter = SparkRecommendSearchAdapter(this, data)
            viewDataBinding?.recommendSearchRv?.layoutManager =
                FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
            viewDataBinding?.recommendSearchRv?.adapter = recommendAdapter
            recommendAdapter.setOnItemClickListener { _, _, position, _ ->
                // A suggested term is put into the search box and searched at once.
                viewDataBinding?.searchEt?.setText(data[position])
                search(data[position])
            }
        }
        viewModel?.resultResultLiveData?.observe(this) { data ->
            if (searchResultAdapter == null) {
                searchResultAdapter = SparkSearchResultAdapter(this, data)
                viewDataBinding?.searchResultRv?.layoutManager = LinearLayoutManager(this)
                viewDataBinding?.searchResultRv?.adapter = searchResultAdapter
                searchResultAdapter?.setOnItemClickListener { _, _, position, _ ->
                    viewModel?.jump2ChatActivity(this, position)
                }
            } else {
                // The view model posts the same list each time, so the adapter already holds it.
                searchResultAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        viewDataBinding?.searchVM = viewModel
    }

    override fun setListener() {
        viewDataBinding?.backImg?.setOnClickListener {
            finish()
        }
        viewDataBinding?.searchTv?.setOnClickListener {
            search(viewDataBinding?.searchEt?.text?.toString())
        }
        viewDataBinding?.searchEt?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(viewDataBinding?.searchEt?.text?.toString())
                true
            } else {
                false
            }
        }
    }

    override fun getData() {
        super.getData()
        viewModel?.getRecommendSearchData()
    }

    /**
     * Both null and "" are skipped, but text made only of spaces, such as " ", is not empty and is
     * searched.
     */
    private fun search(content: String?) {
        // An empty text is not searched.
        if (!content.isNullOrEmpty()) {
            viewModel?.getSearchResult(content)
        }
    }
}
