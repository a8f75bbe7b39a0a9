/*
 * Subscription-page report; equals and hashCode ignore the inherited base-class fields.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkReportDataSubPageReq(
    val eventName: String?,
    val properties: SparkSubscribePageEventDetail?
) : SparkDataReportReq()
