/*
 * Opens the review prompt only when the chosen rating index is 3 or higher.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import com.ellevan.ai.spark.utils.SparkReviewUtils

class SparkRateDialogVM: SparkBaseViewModel() {

    fun rate(index: Int, activity: Activity){
        if (index >= 3) {
            SparkReviewUtils.showReviewDialog(activity)
        }
    }
}
