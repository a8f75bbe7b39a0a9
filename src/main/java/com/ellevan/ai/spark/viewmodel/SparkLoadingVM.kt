/*
 * Decides where the app goes after the loading screen. With no stored login token it hands off to
 * the login page; otherwise it opens SparkMainActivity and finishes the current activity. The
 * open-ad path loads an ad, shows it on a successful load, and then opens the main screen whether
 * the show succeeds or fails. A failed load skips straight to the main screen.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ellevan.ai.spark.activity.SparkMainActivity
import com.ellevan.ai.spark.ad.admob.SparkAMOpenAdManager
import com.ellevan.ai.spark.ad.listener.SparkAdLoadListener
import com.ellevan.ai.spark.ad.listener.SparkAdShowListener
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.utils.SparkSpUtils

class SparkLoadingVM : SparkBaseViewModel() {

    private fun loadingOpenAd(activity: Activity) {
        SparkAMOpenAdManager.loadAd(activity,object : SparkAdLoadListener {
            override fun onLoading() {
            }

            override fun onLoadSuccess() {
                showOpenAd(activity)
            }

            override fun onLoadFailed() {
                jump2MainActivity(activity)
            }

        })
    }

    private fun showOpenAd(activity: Activity) {
        SparkAMOpenAdManager.showOpenAd(activity, null, object :
            SparkAdShowListener {
            override fun onShowing(showType: String?) {

            }

            override fun onShowed(showType: String?) {
                super.onShowed(showType)
            }

            override fun onShowSuccess(showType: String?, successCode: String?) {
                jump2MainActivity(activity)
            }

            override fun onShowFailed(showType: String?, errorCode: String?) {
                jump2MainActivity(activity)
            }

        })
    }

    fun jump2TargetPage(activity: Activity) {
        // A missing token and an empty token both count as logged out.
        if (SparkSpUtils.getInstance().getString("spark_login_token").isNullOrEmpty()) {
            jumpLoginActivity()
        } else {
                jump2MainActivity(activity)
        }
    }

    private fun jump2MainActivity(context: Context) {
        // Expects an Activity, because the next line casts context in order to finish it, which
        // takes the loading screen off the back stack.
        context.startActivity(Intent(context, SparkMainActivity::class.java))
        (context as Activity).finish()
    }

    private fun jumpLoginActivity() {
        SparkAccountUtils.jump2LoginPage()
    }
}
