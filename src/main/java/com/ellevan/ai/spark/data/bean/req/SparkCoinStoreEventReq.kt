/*
 * Coin store page event payload, where Gson writes each property under its snake_case serialized
 * name.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName

/**
 * Counters and times are non-null and default to zero, while the two string fields are nullable
 * but start as empty strings.
 */
data class SparkCoinStoreEventReq(
    @SerializedName("coin_page_count")
    var pageCount: Int = 0,
    @SerializedName("coin_page_entry_rolemaster")
    var coinStoreFrom: String? = "",
    @SerializedName("coin_page_stay_time")
    var pageStayTime: Long = 0,
    @SerializedName("coin_package")
    var coinPlan: String? = "",
    @SerializedName("coin_description_click")
    var coinDescClick: Int = 0,
    @SerializedName("coin_confirm_click")
    var coinConfirmClick: Int = 0,
    @SerializedName("coin_confirm_click_time")
    var coinConfirmClickTime: Long = 0,
)
