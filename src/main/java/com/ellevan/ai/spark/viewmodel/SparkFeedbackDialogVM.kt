/*
 * Sends a feedback request built from contact and content and reports the outcome through
 * feedbackResultLiveData. It posts true when the service callback signals success and false when
 * it signals failure, so observers learn the result only after the request finishes.
 */
package com.ellevan.ai.spark.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellevan.ai.spark.data.bean.req.SparkFeedbackReq
import com.ellevan.ai.spark.data.remote.callback.SparkCallbackNullable
import com.ellevan.ai.spark.data.remote.service.SparkRequestService

class SparkFeedbackDialogVM : SparkBaseViewModel() {
    val feedbackResultLiveData = MutableLiveData<Boolean>()
    fun submitFeedback(contact: String?, content: String?) {
        SparkRequestService.getInstance().feedback(req =
            SparkFeedbackReq(contact, content)).enqueue(object : SparkCallbackNullable<Any>() {
            override fun onSuccess(result: Any?) {
                feedbackResultLiveData.postValue(true)
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
                feedbackResultLiveData.postValue(false)
            }
        })
    }
}
