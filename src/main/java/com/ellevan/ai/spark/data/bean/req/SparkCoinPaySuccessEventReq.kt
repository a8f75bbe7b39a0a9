/*
 * Purchase success event payload that Gson writes with snake_case keys.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, and Gson omits null fields unless serializeNulls is enabled.
 */
data class SparkCoinPaySuccessEventReq(
    @SerializedName("purchase_success_package")
    var coinPlanId: String? = null,
    @SerializedName("purchase_success_previous_page_rolemaster")
    var coinStoreFromSource: String? = null,
)
