/*
 * Collects one visit to the coin store and sends summaries as Gson JSON through
 * SparkReportEventUtils. The expected order is startCoinStorePage, then resume/pause pairs that
 * add up the stay time, then clicks, then submitCoinPageInfo. A visit counter for logged-in users
 * is kept in SparkDeviceSpUtils across instances. Opening the pay page and its result are counted
 * and reported on their own, and so is a successful buy.
 */
package com.ellevan.ai.spark.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.ellevan.ai.spark.data.bean.req.SparkCoinPayEventReq
import com.ellevan.ai.spark.data.bean.req.SparkCoinPaySuccessEventReq
import com.ellevan.ai.spark.data.bean.req.SparkCoinStoreEventReq

class SparkCoinStoreReportHelper(private val fromSource: String?) {
    private var pageStartTime: Long = 0
    private var pageResumeTime: Long = 0
    /**
     * Lets the first resume reuse the start time, so the gap between start and first resume counts
     * as stay time.
     */
    private var isFirst = true
    private var pageStayTime : Long = 0

    private var coinDescClick = 0
    private var coinBuyClick = 0
    private var coinBuyClickTime : Long = 0 ///点击购买按钮时间 毫秒
    /**
     * An empty value counts as "not yet chosen", so only the first plan clicked is kept.
     */
    private var coinPlanFirstClick: String? = ""

    private var payPageOpen = 0
    private var payPageShowCount = 0

    fun startCoinStorePage() {
        pageStartTime = System.currentTimeMillis()
        if (SparkAccountUtils.getInstance().isLogin()) {
            // The counter only grows for logged-in users, but submitEvent reads it regardless.
            var count = SparkDeviceSpUtils.getInstance().getInt("spark_enter_coin_store_page_count", 0)
            count += 1
            SparkDeviceSpUtils.getInstance().put("spark_enter_coin_store_page_count", count)
        }
    }

    fun resumeCoinStorePage() {
        if (isFirst) {
            pageResumeTime = pageStartTime
            isFirst = false
        } else {
            pageResumeTime = System.currentTimeMillis()
        }
    }

    /**
     * The time is taken only on the first click. Later clicks leave it unchanged and keep the flag
     * at 1.
     */
    fun coinBuyClick() {
        if (coinBuyClick == 0) {
            coinBuyClickTime = System.currentTimeMillis()
        }
        coinBuyClick = 1
    }

    fun coinPlanClick(skuId: String?) {
        if (TextUtils.isEmpty(coinPlanFirstClick)) {
            coinPlanFirstClick = skuId
        }
    }

    fun pauseCoinStorePage() {
        // Adds the time since the last resume. Each pause must follow a resume, or the same
        // interval is counted twice.
        pageStayTime += System.currentTimeMillis() - pageResumeTime
    }

    fun submitCoinPageInfo() {
        submitEvent()
    }

    private fun submitEvent() {
        val req = SparkCoinStoreEventReq().apply {
            pageCount = SparkDeviceSpUtils.getInstance().getInt("spark_enter_coin_store_page_count", 0)
            coinStoreFrom = fromSource
            // Converts milliseconds to whole seconds by integer division, so 2500 ms is sent as 2.
            pageStayTime = this@SparkCoinStoreReportHelper.pageStayTime / 1000
            coinDescClick = this@SparkCoinStoreReportHelper.coinDescClick
            coinConfirmClick = this@SparkCoinStoreReportHelper.coinBuyClick
            // Seconds from page start to the first buy click. Without a click it is 0.
            coinConfirmClickTime = if (coinBuyClick == 0) 0L else (coinBuyClickTime - pageStartTime) / 1000
            coinPlan = coinPlanFirstClick
        }
        val jsonStr = Gson().toJson(req)
        SparkReportEventUtils.reportEvent("SisClcG", jsonStr)
    }

    fun submitCoinBuySuccess(coinPlanId: String?) {
        val req = SparkCoinPaySuccessEventReq().apply {
            coinStoreFromSource = fromSource
            this.coinPlanId = coinPlanId
        }
        val jsonStr = Gson().toJson(req)
        SparkReportEventUtils.reportEvent("opNW1lA", jsonStr)
    }

    fun setPayPageOpen() {
        payPageOpen = 1
        // payPageOpen stays 1 once set, while the count grows with each opening.
        payPageShowCount++
    }
    fun submitCoinPayResult(success: Boolean, failReason: Int?) {
        val req = SparkCoinPayEventReq().apply {
            payPageShow = payPageOpen
            payResult = if (success) 1 else 0
            this.failReason = failReason
            payCount = payPageShowCount
        }
        // Only the opening count is reset, so the next result counts fresh openings while
        // payPageShow stays 1.
        payPageShowCount = 0
        val jsonStr = Gson().toJson(req)
        SparkReportEventUtils.reportEvent("uRZwFRw", jsonStr)
    }
}
