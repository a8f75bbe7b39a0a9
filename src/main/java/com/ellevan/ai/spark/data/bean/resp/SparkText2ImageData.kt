/*
 * Holds one nullable taskId string, which may be absent.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkText2ImageData(
    val taskId: String?
)
