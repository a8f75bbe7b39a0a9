/*
 * Builds one SparkApiService from the shared Retrofit client and returns that same instance from
 * every getInstance call.
 */
package com.ellevan.ai.spark.data.remote.service

import com.ellevan.ai.spark.data.remote.client.SparkRetrofitClient

class SparkRequestService private constructor() {
    private val mLogNetworkService: SparkApiService =
        SparkRetrofitClient.getInstance().create(SparkApiService::class.java)

    companion object {
        fun getInstance(): SparkApiService = NetworkServiceHolder.logInstance
    }

    /**
     * The holder is initialised on first access to logInstance, so the service is only created
     * when getInstance is first called.
     */
    private object NetworkServiceHolder {
        val logInstance: SparkApiService = SparkRequestService().mLogNetworkService
    }
}
