/*
 * Wraps a Google Play BillingClient and sends each purchase update to a one-shot listener;
 * initData builds the client and setPurchaseResultListener registers the callback for the next
 * update.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.ellevan.ai.spark.utils.SparkToastUtils

/**
 * 支持谷歌内购以及subs信息
 */
open class SparkPayViewModel : SparkBaseViewModel() {

    /**
     * Null until initData runs; protected so subclasses can use it.
     */
    protected var billingClient: BillingClient? = null

    private var purchaseResultListener: ((Int, Purchase?) -> Unit)? = null

    fun initData(context: Context) {
        billingClient = BillingClient.newBuilder(context)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null && purchases.isNotEmpty()) {
                    // 购买成功
                    purchases.forEach { purchase ->
                        purchaseResultListener?.invoke(billingResult.responseCode, purchase)
                    }
                } else {
                    //购买失败
                    SparkToastUtils.showToast("purchase result failed")
                    // Failures, and OK with no purchases, reach the listener once with the code
                    // and null.
                    purchaseResultListener?.invoke(billingResult.responseCode, null)
                }
                // Cleared after every update, so the listener must be set again before the next
                // purchase.
                purchaseResultListener = null
            }
            .enablePendingPurchases()
            .build()
    }

    fun setPurchaseResultListener(listener: (Int, Purchase?) -> Unit) {
        purchaseResultListener = listener
    }
}
