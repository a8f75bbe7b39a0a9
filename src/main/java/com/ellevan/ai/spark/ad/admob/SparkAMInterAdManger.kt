/*
 * Keeps one AdMob interstitial ad cached in a singleton and shows it on request. loadAd sends a
 * request only when no fresh ad is cached and none is pending, and its callback stores the ad with
 * its load time. showInterAd checks that the ad is fresh, attaches dismiss, failure and paid-event
 * callbacks, then shows it. Dismissal or a failed show calls loadAd again, so a used ad is
 * replaced without the caller asking.
 */
package com.ellevan.ai.spark.ad.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ellevan.ai.spark.ad.listener.SparkAdLoadListener
import com.ellevan.ai.spark.ad.listener.SparkAdShowListener
import com.ellevan.ai.spark.ad.utils.SparkAdUtils
import java.util.Date

object SparkAMInterAdManger {

    /**
     * The single cached ad. It is null until a load succeeds, and it becomes null again after a
     * failed load, a dismissal, or a show failure with code 1 or 2.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set before the request and cleared in both load callbacks, so overlapping loadAd calls get
     * onLoading instead of a second request.
     */
    private var isLoading = false
    /**
     * Epoch milliseconds of the last successful load; it matters only while interstitialAd is
     * non-null.
     */
    private var loadTime: Long = 0

    /**
     * A fresh cached ad is reported as a success at once, and a pending request is reported as
     * loading. Otherwise a request starts and the result arrives through the callback. The
     * listener may be null, as in the reloads after a show.
     */
    fun loadAd(activity: Activity, loadListener: SparkAdLoadListener? = null) {
        // Skip loading if an ad is already available
        if (isAdAvailable()) {
            loadListener?.onLoadSuccess()
            return
        }

        if (isLoading) {
            loadListener?.onLoading()
            return
        }

        isLoading = true

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    interstitialAd = null
                    isLoading = false
                    loadListener?.onLoadFailed()
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    loadTime = Date().time
                    interstitialAd = ad
                    isLoading = false
                    loadListener?.onLoadSuccess()
                }
            }
        )
    }

    /**
     * Returns false and starts a reload when nothing fresh is cached. A true result only means
     * show was called; the outcome arrives later through the listener.
     */
    fun showInterAd(
        activity: Activity,
        type: String?,
        listener: SparkAdShowListener?,
    ): Boolean {
        if (!isAdAvailable()) {
            listener?.onShowFailed(type, SparkAdShowListener.SPARK_AD_INVALID)
            loadAd(activity)

            return false
        }

        // The callbacks are attached before show so that no event from this display is missed.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // Cleared before the reload; otherwise isAdAvailable would still see the used ad
                // and loadAd would return without a request.
                interstitialAd = null
                listener?.onShowSuccess(type, SparkAdShowListener.SPARK_AD_SUCCESS_AD_MOB)
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                // Drop the cached ad for error codes 1 and 2
                if (adError.code == 1
                    || adError.code == 2
                ) {
                    interstitialAd = null
                }

                // For codes other than 1 and 2 the ad stays cached, so the reload below finds it
                // fresh and sends no request.
                listener?.onShowFailed(type, adError.code.toString())
                loadAd(activity)
            }
        }

        interstitialAd?.onPaidEventListener = OnPaidEventListener { adValue ->
            val adapterResponseInfo: AdapterResponseInfo? =
                interstitialAd?.responseInfo?.loadedAdapterResponseInfo
            // Revenue is forwarded only when the response names a loaded adapter.
            if (adapterResponseInfo != null) {
                SparkAdUtils.adMob2AppsFlyer(
                    adValue.valueMicros.toDouble(),
                    adValue.currencyCode,
                    interstitialAd?.adUnitId,
                    "Interstitial"
                )
                SparkAdUtils.uploadRevenue(
                    activity,
                    (adValue.valueMicros / 1000000.0).toString(),
                    interstitialAd?.adUnitId,
                    adValue.currencyCode,
                    "Interstitial",
                    interstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
                )
            }
        }

        interstitialAd?.show(activity)
        return true
    }

    /**
     * Compares elapsed wall-clock milliseconds with numHours converted to milliseconds. For 24
     * hours the limit is 86,400,000 ms. A negative difference also counts as within the limit.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /** Check if ad exists and can be shown.  */
    private fun isAdAvailable(): Boolean {
        return interstitialAd != null && wasLoadTimeLessThanNHoursAgo(24)
    }
}
