/*
 * Wraps a nullable valid code; null matches neither constant below.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkSubStatusData(
    val valid: Int?
) {
    companion object {
        //非会员
        const val SPARK_SUB_STATUS_INVALID = 0
        //会员
        const val SPARK_SUB_STATUS_VALID = 1
    }
}
