/*
 * Loads the list of created roles and opens a chat with one of them. getSearchResult refills
 * resultResult from the server and posts that same list, so the positions the view shows are the
 * indices jump2ChatActivity reads; a load must have completed before a position is used.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService

class SparkCreateRoleListVM : SparkBaseViewModel() {
    val resultResultLiveData = MutableLiveData<List<SparkRoleData>>()
    private val resultResult = arrayListOf<SparkRoleData>()

    fun getSearchResult() {
        SparkRequestService.getInstance().getCreateRoleList()
            .enqueue(object : SparkCallback<List<SparkRoleData>>() {
                override fun onSuccess(result: List<SparkRoleData>) {
                    resultResult.clear()
                    if (result.isNotEmpty()) {
                        resultResult.addAll(result)
                    }
                    // The LiveData receives the same list object that jump2ChatActivity indexes,
                    // not a copy.
                    resultResultLiveData.postValue(resultResult)
                }

                // A failed request leaves the previous list and LiveData as they were.
                override fun onFailed(errCode: Int?, errMsg: String?) {
                }
            })
    }

    /**
     * position must lie within the last loaded list; that role is passed as JSON under
     * spark_chat_role_data.
     */
    fun jump2ChatActivity(context: Context, position: Int) {
        val intent = Intent(context, SparkChatActivity::class.java)
        intent.putExtra(
            "spark_chat_role_data",
            Gson().toJson(resultResult[position])
        )
        context.startActivity(intent)
    }
}
