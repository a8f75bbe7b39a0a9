/*
 * Runs the coin store screen. It loads the store config from the server, and when the config has
 * plans it connects the billing client, looks up each plan's in-app product to attach a localized
 * price, and publishes the config through coinDataLiveData. Buying a plan by index queries that
 * product again, registers a result listener, launches the billing flow, consumes the purchase and
 * reports its token to the server, with rechargeResultLiveData carrying the outcome. coinData is
 * shared state set by getCoinData, and the price lookup, startPurchase and reportRevenue all index
 * its plans, so a successful getCoinData must come first.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.google.gson.Gson
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkPrivacyPoliceActivity
import com.ellevan.ai.spark.data.bean.other.SparkReportQuestEvent
import com.ellevan.ai.spark.data.bean.req.SparkReportPurchaseReq
import com.ellevan.ai.spark.data.bean.resp.SparkCoinStoreConfig
import com.ellevan.ai.spark.data.bean.resp.gpPriceData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.callback.SparkCallbackNullable
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.utils.SparkAesUtils
import com.ellevan.ai.spark.utils.SparkCoinStoreReportHelper
import com.ellevan.ai.spark.utils.SparkPurchasePointHelper
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkReportUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SparkCoinStoreVM : SparkPayViewModel() {

    /**
     * Kept from getCoinData to mark the pay page as opened and to submit pay results; when null
     * those calls are skipped.
     */
    private var coinStoreReportHelper: SparkCoinStoreReportHelper? = null

    /**
     * Config from the last successful load; its plans get their gpPriceData filled in place, and
     * purchase positions index into plans.
     */
    internal var coinData: SparkCoinStoreConfig? = null

    /**
     * Receives coinData after the price lookup, or straight away when plans is an empty list.
     */
    val coinDataLiveData = MutableLiveData<SparkCoinStoreConfig>()
    /**
     * Gets false for any failure up to consumption; gets true once the server report call returns,
     * whether it succeeded or failed.
     */
    val rechargeResultLiveData = MutableLiveData<Boolean>()

    /**
     * On failure only loading is cleared and coinDataLiveData is never posted. A null plans list
     * fails the isEmpty check, so it goes to the billing path with an empty product list.
     */
    fun getCoinData(activity: Activity, coinStoreReportHelper: SparkCoinStoreReportHelper?) {
        this.coinStoreReportHelper = coinStoreReportHelper
        SparkPurchasePointHelper.loadConfig()
        SparkRequestService.getInstance().getCoinStoreConfig()
            .enqueue(object : SparkCallback<SparkCoinStoreConfig>() {
                override fun onFailed(errCode: Int?, errMsg: String?) {
                    loadingLiveData.postValue(false)
                }

                override fun onSuccess(result: SparkCoinStoreConfig) {
                    coinData = result
                    if (coinData?.plans?.isEmpty() == true) {
                        coinData?.let {
                            coinDataLiveData.postValue(it)
                        }
                    } else {
                        startConnect(activity)
                    }
                }
            })
    }

    /**
     * The product query runs on setup finished whatever the setup response code is; if
     * billingClient is null nothing runs and coinDataLiveData is never posted. A disconnect is
     * only logged, with no reconnect.
     */
    fun startConnect(activity: Activity) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                queryAllProductDetails(billingClient)
            }

            override fun onBillingServiceDisconnected() {
                Log.d("SparkOkHttpClient", "onBillingServiceDisconnected: ---->")
            }
        })
    }

    /**
     * 查询所有商品详情给用户展示和购买使用
     */
    private fun queryAllProductDetails(billingClient: BillingClient?) {
        // One INAPP product per plan; plans with a null id are left out of the query.
        val productList = mutableListOf<Product>().apply {
            coinData?.plans?.forEach {
                it.id?.let { it1 ->
                    add(
                        Product
                            .newBuilder()
                            .setProductId(it1)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                }
            }
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (productDetailsList.isEmpty()) {
                    showFailedToast("productDetailsList is empty")
                }

                // Maps plan id to its position in plans, e.g. plans [a, b] gives {a=0, b=1}; with
                // duplicate ids toMap keeps the last index.
                val productIndexMap = coinData?.plans
                    ?.mapIndexed { index, sparkCoinPlan -> sparkCoinPlan.id to index }
                    ?.toMap()
                // Each detail is matched to its plan by productId through the map, so the order of
                // the returned details does not decide which plan gets which price; details with
                // no one-time offer or an unknown id are skipped.
                for (index in 0 until productDetailsList.size) {
                    if (index < (coinData?.plans?.size ?: 0)) {
                        val currentProductDetail = productDetailsList[index]
                        val offerDetail = currentProductDetail.oneTimePurchaseOfferDetails
                        if (offerDetail != null && productIndexMap != null) {
                            val i = productIndexMap[currentProductDetail.productId] ?: continue
                            // priceAmountMicros is in millionths of the currency unit, e.g.
                            // 4990000 for a price of 4.99.
                            coinData?.plans?.get(i)?.gpPriceData = gpPriceData(
                                offerDetail.priceCurrencyCode,
                                offerDetail.formattedPrice,
                                offerDetail.priceAmountMicros
                            )
                        }
                    }
                }
            }
            // Posted whatever the response code, so the screen still gets the plans even if no
            // price was attached.
            coinData?.let {
                coinDataLiveData.postValue(it)
            }
        }
    }

    /**
     * position must be a valid index into coinData.plans; get on a list throws for an index out of
     * range.
     */
    fun startPurchase(
        activity: Activity,
        position: Int
    ) {
        val productList = mutableListOf<Product>().apply {
            coinData?.plans?.get(position)?.id?.let { it1 ->
                add(
                    Product
                        .newBuilder()
                        .setProductId(it1)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            }
        }

        // A null coinData, a null plans list or a plan without an id all end here with a toast and
        // no rechargeResultLiveData post.
        if (productList.isEmpty()) {
            showFailedToast("subscribe failed product is empty")
            return
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->
            var currentProductDetail: ProductDetails? = null
            // Only one product was queried, so the first detail is the one to buy.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                currentProductDetail = productDetailsList[0]
            }
            if (currentProductDetail == null) {
                rechargeResultLiveData.postValue(false)
            } else {
                val productDetailsParamsList =
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(currentProductDetail)
                            .build()
                    )
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // Registered before launchBillingFlow so that it is in place when the purchase
                // result arrives; only an OK code with a non-null purchase goes on to consumption.
                setPurchaseResultListener { code, purchase ->
                    if (code == BillingClient.BillingResponseCode.OK) {
                        if (purchase != null) {
                            consume(billingClient, purchase, position)
                        } else {
                            rechargeResultLiveData.postValue(false)
                        }
                    } else {
                        rechargeResultLiveData.postValue(false)
                    }
                }

                // A non-OK launch, or a null client that gives a null result, counts as a failed
                // payment and reports the code, which may be null.
                val responseCode = billingClient?.launchBillingFlow(activity, billingFlowParams)
                if (responseCode != null && responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    coinStoreReportHelper?.setPayPageOpen()
                } else {
                    rechargeResultLiveData.postValue(false)
                    coinStoreReportHelper?.submitCoinPayResult(false, responseCode?.responseCode)
                }
            }
        }
    }

    /**
     * Also used for the success message; launching on viewModelScope runs the toast on the main
     * thread even when called from billing callbacks.
     */
    fun showFailedToast(msg: String) {
        viewModelScope.launch {
            SparkToastUtils.showToast(msg)
        }
    }

    /**
     * Set to the first product id of the purchase being reported to the server.
     */
    var productId: String? = null

    /**
     * Consuming the purchase lets the same in-app product be bought again; only after an OK
     * consume is the purchase reported to the server and a success result with code 0 submitted.
     */
    private fun consume(billingClient: BillingClient?, purchase: Purchase, position: Int) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        billingClient?.consumeAsync(consumeParams) { billingResult, s ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                reportPurchaseResult(purchase, position)
                coinStoreReportHelper?.submitCoinPayResult(true, 0)
            } else {
                rechargeResultLiveData.postValue(false)
                coinStoreReportHelper?.submitCoinPayResult(
                    false,
                    billingResult.responseCode
                )
            }
        }
    }

    /**
     * 上报purchase结果
     *
     * @param purchase
     */
    private fun reportPurchaseResult(purchase: Purchase, position: Int) {
        // The flow buys one product, so products[0] is the coin plan that was paid for.
        productId = purchase.products[0]
        val url = "https://y.spark-store.example/" + SparkAesUtils.decrypt("")
        val gson = Gson()
        // The same event is logged before the request with null code and message, and again after
        // it with the outcome.
        SparkReportEventUtils.reportEvent(
            "",
            gson.toJson(
                SparkReportQuestEvent(
                    url,
                    purchase.purchaseToken,
                    null,
                    null
                )
            )
        )
        // The report carries the "onetime" type, the purchase token and the product id.
        SparkRequestService.getInstance().reportPurchaseResult(
            req = SparkReportPurchaseReq(
                "onetime",
                purchase.purchaseToken,
                purchase.products[0]
            )
        ).enqueue(object : SparkCallbackNullable<Any>() {
            // On failure the user is still shown the success tip and given a true result; the
            // token and product id are saved under the two keys below and a
            // spark_report_buy_coin_result event is posted.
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
                showFailedToast(
                    SparkApp.app
                        .getString(R.string.purchase_success_tips)
                )
                rechargeResultLiveData.postValue(true)
                SparkSpUtils.getInstance().put(
                    "spark_buy_coin_token",
                    purchase.purchaseToken,
                    true
                )
                SparkSpUtils.getInstance().put(
                    "spark_buy_coin_product_id",
                    purchase.products[0],
                    true
                )
                EventBus.getDefault().post(SparkEvent("spark_report_buy_coin_result"))
            }

            // Only on success are revenue and the purchase point reported.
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
                showFailedToast(
                    SparkApp.app
                        .getString(R.string.purchase_success_tips)
                )
                rechargeResultLiveData.postValue(true)
                EventBus.getDefault().post(SparkEvent("spark_buy_coin_success"))
                reportRevenue(position)
                // The value is the plan's decimal_text parsed as a number times 0.85, e.g. "4.99"
                // gives 4.2415, or 0.0 when the plan or its price is missing.
                SparkReportUtils.reportPurchasePoint(
                    purchase.products[0],
                    (coinData?.plans?.get(position)?.average_price_decimal?.decimal_text?.toDouble()
                        ?: 0.0) * 0.85
                )
            }
        })
    }

    /**
     * Reports nothing when the plan at position has no average_price_decimal; otherwise sends its
     * decimal_text and the plan id under the two fixed event names.
     */
    internal fun reportRevenue(position: Int) {
        val averagePriceDecimal = coinData?.plans?.get(position)?.average_price_decimal
        if (averagePriceDecimal != null) {
            SparkReportUtils.reportRevenue(
                "af_purchase",
                "fb_mobile_purchase",
                averagePriceDecimal.decimal_text,
                coinData?.plans?.get(position)?.id
            )
        }
    }

    /**
     * Opens SparkPrivacyPoliceActivity with the given url in the spark_h5_url extra.
     */
    fun jump2PrivacyPolicy(context: Context, url: String) {
        val intent = Intent(context, SparkPrivacyPoliceActivity::class.java)
        intent.putExtra("spark_h5_url", url)
        context.startActivity(intent)
    }

    /**
     * The activity argument is not used; only the billing connection is closed.
     */
    fun endConnection(activity: Activity) {
        billingClient?.endConnection()
    }

}
