/*
 * Keeps the subscription status check and the reports of stored purchase tokens running until the
 * server accepts them, retrying every ten minutes on a main-thread Handler. Each public entry
 * point first removes its own pending Runnable and then runs the loop body at once, so calling it
 * again never leaves two retries queued for the same task. Purchase reports read a token and
 * product id from SparkSpUtils and send them. On success they clear both keys, so later calls find
 * nothing to send. Outcomes go out as SparkEvent posts on the default EventBus.
 */
package com.ellevan.ai.spark.utils

import android.os.Handler
import android.os.Looper
import com.ellevan.ai.spark.data.bean.req.SparkReportPurchaseReq
import com.ellevan.ai.spark.data.bean.resp.SparkSubStatusData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.callback.SparkCallbackNullable
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.event.SparkEvent
import org.greenrobot.eventbus.EventBus

object SparkRecoverPurchaseUtils {
    /**
     * Bound to the main Looper, so every delayed retry Runnable runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One fixed instance per task, so removeCallbacks can find and cancel exactly the Runnable
     * that postDelayed queued.
     */
    private val querySubStatusRunnable = Runnable {
        loopQuerySubStatus()
    }
    private val reportSubRunnable = Runnable {
        reportSubResult()
    }
    private val reportBuyCoinRunnable = Runnable {
        reportBuyCoinResult()
    }
    fun querySubStatus() {
        handler.removeCallbacks(querySubStatusRunnable)
        loopQuerySubStatus()
    }

    private fun loopQuerySubStatus() {
        SparkRequestService.getInstance().checkSubStatus().enqueue(object : SparkCallback<SparkSubStatusData>() {
            // A status counts as valid only when valid is exactly 1; null, 0 or any other number
            // takes the retry branch, with a delay of 10 * 60 * 1000 = 600000 ms.
            override fun onSuccess(result: SparkSubStatusData) {
                // 订阅信息不可用时10分钟后重新查询
                if (!(result.valid != null && result.valid == 1)) {
                    handler.postDelayed(querySubStatusRunnable, 10 * 60 * 1000L)
                    // Clearing this flag reopens the once-only guard in
                    // SparkReportUtils.reportRevenue, so the next af_subscribe report is sent
                    // again.
                    SparkAccountUtils.getInstance().setReportSubscribeState(false)
                } else {
                    EventBus.getDefault().post(SparkEvent("spark_subscription_success"))
                }
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
                // 失败一次后再过10分钟，重新拉起
                handler.postDelayed(querySubStatusRunnable, 10 * 60 * 1000L)
            }
        })
    }

    /**
     * Runs both report loops right away; each one does nothing when its stored token or product id
     * is missing or empty.
     */
    fun recoverPurchaseData() {
        // 恢复订阅订单
        reportSubResult()
        // 恢复购买金币订单
        reportBuyCoinResult()
    }

    fun reportSubResult() {
        handler.removeCallbacks(reportSubRunnable)
        loopReportSubResult()
    }

    /**
     * When either key is null or empty, nothing is sent and no retry is scheduled, so the loop
     * stops until a new token is stored and reportSubResult is called again.
     */
    private fun loopReportSubResult() {
        val subToken = SparkSpUtils.getInstance().getString("spark_sub_token")
        val subProductId = SparkSpUtils.getInstance().getString("spark_sub_product_id")
        if (!subToken.isNullOrEmpty() && !subProductId.isNullOrEmpty()) {
            SparkRequestService.getInstance().reportPurchaseResult(
                req = SparkReportPurchaseReq(
                    "sub", subToken, subProductId
                )
            ).enqueue(object : SparkCallbackNullable<Any>() {
                // The keys are cleared only after the server accepts the report, so a failed
                // request keeps them for the ten-minute retry or the next recoverPurchaseData
                // call.
                override fun onSuccess(result: Any?) {
                    EventBus.getDefault().post(SparkEvent("spark_query_sub_status"))
                    SparkSpUtils.getInstance().put("spark_sub_token", "")
                    SparkSpUtils.getInstance().put("spark_sub_product_id", "")
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                    // 失败一次后再过10分钟，重新拉起
                    handler.postDelayed(reportSubRunnable, 10 * 60 * 1000L)
                }
            })
        }
    }

    fun reportBuyCoinResult() {
        handler.removeCallbacks(reportBuyCoinRunnable)
        loopReportBuyCoinResult()
    }

    /**
     * Same flow as loopReportSubResult but for one-time coin purchases: it sends type "onetime"
     * with the spark_buy_coin_* keys and posts spark_buy_coin_success when accepted.
     */
    private fun loopReportBuyCoinResult() {
        val subToken = SparkSpUtils.getInstance().getString("spark_buy_coin_token")
        val subProductId = SparkSpUtils.getInstance().getString("spark_buy_coin_product_id")
        if (!subToken.isNullOrEmpty() && !subProductId.isNullOrEmpty()) {
            SparkRequestService.getInstance().reportPurchaseResult(
                req = SparkReportPurchaseReq(
                    "onetime", subToken, subProductId
                )
            ).enqueue(object : SparkCallbackNullable<Any>() {
                override fun onSuccess(result: Any?) {
                    EventBus.getDefault().post(SparkEvent("spark_buy_coin_success"))
                    SparkSpUtils.getInstance().put("spark_buy_coin_token", "")
                    SparkSpUtils.getInstance().put("spark_buy_coin_product_id", "")
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                    // 失败一次后再过10分钟，重新拉起
                    handler.postDelayed(reportBuyCoinRunnable, 10 * 60 * 1000L)
                }
            })
        }
    }
}
