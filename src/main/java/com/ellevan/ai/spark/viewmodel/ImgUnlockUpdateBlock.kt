/*
 * Updates an existing chat record through the chat DAO on the caller's context, so it needs an IO
 * wrapper.
 */
package com.ellevan.ai.spark.viewmodel

import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager

internal suspend fun imgUnlockUpdateBlock(imgMsgData: SparkChatData) {
    SparkDatabaseManager.getInstance().chatDao().updateChatData(imgMsgData)
}
