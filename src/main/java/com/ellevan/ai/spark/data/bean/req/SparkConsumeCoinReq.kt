/*
 * Request that carries a single nullable event name, with shared event and code constants in its
 * companion.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkConsumeCoinReq(
    val event: String?,
) {
    companion object {
        const val SPARK_UNLOCK_IMAGE_EVENT = "character.send.picture"
        const val SPARK_NO_ENOUGH_COIN_CODE = 1002
    }
}
