/*
 * Tracks the signed-in account through preferences and a cached database user, and sends the app
 * to the guide or login screen. getInstance builds one shared instance on first use, and its init
 * loads userData at that moment; the companion jump methods need no instance. jump2LoginPage wipes
 * all preferences, so isLogin and hasSubscribe report false afterwards until new values are
 * stored.
 */
package com.ellevan.ai.spark.utils

import android.content.Intent
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkLoginActivity
import com.ellevan.ai.spark.activity.SparkNewGuideActivity
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager

class SparkAccountUtils private constructor() {

    /**
     * Read from the user table only once, in init; later database changes do not appear here
     * unless the field is assigned again.
     */
    var userData: SparkUser?

    companion object {
        fun getInstance(): SparkAccountUtils {
            return SparkAccountHolder.instance
        }

        // Does nothing when spark_not_login_status is stored as true; otherwise behaves like
        // jump2LoginPage with no source.
        fun autoJump2LoginPage() {
            val notLoginStatus =
                SparkSpUtils.getInstance().getBoolean("spark_not_login_status", false)
            if (notLoginStatus) {
                return
            }
            jump2LoginPage()
        }

        fun jump2LoginPage(source: String? = null) {
            try {
                val activityClazz =
                    if (SparkSpUtils.getInstance().getBoolean("spark_first_open", true)) {
                        SparkNewGuideActivity::class.java
                    } else {
                        SparkLoginActivity::class.java
                    }
                val intent = Intent(SparkApp.app, activityClazz)
                if (!source.isNullOrEmpty()) {
                    intent.putExtra("spark_jump_source", source)
                }
                // The clear must come before the put so the first-open flag survives, and the next
                // jump then opens the login screen; the clear also drops the login token and
                // subscription values.
                SparkSpUtils.getInstance().clear()
                SparkSpUtils.getInstance().put("spark_first_open", false)
                // NEW_TASK is needed to start an activity from the application context, and
                // CLEAR_TASK drops the existing activity stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                SparkApp.app.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private object SparkAccountHolder {
        val instance = SparkAccountUtils()
    }

    init {
        userData = SparkDatabaseManager.getInstance().userDao().getUser()
    }

    fun isLogin(): Boolean {
        val loginToken =
            SparkSpUtils.getInstance().getString("spark_login_token")
        if (loginToken.isNullOrEmpty()) {
            return false
        }
        return true
    }

    fun hasSubscribe(): Boolean {
        val subscribeState =
            SparkSpUtils.getInstance().getInt("spark_user_subscribe_state", 0) == 1
        return subscribeState
    }

    fun hasReportSubscribe(): Boolean {
        return SparkSpUtils.getInstance()
            .getBoolean("spark_report_subscribe_state", false)
    }


    fun setReportSubscribeState(state: Boolean) {
        SparkSpUtils.getInstance().put("spark_report_subscribe_state", state)
    }
}
