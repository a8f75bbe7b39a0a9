/*
 * Shows a role produced by the creation flow and saves it. showRoleData parses the serialized chat
 * record from the image step and posts it; saveRoleData then sends the user's edited fields plus
 * the record's image URL to the save request. On success it broadcasts completion on EventBus and
 * opens a chat with the role the server returns. saveStatusLiveData is posted true once the
 * request ends, whether it succeeded or failed.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.data.bean.req.SparkSaveCreateRoleReq
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.utils.SparkChatUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import org.greenrobot.eventbus.EventBus

class SparkCreateRoleResultVM : SparkBaseViewModel() {
    val chatDataLiveData = MutableLiveData<SparkChatData>()
    private var chatData: SparkChatData? = null

    val saveStatusLiveData = MutableLiveData<Boolean>()

    fun showRoleData(chatDataStr: String?) {
        // Null input leaves chatData unset, which makes saveRoleData return without sending
        // anything.
        if (chatDataStr != null) {
            chatData = Gson().fromJson(chatDataStr, SparkChatData::class.java)
            chatData?.let {
                chatDataLiveData.postValue(it)
            }
        }
    }

    /**
     * Null text fields are sent as empty strings, isPublic maps to "public" or "private", and the
     * stored image URL fills two request fields.
     */
    fun saveRoleData(
        context: Context,
        name: String?,
        prompt: String?,
        firstReply: String?,
        desc: String?,
        isPublic: Boolean
    ) {
        if (chatData == null || chatData?.content == null) {
            return
        }
        val sparkRoleStatus = if (isPublic) "public" else "private"
        SparkChatUtils.getCreateRoleDataMap(chatData?.content)
        SparkRequestService.getInstance().saveCreateRole(
            req = SparkSaveCreateRoleReq(
                sparkRoleStatus,
                name ?: "",
                desc ?: "",
                chatData?.imgLockStatus ?: "",
                chatData?.imgLockStatus ?: "",
                prompt ?: "",
                firstReply ?: ""
            )
        ).enqueue(object : SparkCallback<SparkRoleData>() {
            override fun onFailed(errCode: Int?, errMsg: String?) {
                // Shows the server's error message as a toast.
                SparkToastUtils.showToast(errMsg)
                saveStatusLiveData.postValue(true)
            }

            override fun onSuccess(result: SparkRoleData) {
                //通知创建的角色已保存
                EventBus.getDefault().post(SparkEvent("spark_save_create_role_data_completed"))

                saveStatusLiveData.postValue(true)
                jump2ChatPage(context, result)
            }
        })
    }

    /**
     * Uses the same spark_chat_role_data key as the role list, so the chat screen receives a saved
     * role in the same form.
     */
    private fun jump2ChatPage(context: Context, roleData: SparkRoleData) {
        val intent = Intent(context, SparkChatActivity::class.java)
        intent.putExtra(
            "spark_chat_role_data",
            Gson().toJson(roleData)
        )
        context.startActivity(intent)
    }
}
