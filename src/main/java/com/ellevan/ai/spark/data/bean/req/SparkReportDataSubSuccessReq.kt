/*
 * Subscription-success report; inherited timestamp and account fields are excluded from data-class
 * equality.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkReportDataSubSuccessReq(
    val eventName: String?,
    val properties: SparkSubscribeSuccessEventDetail?
) : SparkDataReportReq()
