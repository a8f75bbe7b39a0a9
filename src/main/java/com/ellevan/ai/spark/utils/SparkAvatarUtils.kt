/*
 * Maps an avatar index to one of twenty bundled mipmap images.
 */
package com.ellevan.ai.spark.utils

import com.ellevan.ai.spark.R

object SparkAvatarUtils {

    /**
     * Indices 0 to 19 pick the matching image; any other value, such as -1 or 20, falls back to
     * image 0, so every input yields a bundled resource id.
     */
    fun getAvatarResId(index: Int): Int {
        return when (index) {
            0 -> R.mipmap.spark_avatar_img_0
            1 -> R.mipmap.spark_avatar_img_1
            2 -> R.mipmap.spark_avatar_img_2
            3 -> R.mipmap.spark_avatar_img_3
            4 -> R.mipmap.spark_avatar_img_4
            5 -> R.mipmap.spark_avatar_img_5
            6 -> R.mipmap.spark_avatar_img_6
            7 -> R.mipmap.spark_avatar_img_7
            8 -> R.mipmap.spark_avatar_img_8
            9 -> R.mipmap.spark_avatar_img_9
            10 -> R.mipmap.spark_avatar_img_10
            11 -> R.mipmap.spark_avatar_img_11
            12 -> R.mipmap.spark_avatar_img_12
            13 -> R.mipmap.spark_avatar_img_13
            14 -> R.mipmap.spark_avatar_img_14
            15 -> R.mipmap.spark_avatar_img_15
            16 -> R.mipmap.spark_avatar_img_16
            17 -> R.mipmap.spark_avatar_img_17
            18 -> R.mipmap.spark_avatar_img_18
            19 -> R.mipmap.spark_avatar_img_19
            else -> R.mipmap.spark_avatar_img_0
        }
    }
}
