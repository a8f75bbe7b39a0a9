/*
 * Signs a user in, as a guest keyed by a device identifier or with a given account source and
 * external ID, then opens the main screen. loginWithGuest finds an identifier and passes it to
 * login with the source "did". On success, login saves the user codes, syncs the local user table,
 * and reports the result through loginStatus, loginStatusLiveData and an EventBus event before
 * calling jump2MainActivity. jump2Source, set by callers, decides whether the subscription page
 * follows.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkMainActivity
import com.ellevan.ai.spark.activity.SparkPrivacyPoliceActivity
import com.ellevan.ai.spark.activity.SparkSubscriptionActivity
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.utils.SparkDeviceSpUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

open class SparkLoginVM : SparkBaseViewModel() {
    /**
     * Set to true only after a successful login has stored the user, and nothing here sets it back
     * to false.
     */
    var loginStatus = false
    /**
     * Gets false when the request fails and true after the user is saved; postValue lets either
     * happen off the main thread.
     */
    val loginStatusLiveData = MutableLiveData<Boolean>()
    /**
     * Only spark_jump_source_new_guide changes behaviour: jump2MainActivity then also opens the
     * subscription page.
     */
    var jump2Source: String? = null // 标记，以何种方式点击登陆

    /**
     * Guest登陆
     */
    fun loginWithGuest(context: Context) {
        // A stored non-empty value skips the lookup below and logs in at once.
        var gaid: String? = SparkDeviceSpUtils.getInstance().getString("spark_gaid")
        if (gaid.isNullOrEmpty()) {
            viewModelScope.launch {
                // The advertising ID call blocks, so the lookup runs on the IO dispatcher while
                // the coroutine waits.
                withContext(Dispatchers.IO) {
                    try {
                        // 判断 Google Play 服务是否存在
                        val gApiAva = GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(SparkApp.app)
                        // The advertising ID is requested only when Play services report SUCCESS
                        // and the device runs API 26 or later; otherwise gaid stays null.
                        if (gApiAva == ConnectionResult.SUCCESS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient
                                .getAdvertisingIdInfo(SparkApp.app)
                            gaid = adInfo.id
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    } finally {
                        // 如果未获得 Google Ad ID 则使用 device ID 试试
                        if (gaid == null || gaid!!.startsWith("00000000")) {
                            // Reached when no ID came back or it begins with the zero prefix
                            // checked above, so ANDROID_ID is used instead.
                            gaid = Settings.Secure.getString(
                                SparkApp.app.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        }
                    }
                }
                // Runs only after withContext returns, so login gets the resolved value, which can
                // still be null.
                login(context, "did", gaid)
            }
        } else {
            login(context, "did", gaid)
        }
    }

    /**
     * 登陆
     */
    fun login(context: Context, accountSource: String?, externalId: String?) {
        val params = hashMapOf<String, String>()
        // Null arguments become empty strings, so the request is still sent without an identifier.
        params["accountSource"] = accountSource ?: ""
        params["externalId"] = externalId ?: ""
        SparkRequestService.getInstance().login(null, params)
            .enqueue(object : SparkCallback<SparkUser>() {
                override fun onFailed(errCode: Int?, errMsg: String?) {
                    Toast.makeText(SparkApp.app, context.getString(R.string.something_error), Toast.LENGTH_LONG).show()
                    loginStatusLiveData.postValue(false)
                }

                override fun onSuccess(result: SparkUser) {
                    SparkSpUtils.getInstance().put("spark_user_code", result.userCode)
                    SparkSpUtils.getInstance().put("spark_user_id", result.userId)
                    getSubStatus(true)
                    viewModelScope.launch {
                        val sparkUser = result
                        // A user without id ends the coroutine here, so nothing is stored,
                        // loginStatus stays false and no navigation happens.
                        val userId = sparkUser.id ?: return@launch
                        // A known id is updated in place; an unknown one wipes every table first,
                        // so data from a previous account is removed before the insert.
                        if (SparkDatabaseManager.getInstance().userDao()
                                .getUserById(userId) != null
                        ) {
                            SparkDatabaseManager.getInstance().userDao().updateUser(sparkUser)
                        } else {
                            SparkDatabaseManager.getInstance().clearAllTables()
                            SparkDatabaseManager.getInstance().userDao()
                                .insertUser(sparkUser)
                        }
                        // State and the event are published only after the database write has
                        // finished.
                        SparkAccountUtils.getInstance().userData = sparkUser
                        loginStatus = true
                        loginStatusLiveData.postValue(true)
                        EventBus.getDefault()
                            .post(SparkEvent("spark_login_success"))
                        jump2MainActivity(context, false)
                    }
                }
            })
    }

    /**
     * Open so subclasses can change the routing. The two flags clear the current task, so the main
     * activity becomes the root and back does not return to login.
     */
    open fun jump2MainActivity(context: Context, notLoginStatus: Boolean) {
        SparkSpUtils.getInstance().put("spark_not_login_status", notLoginStatus)
        context.startActivity(Intent(context, SparkMainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        // Started after the main activity, so the subscription page opens on top of it.
        if(jump2Source == "spark_jump_source_new_guide"){
            jump2SubscribePage(context)
        }
    }

    private fun jump2SubscribePage(context: Context){
        context.startActivity(
            SparkSubscriptionActivity.callIntent(
                context ,
                "login"
            )
        )
    }

    fun jump2PrivacyPolicy(context: Context) {
        context.startActivity(Intent(context, SparkPrivacyPoliceActivity::class.java).apply {
            putExtra("spark_h5_url", "https://spark-app.example/terms.txt")
        })
    }

    fun loginWithEmail(context: Context) {

    }

}
