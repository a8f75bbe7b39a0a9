/*
 * Holds a single FirebaseAnalytics instance that init sets from the Application. Until init gets a
 * non-null Application, every tracking call does nothing because of the safe calls. Price events
 * carry a "currency" of "USD" and a "value" of the given price.
 */
package com.ellevan.ai.spark.utils

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object SparkFireBaseHelper {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    fun init(context: Application?) {
        context?.let {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(it)
        }
    }

    @JvmStatic
    fun trackEvent(info: String, bundle: Bundle?) {
        mFirebaseAnalytics?.logEvent(info, bundle)
    }

    @JvmStatic
    fun trackEventWithPrice(info: String, price: Double) {
        val bundle = Bundle()
        bundle.putString("currency", "USD")
        bundle.putDouble("value", price)
        mFirebaseAnalytics?.logEvent(info, bundle)
    }

    fun trackSubscribe(price: Double) {
        val bundle = Bundle()
        bundle.putString("currency", "USD")
        bundle.putDouble("value", price)
        // The subscribe and purchase events go through trackEvent with fixed event names and the
        // same currency/value bundle.
        trackEvent("app_subscribe_role_master", bundle)
    }

    fun trackPurchase(price: Double) {
        val bundle = Bundle()
        bundle.putString("currency", "USD")
        bundle.putDouble("value", price)
        trackEvent("app_purchase_role_master", bundle)
    }

}
