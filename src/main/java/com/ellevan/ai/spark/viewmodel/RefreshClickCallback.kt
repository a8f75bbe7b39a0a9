/*
 * Handles a refresh request for an image message by editing the view model's shared chatHistoryMsg
 * list and posting that list to chatHistoryMsgLiveData. Both outcomes first drop every loading
 * placeholder. On success the code sets refreshStatus to 1, copies the new content and appends the
 * message. The UI is posted before refreshClickIoBlock persists the change.
 */
package com.ellevan.ai.spark.viewmodel

import androidx.lifecycle.viewModelScope
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.utils.SparkToastUtils
import kotlinx.coroutines.launch

internal class RefreshClickCallback(private val vm: SparkChatVM, private val imgMsgData: SparkChatData) : SparkCallback<SparkChatData>() {
    override fun onFailed(errCode: Int?, errMsg: String?) {
        SparkToastUtils.showToast(errMsg)
        vm.chatHistoryMsg.removeIf { it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_LOADING }
        vm.chatHistoryMsgLiveData.postValue(vm.chatHistoryMsg)
    }

    override fun onSuccess(result: SparkChatData) {
        vm.chatHistoryMsg.removeIf { it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_LOADING }
        imgMsgData.refreshStatus = 1
        imgMsgData.content = result.content
        vm.chatHistoryMsg.add(imgMsgData)
        vm.chatHistoryMsgLiveData.postValue(vm.chatHistoryMsg)
        // Because the write runs in viewModelScope, it is cancelled if the view model is cleared.
        vm.viewModelScope.launch {
            refreshClickIoBlock(imgMsgData)
        }
    }
}
