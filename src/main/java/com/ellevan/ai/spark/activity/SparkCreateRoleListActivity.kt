/*
 * Lists the roles the user created, as returned by the view model's getSearchResult. A tap opens
 * the chat for the role at that position through jump2ChatActivity. The layout manager is set once
 * in initView, while each emission builds a fresh adapter over the new list and its click
 * listener.
 */
package com.ellevan.ai.spark.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkCreateRoleAdapter
import com.ellevan.ai.spark.databinding.SparkCreateRoleListLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleListVM

/**
 * 我创建的角色列表页
 */
class SparkCreateRoleListActivity : SparkBaseActivity<SparkCreateRoleListLayoutBinding, SparkCreateRoleListVM>() {

    override fun getLayoutResId(): Int {
        return R.layout.spark_create_role_list_layout
    }

    override fun createViewModel(): SparkCreateRoleListVM {
        return SparkCreateRoleListVM()
    }

    override fun initData() {
        viewModel?.resultResultLiveData?.observe(this) {
            // An empty list makes the adapter show its empty layout.
            val adapter = SparkCreateRoleAdapter(this, it)
            adapter.setOnItemClickListener { _, _, position, _ ->
                viewModel?.jump2ChatActivity(this, position)
            }
            // Setting a new adapter replaces the old one and its listener, so positions always
            // refer to the latest list.
            viewDataBinding?.searchResultRv?.adapter = adapter
        }
    }

    override fun initView() {
        viewDataBinding?.createRoleListVM = viewModel
        viewDataBinding?.searchResultRv?.layoutManager = LinearLayoutManager(this)
    }

    /**
     * The layout has no controls that need listeners here.
     */
    override fun setListener() {
    }

    override fun getData() {
        super.getData()
        viewModel?.getSearchResult()
    }
}
