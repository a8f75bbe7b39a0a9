/*
 * Names the tracking events for role subscriptions, purchases and checkouts.
 */
package com.ellevan.ai.spark.constant

object SparkTrackConstant {

    const val SPARK_APP_SUBSCRIBE_ROLE_MASTER = "app_subscribe_role_master"

    const val SPARK_APP_PURCHASE_ROLE_MASTER = "app_purchase_role_master"

    const val SPARK_APP_CHECKOUT_ROLE_MASTER = "app_checkout_role_master"
}
