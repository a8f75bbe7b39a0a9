/*
 * Generic response wrapper whose code, msg and payload of type T Gson reads from the annotated
 * keys; each may be null.
 */
package com.ellevan.ai.spark.data.bean.resp

import com.google.gson.annotations.SerializedName

data class SparkReportEventBaseResult<T>(
    @SerializedName("d97ab69e")
    val code: Int?,
    @SerializedName("5692a5f9")
    val msg: String?,
    @SerializedName("3f4792ba")
    val data: T?
)
