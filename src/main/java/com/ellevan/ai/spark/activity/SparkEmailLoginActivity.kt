/*
 * Email login screen that only binds its layout to a new SparkEmailLoginVM. Its data, view and
 * listener hooks are empty, so no observers or click handlers are registered here.
 */
package com.ellevan.ai.spark.activity

import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkEmailLoginLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkEmailLoginVM

class SparkEmailLoginActivity : SparkBaseActivity<SparkEmailLoginLayoutBinding, SparkEmailLoginVM>() {

    override fun getLayoutResId(): Int {
        return R.layout.spark_email_login_layout
    }

    override fun createViewModel(): SparkEmailLoginVM {
        return SparkEmailLoginVM()
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun setListener() {

    }
}
