/*
 * Sends analytics events and user info to the app's own backend through SparkRequestService, and
 * does so only while the account reports a logged-in user. reportEvent builds a
 * SparkReportEventReq from fixed app identifiers, the current time, the stored first-open time,
 * the AppsFlyer media source and UID, and the stored user id. Both calls ignore the result and any
 * error.
 */
package com.ellevan.ai.spark.utils

import com.appsflyer.AppsFlyerLib
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.data.bean.req.SparkReportEventReq
import com.ellevan.ai.spark.data.bean.req.SparkUserReportReq
import com.ellevan.ai.spark.data.remote.callback.reportevent.SparkReportEventCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService

object SparkReportEventUtils {
    const val APP_TOKEN = "APP_TOKEN_PLACEHOLDER"
    const val SUB_REQUEST_START_KEY = "aFid21I"
    const val SUB_REQUEST_RESULT_KEY = "iSYasZk"

    /**
     * eventValue defaults to an empty string. Any exception raised while building or enqueuing the
     * request is caught and printed, so callers never see it.
     */
    fun reportEvent(eventToken: String, eventValue: String = "") {
        try {
            if (!SparkAccountUtils.getInstance().isLogin()) {
                return
            }
            // Missing stored values become 0 for the first-open time and an empty string for
            // network, uid and userId, so every field in the request is non-null.
            SparkRequestService.getInstance().reportEvent(
                req = SparkReportEventReq(
                    bundleId = "com.role.play.master",
                    appToken = APP_TOKEN,
                    appVersion = "1.4.2",
                    eventTime = System.currentTimeMillis(),
                    eventToken = eventToken,
                    eventValue = eventValue,
                    firstOpenTime = SparkSpUtils.getInstance().getLong(
                        "spark_first_open_time",
                        0
                    ),
                    network = SparkDeviceSpUtils.getInstance().getString("spark_af_media_source") ?: "",
                    platform = "android",
                    uid = AppsFlyerLib.getInstance().getAppsFlyerUID(SparkApp.app) ?: "",
                    userId = SparkSpUtils.getInstance().getString("spark_user_id") ?: ""
                )
            ).enqueue(object : SparkReportEventCallback<Any>() {
                // Both outcomes are ignored; the event is sent once and never retried.
                override fun handleSuccessResult(data: Any?) {
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上报用户信息
     */
    fun reportUserInfo(userInfo: String) {
        // Same login check as reportEvent, but with no try/catch here, so an exception while
        // building or enqueuing reaches the caller.
        if (!SparkAccountUtils.getInstance().isLogin()) {
            return
        }
        SparkRequestService.getInstance().reportUserInfo(
            req = SparkUserReportReq(userInfo = userInfo)
        ).enqueue(object : SparkReportEventCallback<Any>() {
            override fun handleSuccessResult(data: Any?) {
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
            }
        })
    }
}
