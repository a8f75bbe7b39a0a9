/*
 * Payment event payload where Gson maps four integer fields, each defaulting to zero, onto
 * snake_case purchase keys.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName

/**
 * The failure reason travels as an integer rather than text.
 */
data class SparkCoinPayEventReq(
    @SerializedName("purchase_payment_show")
    var payPageShow: Int? = 0,
    @SerializedName("purchase_payment_success")
    var payResult: Int? = 0,
    @SerializedName("purchase_payment_failure_reason")
    var failReason: Int? = 0,
    @SerializedName("purchase_payment_count")
    var payCount: Int? = 0,
)
