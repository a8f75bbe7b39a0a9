/*
 * Handles settings screen actions that receive a View: closing the screen, opening the policy and
 * terms documents, and showing the log-out and delete-account dialogs.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ellevan.ai.spark.activity.SparkPrivacyPoliceActivity
import com.ellevan.ai.spark.dialog.SparkDeleteAccountDialog
import com.ellevan.ai.spark.dialog.SparkLogOutDialog

class SparkSettingVM : SparkBaseViewModel() {
    val appVersion = "1.4.2"

    /**
     * Several methods here cast view.context to Activity, so the view must belong to an Activity
     * or the cast throws.
     */
    fun finish(view: View) {
        (view.context as Activity).finish()
    }

    /**
     * Privacy and terms reuse one activity, which is told which document to load through the
     * "spark_h5_url" extra.
     */
    fun jump2PrivacyPolicePage(view: View) {
        val intent = Intent(view.context, SparkPrivacyPoliceActivity::class.java)
        intent.putExtra("spark_h5_url", "https://app-docs.example/policy.txt")
        view.context.startActivity(intent)
    }

    fun jump2TermsServicePage(view: View) {
        val intent = Intent(view.context, SparkPrivacyPoliceActivity::class.java)
        intent.putExtra("spark_h5_url", "https://app-docs.example/terms.txt")
        view.context.startActivity(intent)
    }

    fun logOut(view: View) {
        // The same context must also be a LifecycleOwner for the log-out dialog.
        val dialog = SparkLogOutDialog(view.context, view.context as LifecycleOwner)
        dialog.ownerActivity = view.context as Activity
        dialog.show()
    }

    fun deleteAccount(view: View) {
        val dialog = SparkDeleteAccountDialog(view.context)
        dialog.ownerActivity = view.context as Activity
        dialog.show()
    }
}
