/*
 * Inserts a sent message through the chat DAO and returns the Long that the insert call produces.
 */
package com.ellevan.ai.spark.viewmodel

import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager

internal suspend fun sendMessageInsertBlock(sendMsg: SparkChatData): Long {
    return SparkDatabaseManager.getInstance().chatDao().insertChatData(sendMsg)
}
