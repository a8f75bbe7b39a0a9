/*
 * Caches the purchase point config from the server, keyed by sku, in pointMap, which only
 * parseConfig can replace. loadConfig asks the server only while the cache is null or empty.
 */
package com.ellevan.ai.spark.utils

import com.ellevan.ai.spark.data.bean.resp.SparkPurchasePointData
import com.ellevan.ai.spark.data.bean.resp.SparkPurchasePointItem
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService

object SparkPurchasePointHelper {

    var pointMap: HashMap<String, SparkPurchasePointItem> ?= null
        private set

    fun loadConfig() {
        // Calls made before a response arrives each enqueue another request. A failure leaves the
        // map as it was, so a later call tries again.
        if (pointMap == null || pointMap?.isEmpty() == true) {
            SparkRequestService.getInstance().getPurchasePointConfig().enqueue(object : SparkCallback<SparkPurchasePointData>() {
                override fun onSuccess(result: SparkPurchasePointData) {
                    // A null list in the response leaves pointMap unchanged.
                    val list = result.pointList ?: return
                    parseConfig(list)
                }
                override fun onFailed(errCode: Int?, errMsg: String?) {
                }
            })
        }
    }

    /**
     * With duplicate skus, the last item is kept, in the position of the first occurrence.
     */
    fun parseConfig(result: List<SparkPurchasePointItem>) {
        // keyed by sku, keeping the list order
        pointMap = LinkedHashMap(result.associateBy { it.sku })
    }
}
