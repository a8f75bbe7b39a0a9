/*
 * Submits feedback the same way as the dialog view model, posting true or false to
 * feedbackResultLiveData once the request succeeds or fails.
 */
package com.ellevan.ai.spark.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellevan.ai.spark.data.bean.req.SparkFeedbackReq
import com.ellevan.ai.spark.data.remote.callback.SparkCallbackNullable
import com.ellevan.ai.spark.data.remote.service.SparkRequestService

class SparkFeedbackVM : SparkBaseViewModel() {
    val feedbackResultLiveData = MutableLiveData<Boolean>()
    /**
     * Takes content first and contact second, but passes them to SparkFeedbackReq as contact then
     * content.
     */
    fun submitFeedback(content: String?, contact: String?) {
        SparkRequestService.getInstance().feedback(req = SparkFeedbackReq(contact, content)).enqueue(object : SparkCallbackNullable<Any>() {
            override fun onSuccess(result: Any?) {
                feedbackResultLiveData.postValue(true)
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
                feedbackResultLiveData.postValue(false)
            }
        })
    }
}
