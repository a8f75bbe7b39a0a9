package com.ellevan.ai.spark.data.bean.resp

/**
 * 类别返回实体类
 */
data class SparkCategoryData(
    val categoryIconUrl: String?,
    val categoryId: Int?,
    val categoryName: String?)
