/*
 * Carries a request's url and token with its nullable result code and message.
 */
package com.ellevan.ai.spark.data.bean.other

data class SparkReportQuestEvent(
    val url: String?,
    val token: String?,
    val resultCode: Int?,
    val resultMsg: String?,
)
