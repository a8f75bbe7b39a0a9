/*
 * Payment-step event fields that Gson writes under the snake_case keys given in @SerializedName.
 * Each field is a nullable Int that defaults to 0, so a new instance starts at 0 rather than null.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName

data class SparkSubPayEventReq(
    @SerializedName("subscribe_payment_show")
    var payPageShow: Int? = 0, //- 是否进入付款页
    @SerializedName("subscribe_payment_success")
    var payResult: Int? = 0, //- 支付结果
    @SerializedName("subscribe_payment_failure_reason")
    var failReason: Int? = 0,//- 支付失败原因
    @SerializedName("subscribe_payment_count")
    var payCount: Int? = 0, //- 付款次数
)
