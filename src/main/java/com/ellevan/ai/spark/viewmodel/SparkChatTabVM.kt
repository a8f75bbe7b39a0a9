/*
 * Backs the chat tab's role list: it loads roles from the local role table only while a login
 * token is stored, publishes them, and opens search or a chat with a chosen role.
 * jump2ChatActivity indexes the same list that was published, so its position must come from the
 * list last posted.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.activity.SparkSearchActivity
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

class SparkChatTabVM : SparkBaseViewModel() {
    /**
     * This exact instance is posted, so observers hold a list that is cleared and refilled on each
     * load.
     */
    private val chatRoleData: ArrayList<SparkRoleData> = ArrayList()

    val chatRoleLiveData = MutableLiveData<ArrayList<SparkRoleData>>()

    fun getChatRoleData() {
        viewModelScope.launch {
            // Cleared on every call; without a stored token an empty list is published.
            chatRoleData.clear()
            SparkSpUtils.getInstance().getString("spark_login_token").let { spToken ->
                if (!spToken.isNullOrEmpty()) {
                    chatRoleData.addAll(
                        SparkDatabaseManager
                            .getInstance()
                            .roleDao()
                            .getRoleData()
                    )
                }
            }
            chatRoleLiveData.postValue(chatRoleData)
        }
    }

    fun jump2SearchActivity(view: View) {
        val paramsJson = JSONObject().apply {
            put("search_page", "chat_list")
        }.toString()
        // The event parameters are the JSON text {"search_page":"chat_list"}.
        SparkReportEventUtils.reportEvent("T8kCKQa", paramsJson)
        val intent = Intent(view.context, SparkSearchActivity::class.java)
        view.context.startActivity(intent)
    }

    fun jump2ChatActivity(context: Context, position: Int) {
        val intent = Intent(context, SparkChatActivity::class.java)
        // The role is passed as JSON under "spark_chat_role_data", the same shape saveChatRole
        // parses.
        intent.putExtra("spark_chat_role_data", Gson().toJson(chatRoleData[position]))
        context.startActivity(intent)
    }
}
