/*
 * One purchasable item as Gson reads it from JSON: its sku plus the matching af, Firebase and
 * Facebook ids, stored under renamed properties.
 */
package com.ellevan.ai.spark.data.bean.resp

import com.google.gson.annotations.SerializedName

data class SparkPurchasePointItem(
    // 商品对应id
    @SerializedName("sku")
    var sku: String,
    // af id
    @SerializedName("af")
    var afId: String,
    // firebase id
    @SerializedName("firebase")
    var fireBaseId: String,
    // facebook id
    @SerializedName("fb")
    var faceBookId: String,

    )
