/*
 * Sends one user message and shows the reply. The text is added to the shared in-memory history,
 * which backs `chatHistoryMsgLiveData`, and saved to the database. A waiting placeholder is then
 * added and the earlier history goes to the remote chat service. The reply comes back through a
 * callback, which swaps the placeholder for the answer. It also saves the answer, updates the
 * reply counters and asks the view model to show its rate dialog.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ellevan.ai.spark.data.bean.req.SparkChatReq
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.utils.SparkToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendMessageCoroutine(
    private val sendMessage: String,
    private val vm: SparkChatVM,
    private val context: Context
) {
    suspend operator fun invoke() {
        // 把 用户发送的消息 加到历史消息中
        val hisVm = SparkChatData(
            null,
            sendMessage,
            null,
            "user",
            null,
            vm.roleData?.id,
            0,
            System.currentTimeMillis()
        )
        vm.chatReportHelper?.chatTimesAdd()

        // The same list object is re-posted after every change so observers see the new item.
        vm.chatHistoryMsg.add(hisVm)
        vm.chatHistoryMsgLiveData.postValue(vm.chatHistoryMsg)

        withContext(Dispatchers.IO) {
            val dao = SparkDatabaseManager.getInstance().chatDao()
            // Keeps the row id returned by the insert on the in-memory item, so it matches its
            // stored row.
            hisVm.id = dao.insertChatData(hisVm)
        }

        // 内存中加入 等待回复的消息
        val loadingVm = SparkChatData(
            null,
            sendMessage,
            null,
            "user",
            null,
            vm.roleData?.id,
            1,
            System.currentTimeMillis()
        )
        // The placeholder is always the last item at this point.
        vm.chatHistoryMsg.add(loadingVm)
        vm.chatHistoryMsgLiveData.postValue(vm.chatHistoryMsg)

        SparkRequestService.getInstance()
            .sendChatMessage(
                req = SparkChatReq(
                    vm.roleData?.id,
                    vm.chatHistoryMsg.take(vm.chatHistoryMsg.size - 1),
                    null,
                    null,
                    null,
                    null
                )
            ).enqueue(object : SparkCallback<SparkChatData>() {
                override fun onSuccess(result: SparkChatData) {
                    // 移除 等待回复的消息
                    vm.chatHistoryMsg.removeIf { it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_LOADING }

                    result.roleId = vm.roleData?.id
                    result.messageType = SparkChatData.SPARK_MESSAGE_TYPE_RECEIVE_TEXT
                    result.createTime = System.currentTimeMillis()
                    result.enable = 1

                    vm.chatHistoryMsg.add(result)
                    vm.chatHistoryMsgLiveData.postValue(vm.chatHistoryMsg)

                    // 保存 数据到数据库
                    vm.viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            val dao = SparkDatabaseManager.getInstance().chatDao()
                            val insertId = dao.insertChatData(result)
                            result.id = insertId
                        }
                    }

                    // 计算免费回复次数
                    vm.chatReportHelper?.chatReplyTimesAdd()
                    vm.updateFreeReplyCount()

                    // The context passed in must be an Activity or this cast throws.
                    vm.showRateDialog(context as Activity)
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                    SparkToastUtils.showToast(errMsg)

                    // 移除 等待回复的消息
                    vm.chatHistoryMsg.removeIf { it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_LOADING }
                    // On failure the list is re-posted without the placeholder and no reply is
                    // added.
                    vm.chatHistoryMsgLiveData.postValue(vm.chatHistoryMsg)
                }

            })
    }
}
