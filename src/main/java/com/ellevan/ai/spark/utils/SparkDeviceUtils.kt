package com.ellevan.ai.spark.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.ellevan.ai.spark.activity.SparkApp
import java.util.Locale

object SparkDeviceUtils {

    /**
     * Upper-case country code of the SIM, else of the network, else of the default Locale. It is
     * read on every access and is empty, never null, when none of them is known.
     */
    val countryCode: String
        get() {
            val telephonyManager =
                SparkApp.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val simCountry = telephonyManager?.simCountryIso
            if (!simCountry.isNullOrEmpty()) {
                return simCountry.uppercase(Locale.US)
            }
            val networkCountry = telephonyManager?.networkCountryIso
            if (!networkCountry.isNullOrEmpty()) {
                return networkCountry.uppercase(Locale.US)
            }
            return Locale.getDefault().country
        }
}
