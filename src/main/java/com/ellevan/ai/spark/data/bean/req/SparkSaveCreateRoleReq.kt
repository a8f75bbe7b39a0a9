/*
 * Carries the seven required string values for saving a newly created role.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkSaveCreateRoleReq(
    val accessRange: String,
    val name: String,
    val desc: String,
    val coverPictureUrl: String,
    val thumbnail: String,
    val firstPrompt: String,
    val firstReply: String
)
