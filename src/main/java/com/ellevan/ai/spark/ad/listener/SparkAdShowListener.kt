/*
 * Reports the outcome of an ad show, tagged with the caller's show type; onShowed is optional and
 * the constants are result codes.
 */
package com.ellevan.ai.spark.ad.listener

interface SparkAdShowListener {

    fun onShowSuccess(showType:String?,successCode:String?)
    fun onShowFailed(showType:String?,errorCode:String?)
    fun onShowing(showType:String?)
    fun onShowed(showType:String?){}

    companion object{
        const val SPARK_AD_INVALID = "spark_ad_invalid"
        const val SPARK_AD_SUCCESS_AD_MOB = "spark_ad_success_ad_mob"
    }
}
