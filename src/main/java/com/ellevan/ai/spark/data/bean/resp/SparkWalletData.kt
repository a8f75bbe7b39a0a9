/*
 * Holds a wallet response with a nullable integer coin count.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkWalletData(
    val coin: Int?,
)
