/*
 * Coin-spend request whose Gson keys are snake_case, defaulting to zero coins and an empty reason.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName

data class SparkCoinConsumeReq(
    @SerializedName("coin_consume")
    var coinConsume: Int? = 0,
    @SerializedName("coin_consume_reason")
    var coinConsumeReason:String? = "",
)
