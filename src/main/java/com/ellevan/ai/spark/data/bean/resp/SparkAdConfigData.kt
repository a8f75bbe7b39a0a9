/*
 * Holds nullable ad configuration values read from a response, so every reader must handle a
 * missing field.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkAdConfigData(
    val inter_step: Int?,
    val inter_time: Int?,
    val interstate_rate: Int?,
    val nsfw_show: Boolean?,
    val openad_show: Boolean?,
    val openad_time: Int?,
    val reward_time: Int?,
    val sale_subscribe_page: Boolean?,
    val ttsphone_show: Boolean?
)
