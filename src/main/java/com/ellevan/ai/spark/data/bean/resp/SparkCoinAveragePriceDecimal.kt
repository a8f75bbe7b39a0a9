/*
 * Holds a price text and its currency symbol for display.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkCoinAveragePriceDecimal(
    var currency_symbol: String?,
    var decimal_text: String?,
)
