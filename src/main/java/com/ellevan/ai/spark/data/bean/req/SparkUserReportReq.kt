/*
 * Request body for a user report, keyed for Gson by the SerializedName strings rather than the
 * property names.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName
import com.ellevan.ai.spark.utils.SparkSpUtils

data class SparkUserReportReq(
    @SerializedName("f5530c55")
    val userId: String? =  SparkSpUtils.getInstance().getString("spark_user_id"),

    @SerializedName("f7df28f4")
    var userInfo: String? = ""
)
