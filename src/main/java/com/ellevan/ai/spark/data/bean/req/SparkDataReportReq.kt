/*
 * Base report payload whose default arguments fill account, device, version, package, clock and
 * time-zone fields each time an instance is built, alongside shared event-name, page-name and
 * integer constants.
 */
package com.ellevan.ai.spark.data.bean.req

import android.icu.util.TimeZone
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.utils.SparkDeviceSpUtils

/**
 * Defaults are evaluated on every construction, so time and user fields reflect creation time;
 * zoneOffset uses integer division, truncating rawOffset to whole hours and ignoring daylight
 * saving, so 19800000 ms (+5:30) becomes 5. The class is open so that subclasses can call it with
 * no arguments.
 */
open class SparkDataReportReq(
    val accountId: String? = SparkAccountUtils.getInstance().userData?.id?.toString(),
    val appVersion: String? = "1.4.2",
    val distinctId: String? = SparkDeviceSpUtils.getInstance().getString("spark_gaid"),
    val pkgName: String? = "com.role.play.master",
    val time: Long? = System.currentTimeMillis(),
    val uuid: String? = SparkAccountUtils.getInstance().userData?.uuid,
    val zoneOffset: Int? = TimeZone.getDefault().rawOffset / (60 * 60 * 1000)
) {
    companion object {
        const val SPARK_SUBSCRIBE_PAGE_EVENT = "subscription_event"
        const val SPARK_SUBSCRIBE_SUCCESS_EVENT = "subscribe_success_event"
        const val SPARK_SUBSCRIBE_ROLE_SESSION_EVENT = "character_session_event"

        const val SPARK_BEFORE_SUB_PAGE_HOME = "home"
        const val SPARK_BEFORE_SUB_PAGE_CALL = "call"
        const val SPARK_BEFORE_SUB_PAGE_CHAT = "chat"
        const val SPARK_BEFORE_SUB_PAGE_MINE = "mine"
        const val SPARK_BEFORE_SUB_PAGE_COIN = "coin"
        const val SPARK_BEFORE_SUB_PAGE_ROLE_PROFILE = "role_profile"

        const val SPARK_SUB_DIALOG_NUM = 2
        const val SPARK_SUB_SALE_DIALOG_NUM = 5
        const val SPARK_SUB_CENTER_PAGE_NUM = 1
        const val SPARK_COIN_PAGE_NUM = 0


        //free次数
        const val SPARK_SUB_SUCCESS_FREE_COUNT_5 = 6
        const val SPARK_SUB_SUCCESS_FREE_COUNT_10 = 7
    }
}
