/*
 * Response value giving an average price as a currency symbol and display text.
 */
package com.ellevan.ai.spark.data.bean.resp

data class AveragePriceDecimal(
    val currency_symbol: String?,
    val decimal_text: String?
)
