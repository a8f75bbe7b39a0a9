/*
 * Holds a purchase's type, token and product id, each allowed to be null.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkReportPurchaseReq(

    val type: String?,
    val purchaseToken: String?,
    val productId: String?,
)
