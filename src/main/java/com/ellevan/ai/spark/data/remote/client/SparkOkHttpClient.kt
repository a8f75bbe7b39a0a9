package com.ellevan.ai.spark.data.remote.client

import com.ellevan.ai.spark.data.remote.interceptor.SparkHeaderInterceptor
import com.ellevan.ai.spark.data.remote.interceptor.SparkLogInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The client SparkRetrofitClient hands to Retrofit, built like SparkSSEOkHttpClient.
 */
class SparkOkHttpClient {

    private val okHttpClient: OkHttpClient

    companion object {
        private var INSTANCE: SparkOkHttpClient? = null

        /**
         * 获取自定义OkHttpClient
         * @return OkHttpClient实例
         */
        fun getInstance(): OkHttpClient {
            // Not synchronized, so concurrent first calls can each build a client.
            if (INSTANCE == null) {
                INSTANCE = SparkOkHttpClient()
            }
            return INSTANCE!!.okHttpClient
        }
    }

    init {
        // Interceptors run in the order added, so the logger sees the headers
        // SparkHeaderInterceptor adds.
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(SparkHeaderInterceptor())
            .addInterceptor(SparkLogInterceptor.getInstance().loggingInterceptor)
            .build()
    }

}
