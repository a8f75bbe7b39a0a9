/*
 * Base ViewModel that reads the cached user, fetches subscription status, wallet and ad config
 * over the network, keeps each result in a field and posts it to LiveData for observers. Request
 * failures are ignored, so fields and LiveData keep their previous values. The interstitial ad
 * flow depends on needShowInterAd, which subclasses override. getAdConfig preloads the ad once
 * config arrives. finishPage then either shows the ad and finishes the activity from its listener,
 * or finishes the activity directly.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellevan.ai.spark.activity.SparkBaseActivity
import com.ellevan.ai.spark.ad.listener.SparkAdShowListener
import com.ellevan.ai.spark.ad.utils.SparkAdUtils
import com.ellevan.ai.spark.data.bean.resp.SparkAdConfigData
import com.ellevan.ai.spark.data.bean.resp.SparkSubStatusData
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.data.bean.resp.SparkWalletData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import org.json.JSONObject

open class SparkBaseViewModel : ViewModel() {

    // 接口返回的用户信息
    protected var userData: SparkUser? = null

    // 接口返回的订阅状态信息
    protected var subStatus: SparkSubStatusData? = null

    // 接口返回的钱包信息
    var walletData: SparkWalletData? = null

    // 广告配置信息
    var adConfigData: SparkAdConfigData? = null

    // 是否在加载状态
    val loadingLiveData = MutableLiveData<Boolean>()

    // 用户信息
    val userDataLiveData = MutableLiveData<SparkUser>()

    // 用户订阅状态信息
    val subStatusLiveData = MutableLiveData<SparkSubStatusData>()

    // 钱包信息
    val walletDataLiveData = MutableLiveData<SparkWalletData>()

    /**
     * 获取用户数据
     */
    fun queryUserData() {
        // Reads from the account singleton without a network call; a null user posts nothing, so
        // observers keep any earlier value.
        userData = SparkAccountUtils.getInstance().userData
        userData?.let {
            userDataLiveData.postValue(it)
        }
    }

    /**
     * 获取订阅状态，needReport表示是否需要上报数据
     */
    fun getSubStatus(needReport: Boolean = false) {
        SparkRequestService.getInstance().checkSubStatus()
            .enqueue(object : SparkCallback<SparkSubStatusData>() {
                override fun onSuccess(result: SparkSubStatusData) {
                    // Caches the status, posts it and saves its valid flag to shared preferences
                    // before any reporting.
                    subStatus = result
                    subStatus?.let { status ->
                        subStatusLiveData.postValue(status)
                        SparkSpUtils.getInstance().put("spark_user_subscribe_state", status.valid)

                        if (needReport) {
                            // 是否订阅过
                            status.valid?.let {
                                // Only valid == 1 sends the ever-subscribed report; 0 or null
                                // sends nothing.
                                if (it == 1) {
                                    SparkReportEventUtils.reportUserInfo(
                                        JSONObject().put("isSubscriberEver", 1).toString()
                                    )
                                }
                            }
                        }

                        // 根据订阅状态更新上报标记
                        status.valid?.let {
                            // With needReport the flag follows valid exactly. Without it, the flag
                            // can only be cleared (valid == 0) and never set: for example,
                            // needReport = false and valid = 1 leaves it unchanged.
                            if (needReport) {
                                SparkAccountUtils.getInstance()
                                    .setReportSubscribeState(it == 1)
                            } else if (it == 0) {
                                SparkAccountUtils.getInstance().setReportSubscribeState(false)
                            }
                        }
                    }
                }

                // Failures are dropped; subStatus keeps its last value.
                override fun onFailed(errCode: Int?, errMsg: String?) {
                }

            })
    }

    /**
     * 获取钱包信息
     */
    fun queryWalletData() {
        SparkRequestService.getInstance().getWalletData()
            .enqueue(object : SparkCallback<SparkWalletData>() {
                override fun onSuccess(result: SparkWalletData) {
                    walletData = result
                    walletData?.let {
                        walletDataLiveData.postValue(it)
                    }
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                }

            })
    }

    /**
     * 获取广告配置信息
     */
    fun getAdConfig(activity: Activity) {
        SparkRequestService.getInstance().getAdConfig()
            .enqueue(object : SparkCallback<SparkAdConfigData>() {
                override fun onSuccess(result: SparkAdConfigData) {
                    adConfigData = result
                    // The ad is preloaded only after the config has arrived and only for pages
                    // that override needShowInterAd.
                    if (needShowInterAd()) {
                        // 当前页面是否需要展示插屏广告
                        loadInterAd(activity)
                    }
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                }

            })
    }

    /**
     * 关闭当前页面
     */
    fun finishPage(view: View) {
        (view.context as SparkBaseActivity<*, *>).run {
            // The view's context must be a SparkBaseActivity or the cast throws; when an ad is
            // shown, its listener closes the page instead of this branch.
            if (needShowInterAd()) {
                // The qualified this is needed because inside run the receiver is the activity.
                this@SparkBaseViewModel.showInterAd(this)
            } else {
                finish()
            }
        }
    }

    /**
     * 当前页面是否需要预加载插屏广告
     */
    open fun needShowInterAd(): Boolean {
        // Default false: getAdConfig skips preloading and finishPage finishes at once.
        return false
    }

    /**
     * Empty hook for subclasses to override.
     */
    open fun releaseResource() {

    }

    fun loadInterAd(activity: Activity) {
        SparkAdUtils.loadInterAd(activity)
    }

    fun showInterAd(activity: Activity) {
        SparkAdUtils.showInterAd(activity,
            null,
            object : SparkAdShowListener {

                override fun onShowed(showType: String?) {
                    super.onShowed(showType)
                }

                override fun onShowSuccess(showType: String?, successCode: String?) {
                    // Both success and failure finish the activity, so the page closes once the ad
                    // reports either outcome.
                    activity.finish()
                }

                override fun onShowFailed(showType: String?, errorCode: String?) {
                    activity.finish()
                }

                override fun onShowing(showType: String?) {
                }
            })
    }
}
