/*
 * Nullable subscription-success details whose properties use snake_case names directly instead of
 * @SerializedName; the page is an Int here.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkSubscribeSuccessEventDetail(
    val subscribe_success_previous_page: String?, //- 来源页面
    val subscribe_success_character: Int?, //- 角色ID
    val subscribe_success_id: String?, //- 订阅ID
    val subscribe_success_page: Int? //- 订阅成功所在页面
)
