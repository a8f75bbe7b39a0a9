/*
 * Holds one role's response fields, all nullable, plus helpers turning its update time and traits
 * into display strings.
 */
package com.ellevan.ai.spark.data.bean.resp

import com.ellevan.ai.spark.utils.SparkTimeUtils

/**
 * Only the two chat time fields are var, so they can be changed after construction.
 */
data class SparkRoleData(
    val accessRange: String?,
    val birthday: String?,
    val builtin: String?,
    val categories: List<String>?,
    val chatCount: Int?,
    val constellation: String?,
    val coverPictureUrl: String?,
    val creator: String?,
    val desc: String?,
    val firstPrompt: String?,
    val firstReply: String?,
    val firstReplyVoice: String?,
    val gender: String?,
    val id: Int?,
    val introduction: String?,
    val isPro: Int?,
    val likeCount: Int?,
    val liked: Int?,
    val name: String?,
    val relationship: String?,
    val sensitiveId: Int?,
    val sensitiveWords: String?,
    val story: String?,
    val thumbnailUrl: String?,
    val traits: List<String>?,
    val ttsComplete: Boolean?,
    val videoResources: VideoResources?,
    val xingChenId: String?,
    var chatCreateTime: Long?,
    var chatUpdateTime: Long?
){
    /**
     * A null chatUpdateTime is passed to the formatter as 0L.
     */
    fun getChatUpdateTimeStr() = SparkTimeUtils.formatLong2HHMMTime(chatUpdateTime?:0L)

    /**
     * Returns null when traits is null; ["a","b"] gives "a,b".
     */
    fun getTraitsStr() = traits?.joinToString(",")
}
