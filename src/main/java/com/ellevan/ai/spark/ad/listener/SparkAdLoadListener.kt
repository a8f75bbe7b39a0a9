/*
 * Callbacks for ad load progress, passed through SparkAdUtils to the interstitial load.
 */
package com.ellevan.ai.spark.ad.listener

interface SparkAdLoadListener {
    fun onLoadSuccess()
    fun onLoadFailed()
    fun onLoading()
}
