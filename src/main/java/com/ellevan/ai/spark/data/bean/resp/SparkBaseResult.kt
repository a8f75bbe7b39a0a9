/*
 * Wraps a typed payload with a nullable code and message; whether data may be null follows T.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkBaseResult<T>(
    val code: Int?,
    val msg: String?,
    val data: T
)
