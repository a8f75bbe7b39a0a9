/*
 * Pages through the roles of one category ten at a time, appends each page to a local list and
 * posts the whole list. categoryId must be set before the first request, and a refresh should come
 * first because pageNo starts at 0. jump2ChatActivity reads from the same accumulated list, so its
 * position must match what was posted.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.data.bean.req.SparkCategoryDetailReq
import com.ellevan.ai.spark.data.bean.resp.SparkCategoryDetail
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService

/**
 * 分类视图模型
 */
class SparkCategoryVM : SparkBaseViewModel() {

    // 分类id
    var categoryId: Int = 0

    // 总数
    var totalNum: Int = 1

    // 当前页数
    private var pageNo: Int = 0

    // 获取的category详情的数据
    private var categoryData: ArrayList<SparkRoleData> = arrayListOf()
    val categoryLiveData = MutableLiveData<List<SparkRoleData>>()

    // 请求分类详情
    fun getCategoryDetail(refresh: Boolean) {
        if (refresh) {
            // Refresh resets to page 1; load-more advances before the request, e.g. after a
            // refresh the next load-more asks for page 2.
            pageNo = 1
        } else {
            pageNo += 1
        }
        // Page size is fixed at 10; the other request fields are left null.
        val req = SparkCategoryDetailReq(categoryId, null, pageNo, 10, null, null)
        SparkRequestService.getInstance().getCategoryDetail(req = req)
            .enqueue(object : SparkCallback<SparkCategoryDetail>() {

                override fun onSuccess(result: SparkCategoryDetail) {
                    // A missing total becomes 0.
                    totalNum = result.total ?: 0
                    // A null list posts nothing and leaves pageNo advanced.
                    result.list?.let {
                        // An empty or null page returns early. On refresh the list is cleared and
                        // posted first; otherwise nothing is posted.
                        if (it.isNullOrEmpty()) {
                            if (refresh) {
                                categoryData.clear()
                                categoryLiveData.postValue(categoryData)
                            }
                            return
                        }
                        if (refresh) {
                            categoryData.clear()
                        }
                        categoryData.addAll(it)
                        // Posts the same ArrayList instance each time, so observers receive one
                        // shared, mutable list.
                        categoryLiveData.postValue(categoryData)
                    }
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                    // A failed load-more steps pageNo back so the next attempt retries that page;
                    // a failed refresh stays at 1.
                    if (!refresh) {
                        pageNo -= 1
                    }
                }

            })
    }

    /**
     * 跳转至聊天页面
     */
    fun jump2ChatActivity(context: Context, position: Int) {
        // The role at position is serialized with Gson under the extra key; an index outside the
        // accumulated list throws.
        Intent(context, SparkChatActivity::class.java).run {
            putExtra(
                "spark_chat_role_data", Gson().toJson(categoryData[position])
            )
            context.startActivity(this)
        }
    }

}
