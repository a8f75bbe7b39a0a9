/*
 * Tracks one visit to a subscription page and reports it as analytics events. Lifecycle calls
 * (start, resume, pause) add up visible time, and the click handlers keep the first subscribe tap
 * and the first chosen plan. submitSubscribeInfo then merges that state with persisted counters
 * and attribution strings into a Gson-serialized event. Subscription success and payment outcomes
 * are reported through their own methods, which use the same page type and source.
 */
package com.ellevan.ai.spark.utils

import com.google.gson.Gson
import com.ellevan.ai.spark.data.bean.req.SparkSubPayEventReq
import com.ellevan.ai.spark.data.bean.req.SparkSubSuccessEventReq
import com.ellevan.ai.spark.data.bean.req.SparkSubscribeEventReq
import org.json.JSONObject

/**
 * startSubscribePage must run before the resume and pause calls, since the first resume reuses its
 * start time.
 */
class SparkSubscribeReportHelper(private val pageType: String, private val fromSource: String?) {

    private var pageStartTime: Long = 0
    private var pageResumeTime: Long = 0
    /**
     * Sum of visible intervals in milliseconds, converted to whole seconds only when reported.
     */
    private var pageStayTime: Long = 0
    private var isFirst: Boolean = true
    private var subscribeClick: Int = 0
    private var subscribeClickTime: Long = 0
    /**
     * Starts empty so the first plan tap is taken; a null or empty sku leaves the slot open for a
     * later tap.
     */
    private var subscribePlanFirstClick: String? = ""
    private var userStatusInPage: Int = 0
    private var payPageOpen: Int = 0
    private var payPageShowCount: Int = 0

    fun startSubscribePage() {
        pageStartTime = System.currentTimeMillis()
        // The entry counter lives in device preferences, so it grows across visits, but only while
        // the user is logged in.
        if (SparkAccountUtils.getInstance().isLogin()) {
            val count = SparkDeviceSpUtils.getInstance()
                .getInt("spark_enter_sub_page_count", 0)
            SparkDeviceSpUtils.getInstance()
                .put("spark_enter_sub_page_count", count + 1)
        }
        // Subscription state at entry, reported next to the state read from preferences at submit
        // time.
        userStatusInPage = if (SparkAccountUtils.getInstance().hasSubscribe()) 1 else 0
    }

    fun resumeSubscribePage() {
        if (isFirst) {
            // The first resume counts from the start time, so time between start and first resume
            // is included.
            pageResumeTime = pageStartTime
            isFirst = false
        } else {
            pageResumeTime = System.currentTimeMillis()
        }
    }

    fun subscribeClick() {
        if (subscribeClick == 0) {
            subscribeClickTime = System.currentTimeMillis()
        }
        subscribeClick = 1
    }

    fun subscribePlanClick(skuId: String?) {
        if (subscribePlanFirstClick.isNullOrEmpty()) {
            subscribePlanFirstClick = skuId
        }
    }

    fun pauseSubscribePage() {
        // Example: start at 1000, pause at 6000, resume at 10000, pause at 12000 gives 5000 + 2000
        // = 7000 ms, reported as 7 seconds.
        pageStayTime += (System.currentTimeMillis() - pageResumeTime)
    }

    fun submitSubscribeInfo() {
        submitEvent()
    }

    private fun submitEvent() {
        val eventReq = SparkSubscribeEventReq().apply {
            pageCount = SparkDeviceSpUtils.getInstance()
                .getInt("spark_enter_sub_page_count", 0)
            subscribePreviousPage = fromSource ?: ""
            afStatus =
                SparkDeviceSpUtils.getInstance().getString("spark_af_state", "") ?: ""
            mediaSource =
                SparkDeviceSpUtils.getInstance().getString("spark_af_media_source", "") ?: ""
            pageType = this@SparkSubscribeReportHelper.pageType
            pageStayTime = this@SparkSubscribeReportHelper.pageStayTime / 1000
            subscribeClick = this@SparkSubscribeReportHelper.subscribeClick
            // Seconds from page start to the first subscribe tap, e.g. a tap 4500 ms in reports 4;
            // 0 if it was never tapped.
            subscribeClickTime =
                if (this@SparkSubscribeReportHelper.subscribeClick == 0)
                    0 else
                    (this@SparkSubscribeReportHelper.subscribeClickTime - pageStartTime) / 1000
            subscribePlan = subscribePlanFirstClick ?: ""
            userStatusInPage = this@SparkSubscribeReportHelper.userStatusInPage
            userStatusOutPage =
                SparkSpUtils.getInstance().getInt("spark_user_subscribe_state", 0)
        }
        val jsonStr = Gson().toJson(eventReq)
        SparkReportEventUtils.reportEvent("NxGOn4a", jsonStr)
    }

    fun submitSubSuccess(subscribeId: String?) {
        val reqParam = SparkSubSuccessEventReq().apply {
            pageType = this@SparkSubscribeReportHelper.pageType
            characterId = SparkDeviceSpUtils.getInstance()
                .getInt("spark_sub_chat_role_id", 0)
            subscribeFromSource = this@SparkSubscribeReportHelper.fromSource
            this.subscribeId = subscribeId
        }
        val jsonStr = Gson().toJson(reqParam)
        SparkReportEventUtils.reportEvent("jl134RE", jsonStr)
        // After the success event, a user property marks the user as having subscribed at least
        // once.
        SparkReportEventUtils.reportUserInfo(
            JSONObject().put("isSubscriberEver", 1).toString()
        )
    }

    fun setPayPageOpen() {
        payPageOpen = 1
        // Counts pay page openings since the last submitted result; unlike this count, payPageOpen
        // is never reset.
        payPageShowCount++
    }

    fun submitPayResult(success: Boolean, failReason: Int?) {
        val reqParams = SparkSubPayEventReq()
        reqParams.payPageShow = payPageOpen
        reqParams.payResult = if (success) 1 else 0
        reqParams.failReason = failReason
        reqParams.payCount = payPageShowCount
        // Reset so the next result reports only openings that follow this one.
        payPageShowCount = 0
        val jsonStr = Gson().toJson(reqParams)
        SparkReportEventUtils.reportEvent("rqjuGrQ", jsonStr)
    }

  }
