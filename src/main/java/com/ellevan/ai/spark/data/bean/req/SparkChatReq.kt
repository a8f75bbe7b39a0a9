/*
 * Chat request body: a nullable SparkChatData message list plus nullable mode, model and sampling
 * settings.
 */
package com.ellevan.ai.spark.data.bean.req

import com.ellevan.ai.spark.data.bean.resp.SparkChatData

data class SparkChatReq(
    val chatId: Int?,
    val messages: List<SparkChatData>?,
    val mode: String?,
    val model: String?,
    val nsfwSwitch: Boolean?,
    val temperature: Int?
)
