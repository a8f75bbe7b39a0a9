/*
 * Sets up the application in onCreate: it records first-launch data, stores a device identifier
 * and starts the AppsFlyer, Facebook, AdMob and Firebase SDKs. Each step has its own try/catch, so
 * one failure does not stop the rest. The class also registers itself for activity lifecycle
 * callbacks and counts started activities to tell when the app returns from the background, and
 * then it reloads purchase point config. Firebase Remote Config feeds a daily free-reply allowance
 * into SparkSpUtils, and the companion exposes the instance as app for code without a Context.
 */
package com.ellevan.ai.spark.activity

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.format.DateUtils
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ellevan.ai.spark.utils.SparkDeviceSpUtils
import com.ellevan.ai.spark.utils.SparkFireBaseHelper
import com.ellevan.ai.spark.utils.SparkPurchasePointHelper
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SparkApp : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities between onStart and onStop; 0 means none is visible.
     */
    private var activityCount = 0
    /**
     * Starts false, so the first activity of a cold start does not count as a return from the
     * background.
     */
    private var isBackground = false
    private var handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the companion's app is set before any init step or activity can read
        // it.
        app = this
        registerActivityLifecycleCallbacks(this)
        initData()
        saveGaId()
        initAppsFlyer()
        initFacebook()
        initAdmob()
        initFirebase()
        SparkReportEventUtils.reportEvent("LqLd2dk")
    }

    private fun initData() {
        try {
            SparkSpUtils.getInstance().put("spark_not_login_status", false)
            // Written only while the stored value is still the 0 default, so the first launch's
            // time is kept and later launches leave it unchanged.
            if (SparkSpUtils.getInstance().getLong("spark_first_open_time", 0L) == 0L) {
                SparkSpUtils.getInstance().put("spark_first_open_time", System.currentTimeMillis())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveGaId() {
        try {
            // The lookup runs only when nothing is stored yet; getAdvertisingIdInfo blocks, so it
            // runs on the IO dispatcher and onCreate returns without waiting for it.
            if (SparkDeviceSpUtils.getInstance().getString("spark_gaid").isNullOrEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    var gaid: String? = null
                    try {
                        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this@SparkApp)
                        if (resultCode == ConnectionResult.SUCCESS) {
                            // Below API level O gaid stays null, so the finally block stores the
                            // Android ID instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this@SparkApp)
                                gaid = adInfo.id
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Fall back to the Android ID when no usable advertising ID is available
                        if (gaid == null || gaid.startsWith("00000000")) {
                            gaid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                        }
                        // Runs in finally, so a value is stored even when the Play services check
                        // or the ID lookup throws.
                        SparkDeviceSpUtils.getInstance().put("spark_gaid", gaid)
                    }
                }
            } else if (SparkDeviceSpUtils.getInstance().getString("spark_gaid")?.startsWith("00000000") == true) {
                SparkDeviceSpUtils.getInstance().put("spark_gaid", Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAppsFlyer() {
        try {
            val conversionListener = object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                    if (conversionData != null) {
                        try {
                            // A missing or non-String entry makes the cast throw and the catch
                            // swallows it; if only af_status fails, the media source has already
                            // been saved.
                            SparkDeviceSpUtils.getInstance().put("spark_af_media_source", conversionData["media_source"] as String)
                            SparkDeviceSpUtils.getInstance().put("spark_af_state", conversionData["af_status"] as String)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                override fun onConversionDataFail(error: String?) {}
                override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}
                override fun onAttributionFailure(error: String?) {}
            }
            // init registers the conversion listener, and start is called after it to begin
            // tracking.
            AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, this)
            AppsFlyerLib.getInstance().start(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initFacebook() {
        try {
            AppEventsLogger.activateApp(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAdmob() {
        try {
            MobileAds.initialize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initFirebase() {
        try {
            FirebaseApp.initializeApp(this)
            SparkFireBaseHelper.init(this)
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    try {
                        if (task.isSuccessful) {
                            val chatTime = remoteConfig.getString("chat_time")
                            // The allowance resets at most once per calendar day: with a stored
                            // stamp of 0 or one from yesterday, isToday is false and both counts
                            // are set from chat_time (for example "5" gives 5), while a second
                            // launch the same day keeps the remaining count.
                            if (chatTime.isNotEmpty() && !DateUtils.isToday(SparkSpUtils.getInstance().getLong("spark_free_reply_count_refresh_data", 0L))) {
                                SparkSpUtils.getInstance().put("spark_free_reply_count_refresh_data", System.currentTimeMillis())
                                // A non-numeric chat_time makes toInt throw, which the catch below
                                // swallows.
                                SparkSpUtils.getInstance().put("spark_free_reply_count", chatTime.toInt())
                                SparkSpUtils.getInstance().put("spark_free_reply_config_count", chatTime.toInt())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
        if (activityCount == 1 && isBackground) {
            isBackground = false
            SparkPurchasePointHelper.loadConfig()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // When moving between activities, the new one starts before the old one stops, so the
        // count stays above 0 and no background switch is recorded.
        activityCount--
        if (activityCount <= 0 && !isBackground) {
            isBackground = true
        }
    }

    companion object {
        private const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var app: Application
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
