/*
 * Sale price response with event, id, forced switch flag and sale description.
 */
package com.ellevan.ai.spark.data.bean.resp

data class PriceDecimalSale(
    val currency_symbol: String?,//	货币符号
    val decimal_text: String?,//	价格文案
    val event_id: String?,
    val forced_switch: Boolean?,
    val id: String?,
    val desc_sale: String?,

    var gpPriceData: gpPriceData?
)
