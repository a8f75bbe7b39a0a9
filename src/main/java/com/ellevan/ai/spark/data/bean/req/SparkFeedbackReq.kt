/*
 * Feedback request body with nullable contact and problem text.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkFeedbackReq(val contact: String?, val problem: String?)
