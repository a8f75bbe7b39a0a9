/*
 * Price given as symbol and text, with reassignable attached gpPriceData.
 */
package com.ellevan.ai.spark.data.bean.resp

data class PriceDecimal(
    var currency_symbol: String?,
    var decimal_text: String?,
    var gpPriceData: gpPriceData?
)
