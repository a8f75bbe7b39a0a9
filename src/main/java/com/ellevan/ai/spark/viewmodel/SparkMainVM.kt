/*
 * Supports the main screen: recoverData hands off to SparkRecoverPurchaseUtils, and
 * jump2CreateRoleActivity opens the role creation screen.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkCreateRoleActivity
import com.ellevan.ai.spark.utils.SparkRecoverPurchaseUtils

class SparkMainVM : SparkBaseViewModel() {

    /**
     * 恢复数据
     */
    fun recoverData() {
        SparkRecoverPurchaseUtils.recoverPurchaseData()
    }

    fun jump2CreateRoleActivity(context: Context) {
        // The ActivityOptions bundle applies the two animation resources to this transition only.
        context.startActivity(
            Intent(context, SparkCreateRoleActivity::class.java),
            ActivityOptions.makeCustomAnimation(
                context,
                R.anim.spark_slide_in_up,
                R.anim.spark_slide_out_alpha
            ).toBundle()
        )
    }
}
