/*
 * Holds nullable search filters (gender, name) and paging values for a query.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkSearchReq(
    val gender: String?,
    val name: String?,
    val pageNo: Int?,
    val pageSize: Int?
)
