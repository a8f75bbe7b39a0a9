/*
 * Holds per-character chat counters and durations as a request body that Gson turns into JSON,
 * writing each property under the snake_case key in its @SerializedName annotation. Every property
 * is a mutable var with a default, so callers can build an empty instance and then set or
 * increment fields before serializing.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName

/**
 * Unset fields are sent as 0 rather than left out. characterId alone is nullable, and if it is
 * null, Gson's default settings drop its key. Keys differ from property names, for example
 * videoStayTime becomes chat_character_video_stay_duration, so the wire format follows the
 * annotations.
 */
data class SparkChatReportEventReq(
    @SerializedName("chat_telephone_time")
    var chatTelephoneTime: Int = 0,

    @SerializedName("chat_character_video_stay_duration")
    var videoStayTime: Long = 0,

    @SerializedName("chat_character_info_time")
    var chatCharacterInfoTime: Int = 0,

    @SerializedName("chat_newchat_time")
    var chatNewChatTime: Int = 0,

    @SerializedName("chat_character_call_stay_duration")
    var voiceStayTime: Long = 0,

    @SerializedName("chat_message_like_time")
    var chatMessageLikeTime: Int = 0,

    @SerializedName("chat_voice_time")
    var chatVoiceTime: Int = 0,

    @SerializedName("chat_message_dislike_time")
    var chatMessageDislikeTime: Int = 0,

    @SerializedName("chat_character_session_number")
    var characterSessionNumber: Int = 0,

    @SerializedName("chat_video_time")
    var chatVideoTime: Int = 0,

    @SerializedName("chat_stay_time")
    var characterTimeStay: Long = 0,

    @SerializedName("chat_photo_time")
    var chatPhotoTime: Int = 0,

    @SerializedName("chat_message_regenerate_time")
    var chatMessageRegenerateTime: Int = 0,

    @SerializedName("chat_times")
    var characterChatTimes: Long = 0,

    @SerializedName("chat_character_id")
    var characterId: Int? = 0,

    @SerializedName("chat_character_text_stay_duration")
    var textStayTime: Long = 0,

    @SerializedName("chat_message_edit_time")
    var chatMessageEditTime: Int = 0,

    @SerializedName("chat_photo_lock_time")
    var chatPhotoLockTime: Int = 0,

    @SerializedName("chat_character_replay_time")
    var characterReplyTimes: Long = 0,

    @SerializedName("user_status_in_page")
    var userStatusInPage: Int = 0,

    @SerializedName("user_status_out_page")
    var userStatusOutPage: Int = 0,

    @SerializedName("subscribe_click")
    var subscribeClick: Int = 0,
)
