/*
 * Clears the chat history, adds the first reply, runs the filter step and then the save on the IO
 * dispatcher, and publishes the list between those two steps.
 */
package com.ellevan.ai.spark.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SparkChatVM.showMenuLaunch() {
    chatHistoryMsg.clear()
    this.addFirstReply()
    withContext(Dispatchers.IO) {
        ShowMenuFilterCoroutine(this@showMenuLaunch)()
    }
    // This runs only after the filter step returns, so observers get the list once that step has
    // finished.
    chatHistoryMsgLiveData.postValue(chatHistoryMsg)
    withContext(Dispatchers.IO) {
        this@showMenuLaunch.saveChatHistory()
    }
}
