/*
 * Loads this role's stored chat history into the in-memory list, dropping first-reply messages and
 * marking the rest enabled.
 */
package com.ellevan.ai.spark.viewmodel

import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager

class ShowMenuFilterCoroutine(private val vm: SparkChatVM) {
    suspend operator fun invoke(): Boolean {
        val dao = SparkDatabaseManager.getInstance().chatDao()
        // 取出数据库的 开场白 和 历史消息
        val role = vm.roleData?.id
        val allChatDb = dao.getAllChatHistoryByRoleId(role)

        val filter = allChatDb.filter {
            !(it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_RECEIVE_TEXT_FIRST_REPLY)
        }

        for (item in filter) {
            if (item.messageType != SparkChatData.SPARK_MESSAGE_TYPE_RECEIVE_TEXT_FIRST_REPLY) {
                // Each loaded item is set enabled (1) before it joins the history.
                item.enable = 1
            }
        }

        // Returns whether anything was appended, so false when no stored message passes the
        // filter.
        return vm.chatHistoryMsg.addAll(filter)
    }
}
