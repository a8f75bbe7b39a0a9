/*
 * Forwards revenue and funnel events to AppsFlyer, the Facebook App Events logger and
 * SparkFireBaseHelper. reportRevenue scales the price and then sends one AppsFlyer revenue event
 * plus one Facebook purchase or subscribe event. For af_subscribe it checks a stored account flag,
 * so that pair goes out only once until SparkRecoverPurchaseUtils clears the flag.
 * reportPurchasePoint instead looks up a per-SKU set of event ids in
 * SparkPurchasePointHelper.pointMap and logs one event per SDK. Every currency value is labelled
 * USD.
 */
package com.ellevan.ai.spark.utils

import android.os.Bundle
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.JsonObject
import com.ellevan.ai.spark.activity.SparkApp
import java.math.BigDecimal

object SparkReportUtils {
    fun reportRevenue(afEventType: String, facebookEventType: String?, price: String?, planId: String?) {
        try {
            // A null price becomes 0.0, and the result is multiplied by 0.85: price "9.99" gives
            // 8.4915, which is the value every SDK below receives. A string that does not parse
            // throws NumberFormatException, which the catch at the end swallows, so nothing is
            // reported.
            val realPrice = (price?.toDouble() ?: 0.0) * 0.85
            if (afEventType == "af_subscribe") {
                // 订阅上报Af和FaceBook都要保证只上报一次
                if (!SparkAccountUtils.getInstance().hasReportSubscribe()) {
                    // The flag is set before either SDK call, so a second af_subscribe call finds
                    // it true and sends nothing.
                    SparkAccountUtils.getInstance().setReportSubscribeState(true)
                    reportAFRevenue(afEventType, realPrice)
                    reportFacebookPurchase(facebookEventType, realPrice, planId)
                }
            } else {
                reportAFRevenue(afEventType, realPrice)
                reportFacebookPurchase(facebookEventType, realPrice, planId)
            }

        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 上报Af内购或订阅
     */
    private fun reportAFRevenue(afEvent: String, realPrice: Double) {
        // Revenue is the scaled price as a Double, and the currency is fixed to USD.
        val purchaseMap = HashMap<String, Any>()
        purchaseMap[AFInAppEventParameterName.REVENUE] = realPrice
        purchaseMap[AFInAppEventParameterName.CURRENCY] = "USD"
        AppsFlyerLib.getInstance().logEvent(
            SparkApp.app,
            afEvent,
            purchaseMap
        )
    }

    /**
     * 上报FaceBook内购或订阅或其他事件
     */
    private fun reportFacebookPurchase(facebookEvent: String?, realPrice: Double, productId: String?) {
        // Only EVENT_NAME_PURCHASED logs a Facebook purchase. Any other value, including null,
        // takes the subscribe branch, which logs a custom "Subscribe" event carrying the price
        // both as its value and inside a JSON fb_content string.
        if (facebookEvent == AppEventsConstants.EVENT_NAME_PURCHASED) {
            AppEventsLogger.newLogger(SparkApp.app).logPurchase(
                BigDecimal(realPrice)
                , java.util.Currency.getInstance("USD")
            )
            SparkFireBaseHelper.trackPurchase(realPrice)
        } else {
            val contentObject = JsonObject()
            contentObject.addProperty("item_price", realPrice)
            val parameters = Bundle()
            parameters.putString("fb_content", contentObject.toString())
            parameters.putString("fb_currency", "USD")
            AppEventsLogger.newLogger(SparkApp.app)
                .logEvent("Subscribe"
                    , realPrice
                    , parameters
                )
            SparkFireBaseHelper.trackSubscribe(realPrice)
            if (productId != null) {
                // The first matching word wins, checked case-insensitively in the order year,
                // quarter, month, week: an id containing both "month" and "year" maps to
                // fb_mobile_add_to_wishlist. An id with none of these words yields an empty name
                // and no extra event.
                val facebookNewEvent = when {
                    productId.contains("year", true) ->
                        "fb_mobile_add_to_wishlist"

                    productId.contains("quarter", true) ->
                        "fb_mobile_add_to_cart"

                    productId.contains("month", true) ->
                        "fb_mobile_rate"

                    productId.contains("week", true) ->
                        "fb_mobile_search"

                    else ->
                        ""
                }
                if (facebookNewEvent.isNotEmpty()) {
                    AppEventsLogger.newLogger(SparkApp.app).logEvent(facebookNewEvent)
                }
            }
        }
    }

    /**
     * Logs the AppsFlyer event with no values, and the Facebook event only when one is given; the
     * Firebase event name is the same fixed string on every call, whatever afEventType is.
     */
    fun reportEvent(afEventType: String, facebookEventType: String? = null) {
        AppsFlyerLib.getInstance().logEvent(
            SparkApp.app,
            afEventType,
            null
        )
        if (facebookEventType != null) {
            AppEventsLogger.newLogger(SparkApp.app).logEvent(facebookEventType)
        }
        // 分析后台上报数据
        SparkFireBaseHelper.trackEvent("app_checkout_role_master", null)
    }

    fun reportPurchasePoint(skuId: String, price: Double) {
        // Does nothing when pointMap is null or has no entry for skuId; otherwise it logs the
        // item's AppsFlyer, Firebase and Facebook ids, the last two with the price as passed in.
        SparkPurchasePointHelper.pointMap?.let { map ->
            map[skuId]?.let { item ->
                // Af打点
                trackAfPoint(item.afId)
                // FireBase打点
                trackFireBasePoint(item.fireBaseId, price)
                // FaceBook打点
                trackFaceBookPoint(item.faceBookId, price)
            }
        }
    }

    private fun trackAfPoint(afId: String) {
        AppsFlyerLib.getInstance().logEvent(
            SparkApp.app,
            afId,
            null
        )
    }

    private fun trackFireBasePoint(fireBaseId: String, price: Double) {
        SparkFireBaseHelper.trackEventWithPrice(fireBaseId, price)
    }

    /**
     * Unlike reportFacebookPurchase, this logs the price as given, without the 0.85 scaling.
     */
    private fun trackFaceBookPoint(faceBookId: String, price: Double) {
        val parameters = Bundle()
        parameters.putString("fb_currency", "USD")
        AppEventsLogger.newLogger(SparkApp.app)
            .logEvent(faceBookId
                , price
                , parameters
            )
    }
}
