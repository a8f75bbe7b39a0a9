/*
 * Entry screen that shows a loading layout and immediately passes itself to
 * SparkLoadingVM.jump2TargetPage, which chooses and opens the next page. It sets up no views or
 * listeners of its own.
 */
package com.ellevan.ai.spark.activity

import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkLoadingDialogLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkLoadingVM

class SparkLoadingActivity : SparkBaseActivity<SparkLoadingDialogLayoutBinding, SparkLoadingVM>() {

    override fun getLayoutResId(): Int {
        return R.layout.spark_loading_page_layout
    }

    override fun createViewModel(): SparkLoadingVM {
        return SparkLoadingVM()
    }

    override fun initData() {
        viewModel?.jump2TargetPage(this@SparkLoadingActivity)
    }

    override fun initView() {

    }

    override fun setListener() {

    }

}
