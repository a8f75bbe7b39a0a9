package com.ellevan.ai.spark.data.bean.resp

/**
 * 类别详情返回
 */
data class SparkCategoryDetail(
    val list: MutableList<SparkRoleData>?,
    val pageNo: Int?,
    val pageSize: Int?,
    val total: Int?
)
