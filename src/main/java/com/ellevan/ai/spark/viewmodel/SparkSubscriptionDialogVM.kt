/*
 * Drives the subscription dialog: it fetches the plan config from the server, fills in store
 * prices through the billing client, runs the purchase for the chosen plan and reports the
 * outcome. Data flows from the config request to startConnect, then to two product-detail queries
 * that write prices into the shared subscriptionConfig and post it to subscriptionConfigLiveData.
 * A purchase runs startPurchase, the billing flow, the purchase listener, acknowledgePurchase and
 * reportPurchaseResult, then the revenue and purchase-point reports.
 * getSubscriptionDialogConfigData must run first, because startPurchase, reportRevenue and
 * reportPurchasePoint read plans from the stored config by dialog position. Results reach the UI
 * through LiveData posts and EventBus events.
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
import com.ellevan.ai.spark.utils.SparkPurchasePointHelper
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkReportUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.utils.SparkSubscribeReportHelper
import com.ellevan.ai.spark.utils.SparkToastUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SparkSubscriptionDialogVM : SparkPayViewModel() {

    /**
     * Set to the purchase's first product id once acknowledgment succeeds and server reporting
     * starts; it stays null until then.
     */
    var productId: String? = null

    /**
     * Config shared by every step: the price queries write store prices into its plans in place,
     * and the purchase and report methods index its plans by dialog position.
     */
    private var subscriptionConfig: SparkSubscriptionConfig? = null
    /**
     * Receives the same config instance each time a store query finishes, or directly when there
     * are no plans; postValue lets billing callbacks post from any thread.
     */
    val subscriptionConfigLiveData = MutableLiveData<SparkSubscriptionConfig>()
    /**
     * false for a failure anywhere from product lookup to acknowledgment; true once the purchase
     * is acknowledged and the server report returns, whether that report succeeded or failed.
     */
    val subResultLiveData = MutableLiveData<Boolean>()

    /**
     * Set in getSubscriptionDialogConfigData; every call on it is null-safe, so a null helper just
     * skips pay reporting.
     */
    private var sparkSubscribeReportHelper: SparkSubscribeReportHelper? = null

    /**
     * Entry point: it stores the report helper, then requests the dialog config. On failure only
     * loading is cleared and no config is posted.
     */
    fun getSubscriptionDialogConfigData(
        activity: Activity,
        subscribeReportHelper: SparkSubscribeReportHelper?
    ) {
        sparkSubscribeReportHelper = subscribeReportHelper
        SparkPurchasePointHelper.loadConfig()
        SparkRequestService.getInstance().getSubscriptionDialogConfig().enqueue(object :
            SparkCallback<SparkSubscriptionConfig>() {
            override fun onFailed(errCode: Int?, errMsg: String?) {
                loadingLiveData.postValue(false)
            }

            override fun onSuccess(result: SparkSubscriptionConfig) {
                subscriptionConfig = result
                // No plans configured: show the config as is without querying the store
                if (subscriptionConfig?.plans?.isEmpty() == true) {
                    subscriptionConfig?.let {
                        subscriptionConfigLiveData.postValue(subscriptionConfig)
                    }
                    return
                }
                // A null plans list is not treated as empty (null == true is false), so it still
                // goes on to the store connection.
                startConnect(activity)
            }

        })
    }

    fun startConnect(activity: Activity) {
        // The property is copied into a local so both queries and the connection use the same
        // client instance.
        val billingClient = billingClient
        billingClient?.startConnection(object : BillingClientStateListener {
            // Both queries start whatever result code setup returns. Each one posts the config
            // when it completes, so observers can see it twice, with the later post carrying every
            // price filled in so far.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                queryAllProductDetails(billingClient)
                querySaleProductDetails(billingClient)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Looks up store prices for each plan's own id and writes them into price_decimal. Plans
     * without an id add no product.
     */
    private fun queryAllProductDetails(billingClient: BillingClient?) {

        val products = mutableListOf<QueryProductDetailsParams.Product>()

        subscriptionConfig?.plans?.let { plans ->
            for (plan in plans) {
                plan.id?.let { pid ->
                    products.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(pid)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                }
            }
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, prodList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Maps plan id to plan index; with duplicate ids, toMap keeps the last index.
                // Matching by id means the order of prodList does not matter: if plans are [A, B]
                // and the store returns only B, B maps to index 1 and plans[1] gets the price.
                val idToIndex = subscriptionConfig?.plans?.mapIndexed { index, item ->
                    item.id to index
                }?.toMap()

                for (i in 0 until prodList.size) {

                    // Returned products beyond the plan count are skipped. A plan whose
                    // price_decimal is null gets no price written.
                    if (subscriptionConfig?.plans?.size ?: 0 > i) {
                        val productDetails = prodList[i]

                        // 订阅商品信息
                        productDetails.subscriptionOfferDetails?.firstOrNull()
                            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { pricingPhase ->
                                idToIndex?.get(productDetails.productId)?.let { index ->
                                    subscriptionConfig?.plans?.get(index)?.price_decimal?.gpPriceData =
                                        gpPriceData(
                                            pricingPhase.priceCurrencyCode,
                                            pricingPhase.formattedPrice,
                                            pricingPhase.priceAmountMicros
                                        )
                                }
                            }
                    }
                }
            }
            // Posted even when the query fails, so the dialog still gets its config, only without
            // store prices.
            subscriptionConfig?.let {
                subscriptionConfigLiveData.postValue(subscriptionConfig)
            }
        }
    }

    /**
     * Same as queryAllProductDetails but for each plan's sale entry id, writing into
     * price_decimal_sale. Plans without a sale entry or sale id add no product.
     */
    private fun querySaleProductDetails(billingClient: BillingClient?) {

        val products = mutableListOf<QueryProductDetailsParams.Product>()

        subscriptionConfig?.plans?.let { plans ->
            for (plan in plans) {
                plan.price_decimal_sale?.id?.let { pid ->
                    products.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(pid)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                }
            }
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, prodList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Plans with no sale id map under a null key. Returned product ids never match it,
                // so those plans are left untouched.
                val idToIndex = subscriptionConfig?.plans?.mapIndexed { index, item ->
                    item.price_decimal_sale?.id to index
                }?.toMap()

                for (i in 0 until prodList.size) {

                    if (subscriptionConfig?.plans?.size ?: 0 > i) {
                        val productDetails = prodList[i]

                        // 订阅商品信息
                        productDetails.subscriptionOfferDetails?.firstOrNull()
                            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { pricingPhase ->
                                idToIndex?.get(productDetails.productId)?.let { index ->
                                    subscriptionConfig?.plans?.get(index)?.price_decimal_sale?.gpPriceData =
                                        gpPriceData(
                                            pricingPhase.priceCurrencyCode,
                                            pricingPhase.formattedPrice,
                                            pricingPhase.priceAmountMicros
                                        )
                                }
                            }
                    }
                }
            }
            subscriptionConfig?.let {
                subscriptionConfigLiveData.postValue(subscriptionConfig)
            }
        }
    }

    /**
     * Buys the plan at position: its sale id when a sale entry exists, else its plan id. A plan
     * with sale id S and id P buys S, and one with no sale entry buys P. One with a sale entry but
     * no sale id adds nothing and takes the empty-product path below.
     */
    fun startPurchase(activity: Activity, position: Int) {
        val products = mutableListOf<QueryProductDetailsParams.Product>()
        subscriptionConfig?.plans?.let { plans ->
            val pid =
                if (plans[position].price_decimal_sale != null) subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.id else subscriptionConfig?.plans?.get(
                    position
                )?.id
            pid?.let {
                products.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
        }

        // Also reached when the config or its plans are null.
        if (products.isEmpty()) {
            subResultLiveData.postValue(false)
            showFailedToast("subscribe failed product is empty")
            return
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        val billingClient = billingClient
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, prodList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                prodList.isNotEmpty()
            ) {
                // Only one product was queried, so the first result is the one to buy.
                val productDetails = prodList[0]

                // Uses the first offer's token, or an empty string when the product has no offer
                // details.
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(
                            productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
                        )
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // Registered before the flow is launched so that the purchase result reaches
                // acknowledgment; response code 0 is BillingResponseCode.OK.
                setPurchaseResultListener(listener = { responseCode, purchase ->
                    if (responseCode == 0 && purchase != null) {
                        acknowledgePurchase(billingClient, purchase, position)
                    } else {
                        subResultLiveData.postValue(false)
                    }
                })


                // A null billingClient gives a null result here, which takes the failure branch
                // and reports a null code.
                val responseCode = billingClient?.launchBillingFlow(activity, billingFlowParams)
                if (responseCode?.responseCode == 0) {
                    sparkSubscribeReportHelper?.setPayPageOpen()
                } else {
                    subResultLiveData.postValue(false)
                    sparkSubscribeReportHelper?.submitPayResult(false, responseCode?.responseCode)
                }
            } else {
                // The store query failed or returned nothing; this is reported as ITEM_UNAVAILABLE
                // whatever the actual response code was.
                subResultLiveData.postValue(false)
                sparkSubscribeReportHelper?.submitPayResult(
                    false,
                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
                )
            }
        }

    }

    /**
     * Shows any message through viewModelScope, which runs on the main thread; it also shows the
     * success tip after a purchase.
     */
    fun showFailedToast(msg: String) {
        viewModelScope.launch {
            SparkToastUtils.showToast(msg)
        }
    }

    /**
     * Only an OK acknowledgment leads to server reporting; any other code ends the purchase as
     * failed with that code.
     */
    private fun acknowledgePurchase(
        billingClient: BillingClient?,
        purchase: Purchase,
        position: Int
    ) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient?.acknowledgePurchase(
            acknowledgePurchaseParams
        ) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // reportPurchaseResult only enqueues the server request, so the helper records
                // success before the server answers.
                reportPurchaseResult(purchase, position)
                sparkSubscribeReportHelper?.submitPayResult(true, 0)
            } else {
                subResultLiveData.postValue(false)
                sparkSubscribeReportHelper?.submitPayResult(false, billingResult.responseCode)
            }
        }
    }

    private fun reportPurchaseResult(purchase: Purchase, position: Int) {
        // Only the first product of the purchase is used, matching the single product passed to
        // the billing flow.
        productId = purchase.products[0]
        val gson = Gson()
        val purchaseUrl = "https://billing.example/" + SparkAesUtils.decrypt("")
        // The token is logged once before the server call, and again below with the error or
        // success outcome.
        SparkReportEventUtils.reportEvent(
            "",
            gson.toJson(
                SparkReportQuestEvent(
                    purchaseUrl,
                    purchase.purchaseToken,
                    null,
                    null
                )
            )
        )
        // Sends the token and product id to the server, typed as "sub".
        SparkRequestService.getInstance().reportPurchaseResult(
            req = SparkReportPurchaseReq(
                "sub",
                purchase.purchaseToken,
                purchase.products[0]
            )
        ).enqueue(object : SparkCallbackNullable<Any>() {
            // A failed server report still counts as a successful purchase for the UI and posts
            // true. Revenue and purchase-point reports run only on the success path below.
            override fun onFailed(errCode: Int?, errMsg: String?) {
                SparkReportEventUtils.reportEvent(
                    "",
                    gson.toJson(
                        SparkReportQuestEvent(
                            purchaseUrl,
                            purchase.purchaseToken,
                            errCode,
                            errMsg
                        )
                    )
                )
                showFailedToast(SparkApp.app.getString(R.string.purchase_success_tips))
                subResultLiveData.postValue(true)
                // Keep the purchase so the subscription result can be reported again later
                SparkSpUtils.getInstance()
                    .put("spark_sub_token", purchase.purchaseToken, true)
                SparkSpUtils.getInstance()
                    .put("spark_sub_product_id", purchase.products[0], true)
                EventBus.getDefault()
                    .post(
                        SparkEvent("spark_report_subscription_result")
                    )
            }

            // Success posts a status-query event instead of the report-result event, then reports
            // revenue and purchase points for the plan at position.
            override fun onSuccess(result: Any?) {
                SparkReportEventUtils.reportEvent(
                    "",
                    gson.toJson(
                        SparkReportQuestEvent(
                            purchaseUrl,
                            purchase.purchaseToken,
                            0,
                            "success"
                        )
                    )
                )
                showFailedToast(SparkApp.app.getString(R.string.purchase_success_tips))
                subResultLiveData.postValue(true)
                EventBus.getDefault()
                    .post(
                        SparkEvent("spark_query_sub_status")
                    )

                reportRevenue(position)
                reportPurchasePoint(purchase.products[0], position)

            }
        })
    }

    /**
     * Reports skuId with the sale price text when a sale entry exists, else the regular price
     * text, multiplied by 0.85. Example: decimal_text "9.99" gives 9.99 * 0.85 = 8.4915, and with
     * no price text the value is 0.0.
     */
    fun reportPurchasePoint(skuId: String, position: Int) {
        if (subscriptionConfig?.plans == null) return
        // This starting value is kept only when both price entries are null, and in that case it
        // is null.
        var money = subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.decimal_text
        if (subscriptionConfig?.plans?.get(position)?.price_decimal_sale != null) money =
            subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.decimal_text
        else if (subscriptionConfig?.plans?.get(position)?.price_decimal != null) money =
            subscriptionConfig?.plans?.get(position)?.price_decimal?.decimal_text
        SparkReportUtils.reportPurchasePoint(skuId, (money?.toDouble() ?: 0.0) * 0.85)
    }

    /**
     * Picks the price the same way as reportPurchasePoint but sends the text unconverted. The sku
     * id follows the same sale-first rule as startPurchase, and nothing is reported when there is
     * no price text.
     */
    fun reportRevenue(position: Int) {
        var money = subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.decimal_text
        if (subscriptionConfig?.plans?.get(position)?.price_decimal_sale != null) money =
            subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.decimal_text
        else if (subscriptionConfig?.plans?.get(position)?.price_decimal != null) money =
            subscriptionConfig?.plans?.get(position)?.price_decimal?.decimal_text
        val skuId =
            if (subscriptionConfig?.plans?.get(position)?.price_decimal_sale != null) subscriptionConfig?.plans?.get(
                position
            )?.price_decimal_sale?.id else subscriptionConfig?.plans?.get(position)?.id
        if (money != null) {
            SparkReportUtils.reportRevenue("af_subscribe", "Subscribe", money, skuId)
        }
    }

    /**
     * Opens the policy page, passing url under the "spark_h5_url" extra.
     */
    fun jump2PrivacyPolicy(context: Context, url: String) {
        val intent = Intent(context, SparkPrivacyPoliceActivity::class.java)
        intent.putExtra("spark_h5_url", url)
        context.startActivity(intent)
    }

    /**
     * Ends the connection on the same client that startConnect connected.
     */
    fun endConnection(activity: Activity) {
        val billingClient = billingClient
        billingClient?.endConnection()
    }

}
