/*
 * Retrofit callback that turns SparkBaseResult responses into one success path and one failure
 * path. A response counts as success only when the HTTP call succeeded and the body's code is 0.
 * In that case any token header is saved and the data goes to handleSuccessResult. Every other
 * outcome, including transport errors and thrown exceptions, ends in onFailed with an error code.
 */
package com.ellevan.ai.spark.data.remote.callback

import com.ellevan.ai.spark.data.bean.resp.SparkBaseResult
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class SparkBaseCallback<T> : Callback<SparkBaseResult<T>> {

  @Throws(JSONException::class)
  abstract fun handleSuccessResult(data: T?)

  abstract fun onFailed(errCode: Int?, errMsg: String?)

  override fun onResponse(
    call: Call<SparkBaseResult<T>>,
    response: Response<SparkBaseResult<T>>
  ) {
    try {
      if (response.isSuccessful) {
        if (response.body() == null) {
          onFailed(response.code(), "body is null")
          return
        }
        val result = response.body()
        result?.let {
          // A business error keeps a successful HTTP status but carries a nonzero code; it is
          // reported with the server's own code and msg.
          val httpOK = it.code == SPARK_BUSINESS_SUCCESS_CODE
          if (!httpOK) {
            onFailed(it.code, it.msg)
            return
          }
          val token = response.headers().get(SPARK_HEADER_TOKEN)
          // A new token from the header is stored before the subclass sees the data.
          if (!token.isNullOrEmpty()) SparkSpUtils.getInstance().put("spark_login_token", token)
          handleSuccessResult(it.data)
        }
      } else {
        onFailed(response.code(), response.message())
        // On 401 the failure is reported first, and then the login page opens.
        if (response.code() == 401) jump2LoginPage()
      }
    } catch (e: Exception) {
      // Exceptions thrown by subclass handlers are caught here as well and reported as -1001.
      onFailed(SPARK_EXCEPTION_ERROR_CODE_1001, e.message)
      e.printStackTrace()
    }
  }

  override fun onFailure(call: Call<SparkBaseResult<T>>, t: Throwable) {
    try {
      // Network or conversion failures that produced no response are reported as -1000 with the
      // throwable's message.
      onFailed(SPARK_NO_HTTP_ERROR_CODE, t.message)
    } catch (e: Exception) {
      onFailed(SPARK_EXCEPTION_ERROR_CODE_1002, e.message)
      e.printStackTrace()
    }
  }

  protected fun jump2LoginPage() {
    SparkAccountUtils.autoJump2LoginPage()
  }

  companion object {
    const val SPARK_BUSINESS_SUCCESS_CODE = 0
    const val SPARK_NO_HTTP_ERROR_CODE = -1000
    const val SPARK_EXCEPTION_ERROR_CODE_1001 = -1001
    const val SPARK_EXCEPTION_ERROR_CODE_1002 = -1002
    const val SPARK_HEADER_TOKEN = "token"
  }
}
