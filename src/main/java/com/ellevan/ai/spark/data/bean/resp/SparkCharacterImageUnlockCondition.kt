/*
 * Carries an unlock condition type string; the companion holds its coin and ad values.
 */
package com.ellevan.ai.spark.data.bean.resp

/**
 * 角色图片解锁条件
 * coin 金币
 * ad 广告
 */
data class SparkCharacterImageUnlockCondition(
    val type: String?
) {
    companion object {
        const val SPARK_IMG_UNLOCK_CONDITION_COIN = "coin"
        const val SPARK_IMG_UNLOCK_CONDITION_AD = "ad"
    }
}
