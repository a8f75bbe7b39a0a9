/*
 * Login request body; every field defaults to null, so a caller sets only the identifiers and
 * device details its login path supplies, leaving the rest null.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkLoginReq(
    val accountSource: String? = null,
    val androidId: String? = null,
    val email: String? = null,
    val externalId: String? = null,
    val externalToken: String? = null,
    val gameUid: String? = null,
    val lan: String? = null,
    val model: String? = null,
    val nickName: String? = null,
    val platform: String? = null,
    val platformId: String? = null,
    val sdkUid: String? = null,
    val sdkVersion: String? = null,
    val serverId: String? = null,
    val trackerName: String? = null
)
