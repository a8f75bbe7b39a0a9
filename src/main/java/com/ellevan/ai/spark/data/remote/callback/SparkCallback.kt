/*
 * Requires non-null data: a successful response with null data goes to onFailed with code 0 and
 * "data is null"; any other data goes to onSuccess.
 */
package com.ellevan.ai.spark.data.remote.callback

import org.json.JSONException

abstract class SparkCallback<T> : SparkBaseCallback<T>() {

  @Throws(JSONException::class)
  override fun handleSuccessResult(data: T?) {
    if (null == data) {
      onFailed(SPARK_BUSINESS_SUCCESS_CODE, "data is null")
    } else {
      onSuccess(data)
    }
  }

  @Throws(JSONException::class)
  abstract fun onSuccess(result: T)

}
