/*
 * Holds one OkHttpClient, built in init with a 60 second connect timeout, 30 second read and write
 * timeouts, the shared header interceptor and the shared logging interceptor, and exposes it
 * through a lazily created singleton.
 */
package com.ellevan.ai.spark.data.remote.client

import com.ellevan.ai.spark.data.remote.interceptor.SparkHeaderInterceptor
import com.ellevan.ai.spark.data.remote.interceptor.SparkLogInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class SparkSSEOkHttpClient {

    private val okHttpClient: OkHttpClient

    companion object {
        private var INSTANCE: SparkSSEOkHttpClient? = null

        /**
         * 获取自定义OkHttpClient
         * @return OkHttpClient实例
         */
        fun getInstance(): SparkSSEOkHttpClient {
            // The instance is created on the first call and reused after that.
            if (INSTANCE == null) {
                INSTANCE = SparkSSEOkHttpClient()
            }
            return INSTANCE!!
        }
    }

    init {
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(SparkHeaderInterceptor())
            .addInterceptor(SparkLogInterceptor.getInstance().loggingInterceptor)
            .build()
    }

    fun getOkHttpClient(): OkHttpClient {
        return okHttpClient
    }

}
