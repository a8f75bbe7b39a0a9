/*
 * Describes one chunk by url, index and nullable first/last markers.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkText2VoiceData(
    val firstChunk: Boolean?,
    val index: Int?,
    val lastChunk: Boolean?,
    val url: String?
)
