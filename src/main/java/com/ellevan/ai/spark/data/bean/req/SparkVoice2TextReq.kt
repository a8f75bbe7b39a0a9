/*
 * Request carrying hex-encoded audio with model, language and file name defaults.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkVoice2TextReq(
    val fileHex: String?,
    val model: String? = "gpt-4o-mini-transcribe",
    val language: String? = "en",
    val fileName: String = "audio.mp4"
)
