/*
 * Writes every in-memory history item back to the database.
 */
package com.ellevan.ai.spark.viewmodel

import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager

class ShowMenuUpdateDbCoroutine(private val vm: SparkChatVM) {
    suspend operator fun invoke() {
        // No dispatcher switch here, so this runs on the caller's context.
        val dao = SparkDatabaseManager.getInstance().chatDao()
        // 更新消息
        dao.updateAllChatData(vm.chatHistoryMsg)
    }
}
