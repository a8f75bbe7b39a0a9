/*
 * Routes taps on the user tab to other screens: profile, coin store, subscription, created roles,
 * settings and feedback, plus a rate dialog and a plain-text share. Every action starts from the
 * clicked view's context, and none keeps state.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ellevan.ai.spark.activity.SparkCoinStoreActivity
import com.ellevan.ai.spark.activity.SparkCreateRoleListActivity
import com.ellevan.ai.spark.activity.SparkFeedbackActivity
import com.ellevan.ai.spark.activity.SparkProfileActivity
import com.ellevan.ai.spark.activity.SparkSettingActivity
import com.ellevan.ai.spark.activity.SparkSubscriptionActivity
import com.ellevan.ai.spark.dialog.SparkRateDialog

class SparkUserTabVM : SparkBaseViewModel() {
    fun jump2ProfilePage(view: View) {
        val jump2ProfileIntent = Intent(view.context, SparkProfileActivity::class.java)
        view.context.startActivity(jump2ProfileIntent)
    }

    fun jump2CoinStorePage(view: View) {
        // Passes "mine_coin_store" to the store's intent builder, where the role profile screen
        // passes "character_detail_photo".
        view.context.startActivity(SparkCoinStoreActivity.callIntent(view.context, "mine_coin_store"))
    }

    fun jump2SubscriptionPage(view: View) {
        view.context.startActivity(SparkSubscriptionActivity.callIntent(view.context, "mine"))
    }

    fun jump2MyRolePage(view: View) {
        val intent = Intent(view.context, SparkCreateRoleListActivity::class.java)
        view.context.startActivity(intent)
    }

    fun jump2SettingPage(view: View) {
        val intent = Intent(view.context, SparkSettingActivity::class.java)
        view.context.startActivity(intent)
    }

    fun jump2FeedbackPage(view: View) {
        val intent = Intent(view.context, SparkFeedbackActivity::class.java)
        view.context.startActivity(intent)
    }

    fun showRateDialog(view: View) {
        val dialog = SparkRateDialog(view.context)
        // ownerActivity needs an Activity, so this cast throws if the view's context is not one.
        dialog.ownerActivity = view.context as Activity
        dialog.show()
    }

    fun showShareDialog(view: View) {
        // An implicit ACTION_SEND with text/plain lets any app that accepts shared text handle the
        // store link; no chooser wraps it, and startActivity throws ActivityNotFoundException when
        // no app matches.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.app")
        intent.type = "text/plain"
        view.context.startActivity(intent)
    }
}
