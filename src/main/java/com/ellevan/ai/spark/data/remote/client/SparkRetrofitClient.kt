/*
 * Builds one shared Retrofit instance that uses SparkOkHttpClient's client, a fixed base URL and
 * Gson conversion, and hands it out through getInstance.
 */
package com.ellevan.ai.spark.data.remote.client

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 基础Retrofit 风格
 */
class SparkRetrofitClient private constructor() {

    private val mRetrofit: Retrofit = Retrofit.Builder().let {
        it.client(SparkOkHttpClient.getInstance())
        // Relative endpoint paths are resolved against this base, and Retrofit requires the
        // trailing slash.
        it.baseUrl("https://api.app-backend.example/")
        it.addConverterFactory(GsonConverterFactory.create())
        it.build()
    }

    companion object {
        private object BaseRetrofitClientHolder {
            /**
             * The holder object is initialized on its first access, so the Retrofit instance is
             * built once, on the first getInstance call.
             */
            private val instance: Retrofit = SparkRetrofitClient().mRetrofit

            fun getInstance(): Retrofit {
                return instance
            }
        }


        /**
         * 获取自定义Retrofit
         * @return Retrofit实例
         */
        fun getInstance(): Retrofit {
            return BaseRetrofitClientHolder.getInstance()
        }

    }

}
