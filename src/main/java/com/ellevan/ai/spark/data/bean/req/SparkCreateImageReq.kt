/*
 * Request body holding only a nullable task identifier for image creation.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkCreateImageReq(
    val taskId: String?,
)
