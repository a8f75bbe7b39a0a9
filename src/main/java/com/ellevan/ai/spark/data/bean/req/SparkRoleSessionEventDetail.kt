/*
 * Groups one character's session stats: stay time, session count and chat count, each nullable.
 */
package com.ellevan.ai.spark.data.bean.req

data class SparkRoleSessionEventDetail(val character_id: Int?,
                                      val character_time_stay: Long?,
                                      val character_session_number: Int?,
                                      val character_chat_times: Int?)
