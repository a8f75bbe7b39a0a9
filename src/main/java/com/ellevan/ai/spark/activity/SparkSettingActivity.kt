/*
 * Settings screen that only binds SparkSettingVM to its layout; it reads no data and sets no
 * listeners of its own.
 */
package com.ellevan.ai.spark.activity

import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkSettingLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkSettingVM

class SparkSettingActivity: SparkBaseActivity<SparkSettingLayoutBinding, SparkSettingVM>() {
    override fun getLayoutResId(): Int {
        return R.layout.spark_setting_layout
    }

    override fun createViewModel(): SparkSettingVM{
        return SparkSettingVM()
    }

    override fun initView() {
        // Any behaviour comes from the bound SparkSettingVM through data binding.
        viewDataBinding?.settingVM = viewModel
    }

    override fun initData() {

    }

    override fun setListener() {

    }
}
