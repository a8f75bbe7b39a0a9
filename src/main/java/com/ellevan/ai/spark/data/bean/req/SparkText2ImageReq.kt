/*
 * Text-to-image request with a nullable prompt and a size string that defaults to "9:16".
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkText2ImageReq(
    val prompt: String?,//提示词
    val size: String = "9:16"
)
