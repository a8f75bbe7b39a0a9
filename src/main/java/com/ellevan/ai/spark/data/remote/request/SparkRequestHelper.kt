/*
 * Builds OkHttp POST requests for the text-to-voice call. createVoiceTextReq turns the request
 * into JSON with Gson and takes its path from SparkAesUtils.decrypt. createRequest puts a fixed
 * host in front of that path and sends the body as UTF-8 JSON.
 */
package com.ellevan.ai.spark.data.remote.request

import com.google.gson.Gson
import com.ellevan.ai.spark.data.bean.req.SparkText2VoiceReq
import com.ellevan.ai.spark.utils.SparkAesUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object SparkRequestHelper {

    val gson = Gson()

    private fun createRequest(url: String, body: String): Request {
        val requestUrl = "https://y.app.example/$url"
        val mediaType = "application/json;charset=utf-8".toMediaType()
        return Request.Builder().url(requestUrl).post(body.toRequestBody(mediaType)).build()
    }

    fun createVoiceTextReq(req: SparkText2VoiceReq): Request {
        return createRequest(
            SparkAesUtils.decrypt(""),
            Gson().toJson(req)
        )
    }

}
