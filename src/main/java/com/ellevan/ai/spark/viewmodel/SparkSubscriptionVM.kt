/*
 * Runs a subscription screen's data and purchase logic on Google Play Billing. It fetches a plan
 * config from the server and publishes it at once when the plan list is empty. Otherwise it
 * connects to billing and fills each plan's regular and sale prices from Play product details,
 * then publishes the config through LiveData. A purchase for a plan position uses the sale product
 * id when present, launches the billing flow, acknowledges a successful purchase and reports it to
 * the server. The outcome reaches observers as true or false on subResultLiveData.
 * subscriptionConfig must be loaded before startPurchase can build a product list.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.util.Log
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

/**
 * billingClient, loadingLiveData and setPurchaseResultListener are not declared in this class;
 * they come from SparkPayViewModel.
 */
class SparkSubscriptionVM : SparkPayViewModel() {

    /**
     * Set from the first product of the purchase in reportPurchaseResult, so it stays null until a
     * purchase has been acknowledged.
     */
    var productId: String? = null

    /**
     * Posted with postValue, so any thread may publish it. It is posted once for an empty plan
     * list, or once after each of the two price queries, so observers can receive it twice per
     * load.
     */
    private val subscriptionConfigLiveData = MutableLiveData<SparkSubscriptionConfig>()
    /**
     * The same object that is posted; the price queries mutate its plans in place rather than
     * copying them.
     */
    private var subscriptionConfig: SparkSubscriptionConfig? = null
    /**
     * Replaced on every getSubscriptionCenterConfigData call; while null, every report call is
     * skipped through the safe calls.
     */
    private var sparkSubscribeReportHelper: SparkSubscribeReportHelper? = null

    /**
     * Receives false on any failed step, and true once an acknowledged purchase has been sent to
     * the server, whether that request succeeds or fails.
     */
    val subResultLiveData = MutableLiveData<Boolean>()

    fun getSubscriptionConfigLiveData(): MutableLiveData<SparkSubscriptionConfig> {
        return subscriptionConfigLiveData
    }

    fun getSubscriptionCenterConfigData(
        activity: Activity,
        sparkSubscribeReportHelper: SparkSubscribeReportHelper?
    ) {
        this.sparkSubscribeReportHelper = sparkSubscribeReportHelper
        SparkPurchasePointHelper.loadConfig() //加载配置数据
        SparkRequestService.getInstance().getSubscriptionCenterConfig()
            .enqueue(object : SparkCallback<SparkSubscriptionConfig>() {
                // A failed config request only clears loading; subscriptionConfigLiveData is not
                // posted, so observers see no config.
                override fun onFailed(errCode: Int?, errMsg: String?) {
                    loadingLiveData.postValue(false)
                }

                override fun onSuccess(result: SparkSubscriptionConfig) {
                    subscriptionConfig = result
                    // Only an empty list is published without billing. A null plans list makes the
                    // check false and still goes through startConnect.
                    if (subscriptionConfig?.plans?.isEmpty() == true) {
                        subscriptionConfig?.let {
                            subscriptionConfigLiveData.postValue(it)
                        }
                    } else {
                        startConnect(activity)
                    }
                }
            })
    }

