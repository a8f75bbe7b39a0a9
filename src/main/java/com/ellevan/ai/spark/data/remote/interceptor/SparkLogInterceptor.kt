/*
 * Wraps one HttpLoggingInterceptor that prefixes each message with the current thread id and
 * writes it to Logcat under the tag SparkOkHttpClient. Its level is set to NONE in init, so it
 * logs nothing unless that level is changed.
 */
package com.ellevan.ai.spark.data.remote.interceptor

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class SparkLogInterceptor {

    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor { message ->
        // HTTP 日志
        var log = message
        val tid = "(" + Thread.currentThread().id + ")"
        // For example, a message from thread 42 is logged as "(42)" followed by the message.
        log = tid + log
        Log.d("SparkOkHttpClient", log)
    }

    companion object {
        private var instance: SparkLogInterceptor? = null

        fun getInstance(): SparkLogInterceptor {
            if (instance == null) {
                instance = SparkLogInterceptor()
            }
            return instance!!
        }
    }

    init {
        // 日志级别设置为关闭
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    }

}
