/*
 * Rebuilds the in-memory chat list from stored history: it clears the list, runs addFirstReply,
 * then appends the enabled records for the current role.
 */
package com.ellevan.ai.spark.viewmodel

import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager

suspend fun SparkChatVM.chatHistoryLoadBlock(): Boolean {
    val dao = SparkDatabaseManager.getInstance().chatDao()
    val list = dao.getEnableChatHistoryByRoleId(roleData?.id)
    chatHistoryMsg.clear()
    addFirstReply()
    // Returns addAll's result, which is false when no stored records came back.
    return chatHistoryMsg.addAll(list)
}
