/*
 * Response item that pairs a feature with its importance text.
 */
package com.ellevan.ai.spark.data.bean.resp

data class AdditionalPerk(
    val feature: String?,
    val importance: String?
)
