/*
 * Shows a web page in a WebView, taking the URL from the SPARK_H5_URL intent extra and falling
 * back to a fixed policy address. WebView settings are applied first, then the page is loaded.
 */
package com.ellevan.ai.spark.activity

import android.webkit.WebSettings
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkPrivacyPoliceLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkPrivacyPoliceVM

class SparkPrivacyPoliceActivity : SparkBaseActivity<SparkPrivacyPoliceLayoutBinding, SparkPrivacyPoliceVM>(){
    private var url = "https://privacy.example/policy.txt"
    companion object{
        /**
         * Callers put the page URL in the intent under this key.
         */
        const val SPARK_H5_URL = "spark_h5_url"
    }
    override fun getLayoutResId(): Int {
        return R.layout.spark_privacy_police_layout
    }

    override fun createViewModel(): SparkPrivacyPoliceVM {
        return SparkPrivacyPoliceVM()
    }

    override fun initData() {
        // Overwrites the field default; when the extra is missing the same default address is
        // used.
        url = intent.getStringExtra(SPARK_H5_URL)?:"https://privacy.example/policy.txt"
    }

    override fun initView() {
        viewDataBinding?.privacyPoliceVM = viewModel
        // Settings must be applied before loadUrl so that the first load already uses them.
        setWebViewSetting()
        viewDataBinding?.sparkPrivacyWv?.loadUrl(url)
    }

    override fun setListener() {

    }

    private fun setWebViewSetting(){
        val webViewSettings= viewDataBinding?.sparkPrivacyWv?.settings
        //使用默认缓存策略
        webViewSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        //启用DOM Storage
        webViewSettings?.domStorageEnabled = true
        //支持访问内容提供者，是否以内容URL形式访问WebView内部的文件
        webViewSettings?.allowContentAccess = true
        //是否可以读取文件
        webViewSettings?.allowFileAccess = true
        //是否允许file://加载的页面访问其他file://资源
        webViewSettings?.allowFileAccessFromFileURLs = false
        //是否允许从file://加载的资源访问其他源（包括http://和file://）
        webViewSettings?.allowUniversalAccessFromFileURLs = false
        //是否支持网页的viewport设置
        webViewSettings?.useWideViewPort = true
        //是否支持缩小模式
        webViewSettings?.loadWithOverviewMode = true
        //允许混合内容
        webViewSettings?.mixedContentMode = 0
        // JavaScript is switched on for every loaded page, whether it comes from the extra or the
        // default address.
        webViewSettings?.javaScriptEnabled = true
    }
}
