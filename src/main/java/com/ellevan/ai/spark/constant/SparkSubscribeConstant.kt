/*
 * Holds tags for subscription flows in two groups. SPARK_BEFORE_SUB_PAGE_* names the page the user
 * was on before the subscription screen. SPARK_SUB_PAGE_* names which subscription screen or sale
 * variant is shown.
 */
package com.ellevan.ai.spark.constant

object SparkSubscribeConstant {

    const val SPARK_BEFORE_SUB_PAGE_COIN = "coin"

    const val SPARK_BEFORE_SUB_PAGE_CALL = "call"

    const val SPARK_BEFORE_SUB_PAGE_MINE = "mine"

    const val SPARK_BEFORE_SUB_PAGE_CHAT = "chat"

    const val SPARK_BEFORE_SUB_PAGE_HOME = "home"

    const val SPARK_BEFORE_SUB_PAGE_LOGIN = "login"

    /**
     * The sale variants, center and pop values name the subscription screen itself, not the page
     * that led to it.
     */
    const val SPARK_SUB_PAGE_SALE_YEAR = "sale_year"

    const val SPARK_SUB_PAGE_SALE_QUARTER = "sale_quarter"

    const val SPARK_SUB_PAGE_SALE_MONTH = "sale_month"

    const val SPARK_SUB_PAGE_CENTER = "center"

    const val SPARK_SUB_PAGE_TRANS = "pop"

    const val SPARK_SUB_PAGE_SALE_HOLIDAY_ACTIVITY = "sale_holiday"
}
