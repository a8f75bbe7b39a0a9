/*
 * Keeps at most one AdMob rewarded ad cached in a singleton and shows it on request. loadAd fills
 * the cache unless a load is running or a fresh ad is held. showRewardAd either reports
 * SPARK_AD_INVALID and starts a load, or installs callbacks, shows the ad and returns true. The
 * shared isLoading and isShowingAd flags stop overlapping loads and shows, and each dismissal or
 * show failure calls loadAd again so the next show usually finds an ad ready.
 */
package com.ellevan.ai.spark.ad.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ellevan.ai.spark.ad.listener.SparkAdShowListener
import com.ellevan.ai.spark.ad.utils.SparkAdUtils
import java.util.Date

object SparkAMRewardAdManger {
    private var rewardAd: RewardedAd? = null
    var isShowingAd = false
    private var isLoading = false
    /**
     * Wall-clock milliseconds of the last successful load; it stays 0 until then and is not reset
     * when the ad is used.
     */
    var loadTime:Long = 0

    fun loadAd(activity:Activity){
        // Returning early stops a duplicate request, and keeps a cached ad under 24 hours old from
        // being replaced.
        if (isLoading || isAdAvailable()){
            return
        }
        isLoading = true
        val request: AdRequest = AdRequest.Builder().build()
        RewardedAd.load(activity,"YOUR_ADMOB_REWARDED_AD_UNIT_ID",
            request,object : RewardedAdLoadCallback(){
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // This callback does not retry; clearing isLoading only lets a later loadAd
                    // call try again.
                    rewardAd = null
                    isLoading = false
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    super.onAdLoaded(ad)
                    loadTime = (Date()).time
                    rewardAd = ad
                    isLoading = false
                }
            })
    }

    fun showRewardAd(
        activity: Activity,
        type:String?,
        listener: SparkAdShowListener?
    ) : Boolean{
        if (isShowingAd){
            return false
        }
        if (!isAdAvailable()) {
            listener?.onShowFailed(type, SparkAdShowListener.SPARK_AD_INVALID)
            loadAd(activity)
            return false
        }
        // Set by the reward callback given to show and read at dismissal, so onShowSuccess fires
        // only when the reward was earned.
        var rewardEarned = false
        rewardAd?.fullScreenContentCallback = object : FullScreenContentCallback(){
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                rewardAd = null
                isShowingAd = false
                if (rewardEarned) {
                    listener?.onShowSuccess(type,SparkAdShowListener.SPARK_AD_SUCCESS_AD_MOB)
                }
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                // Only these two codes drop the cached ad; for other codes it is kept and may be
                // shown on a later call.
                if (adError.code == 1 || adError.code == 2){
                    rewardAd = null
                }
                isShowingAd = false
                listener?.onShowFailed(type,adError.code.toString())
                loadAd(activity)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                listener?.onShowed(type)
            }
        }
        rewardAd?.setOnPaidEventListener {
            val adapterResponseInfo = rewardAd?.responseInfo?.loadedAdapterResponseInfo
            if (adapterResponseInfo != null){
                // valueMicros goes in raw because adMob2AppsFlyer divides by one million itself,
                // while uploadRevenue gets units, e.g. 2500 micros becomes 0.0025.
                SparkAdUtils.adMob2AppsFlyer(it.valueMicros.toDouble(),it.currencyCode,rewardAd!!.adUnitId, "Rewarded")
                SparkAdUtils.uploadRevenue(activity, (it.valueMicros/1000000.0).toString(),rewardAd?.adUnitId,it.currencyCode, "Rewarded",rewardAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName)
            }
        }
        // Set before show so that a second call during the display returns false; the dismiss and
        // failure callbacks clear it.
        isShowingAd = true
        rewardAd?.show(activity) {
            rewardEarned = true
        }
        return true
    }

    private fun isAdAvailable(): Boolean{
        return rewardAd != null && wasLoadTimeLessThanNHoursAgo(24)
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours:Long): Boolean{
        // With numHours 24 the limit is 86,400,000 ms, so an ad loaded 25 hours ago is treated as
        // unavailable.
        val dateDifference = (Date()).time - loadTime
        val numMilliSecondsPerHours:Long = 3600000
        return dateDifference < (numMilliSecondsPerHours * numHours)
    }
}
