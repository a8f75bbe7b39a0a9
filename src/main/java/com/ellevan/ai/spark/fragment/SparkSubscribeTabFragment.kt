/*
 * Hosts the subscribe tab and binds a fresh SparkSubscribeTabVM to its layout in initView. It
 * loads no data and sets no listeners of its own.
 */
package com.ellevan.ai.spark.fragment

import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkSubscribeTabLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkSubscribeTabVM

class SparkSubscribeTabFragment : SparkBaseFragment<SparkSubscribeTabLayoutBinding, SparkSubscribeTabVM>() {
    override fun getLayoutResId(): Int {
        return R.layout.spark_subscribe_tab_layout
    }

    override fun createViewModel(): SparkSubscribeTabVM? {
        return SparkSubscribeTabVM()
    }

    override fun initData() {
    }

    override fun initView() {
        viewDataBinding?.subscribeTabVM = viewModel
    }

    override fun setListener() {
    }
}
