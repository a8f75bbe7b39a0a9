/*
 * Runs a subscription offer screen: it fetches a subscription config from the server, prices its
 * plans through Play Billing, buys and acknowledges a chosen plan, then reports the purchase. The
 * path is getSubscriptionCenterConfigData, then startConnect, then two product queries that fill
 * in Play prices for each plan's sale and regular price and post the config. After that,
 * startPurchase, acknowledgePurchase and reportPurchaseResult run in turn. Every later step reads
 * the config held in subscriptionConfig, so the config request must succeed before a purchase or
 * report can find a plan.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import kotlin.math.min
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SparkChristmasVM : SparkPayViewModel() {

  /**
   * Set only by a successful config request. Both price queries write Play prices into this object
   * in place, and the purchase and report methods read plans from it by position.
   */
  private var subscriptionConfig: SparkSubscriptionConfig? = null

  private var subscribeReportHelper: SparkSubscribeReportHelper? = null
  /**
   * Holds the first product id of the last purchase, and is set only after the purchase has been
   * acknowledged.
   */
  var productId: String? = null
  /**
   * Can be posted up to twice per load, once from each price query callback. Each post carries the
   * same config object with whatever prices have been filled in so far.
   */
  val subscriptionConfigLiveData = MutableLiveData<SparkSubscriptionConfig>()
  /**
   * subscribe result
   */
  val subResultLiveData = MutableLiveData<Boolean>()

  /**
   * Saves the report helper for the purchase steps that follow. It also starts loading the
   * purchase point config before the server request. On failure it only clears the loading flag
   * and never posts a config.
   */
  fun getSubscriptionCenterConfigData(activity: Activity, subscribeReportHelper: SparkSubscribeReportHelper?) {
    this.subscribeReportHelper = subscribeReportHelper
    SparkPurchasePointHelper.loadConfig()
    SparkRequestService.getInstance().getChristmasSubData().enqueue(object : SparkCallback<SparkSubscriptionConfig>() {
      override fun onSuccess(result: SparkSubscriptionConfig) {
        subscriptionConfig = result
        // no plans: nothing to price through billing, show the config as is
        if (subscriptionConfig?.plans?.isEmpty() == true) {
          subscriptionConfig?.let {
            subscriptionConfigLiveData.postValue(it)
          }
          return
        }
        // With at least one plan, the config is posted only after billing connects and the price
        // queries answer.
        startConnect(activity)
      }

      override fun onFailed(errCode: Int?, errMsg: String?) {
        loadingLiveData.postValue(false)
      }
    })
  }

  /**
   * Both queries start whatever the setup result code is. A disconnect is only logged and does not
   * reconnect.
   */
  fun startConnect(activity: Activity) {
    billingClient?.startConnection(object : BillingClientStateListener {
      override fun onBillingSetupFinished(bingResult: BillingResult) {
        queryAllProductDetails(billingClient)
        queryOriginProductDetails(billingClient)
      }

      override fun onBillingServiceDisconnected() {
        Log.d("SparkOkHttpClient", "onBillingServiceDisconnected: ---->")
      }
    })
  }

  /**
   * Asks Play for the subscription details of every plan's sale product id and stores the first
   * pricing phase of the first offer as that plan's sale gpPriceData. Plans without a sale id are
   * left out of the request.
   */
  private fun queryAllProductDetails(billingClient: BillingClient?) {
    val productIds = mutableListOf<QueryProductDetailsParams.Product>()
    subscriptionConfig?.plans?.forEach { subscriptionPlan ->
      subscriptionPlan.price_decimal_sale?.id?.let {
        productIds.add(
          QueryProductDetailsParams.Product.newBuilder()
            .setProductId(it)
            .setProductType(BillingClient.ProductType.SUBS).build()
        )
      }
    }
    val param = QueryProductDetailsParams.newBuilder().setProductList(
      productIds
    ).build()
    billingClient?.queryProductDetailsAsync(param) { result, productDetailList ->
      if (result.responseCode == BillingClient.BillingResponseCode.OK) {
        // Maps each sale product id to its plan index, so details are matched by productId rather
        // than by their order in the reply. If two plans share an id, the later plan's index wins.
        val skuIndexIndexMap = subscriptionConfig?.plans?.withIndex()
          ?.associate {
            it.value.price_decimal_sale?.id to it.index
          }
        // Caps the loop at the smaller of the reply size and the plan count. For example, 3 plans
        // and 2 returned details give 2 passes, and the third plan keeps no Play price.
        val loop = min(
          productDetailList.size,
          subscriptionConfig?.plans?.size ?: 0
        )
        for (i in 0 until loop) {
          val productDetail = productDetailList[i]
          productDetail.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            ?.let { pricingPhases ->
              skuIndexIndexMap?.get(productDetail.productId)?.let { index ->
                subscriptionConfig?.plans?.get(index)?.price_decimal_sale?.gpPriceData = gpPriceData(
                  pricingPhases.priceCurrencyCode, pricingPhases.formattedPrice, pricingPhases.priceAmountMicros
                )
              }

            }
        }
      }
      // The config is posted even when the query fails, so the screen can still show plans without
      // Play prices.
      subscriptionConfig?.let {
        subscriptionConfigLiveData.postValue(it)
      }
    }
  }

  /**
   * Works the same way as the sale query, but uses each plan's own id and writes the price into
   * price_decimal instead of price_decimal_sale.
   */
  private fun queryOriginProductDetails(billingClient: BillingClient?) {
    val productIds = mutableListOf<QueryProductDetailsParams.Product>()
    subscriptionConfig?.plans?.forEach { subscriptionPlan ->
      subscriptionPlan.id?.let {
        productIds.add(
          QueryProductDetailsParams.Product.newBuilder().setProductId(it)
            .setProductType(BillingClient.ProductType.SUBS).build()
        )
      }
    }
    val param = QueryProductDetailsParams.newBuilder().setProductList(
      productIds
    ).build()
    billingClient?.queryProductDetailsAsync(param) { result, productDetailList ->
      if (result.responseCode == BillingClient.BillingResponseCode.OK) {
        val skuIndexIndexMap = subscriptionConfig?.plans?.withIndex()
          ?.associate {
            it.value.id to it.index
          }
        val loop = min(
          productDetailList.size,
          subscriptionConfig?.plans?.size ?: 0
        )
        for (i in 0 until loop) {
          val productDetail = productDetailList[i]
          productDetail.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            ?.let { pricingPhases ->
              skuIndexIndexMap?.get(productDetail.productId)?.let { index ->
                subscriptionConfig?.plans?.get(index)?.price_decimal?.gpPriceData = gpPriceData(
                  pricingPhases.priceCurrencyCode, pricingPhases.formattedPrice, pricingPhases.priceAmountMicros
                )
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
   * The position is expected to be an index into the loaded plans. Only that plan's sale product
   * is queried again right before buying, so the billing flow gets fresh product details.
   */
  fun startPurchase(activity: Activity, position: Int) {
    val productIds = mutableListOf<QueryProductDetailsParams.Product>()
    subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.id?.let {
      productIds.add(
        QueryProductDetailsParams.Product.newBuilder().setProductId(it)
          .setProductType(BillingClient.ProductType.SUBS).build()
      )
    }
    if (productIds.isEmpty()) {
      subResultLiveData.postValue(false)
      showFailedToast("subscribe failed product is empty")
      return
    }
    val param = QueryProductDetailsParams.newBuilder().setProductList(
      productIds
    ).build()
    billingClient?.queryProductDetailsAsync(param) { bingResult, productDetailsKList ->
      if (bingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsKList.isNotEmpty()) {
        // Uses the first returned product and the offer token of its first subscription offer.
        val productDetailParamsList = listOf(
          BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
            productDetailsKList[0]
          ).setOfferToken(productDetailsKList[0].subscriptionOfferDetails?.get(0)?.offerToken ?: "")
            .build()
        )
        val params = BillingFlowParams.newBuilder()
          .setProductDetailsParamsList(productDetailParamsList)
          .build()
        // The listener is set before the flow is launched. A purchase is acknowledged only when
        // the code is OK and a purchase is present; any other outcome posts a failed result.
        setPurchaseResultListener { code, purchase ->
          if (code == BillingClient.BillingResponseCode.OK && purchase != null) {
            acknowledgePurchase(
                billingClient,
                purchase,
                position
            )
          } else {
            subResultLiveData.postValue(false)
          }
        }
        // A non-OK launch code is reported as a failure. An OK code only means the billing page
        // opened, not that the user paid.
        val result = billingClient?.launchBillingFlow(activity, params)
        if (result?.responseCode != BillingClient.BillingResponseCode.OK) {
          subResultLiveData.postValue(false)
          subscribeReportHelper?.submitPayResult(false, result?.responseCode)
        } else {
          subscribeReportHelper?.setPayPageOpen()
        }
      } else {
        subResultLiveData.postValue(false)
        // Code 4 is reported when the product query fails or returns nothing.
        subscribeReportHelper?.submitPayResult(false, 4)
      }
    }
  }

  /**
   * Shows whatever message it is given on the main scope. The success paths also use it for the
   * success tip.
   */
  fun showFailedToast(msg: String) {
    viewModelScope.launch() {
      SparkToastUtils.showToast(msg)
    }
  }

  /**
   * The success report and the server report run only after Play accepts the acknowledgement. A
   * rejected acknowledgement posts failure with Play's response code.
   */
  private fun acknowledgePurchase(billingClient: BillingClient?, purchase: Purchase, position: Int) {
    val acknowledgePurchaseParams =
      AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
        .build()
    billingClient
        ?.acknowledgePurchase(acknowledgePurchaseParams) { result ->
          if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            reportPurchaseResult(purchase, position)
            subscribeReportHelper?.submitPayResult(true, 0)
          } else {
            subResultLiveData.postValue(false)
            subscribeReportHelper?.submitPayResult(false, result.responseCode)
          }
        }
  }

  /**
   * Reports a purchase event, then sends the purchase token and first product id to the server. On
   * both server success and server failure, the user sees the success tip and subResultLiveData
   * gets true.
   */
  private fun reportPurchaseResult(purchase: Purchase, position: Int) {
    productId = purchase.products[0]
    val gson = Gson()
    SparkReportEventUtils.reportEvent(
      "", gson.toJson(
        SparkReportQuestEvent(
          "https://api.example/" + SparkAesUtils.decrypt(""),
          purchase.purchaseToken,
          null,
          null
        )
      )
    )
    SparkRequestService.getInstance().reportPurchaseResult(
      req = SparkReportPurchaseReq("sub", purchase.purchaseToken, purchase.products[0])
    ).enqueue(object : SparkCallbackNullable<Any>() {
      override fun onFailed(errCode: Int?, errMsg: String?) {
        SparkReportEventUtils.reportEvent(
          "", gson.toJson(
            SparkReportQuestEvent(
              "https://api.example/" + SparkAesUtils.decrypt(""),
              purchase.purchaseToken,
              errCode,
              errMsg
            )
          )
        )
        showFailedToast(SparkApp.app.getString(R.string.purchase_success_tips))
        subResultLiveData.postValue(true)
        // keep the purchase so the result can be reported again later
        SparkSpUtils.getInstance().put("spark_sub_token", purchase.purchaseToken, true)
        SparkSpUtils.getInstance().put("spark_sub_product_id", purchase.products[0], true)
        EventBus.getDefault().post(SparkEvent("spark_report_subscription_result"))
      }

      // Revenue and the purchase point are reported only once the server has accepted the
      // purchase.
      override fun onSuccess(result: Any?) {
        SparkReportEventUtils.reportEvent(
          "", gson.toJson(
            SparkReportQuestEvent(
              "https://api.example/" + SparkAesUtils.decrypt(""),
              purchase.purchaseToken,
              0,"success"
            )
          )
        )
        showFailedToast(SparkApp.app.getString(R.string.purchase_success_tips))
        subResultLiveData.postValue(true)
        EventBus.getDefault().post(SparkEvent("spark_query_sub_status"))
        reportRevenue(position)
        reportPurchasePoint(purchase.products[0], position)
      }
    })
  }

  fun reportPurchasePoint(skuId:String,position: Int){
    var purchasePrice = 0.0
    // reported value is 85% of the sale price
    subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.decimal_text?.toDouble()?.let {
      purchasePrice = it * 0.85
    }
    SparkReportUtils.reportPurchasePoint(skuId,purchasePrice)
  }

  /**
   * Sends the sale price text and sale product id of the plan at this position. If that plan has
   * no sale price, nothing is sent.
   */
  fun reportRevenue(position: Int) {
    subscriptionConfig?.plans?.get(position)?.price_decimal_sale?.apply {
      SparkReportUtils.reportRevenue(
        "af_subscribe",
        "Subscribe",
        decimal_text,
        id
      )
    }
  }

  /**
   * The url is passed to the activity in the spark_h5_url extra.
   */
  fun jump2PrivacyPolicy(context: Context, url: String) {
    val intent = Intent(context, SparkPrivacyPoliceActivity::class.java)
    intent.putExtra("spark_h5_url", url)
    context.startActivity(intent)
  }

  /**
   * Closes the billing connection opened in startConnect. The queries and purchases above need
   * startConnect to run again after this.
   */
  fun endConnection(activity: Activity) {
    billingClient?.endConnection()
  }

}
