// Stand-in for the Google Mobile Ads SDK's rewarded ad (play-services-ads, not served here):
// load() always answers no fill through the callback, so no RewardedAd is ever made.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.postNoFill

abstract class RewardedAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?
    abstract val responseInfo: ResponseInfo
    abstract val adUnitId: String

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            postNoFill(loadCallback)
        }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

/** The reward handed to OnUserEarnedRewardListener; never made here, as no ad is shown. */
interface RewardItem
