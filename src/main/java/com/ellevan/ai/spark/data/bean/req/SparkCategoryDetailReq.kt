/*
 * Filters one category's detail listing by gender and preference ids, paged by pageNo and
 * pageSize; every field is nullable.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkCategoryDetailReq(
    val categoryId: Int?,
    val gender: String?,
    val pageNo: Int?,
    val pageSize: Int?,
    val preferenceCategoryIds: List<Int>?,
    val preferenceCharacterIds: List<Int>?,
)
