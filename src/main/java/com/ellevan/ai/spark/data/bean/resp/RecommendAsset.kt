/*
 * Response item giving an asset URL and its source type.
 */
package com.ellevan.ai.spark.data.bean.resp

data class RecommendAsset(
    val source_type: String?,
    val url: String?
)