    /**
     * billingClient may be null, in which case nothing is queried and the config is never posted
     * from this path.
     */
    fun startConnect(activity: Activity) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.d("SparkOkHttpClient", "onBillingServiceDisconnected: ---->")
            }

            // Both price queries start whenever setup finishes, whatever the response code. They
            // run concurrently, and each posts the shared config when done, so the later post
            // carries every price filled in so far.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                queryAllProductDetails(billingClient)
                querySaleProductDetails(billingClient)
            }

        })
    }

    /**
     * Builds one SUBS product per plan with a non-null id; plans without an id are left out of the
     * query and keep no Play price.
     */
    private fun queryAllProductDetails(billingClient: BillingClient?) {
        val skuList = ArrayList<QueryProductDetailsParams.Product>()
        subscriptionConfig?.let {
            it.plans?.forEach { detail ->
                detail.id?.let {
                    skuList.add(
                        QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                }
            }
        }

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(skuList)
            .build()
        billingClient?.queryProductDetailsAsync(queryParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Maps each product id to its plan index. For ids [a, b] this gives {a=0, b=1};
                // with duplicate ids, toMap keeps the last index.
                val skuOrderMap = subscriptionConfig?.plans?.mapIndexed { index, detail ->
                    detail.id to index
                }?.toMap()
                for (index in productDetailsList.indices) {

                    // Returned details beyond the number of plans are not read.
                    if (index < (subscriptionConfig?.plans?.size ?: 0)) {
                        val skuDetails = productDetailsList[index]
                        // Only the first offer and its first pricing phase are used.
                        // priceAmountMicros is the price times one million, so 4.99 becomes
                        // 4990000.
                        val offerDetails = skuDetails.subscriptionOfferDetails?.firstOrNull()
                        val pricingPhase = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()
                        if (pricingPhase != null) {
                            // The target plan is found by product id through the map, not by the
                            // loop index, so the order of the returned list does not decide which
                            // plan gets the price.
                            skuOrderMap?.get(skuDetails.productId)?.let {
                                subscriptionConfig?.plans?.get(it)?.price_decimal?.gpPriceData =
                                    gpPriceData(
                                        gpCurrencyCode = pricingPhase.priceCurrencyCode,
                                        gpFormatPrice = pricingPhase.formattedPrice,
                                        gpNumPrice = pricingPhase.priceAmountMicros
                                    )
                            }
                        }
                    }
                }
            }
            // Posted even when the query fails, so observers still get the config, just without
            // Play prices.
            subscriptionConfig?.let {
                subscriptionConfigLiveData.postValue(it)
            }
        }
    }

    /**
     * Works like queryAllProductDetails, but it is keyed on each plan's sale entry id and writes
     * into price_decimal_sale; plans without a sale entry are skipped.
     */
    private fun querySaleProductDetails(billingClient: BillingClient?) {
        val skuList = ArrayList<QueryProductDetailsParams.Product>()
        subscriptionConfig?.let {
            it.plans?.forEach { detail ->
                detail.price_decimal_sale?.id?.let {
                    skuList.add(
                        QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                }
            }
        }

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(skuList)
            .build()
        billingClient?.queryProductDetailsAsync(queryParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Plans without a sale entry all map from a null key, which collapses to one entry
                // and is never matched by a product id.
                val skuOrderMap = subscriptionConfig?.plans?.mapIndexed { index, detail ->
                    detail.price_decimal_sale?.id to index
                }?.toMap()
                for (index in productDetailsList.indices) {
                    if (index < (subscriptionConfig?.plans?.size ?: 0)) {
                        val skuDetails = productDetailsList[index]
                        val offerDetails = skuDetails.subscriptionOfferDetails?.firstOrNull()
                        val pricingPhase = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()
                        if (pricingPhase != null) {
                            skuOrderMap?.get(skuDetails.productId)?.let {
                                subscriptionConfig?.plans?.get(it)?.price_decimal_sale?.gpPriceData =
                                    gpPriceData(
                                        gpCurrencyCode = pricingPhase.priceCurrencyCode,
                                        gpFormatPrice = pricingPhase.formattedPrice,
                                        gpNumPrice = pricingPhase.priceAmountMicros
                                    )
                            }
                        }
                    }
                }
            }
            subscriptionConfig?.let {
                subscriptionConfigLiveData.postValue(it)
            }
        }
    }

    /**
     * position indexes subscriptionConfig.plans and must be within its range; the same position is
     * later used to pick prices for reporting.
     */
    fun startPurchase(activity: Activity, position: Int) {

        val skuList = ArrayList<QueryProductDetailsParams.Product>()
        subscriptionConfig?.let {
            it.plans?.let { plans ->
                val id =
                    if (plans[position].price_decimal_sale != null) {
                        plans[position].price_decimal_sale?.id
                    } else {
                        plans[position].id
                    }
                // Leaves skuList empty, which the check below turns into a failure.
                if (null == id) return@let
                skuList.add(
                    QueryProductDetailsParams.Product
                        .newBuilder()
                        .setProductId(id)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
        }

        // Empty when the config is not loaded, plans is null, or the chosen id is null; the caller
        // gets false and a toast.
        if (skuList.isEmpty()) {
            subResultLiveData.postValue(false)
            showFailedToast("subscribe failed product is empty")
            return
        }
        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(skuList)
            .build()

        // Takes a local copy so the callback and acknowledgePurchase use the client captured when
        // the purchase started.
        val billingClient = billingClient
        billingClient?.queryProductDetailsAsync(queryParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                // Only one product was requested, so the first entry is that product.
                val productDetails = productDetailsList[0] // Get the first product
                // Uses the first offer's token, falling back to an empty string when the product
                // has no subscription offers.
                val offerToken =
                    productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""

                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // Registered before the flow launches, so the purchase result is routed to
                // acknowledgement with this plan position.
                setPurchaseResultListener { code, purchase ->
                    if (code == BillingClient.BillingResponseCode.OK && purchase != null) {
                        acknowledgePurchase(billingClient, purchase, position)
                    } else {
                        subResultLiveData.postValue(false)
                    }
                }
                val result = billingClient?.launchBillingFlow(activity, billingFlowParams)
                // OK only means the flow UI was launched; the purchase result arrives later
                // through the listener above.
                if (result?.responseCode == BillingClient.BillingResponseCode.OK) {
                    sparkSubscribeReportHelper?.setPayPageOpen() //上报页面打开
                } else {
                    subResultLiveData.postValue(false)
                    sparkSubscribeReportHelper?.submitPayResult(
                        false,
                        result?.responseCode
                    ) //上报失败
                }
            } else {
                // A failed query or an empty result reports failure with the fixed code 4.
                subResultLiveData.postValue(false)
                sparkSubscribeReportHelper?.submitPayResult(false, 4) //上报失败
            }
        }
    }

    /**
     * Shows the toast from viewModelScope, which runs on the main thread, so it is safe to call
     * from billing and network callbacks. It also shows the success tip.
     */
    fun showFailedToast(msg: String) {
        viewModelScope.launch {
            SparkToastUtils.showToast(msg)
        }
    }

    /**
     * An acknowledged purchase is reported to the server and submitted as success with code 0.
     * Otherwise the billing response code is submitted as the failure.
     */
    private fun acknowledgePurchase(
        billingClient: BillingClient?,
        purchase: Purchase,
        position: Int
    ) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                reportPurchaseResult(purchase, position)
                sparkSubscribeReportHelper?.submitPayResult(true, 0)
            } else {
                subResultLiveData.postValue(false)
                sparkSubscribeReportHelper?.submitPayResult(false, billingResult.responseCode)
            }
        }
    }

    /**
     * Parses the string resource as HTML so its markup becomes styled spans.
     */
    fun getSubscriptionDesc(): Spanned {
        val source = SparkApp.app.getString(R.string.spark_subscription_desc)
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    }

    private fun reportPurchaseResult(purchase: Purchase, position: Int) {
        // Only the first product of the purchase is read here and below; purchases in this flow
        // hold the single product requested in startPurchase.
        productId = purchase.products[0]
        val gson = Gson()
        val url = "https://api.example/" + SparkAesUtils.decrypt("")
        // Logs the request before sending it with null code and message; the callbacks log it
        // again with the outcome.
        SparkReportEventUtils.reportEvent(
            "",
            gson.toJson(
                SparkReportQuestEvent(url, purchase.purchaseToken, null, null)
            )
        )

        SparkRequestService.getInstance().reportPurchaseResult(
            req = SparkReportPurchaseReq(
                type = "sub",
                purchaseToken = purchase.purchaseToken,
                productId = purchase.products[0],
            )
        )
            .enqueue(object : SparkCallbackNullable<Any>() {
                // A failed server report is still shown to the user as a success. The token and
                // product id are saved to preferences, and an event is posted for whatever handles
                // reporting the subscription result.
                override fun onFailed(errCode: Int?, errMsg: String?) {
                    SparkReportEventUtils.reportEvent(
                        "",
                        gson.toJson(
                            SparkReportQuestEvent(
                                url,
                                purchase.purchaseToken,
                                errCode,
                                errMsg
                            )
                        )
                    )
                    val msg = SparkApp.app.getString(R.string.purchase_success_tips)
                    showFailedToast(msg)
                    subResultLiveData.postValue(true)
                    SparkSpUtils.getInstance().put(
                        "spark_sub_token",
                        purchase.purchaseToken,
                        true
                    )

                    SparkSpUtils.getInstance().put(
                        "spark_sub_product_id",
                        purchase.products[0],
                        true
                    )
                    EventBus.getDefault().post(SparkEvent("spark_report_subscription_result"))
                }

                // On success, observers are asked to re-query subscription status, and revenue and
                // purchase points are reported; neither report is made on the failure path.
                override fun onSuccess(result: Any?) {
                    SparkReportEventUtils.reportEvent(
                        "",
                        gson.toJson(
                            SparkReportQuestEvent(
                                url,
                                purchase.purchaseToken,
                                0,
                                "success"
                            )
                        )
                    )
                    val msg = SparkApp.app.getString(R.string.purchase_success_tips)
                    showFailedToast(msg)
                    subResultLiveData.postValue(true)
                    EventBus.getDefault().post(SparkEvent("spark_query_sub_status"))
                    reportRevenue(position)
                    reportPurchasePoint(purchase.products[0], position)
                }
            })
    }

    private fun reportPurchasePoint(skuId: String, position: Int) {
        if (subscriptionConfig?.plans == null) return
        var price: String?
        if (subscriptionConfig?.plans?.get(position)?.price_decimal_sale != null) {
            price = subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.decimal_text
        } else {
            price = subscriptionConfig?.plans?.get(position)?.price_decimal?.decimal_text
        }
        SparkReportUtils.reportPurchasePoint(skuId, (price?.toDouble() ?: 0.0) * 0.85)
    }

    /**
     * Picks the price and id from the sale entry when present, else from the plan itself, and
     * passes the price string unparsed. Nothing is reported when the price is null.
     */
    private fun reportRevenue(position: Int) {
        var price: String?
        if (subscriptionConfig?.plans?.get(position)?.price_decimal_sale != null) {
            price = subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.decimal_text
        } else {
            price = subscriptionConfig?.plans?.get(position)?.price_decimal?.decimal_text
        }
        var id: String? = null
        if (subscriptionConfig?.plans?.get(position)?.price_decimal_sale != null) {
            id = subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.id
        } else {
            id = subscriptionConfig?.plans?.get(position)?.id
        }
        if (null == price) return
        SparkReportUtils.reportRevenue(
            "af_subscribe",
            "Subscribe",
            price,
            id
        )
    }

    /**
     * Opens SparkPrivacyPoliceActivity with the page address in the "spark_h5_url" extra.
     */
    fun jump2PrivacyPolicy(context: Context, url: String) {
        val intent = Intent(context, SparkPrivacyPoliceActivity::class.java)
        intent.putExtra("spark_h5_url", url)
        context.startActivity(intent)
    }

    /**
     * Closes the billing connection opened by startConnect.
     */
    fun endConnection(activity: Activity) {
        billingClient?.endConnection()
    }
}
