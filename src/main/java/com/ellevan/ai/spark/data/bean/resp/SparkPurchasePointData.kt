/*
 * Gson maps the JSON "plans" array onto pointList, which may be null.
 */
package com.ellevan.ai.spark.data.bean.resp

import com.google.gson.annotations.SerializedName

data class SparkPurchasePointData(
    @SerializedName("plans")
    var pointList: List<SparkPurchasePointItem>?
)
