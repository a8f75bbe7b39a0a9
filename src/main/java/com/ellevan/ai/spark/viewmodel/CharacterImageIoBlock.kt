/*
 * Moves the character-image insert onto Dispatchers.IO, so a main-thread caller can await the
 * database write without blocking.
 */
package com.ellevan.ai.spark.viewmodel

import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun characterImageIoBlock(imgMsgData: SparkChatData) {
    withContext(Dispatchers.IO) {
        characterImageInsertBlock(imgMsgData)
    }
}
