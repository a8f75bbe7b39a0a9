/*
 * Role-session report; data-class equality compares only eventName and properties, not inherited
 * fields.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkReportDataRoleSessionReq(
    val eventName: String?,
    val properties: SparkRoleSessionEventDetail?
) : SparkDataReportReq()
