/*
 * Adds a fixed set of headers to every outgoing request before passing it down the OkHttp chain.
 * These are a fresh request id, the saved login token and user code, package name, OS, country,
 * device model, app version and, when the SDK returns one, the AppsFlyer id.
 */
package com.ellevan.ai.spark.data.remote.interceptor

import android.os.Build
import com.appsflyer.AppsFlyerLib
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.utils.SparkDeviceUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class SparkHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newReqBuilder = request.newBuilder()
        // Keeps the original method and body, so only the headers differ from the incoming
        // request.
        newReqBuilder.method(request.method, request.body)
        val reqId = UUID.randomUUID().toString()
        // The UUID loses its four dashes, leaving 32 hex characters, and is joined by "_" to the
        // current time in milliseconds, so each attempt gets its own id.
        newReqBuilder.header("reqid", reqId.replace("-", "") + "_" + System.currentTimeMillis())
        val token: String? = SparkSpUtils.getInstance().getString("spark_login_token")
        // header() replaces any value already set, and a missing token still sends the header with
        // an empty value rather than dropping it.
        newReqBuilder.header("token", token ?: "")
        newReqBuilder.header("pkg_name", "com.role.play.master")
        val userCode: String? = SparkSpUtils.getInstance().getString("spark_user_code")
        newReqBuilder.header("usercode", userCode ?: "")
        newReqBuilder.header("os", "1")
        newReqBuilder.header("cf-ipcountry", SparkDeviceUtils.countryCode)
        newReqBuilder.header("model", Build.MODEL)
        newReqBuilder.header("device_model", Build.MODEL)
        newReqBuilder.header("appv", "1.4.2")
        val appsFlyerUID =
            AppsFlyerLib.getInstance().getAppsFlyerUID(SparkApp.app)
        // attribute_id is added only when the SDK returns a non-null id, so early requests may go
        // out without it.
        if (appsFlyerUID != null) {
            newReqBuilder.header("attribute_id", appsFlyerUID)
        }
        return chain.proceed(newReqBuilder.build())
    }
}
