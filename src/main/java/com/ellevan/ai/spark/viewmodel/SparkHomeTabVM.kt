/*
 * Backs the home tab by fetching recommended roles, all categories, subscription text and an ad
 * config from SparkRequestService, then posting the results to LiveData for the screen to observe.
 * getRecommendData and getCategoryDetail both write the same recommendData list, so whichever
 * response lands last decides what recommendLiveData shows and what jump2ChatActivity opens.
 * Failed requests and empty results are ignored, which leaves earlier data in place. The remaining
 * methods start activities or show the subscription dialog from a view or context that the caller
 * passes in.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.activity.SparkChristmasActivity
import com.ellevan.ai.spark.activity.SparkSearchActivity
import com.ellevan.ai.spark.activity.SparkSubscriptionActivity
import com.ellevan.ai.spark.data.bean.req.SparkCategoryDetailReq
import com.ellevan.ai.spark.data.bean.req.SparkCategoryReq
import com.ellevan.ai.spark.data.bean.resp.SparkAdConfigData
import com.ellevan.ai.spark.data.bean.resp.SparkCategoryData
import com.ellevan.ai.spark.data.bean.resp.SparkCategoryDetail
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.bean.resp.SparkSubscriptionTextData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.dialog.SparkSubscriptionDialog
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import org.json.JSONObject

class SparkHomeTabVM : SparkBaseViewModel() {

    /**
     * Holds the last subscription text returned by the server and stays null until the first
     * successful response.
     */
    private var subscriptionTextData: SparkSubscriptionTextData? = null

    /**
     * Backing list shared by both role fetches. recommendLiveData is given this same instance, so
     * a later clear and refill also changes the list that observers already hold.
     */
    private val recommendData = ArrayList<SparkRoleData>()
    val recommendLiveData = MutableLiveData<List<SparkRoleData>>()

    private val categoryData = ArrayList<SparkCategoryData>()
    val categoryLiveData = MutableLiveData<List<SparkCategoryData>>()

    val subscriptionTextLiveData = MutableLiveData<SparkSubscriptionTextData>()

    fun getRecommendData() {
        SparkRequestService.getInstance().getLikeRoles().enqueue(object : SparkCallback<List<SparkRoleData>>() {
            override fun onSuccess(result: List<SparkRoleData>) {
                // An empty reply keeps the previous roles and posts nothing.
                if (result.isNotEmpty()) {
                    recommendData.clear()
                    recommendData.addAll(result)
                    recommendLiveData.postValue(recommendData)
                }
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
            }
        })
    }

    fun getChristmasConfig(context: Context) {
        SparkRequestService.getInstance().getAdConfig().enqueue(object : SparkCallback<SparkAdConfigData>() {
            override fun onSuccess(result: SparkAdConfigData) {
                //是否打开圣诞活动弹窗的开关
                if (result.sale_subscribe_page == true && SparkSpUtils.getInstance().getLong("spark_first_open_time", 0L) > 0L) {
                    jump2ChristmasPage(context)
                }
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
            }

        })
    }

    private fun jump2ChristmasPage(context: Context) {
        context.startActivity(SparkChristmasActivity.callIntent(context, "home"))
    }

    fun getCategoryDetail() {
        SparkRequestService.getInstance().getCategoryDetail(req = SparkCategoryDetailReq(3, null, 1, 100, null, null))
            .enqueue(object : SparkCallback<SparkCategoryDetail>() {
                override fun onSuccess(result: SparkCategoryDetail) {
                    val dataList = result.list
                    // A null or empty list keeps the current roles; otherwise this replaces
                    // whatever getRecommendData stored.
                    if (dataList != null && dataList.isNotEmpty()) {
                        recommendData.clear()
                        recommendData.addAll(dataList)
                        recommendLiveData.postValue(recommendData)
                    }
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                }

            })
    }

    fun getAllCategoryData() {
        SparkRequestService.getInstance().getAllCategory(req = SparkCategoryReq(null, null, null))
            .enqueue(object : SparkCallback<List<SparkCategoryData>>() {
                override fun onSuccess(result: List<SparkCategoryData>) {
                    // Uses the same rule as the roles: an empty reply keeps the old categories,
                    // and categoryLiveData receives the backing list itself.
                    if (result.isNotEmpty()) {
                        categoryData.clear()
                        categoryData.addAll(result)
                        categoryLiveData.postValue(categoryData)
                    }
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                }

            })
    }


    fun getSubscriptionTextConfig() {
        SparkRequestService.getInstance().getSubscriptionTextConfig()
            .enqueue(object : SparkCallback<SparkSubscriptionTextData>() {
                override fun onSuccess(result: SparkSubscriptionTextData) {
                    subscriptionTextData = result
                    // Reads the property through let because it is a mutable var, which a plain
                    // null check would not smart-cast.
                    subscriptionTextData?.let {
                        subscriptionTextLiveData.postValue(it)
                    }
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                }

            })
    }

    fun showSubscriptionDialog(view: View) {
        val subscriptionDialog = SparkSubscriptionDialog(view.context)
        // The cast throws if the view's context is not an Activity, for example when the context
        // is wrapped.
        subscriptionDialog.setOwnerActivity(view.context as Activity)
        subscriptionDialog.show()
    }

    /**
     * jump to search
     *
     * @param view
     */
    fun jum2SearchPage(view: View) {
        try {
            // The event payload is the JSON text {"search_page":"home"}. Any exception from
            // reporting or from starting the activity is caught and printed, so the tap fails
            // quietly.
            SparkReportEventUtils.reportEvent("T8kCKQa", JSONObject().put("search_page", "home").toString())
            val intent = Intent(view.context, SparkSearchActivity::class.java)
            view.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun jump2ChatActivity(context: Context, position: Int) {
        val intent = Intent(context, SparkChatActivity::class.java)
        // position indexes recommendData, so it must match the list the screen last rendered, and
        // an out-of-range value throws. The role is passed as a Gson JSON string under
        // spark_chat_role_data.
        intent.putExtra(
            "spark_chat_role_data",
            Gson().toJson(recommendData[position])
        )
        context.startActivity(intent)
    }

    fun jump2SubscriptionPage(view: View) {
        // Passes "home" as the entry source, the same value the Christmas page receives.
        view.context.startActivity(
            SparkSubscriptionActivity.callIntent(
                view.context,
                "home"
            )
        )
    }
}
