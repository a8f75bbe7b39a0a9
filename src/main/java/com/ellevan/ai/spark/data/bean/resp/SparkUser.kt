/*
 * Holds nullable user profile, invite and coin fields.
 */
package com.ellevan.ai.spark.data.bean.resp

/**
 * Only gander, nickName and birthday are var, so only they can change after construction.
 */
data class SparkUser(
    val id: Long?,
    val userId: String?,
    val age: Int?,
    val dailyCoin: Int?,
    val email: String?,
    val firstCoin: Int?,
    val firstLogin: Long?,
    var gander: String?,
    val inviteCode: String?,
    val inviteUrl: String?,
    val inviterCode: String?,
    var nickName: String?,
    val registerTime:String?,
    val userCode: String?,
    var birthday: String?,
    val uuid: String?
)
