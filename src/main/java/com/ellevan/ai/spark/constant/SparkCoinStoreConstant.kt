/*
 * Gives string tags for the screen that opened the coin store, such as the mine entrance, chat
 * photos, role details or role creation.
 */
package com.ellevan.ai.spark.constant

object SparkCoinStoreConstant {

    const val SPARK_COIN_FROM_MINE_ENTRANCE = "mine_coin_store"

    const val SPARK_COIN_FROM_CHAT_PHOTO = "chat_photo"

    const val SPARK_COIN_FROM_CREATE_ROLE = "create_character"

    const val SPARK_COIN_FROM_ROLE_PHOTO = "character_detail_photo"

    const val SPARK_COIN_FROM_CREATE_ROLE_PICTURE = "create_character_picture_refresh"
}
