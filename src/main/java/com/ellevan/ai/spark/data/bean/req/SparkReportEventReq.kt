/*
 * Carries one reported event with its app, device, user and timing details. Gson writes each field
 * under the key in its SerializedName annotation rather than under the Kotlin property name.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName

/**
 * All eleven fields are non-null, so every value must be supplied when building the request.
 */
data class SparkReportEventReq(

    @SerializedName("9ee07f2a")
    val bundleId: String,

    @SerializedName("3f36e527")
    val appToken: String,
    @SerializedName("883a70c4")
    val appVersion: String,
    @SerializedName("8f88135d")
    val eventTime: Long,
    @SerializedName("30e710b9")
    val eventToken: String,
    @SerializedName("aef08459")
    val eventValue: String,
    @SerializedName("3631e054")
    val firstOpenTime: Long,
    @SerializedName("329a846a")
    val network: String,
    @SerializedName("d6a2e404")
    val platform: String,
    @SerializedName("01b6743e")
    val uid: String,
    @SerializedName("f5530c55")
    val userId:String,
)
