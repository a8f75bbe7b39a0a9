/*
 * Mutable subscribe-page event record that is filled field by field and written by Gson under the
 * snake_case keys in @SerializedName. It also implements java.io.Serializable, so an instance can
 * be stored or passed where Java serialization is needed. Every field is non-null and starts at
 * zero or an empty string.
 */
package com.ellevan.ai.spark.data.bean.req

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Has no constructor parameters, so it is created empty and its vars are set afterwards.
 */
class SparkSubscribeEventReq: Serializable {
    @SerializedName("page_count")
    var pageCount: Int = 0 //- 进入页面的次数
    @SerializedName("page_stay_time")
    var pageStayTime: Long = 0 //- 页面停留时长
    @SerializedName("subscribe_click")
    var subscribeClick: Int = 0 //- 点击‘订阅’的次数
    /**
     * A Long, unlike the Int click count above it.
     */
    @SerializedName("subscribe_click_time")
    var subscribeClickTime: Long = 0 //- 点击 SUBSCRIBE 的时间
    @SerializedName("user_status_in_page")
    var userStatusInPage: Int = 0   //- 页面前用户状态
    @SerializedName("user_status_out_page")
    var userStatusOutPage: Int = 0    //- 离开页面用户状态
    @SerializedName("subscribe_previous_page")
    var subscribePreviousPage: String = ""//- 上一页面
    @SerializedName("af_status")
    var afStatus: String = ""//- 投放参数归因，投放状态
    @SerializedName("media_source")
    var mediaSource: String = ""//- 投放参数归因，媒体渠道
    @SerializedName("page_type_rolemaster")
    var pageType: String = ""//- 页面类型
    /**
     * Has no inline comment and defaults to an empty string like the other String fields.
     */
    @SerializedName("subscribe_plan")
    var subscribePlan: String = ""
}
