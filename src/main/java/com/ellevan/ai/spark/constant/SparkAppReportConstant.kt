/*
 * Holds the event identifiers used for app reporting. Each constant covers one tracked action,
 * such as launch, page views, subscription pop-ups, coin spending and payments. The values are
 * opaque codes, so the constant name is the only readable label, and each value must match what
 * the receiving side expects.
 */
package com.ellevan.ai.spark.constant

object SparkAppReportConstant {

    const val SPARK_APP_LAUNCH_TIME = "LqLd2dk"

    const val SPARK_HOME_PAGE_VIEW = "P4roRZQ"

    const val SPARK_SEARCH_CLICK = "T8kCKQa"

    const val SPARK_ROLES_TAB_CLICK = "OTIAppg"

    const val SPARK_CHAT_PAGE_VIEW = "QMZgo8e"

    const val SPARK_SUBSCRIPTION_CLICK_POP = "mBVrOym"

    const val SPARK_SUBSCRIPTION_SHOW_POP = "jSrI9M8"

    const val SPARK_SUBSCRIPTION_SHOW = "NxGOn4a"

    const val SPARK_SUBSCRIPTION_CLICK = "XS5YX8C"

    const val SPARK_CREATE_CHARACTER_CONSUME_COINS = "p7z3IJ6"

    const val SPARK_UNLOCK_PHOTO_CONSUME_COINS = "hhw6cwC"

    const val SPARK_COIN_PAGE_VIEW = "SisClcG"

    /**
     * Payment and success events come in pairs, one pair for one-time purchases and one for
     * subscriptions.
     */
    const val SPARK_PURCHASE_PAYMENT_EVENT = "uRZwFRw"

    const val SPARK_PURCHASE_SUCCESS_EVENT = "opNW1lA"

    const val SPARK_SUBSCRIBE_PAYMENT_EVENT = "rqjuGrQ"

    const val SPARK_SUBSCRIBE_SUCCESS_EVENT = "jl134RE"
}
