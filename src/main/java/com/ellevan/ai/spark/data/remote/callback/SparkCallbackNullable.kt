/*
 * Passes successful data straight to onSuccess, null included.
 */
package com.ellevan.ai.spark.data.remote.callback

abstract class SparkCallbackNullable<T> : SparkBaseCallback<T>() {

  override fun handleSuccessResult(data: T?) {
    onSuccess(data)
  }

  abstract fun onSuccess(result: T?)

}
