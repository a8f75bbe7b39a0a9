/*
 * Holds one character image whose string lock state, checked against the companion constants,
 * decides whether the blur cover shows.
 */
package com.ellevan.ai.spark.data.bean.resp

import android.view.View

/**
 * 解锁的角色合集，lock是图片是否被锁
 */
data class SparkCharacterImageData(
    val id: Int?,
    val characterId: Int?,
    val url: String?,
    var lock: String?,
    val condition: SparkCharacterImageUnlockCondition?
) {
    fun blurCoverViewVisibility(): Int {
        // Null, "no" or any value other than exactly "yes" gives GONE.
        return if (lock == SPARK_IMG_LOCK_YES) View.VISIBLE else View.GONE
    }

    companion object {
        const val SPARK_IMG_LOCK_YES = "yes"
        const val SPARK_IMG_LOCK_NO = "no"
    }
}
