/*
 * Holds a price as a currency code, formatted text and a Long amount, all mutable and nullable.
 */
package com.ellevan.ai.spark.data.bean.resp

data class gpPriceData(
    var gpCurrencyCode: String?,
    var gpFormatPrice: String?,
    var gpNumPrice: Long?
)
