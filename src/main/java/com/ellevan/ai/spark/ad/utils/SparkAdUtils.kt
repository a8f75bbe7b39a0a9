/*
 * Forwards interstitial and rewarded ad calls to their AdMob managers, wrapping each show listener
 * in a relaying adapter, and reports ad revenue to AppsFlyer. Callers load first, then show. The
 * rewarded manager calls back into adMob2AppsFlyer and uploadRevenue from its paid-event listener.
 */
package com.ellevan.ai.spark.ad.utils

import android.app.Activity
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.ellevan.ai.spark.ad.admob.SparkAMInterAdManger
import com.ellevan.ai.spark.ad.admob.SparkAMRewardAdManger
import com.ellevan.ai.spark.ad.listener.SparkAdLoadListener
import com.ellevan.ai.spark.ad.listener.SparkAdShowListener
import com.ellevan.ai.spark.utils.SparkDeviceSpUtils
import java.util.Locale

object SparkAdUtils {

    fun loadInterAd(
        activity: Activity, loadListener: SparkAdLoadListener? = null
    ) {
        SparkAMInterAdManger.loadAd(activity, loadListener)
    }

    fun showInterAd(
        activity: Activity,
        showType:String?,
        showListener: SparkAdShowListener?
    ) {
        showAdModInter(activity,showType, showListener)
    }

    private fun showAdModInter(activity:Activity,type:String?,resultListener: SparkAdShowListener?){
        // onShowFailed forwards the type given to this method, not the showType the manager
        // reports; the other callbacks pass their own argument through.
        SparkAMInterAdManger.showInterAd(activity, type, object : SparkAdShowListener{
            override fun onShowSuccess(type: String?, successCode: String?) {
                resultListener?.onShowSuccess(type,successCode)
            }

            override fun onShowFailed(showType: String?, errorCode: String?) {
                resultListener?.onShowFailed(type,errorCode)
            }

            override fun onShowing(type: String?) {
                resultListener?.onShowing(type)
            }

            override fun onShowed(type: String?) {
                resultListener?.onShowed(type)
            }
        })
    }

    fun loadReward(activity: Activity){
        // Does nothing if a load is already running or a fresh ad is cached, because of the
        // manager's own guard.
        SparkAMRewardAdManger.loadAd(activity)
    }

    fun showRewardVideoAd(activity: Activity,showType:String?,showListener: SparkAdShowListener?){
        showAdMobRewardAd(activity,showType,showListener)
    }

    private fun showAdMobRewardAd(activity: Activity,type: String?,showListener: SparkAdShowListener?){
        // The Boolean result of showRewardAd is dropped, so a show blocked by an ad already on
        // screen produces no callback at all.
        SparkAMRewardAdManger.showRewardAd(activity, type, object : SparkAdShowListener {
            override fun onShowSuccess(type: String?, successCode: String?) {
                showListener?.onShowSuccess(type,successCode)
            }

            override fun onShowFailed(showType: String?, errorCode: String?) {
                showListener?.onShowFailed(showType,errorCode)
            }

            override fun onShowing(type: String?) {
                showListener?.onShowing(type)
            }

            override fun onShowed(type: String?) {
                showListener?.onShowed(type)
            }
        })
    }

    fun adMob2AppsFlyer(revenue: Double, currency: String?, adUnit: String?, adPlacement: String) {
        // Converts micros to currency units, e.g. 1,500,000 becomes 1.5; the zero check only skips
        // the division.
        val adRevenue = (if (revenue != 0.0) revenue / 1000000.0 else 0.0)
        // A null or empty stored media source becomes an empty string before the revenue data is
        // built.
        var mediaSource = SparkDeviceSpUtils.getInstance().getString("spark_af_media_source","")
        if (mediaSource.isNullOrEmpty()){
            mediaSource = ""
        }
        val usdAdRevenue = AFAdRevenueData(mediaSource, MediationNetwork.GOOGLE_ADMOB,currency!!,adRevenue)
        val map: HashMap<String, Any> = HashMap()
        // The country comes from the device locale's region, not from the ad response.
        map["country"] = Locale.getDefault().country
        map["ad_unit"] = adUnit ?: ""
        map["ad_type"] = adPlacement
        // The same placement string fills both ad_type and placement.
        map["placement"] = adPlacement
        AppsFlyerLib.getInstance().logAdRevenue(usdAdRevenue, map)
    }

    fun uploadRevenue(
        activity: Activity,
        adValue: String?,
        adUnitId: String?,
        currency: String?,
        placement: String?,
        precision: String?,
    ) {
    }
}
