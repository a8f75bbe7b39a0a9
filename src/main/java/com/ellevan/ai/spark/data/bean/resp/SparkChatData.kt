/*
 * Holds one chat message: its id, text, role, type code, timestamp, feedback and edit flags, and
 * optional image unlock data. The companion object defines the message-type codes, role strings,
 * role-creation keys and enable flags, and enable defaults to the enabled value of 1.
 */
package com.ellevan.ai.spark.data.bean.resp

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the mutable
 * ones.
 */
data class SparkChatData(
    var id: Long?,
    var content: String?,
    val model: String?,
    val role: String?,
    val name: String?,
    var roleId: Int?,
    var messageType: Int?,
    var createTime: Long?,
    var likeStatus: Int? = 0,
    var unlikeStatus: Int? = 0,
    var helpStatus: Int? = 0,
    val imgId: Int? = 0,
    var imgLockStatus: String? = null,  //解锁状态，默认为null
    val imgUnlockCondition: String? = null,  //图片的解锁条件
    var enable: Int? = SPARK_MESSAGE_ENABLE,
    var editStatus: Int? = 0,
    var refreshStatus: Int? = 0,  //刷新状态，默认0
) {

    companion object {
        const val SPARK_MESSAGE_TYPE_SEND_TEXT = 0  // 主动发送的消息 文本
        const val SPARK_MESSAGE_TYPE_LOADING = 1
        const val SPARK_MESSAGE_TYPE_RECEIVE_TEXT_FIRST_REPLY = 2
        const val SPARK_MESSAGE_TYPE_RECEIVE_TEXT = 3
        const val SPARK_MESSAGE_TYPE_RECEIVE_IMAGE = 4
        const val SPARK_MESSAGE_TYPE_CREATE_ROLE_RESULT =
            5
        const val SPARK_MESSAGE_TYPE_CREATE_ROLE_FLAG =
            6
        const val SPARK_ROLE_USER = "user"
        const val SPARK_ROLE_ASSISTANT = "assistant"
        const val SPARK_CREATE_ROLE_NAME = "character_name"
        const val SPARK_CREATE_ROLE_DESC = "character_desc"
        const val SPARK_CREATE_ROLE_PROMPT = "system_prompt"
        const val SPARK_CREATE_DIFFUSION_IMAGE =
            "stable_diffusion_image"
        const val SPARK_CREATE_ROLE_FIRST_REPLY = "character_first_reply"
        /**
         * The enable flag is 1 for enabled and 0 for disabled.
         */
        const val SPARK_MESSAGE_ENABLE = 1
        const val SPARK_MESSAGE_DISABLE = 0
    }
}
