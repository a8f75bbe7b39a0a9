/*
 * Inserts one chat record through the chat DAO, on the caller's coroutine context, so the caller
 * chooses the thread.
 */
package com.ellevan.ai.spark.viewmodel

import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager

internal suspend fun characterImageInsertBlock(imgMsgData: SparkChatData) {
    SparkDatabaseManager.getInstance().chatDao().insertChatData(imgMsgData)
}
