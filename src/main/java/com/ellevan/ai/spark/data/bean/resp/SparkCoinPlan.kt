/*
 * Describes one coin purchase plan, with its average price, selection flag and gpPriceData.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkCoinPlan(
    val average_coin: String?,
    val average_price_decimal: SparkCoinAveragePriceDecimal?,
    val event_id: String?,
    val id: String?,
    val is_selected: Boolean?,
    var gpPriceData: gpPriceData?,
)
