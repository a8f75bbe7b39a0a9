/*
 * Runs a subscription sale dialog: it fetches the sale plan config from the backend, fills each
 * plan with Google Play prices, runs the purchase and reports the result. Control goes from
 * getSubscriptionSaleConfigData to startConnect, which, once billing setup finishes, sends two
 * product queries. One query covers each plan's sale product id and the other its own id; both
 * write prices into the shared subscriptionConfig and post it. startPurchase indexes into
 * subscriptionConfig's plans, so it needs the config to have loaded first. It chains
 * launchBillingFlow, acknowledgePurchase and reportPurchaseResult, posting false to
 * subResultLiveData at any failed step.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.gson.Gson
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkPrivacyPoliceActivity
import com.ellevan.ai.spark.data.bean.other.SparkReportQuestEvent
import com.ellevan.ai.spark.data.bean.req.SparkReportPurchaseReq
import com.ellevan.ai.spark.data.bean.resp.SparkSubscriptionConfig
import com.ellevan.ai.spark.data.bean.resp.gpPriceData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.callback.SparkCallbackNullable
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.utils.SparkAesUtils
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SparkSubscriptionSaleDialogVM : SparkPayViewModel() {
    /**
     * Holds the latest backend config. The two price queries change its plans in place, so
     * observers of subscriptionConfigLiveData receive the same object with more prices filled in.
     */
    private var subscriptionConfig: SparkSubscriptionConfig? = null

    /**
     * Uses postValue, so network and billing callbacks can feed it from any thread. It can be
     * posted up to twice per load, once after each price query returns, even when a query fails.
     */
    val subscriptionConfigLiveData = MutableLiveData<SparkSubscriptionConfig>()
    /**
     * False for any failed or cancelled purchase step. True once the purchase report call returns,
     * whether the report succeeded or failed.
     */
    val subResultLiveData = MutableLiveData<Boolean>()
    /**
     * Set from the purchase's first product when the report starts.
     */
    var productId: String? = null

    fun getSubscriptionSaleConfigData(activity: Activity) {
        SparkRequestService.getInstance().getSubscriptionSaleConfig()
            .enqueue(object : SparkCallback<SparkSubscriptionConfig>() {
                // Only clears loading; subscriptionConfigLiveData gets nothing, so observers keep
                // their previous state.
                override fun onFailed(errCode: Int?, errMsg: String?) {
                    loadingLiveData.postValue(false)
                }

                override fun onSuccess(result: SparkSubscriptionConfig) {
                    subscriptionConfig = result
                    // A config with an empty plans list is shown without touching billing. A null
                    // plans list fails this check and still goes on to connect.
                    if (subscriptionConfig?.plans?.isEmpty() == true) {
                        subscriptionConfig?.let { subscriptionConfigLiveData.postValue(it) }
                        return
                    }
                    startConnect(activity)
                }
            })
    }

    fun startConnect(activity: Activity) {
        // 启动Google Play计费连接
        billingClient?.startConnection(object : BillingClientStateListener {
            // Both queries start without checking billingResult and run side by side. The config
            // posted last carries sale and regular prices only if both queries succeeded.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // 连接设置完成后，查询所有支持的订阅项信息
                queryAllProductDetails(billingClient)
                queryOriginProductDetails(billingClient)
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun queryAllProductDetails(
        billingClient: BillingClient?
    ) {
        val products = mutableListOf<QueryProductDetailsParams.Product>()

        // Plans without a sale product id are skipped, so the query list can be shorter than
        // plans.
        subscriptionConfig?.plans?.forEach {
            it.price_decimal_sale?.id?.let { productId ->
                products.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()

        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { result, productDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Maps sale id to plan position so results are matched by id, not by list order.
                // Example: plans with sale ids s1 and s2 give {s1 to 0, s2 to 1}; if Play returns
                // s2 first, its price still lands on plan 1. A duplicate id keeps its later index.
                val productIndices = subscriptionConfig?.plans?.mapIndexed { index, product ->
                    product.price_decimal_sale?.id to index
                }?.toMap()

                for (i in 0 until productDetailsList.size) {
                    // Stops after plans.size results.
                    if (i >= subscriptionConfig?.plans?.size ?: 0) {
                        break
                    }
                    val productDetail = productDetailsList[i]

                    // Takes the first pricing phase of the first offer. For an offer that starts
                    // with an introductory phase, this is the intro price, not the recurring one.
                    val price = productDetail.subscriptionOfferDetails
                        ?.firstOrNull()
                        ?.pricingPhases
                        ?.pricingPhaseList
                        ?.firstOrNull()

                    if (price != null && productIndices != null) {
                        val productIndex = productIndices[productDetail.productId]
                        productIndex?.let {
                            // priceAmountMicros is in millionths of the currency unit, e.g.
                            // 4990000 for 4.99.
                            subscriptionConfig?.plans?.get(it)?.price_decimal_sale?.gpPriceData =
                                gpPriceData(
                                    gpCurrencyCode = price.priceCurrencyCode,
                                    gpFormatPrice = price.formattedPrice,
                                    gpNumPrice = price.priceAmountMicros
                                )
                        }
                    }
                }
            }
            // Runs even when the response code is not OK, and then posts the config without sale
            // prices.
            subscriptionConfig?.let { subscriptionConfigLiveData.postValue(it) }
        }
    }

    /**
     * Matches results the same way as queryAllProductDetails, but keys on each plan's own id and
     * writes into price_decimal instead of price_decimal_sale.
     */
    private fun queryOriginProductDetails(billingClient: BillingClient?) {
        val products = mutableListOf<QueryProductDetailsParams.Product>()
        subscriptionConfig?.plans?.forEach {
            it.id?.let { productId ->
                products.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { result, productDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val productIndices = subscriptionConfig?.plans?.mapIndexed { index, product ->
                    product.id to index
                }?.toMap()

                for (i in 0 until productDetailsList.size) {
                    if (i >= subscriptionConfig?.plans?.size ?: 0) {
                        break
                    }
                    val productDetail = productDetailsList[i]

                    val price = productDetail.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

                    if (price != null && productIndices != null) {
                        val productIndex = productIndices[productDetail.productId]
                        productIndex?.let {
                            subscriptionConfig?.plans?.get(it)?.price_decimal?.gpPriceData =
                                gpPriceData(
                                    gpCurrencyCode = price.priceCurrencyCode,
                                    gpFormatPrice = price.formattedPrice,
                                    gpNumPrice = price.priceAmountMicros
                                )
                        }
                    }
                }
            }
            subscriptionConfig?.let { subscriptionConfigLiveData.postValue(it) }
        }
    }

    fun startPurchase(activity: Activity, position: Int) {
        val products = mutableListOf<QueryProductDetailsParams.Product>()
        // position must be a valid index into plans, because List.get throws otherwise. A null
        // config, null plans or a missing sale id leaves products empty.
        subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.id?.let {
            products.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }
        if (products.isEmpty()) {
            // 商品为空
            subResultLiveData.postValue(false)
            showFailedToast("subscribe failed product is empty")
            return
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { result, productDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                // Only one product was queried, so the first result is the one to buy.
                val productDetails = productDetailsList[0]
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetails)
                        // For One-time product, "setOfferToken" method shouldn't be called.
                        // For subscriptions, to get an offer token, call ProductDetails.subscriptionOfferDetails()
                        // for a list of offers that are available to the user
                        .setOfferToken(
                            productDetails.subscriptionOfferDetails?.get(0)?.offerToken
                                ?: ""
                        )
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                // Registered before the flow launches so the purchase callback reaches this
                // handler. A cancelled or failed purchase posts false.
                setPurchaseResultListener { result, purchase ->
                    if (result == BillingClient.BillingResponseCode.OK && purchase != null) {
                        acknowledgePurchase(billingClient, purchase, position)
                    } else {
                        subResultLiveData.postValue(false)
                    }
                }
                // Launch the purchase flow
                val purchaseResult = billingClient?.launchBillingFlow(activity, billingFlowParams)
                // A launch that fails never reaches the listener, so the failure is posted here.
                if (purchaseResult == null || purchaseResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    subResultLiveData.postValue(false)
                }
            } else {
                subResultLiveData.postValue(false)
            }
        }
    }

    fun showFailedToast(msg: String) {
        // viewModelScope runs on the main dispatcher, so billing and network callbacks on any
        // thread can show a toast through this. The success message also goes through here.
        viewModelScope.launch {
            // 提示用户消息
            SparkToastUtils.showToast(msg)
        }
    }

    private fun acknowledgePurchase(
        billingClient: BillingClient?,
        purchase: Purchase,
        position: Int
    ) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // The purchase is reported to the server only after Play confirms the acknowledgement;
        // otherwise false is posted.
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                reportPurchaseResult(purchase, position)
            } else {
                subResultLiveData.postValue(false)
            }
        }
    }

    private fun reportPurchaseResult(purchase: Purchase, position: Int) {
        productId = purchase.products[0]
        val gson = Gson()
        // A first event is logged before the request, with null code and message. Each callback
        // then logs a second event with the outcome.
        val requestEvent = SparkReportQuestEvent(
            "https://reports.example/" + SparkAesUtils.decrypt(""),
            purchase.purchaseToken,
            null,
            null
        )
        val eventData = gson.toJson(requestEvent)
        SparkReportEventUtils.reportEvent("", eventData)
        SparkRequestService.getInstance().reportPurchaseResult(
            req = SparkReportPurchaseReq(
                type = "sub",
                purchase.purchaseToken,
                purchase.products[0]
            )
        ).enqueue(object : SparkCallbackNullable<Any>() {

            // A failed report still counts as a successful purchase for the user. The code posts
            // true, stores the token and product id under fixed keys, and posts
            // spark_report_subscription_result on EventBus.
            override fun onFailed(errCode: Int?, errMsg: String?) {
                val requestEvent = SparkReportQuestEvent(
                    "https://reports.example/" + SparkAesUtils.decrypt(""),
                    purchase.purchaseToken,
                    errCode,
                    errMsg
                )
                val eventData = gson.toJson(requestEvent)
                SparkReportEventUtils.reportEvent("", eventData)
                showFailedToast(SparkApp.app.getString(R.string.purchase_success_tips))
                subResultLiveData.postValue(true)

                SparkSpUtils.getInstance().put(
                    "spark_sub_token",
                    purchase.purchaseToken,
                    isCommit = true
                )
                SparkSpUtils.getInstance().put(
                    "spark_sub_product_id",
                    purchase.products[0],
                    isCommit = true
                )
                subscriptionConfig?.plans?.get(position)?.price_decimal_sale
                EventBus.getDefault().post(
                    SparkEvent(
                        "spark_report_subscription_result",
                    )
                )
            }

            // Logs code 0 and success, then posts spark_query_sub_status on EventBus; unlike the
            // failure path, it stores nothing locally.
            override fun onSuccess(result: Any?) {
                val requestEvent = SparkReportQuestEvent(
                    "https://reports.example/" + SparkAesUtils.decrypt(""),
                    purchase.purchaseToken,
                    0,
                    "success"
                )
                val eventData = gson.toJson(requestEvent)
                SparkReportEventUtils.reportEvent("", eventData)
                showFailedToast(SparkApp.app.getString(R.string.purchase_success_tips))
                subResultLiveData.postValue(true)

                EventBus.getDefault().post(SparkEvent("spark_query_sub_status"))
                subscriptionConfig?.plans?.get(position)?.price_decimal_sale
            }
        })
    }

    /**
     * Opens the policy screen, passing url under the spark_h5_url extra.
     */
    fun jump2PrivacyPolicy(context: Context, url: String) {
        val intent = Intent(context, SparkPrivacyPoliceActivity::class.java)
        intent.putExtra("spark_h5_url", url)
        context.startActivity(intent)
    }

    /**
     * Closes the Play Billing connection that startConnect opened.
     */
    fun endConnection(activity: Activity) {
        billingClient?.endConnection()
    }

}
