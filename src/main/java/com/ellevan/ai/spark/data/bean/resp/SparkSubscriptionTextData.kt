/*
 * Holds nullable title and description texts for pro and subscribed states.
 */
package com.ellevan.ai.spark.data.bean.resp

data class SparkSubscriptionTextData(
    val pro_desc: String?,
    val pro_title: String?,
    val subscribed_desc: String?,
    val subscribed_title: String?
)
