package com.ellevan.ai.spark.data.bean.resp

/**
 * SparkCoin商城套餐返回体
 */
data class SparkCoinStoreConfig(
    // plans：套餐列表
    val plans: List<SparkCoinPlan>?,
    //推荐栏列表
    val recommend_assets: List<SparkCoinRecommendAsset>?,
    // 特殊文案-后部
    val special_text_down: String?,
    // 特殊文案-前部
    val special_text_up: String?
)
