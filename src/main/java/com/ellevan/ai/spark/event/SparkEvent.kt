package com.ellevan.ai.spark.event

/**
 * The EventBus message: eventType names what happened, data optionally carries a JSON payload.
 */
class SparkEvent(val eventType: String, val data: String? = null)
