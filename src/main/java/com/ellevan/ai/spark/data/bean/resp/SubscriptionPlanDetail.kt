/*
 * Holds one subscription plan from a response, with most fields as nullable strings, nested price
 * objects and a nullable is_selected flag. The companion object adds string constants for the
 * period names.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SubscriptionPlanDetail(
    val average_price_decimal: AveragePriceDecimal?,
    val average_price_unit: String?,
    val button_user_aggravate: String?,
    val button_user_select: String?,
    val coins: String?,
    val createnum: String?,
    val desc: String?,
    val effective_period: String?,
    val event_id: String?,
    val id: String?,
    val is_selected: Boolean?,
    val popularity_tag: String?,
    val price_decimal: PriceDecimal?,
    val price_decimal_sale: PriceDecimalSale?,
    val save: String?,
){
    /**
     * These are const vals, so code that uses them gets their literal values inlined at compile
     * time.
     */
    companion object{
        const val SPARK_SUBSCRIPTION_PERIOD_WEEKLY = "Week"
        const val SPARK_SUBSCRIPTION_PERIOD_MONTHLY = "Month"
        const val SPARK_SUBSCRIPTION_PERIOD_QUARTER = "Quarter"
        const val SPARK_SUBSCRIPTION_PERIOD_YEAR = "Year"
    }
}
