/*
 * Saves the in-memory history to the database, then clears it and starts again with only the first
 * reply.
 */
package com.ellevan.ai.spark.viewmodel

import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowMenuResetCoroutine(private val vm: SparkChatVM) {
    suspend operator fun invoke() {
        // 更新历史消息
        withContext(Dispatchers.IO) {
            val dao = SparkDatabaseManager.getInstance().chatDao()
            // Must finish before the clear below, since it reads the same list.
            dao.updateAllChatData(vm.chatHistoryMsg)
        }
        vm.chatHistoryMsg.clear()
        vm.addFirstReply()
        vm.chatHistoryMsgLiveData.postValue(vm.chatHistoryMsg)
    }
}
