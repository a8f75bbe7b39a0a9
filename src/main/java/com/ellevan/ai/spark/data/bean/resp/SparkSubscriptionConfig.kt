/*
 * Groups subscription plans, extra perks, recommended assets and offer texts, and every list may
 * be null.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkSubscriptionConfig(
    val additional_perks: List<AdditionalPerk>?,
    val plans: List<SubscriptionPlanDetail>?,
    val recommend_assets: List<RecommendAsset>?,
    val recommend_assets_new: List<RecommendAsset>?,
    val special_text_offers: List<String>?
)
