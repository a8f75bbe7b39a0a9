/*
 * Deletes the user's account on the server. On success it wipes every local database table, then
 * posts true to deleteAccountStatusLiveData and hands off to the login page; on failure it only
 * shows a toast.
 */
package com.ellevan.ai.spark.viewmodel

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.data.remote.callback.SparkCallbackNullable
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.utils.SparkAccountUtils

class SparkDeleteAccountDialogVM : SparkBaseViewModel() {

    val deleteAccountStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The view is used only for its context in the failure toast. The tables are cleared before
     * navigation, so no local data remains.
     */
    fun deleteAccount(view: View) {
        SparkRequestService.getInstance().deleteAccount().enqueue(object : SparkCallbackNullable<Any>() {
            override fun onFailed(errCode: Int?, errMsg: String?) {
                Toast.makeText(view.context, "Sorry, delete account failed", Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(result: Any?) {
                SparkDatabaseManager.getInstance().clearAllTables()
                jump2LoginPage()
            }
        })
    }

    private fun jump2LoginPage() {
        deleteAccountStatusLiveData.postValue(true)
        SparkAccountUtils.jump2LoginPage()
    }
}
