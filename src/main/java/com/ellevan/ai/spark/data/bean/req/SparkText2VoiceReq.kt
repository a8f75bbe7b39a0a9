/*
 * Request body that pairs a character id with the text to be spoken.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkText2VoiceReq(
    val characterId: Int?,
    val text: String?,
)
