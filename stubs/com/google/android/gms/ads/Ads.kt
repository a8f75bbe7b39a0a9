// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves at a usable version. No ad is ever served: every load answers, on the main looper, through
// the load-failed callback with a no-fill LoadAdError. Only the types and members the app calls exist.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {
    }

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }
}

/** What every load gets here: no ad filled, told later on the main thread. */
internal fun postNoFill(callback: AdLoadCallback<*>) {
    Handler(Looper.getMainLooper()).post {
        callback.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."))
    }
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {
    }

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {
    }

    open fun onAdShowedFullScreenContent() {
    }
}

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}

class AdValue(val valueMicros: Long, val currencyCode: String)

class ResponseInfo(val loadedAdapterResponseInfo: AdapterResponseInfo?)

class AdapterResponseInfo(val adSourceName: String)

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}
