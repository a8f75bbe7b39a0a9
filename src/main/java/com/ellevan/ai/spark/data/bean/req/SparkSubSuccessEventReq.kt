/*
 * Subscription-success event fields that Gson writes under the @SerializedName keys.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName

/**
 * pageType defaults to an empty string and the source page and subscription id default to null,
 * while characterId is a non-null Int that defaults to 0.
 */
data class SparkSubSuccessEventReq(
    @SerializedName("subscribe_success_page")
    var pageType: String? = "",//- 订阅成功所在页面
    @SerializedName("subscribe_success_previous_page")
    var subscribeFromSource: String? = null, //- 记录来源页面
    @SerializedName("subscribe_success_id")
    var subscribeId: String? = null, //- 订阅ID
    @SerializedName("subscribe_success_character_id")
    var characterId: Int = 0, //- 角色ID
)
