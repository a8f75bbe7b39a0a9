/*
 * Turns Retrofit responses wrapped in SparkReportEventBaseResult into two subclass hooks,
 * handleSuccessResult and onFailed. Only an HTTP success whose body has code 0 reaches the success
 * hook, after any "token" response header has been saved under "spark_login_token", which
 * SparkHeaderInterceptor later reads back. Every other outcome goes to onFailed with a code and
 * message, and an HTTP 401 also calls jump2LoginPage. Exceptions thrown while handling a response
 * are caught and reported through onFailed with SparkBaseCallback's exception code.
 */
package com.ellevan.ai.spark.data.remote.callback.reportevent

import com.ellevan.ai.spark.data.bean.resp.SparkReportEventBaseResult
import com.ellevan.ai.spark.data.remote.callback.SparkBaseCallback
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 被收口的网络请求回调
 */
abstract class SparkReportEventCallback<T> : Callback<SparkReportEventBaseResult<T>> {

    override fun onResponse(
        call: Call<SparkReportEventBaseResult<T>>,
        response: Response<SparkReportEventBaseResult<T>>,
    ) {
        try {
            if (response.isSuccessful) {
                if (null != response.body()) {
                    val result = response.body()
                    if (result != null) {
                        // Only code 0 counts as success; any other code goes to onFailed with the
                        // server's msg.
                        if (result.code == 0) {

                            // 服务端下发新 token 时保存
                            val token: String? = response.headers().get("token")
                            // An absent or empty header leaves the stored token unchanged.
                            if (!token.isNullOrEmpty()) {
                                SparkSpUtils.getInstance().put("spark_login_token", token)
                            }

                            handleSuccessResult(result.data)
                        } else {
                            onFailed(result.code, result.msg)
                        }
                    }
                } else {
                    onFailed(response.code(), "body is null")
                }
            } else {
                onFailed(response.code(), response.message())
                // onFailed runs before the login jump, so the subclass sees the failure first.
                if (response.code() == 401) {
                    jump2LoginPage()
                }
            }
        } catch (e: Exception) {
            // handleSuccessResult runs inside this try, so an exception it throws also ends up
            // here as onFailed.
            onFailed(SparkBaseCallback.SPARK_EXCEPTION_ERROR_CODE_1001, e.message)
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<SparkReportEventBaseResult<T>>, t: Throwable) {
        try {
            onFailed(SparkBaseCallback.SPARK_NO_HTTP_ERROR_CODE, t.message)
        } catch (e: Exception) {
            // This path is taken only if the onFailed call above throws, and it calls onFailed a
            // second time with another code.
            onFailed(SparkBaseCallback.SPARK_EXCEPTION_ERROR_CODE_1002, e.message)
            e.printStackTrace()
        }
    }

    abstract fun handleSuccessResult(data: T?)

    abstract fun onFailed(errCode: Int?, errMsg: String?)

    protected fun jump2LoginPage() {
        SparkAccountUtils.autoJump2LoginPage()
    }

}
