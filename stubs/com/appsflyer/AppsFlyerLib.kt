// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk); the newest version served here lacks
// AFAdRevenueData, MediationNetwork and logAdRevenue. No attribution takes place: init keeps the
// conversion listener, getAppsFlyerUID answers null (as before init), and logging does nothing.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {

    private var conversionListener: AppsFlyerConversionListener? = null

    fun init(devKey: String, conversionListener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        this.conversionListener = conversionListener
        return this
    }

    fun start(context: Context) {
    }

    fun getAppsFlyerUID(context: Context): String? = null

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
    }

    fun logAdRevenue(adRevenueData: AFAdRevenueData, additionalParameters: Map<String, Any>?) {
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?)
    fun onConversionDataFail(error: String?)
    fun onAppOpenAttribution(attributionData: MutableMap<String, String>?)
    fun onAttributionFailure(error: String?)
}

object AFInAppEventParameterName {
    const val REVENUE = "af_revenue"
    const val CURRENCY = "af_currency"
}

class AFAdRevenueData(
    val monetizationNetwork: String,
    val mediationNetwork: MediationNetwork,
    val currencyIso4217Code: String,
    val revenue: Double
)

enum class MediationNetwork {
    GOOGLE_ADMOB
}
