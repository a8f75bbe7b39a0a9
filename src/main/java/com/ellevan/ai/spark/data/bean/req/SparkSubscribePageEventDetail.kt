/*
 * Nullable page-event counters, with no serialized names set; unlike SparkSubscribeEventReq,
 * pageType here is an Int.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkSubscribePageEventDetail(
    val pageCount: Int?, //- 进入页面的次数
    val pageStayTime: Long?, //- 页面停留时长
    val subscribeClick: Int?, //- 点击‘订阅’的次数
    val pageType: Int? //- 页面类型
)
