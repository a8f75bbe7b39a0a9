/*
 * Holds a voice-to-text response whose text is a nullable list of strings.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkVoice2TextData(
    val text: List<String>?,
)
