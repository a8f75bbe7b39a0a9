/*
 * Has the same gender and preference filters as SparkCategoryDetailReq, but no category id or
 * paging.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkCategoryReq(
    val gender: String?,
    val preferenceCategoryIds: List<Int>?,
    val preferenceCharacterIds: List<Int>?,
)
