/*
 * Shows a long toast with the given message through the application context.
 */
package com.ellevan.ai.spark.utils

import android.widget.Toast
import com.ellevan.ai.spark.activity.SparkApp

object SparkToastUtils {

    fun showToast(msg: String?) {
        Toast.makeText(SparkApp.app, msg, Toast.LENGTH_LONG).show()
    }

}
