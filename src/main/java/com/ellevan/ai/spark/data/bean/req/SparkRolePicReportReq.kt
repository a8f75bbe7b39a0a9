/*
 * Describes a character photo unlock report; Gson sends unlockResult under the coin_consume key.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName

data class SparkRolePicReportReq(
    @SerializedName("character_id")
    var roleId: Int? = 0,
    @SerializedName("photo_id")
    var photoId: String? = "",
    @SerializedName("coin_consume")
    var unlockResult: Int = 0,
)
