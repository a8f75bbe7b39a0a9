/*
 * Calls the log-out endpoint. On success it posts true to logOutStatusLiveData and hands off to
 * the login page; on failure it shows a long toast using the view's context.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.ellevan.ai.spark.data.remote.callback.SparkCallbackNullable
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.utils.SparkAccountUtils

class SparkLogOutDialogVM : SparkBaseViewModel() {
    val logOutStatusLiveData = MutableLiveData<Boolean>()
    fun logOut(view: View) {
        SparkRequestService.getInstance().logOut().enqueue(object : SparkCallbackNullable<Any>() {

            override fun onSuccess(result: Any?) {
                jump2LoginPage(view.context)
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
                Toast.makeText(view.context, "Sorry, log out failed", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Posts the status first and then asks SparkAccountUtils to open the login page; it makes no
     * server call itself.
     */
    fun jump2LoginPage(context: Context){
        logOutStatusLiveData.postValue(true)
        SparkAccountUtils.jump2LoginPage()
    }
}
