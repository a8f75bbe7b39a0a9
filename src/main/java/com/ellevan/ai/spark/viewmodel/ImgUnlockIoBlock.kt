/*
 * Runs the image-unlock update on Dispatchers.IO and suspends the caller until the DAO write
 * finishes.
 */
package com.ellevan.ai.spark.viewmodel

import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun imgUnlockIoBlock(imgMsgData: SparkChatData) {
    withContext(Dispatchers.IO) {
        imgUnlockUpdateBlock(imgMsgData)
    }
}
