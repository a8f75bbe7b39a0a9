/*
 * Asks the Play In-App Review API for a review flow and, if that request succeeds, launches the
 * flow on the given activity. Only a successful launch stores spark_has_show_review_dialog = true;
 * either failure is only logged.
 */
package com.ellevan.ai.spark.utils

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory

object SparkReviewUtils {
    fun showReviewDialog(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                val flow = manager.launchReviewFlow(activity, it.result)
                flow.addOnCompleteListener {
                    if (it.isSuccessful) {
                        // 已经成功弹窗
                        SparkSpUtils.getInstance().put("spark_has_show_review_dialog", true)
                    } else {
                        // 弹窗出错
                        Log.d("ReviewDialog", "show failed ")
                    }
                }
            } else {
                // 初始化出错
                Log.d("ReviewDialog", "init failed ")
            }
        }
    }
}
