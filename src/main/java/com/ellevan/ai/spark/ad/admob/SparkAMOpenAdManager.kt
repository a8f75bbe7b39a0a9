/*
 * Caches one AdMob app open ad in a singleton, shows it on request and tracks whether a show is
 * under way. loadAd sends a request only when no fresh ad is cached and none is loading, and its
 * callback stores the ad and load time. showOpenAd declines while another show is active and
 * reloads when nothing fresh is cached. Otherwise it attaches dismiss, failure and paid-event
 * callbacks before showing. Dismissal and a failed show both clear the ad and the showing flag,
 * then start a reload.
 */
package com.ellevan.ai.spark.ad.admob

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ellevan.ai.spark.ad.listener.SparkAdLoadListener
import com.ellevan.ai.spark.ad.listener.SparkAdShowListener
import com.ellevan.ai.spark.ad.utils.SparkAdUtils
import java.util.Date

/**
 * Loads and shows app open ads.
 */
object SparkAMOpenAdManager {

    /**
     * Set just before show and cleared in both full-screen callbacks; while it is true, showOpenAd
     * only reports onShowing.
     */
    private var isShowingAd = false

    /**
     * Epoch milliseconds of the last successful load, used by the 24-hour freshness check.
     */
    private var loadTime: Long = 0
    private var appOpenAd: AppOpenAd? = null
    /**
     * Prevents overlapping load requests; it is reset in both load callbacks.
     */
    private var isLoadingAd = false

    fun loadAd(context: Context, loadListener: SparkAdLoadListener?) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdAvailable()) {
            loadListener?.onLoadSuccess()
            return
        }

        if (isLoadingAd) {
            loadListener?.onLoading()
            return
        }

        isLoadingAd = true

        AppOpenAd.load(
            context, "YOUR_APP_OPEN_AD_UNIT_ID", AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                // A failed load leaves any earlier appOpenAd as it was; only the loading flag is
                // reset.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isLoadingAd = false
                    loadListener?.onLoadFailed()
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    isLoadingAd = false
                    appOpenAd = ad
                    loadTime = Date().time
                    loadListener?.onLoadSuccess()
                }
            }
        )
    }

    /**
     * An ad counts as fresh if it is cached and was loaded less than 24 hours (86,400,000 ms) ago.
     */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(24)
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Returns nothing, so callers learn the outcome only through the listener. The showing check
     * comes first, so a call during a show gets onShowing rather than a failure and a reload.
     */
    fun showOpenAd(
        activity: Activity, type: String?, listener: SparkAdShowListener?
    ) {
        if (isShowingAd) {
            listener?.onShowing(type)
            return
        }

        if (!isAdAvailable()) {
            listener?.onShowFailed(type, SparkAdShowListener.SPARK_AD_INVALID)
            loadAd(activity, null)
            return
        }

        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // Cleared before the reload so that loadAd does not treat the used ad as still
                // available.
                appOpenAd = null
                isShowingAd = false
                listener?.onShowSuccess(type, SparkAdShowListener.SPARK_AD_SUCCESS_AD_MOB)
                loadAd(activity, null)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                // Every show failure drops the ad, whatever its code, so the reload below can
                // request a new one.
                appOpenAd = null
                isShowingAd = false
                listener?.onShowFailed(type, adError.code.toString())
                loadAd(activity, null)
            }
        }

        appOpenAd?.onPaidEventListener = OnPaidEventListener { adValue ->
            val adapterResponseInfo: AdapterResponseInfo? =
                appOpenAd?.responseInfo?.loadedAdapterResponseInfo
            // Revenue is reported only when the response names a loaded adapter. Micros are
            // converted as in the interstitial manager, so 250,000 becomes "0.25".
            if (adapterResponseInfo != null) {
                SparkAdUtils.adMob2AppsFlyer(
                    adValue.valueMicros.toDouble(),
                    adValue.currencyCode,
                    appOpenAd?.adUnitId,
                    "Open"
                )
                SparkAdUtils.uploadRevenue(
                    activity,
                    (adValue.valueMicros / 1000000.0).toString(),
                    appOpenAd?.adUnitId,
                    adValue.currencyCode,
                    "Open",
                    appOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
                )
            }
        }


        // Set before show so that a call made while the ad is on screen is caught by the first
        // check.
        isShowingAd = true
        appOpenAd?.show(activity)
    }
}
