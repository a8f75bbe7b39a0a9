/*
 * Backs a search screen: six suggested queries read from string resources, and a role search whose
 * results are kept for opening a chat. getSearchResult replaces the stored results on each
 * success, and jump2ChatActivity reads from that same list, so a position must come from the most
 * recently posted results.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.data.bean.req.SparkSearchReq
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.bean.resp.SparkSearchResult
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService

class SparkSearchVM : SparkBaseViewModel() {
    private val recommendData = ArrayList<String>()
    val recommendLiveData = MutableLiveData<List<String>>()

    private val resultResult = ArrayList<SparkRoleData>()
    val resultResultLiveData = MutableLiveData<List<SparkRoleData>>()

    fun getRecommendSearchData() {
        recommendData.add(SparkApp.app.getString(R.string.search_recommend_1))
        recommendData.add(SparkApp.app.getString(R.string.search_recommend_2))
        recommendData.add(SparkApp.app.getString(R.string.search_recommend_3))
        recommendData.add(SparkApp.app.getString(R.string.search_recommend_4))
        recommendData.add(SparkApp.app.getString(R.string.search_recommend_5))
        recommendData.add(SparkApp.app.getString(R.string.search_recommend_6))
        recommendLiveData.postValue(recommendData)
    }

    fun getSearchResult(searchContent: String?) {
        // Each success clears the old results first, so a null or empty list posts an empty list;
        // a failure posts nothing and keeps the previous results.
        SparkRequestService.getInstance().getSearchResult(req = SparkSearchReq(null, searchContent, 1, 100)).enqueue(object : SparkCallback<SparkSearchResult>() {
            override fun onSuccess(result: SparkSearchResult) {
                resultResult.clear()
                val tList = result.list
                if (tList != null && tList.isNotEmpty()) {
                    resultResult.addAll(tList)
                }
                resultResultLiveData.postValue(resultResult)
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
            }
        })
    }

    fun jump2ChatActivity(context: Context, position: Int) {
        val intent = Intent(context, SparkChatActivity::class.java)
        // The role is passed as Gson JSON under "spark_chat_role_data"; position must be a valid
        // index into the current results.
        intent.putExtra("spark_chat_role_data", Gson().toJson(resultResult[position]))
        context.startActivity(intent)
    }
}
