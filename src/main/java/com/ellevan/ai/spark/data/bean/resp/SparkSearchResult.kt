/*
 * Holds one page of role search results with paging numbers and total.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkSearchResult(
    val list: List<SparkRoleData>?,
    val pageNo: Int?,
    val pageSize: Int?,
    val total: Int?
)
