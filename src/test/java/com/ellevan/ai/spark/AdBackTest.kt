package com.ellevan.ai.spark

import android.app.Activity
import android.os.Looper
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.data.bean.resp.SparkAdConfigData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.utils.SparkDeviceSpUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.viewmodel.SparkChatTabVM
import com.ellevan.ai.spark.viewmodel.SparkChatVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The interstitial shown when leaving the chat. */
@RunWith(RobolectricTestRunner::class)
class AdBackTest {

    /** The ad config as the server answers it. */
    private fun adConfig(interTime: Int, interStep: Int, rate: Int) =
        SparkAdConfigData(interStep, interTime, rate, null, null, null, null, null, null)

    @Test
    fun backOnTheChatWithAnInterstitialDueClosesItWhenNoAdIsFilled() {
        SparkSpUtils.getInstance().put("spark_login_token", "token")
        val role = SparkRoleData(
            null, null, null, listOf("Anime"), null, null, "", null, null, null, null, null, null, 8, null,
            null, null, null, "Noa", null, null, null, null, "", listOf("Kind"), null, null, null, 1L, 1L
        )
        val db = SparkDatabaseManager.getInstance()
        runBlocking {
            db.clearAllTables()
            db.roleDao().insertRole(role)
        }
        // Opened from the chat tab's list of stored roles.
        val chatTabVM = SparkChatTabVM()
        chatTabVM.getChatRoleData()
        idleUntil { !chatTabVM.chatRoleLiveData.value.isNullOrEmpty() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        chatTabVM.jump2ChatActivity(host, 0)
        val controller = Robolectric.buildActivity(SparkChatActivity::class.java, shadowOf(host).nextStartedActivity)
        // The chat's start ends at the hidden ad-config endpoint; the rest of its lifecycle runs on.
        val error = runCatching { controller.create() }.exceptionOrNull()
        assertTrue(error!!.stackTrace.any { it.className.contains("SparkApiService") && it.methodName.startsWith("getAdConfig") })
        controller.start().postCreate(null).resume().visible()
        val activity = controller.get()
        // What getAdConfig keeps from the server: an interstitial on every chat exit.
        activity.viewModel!!.adConfigData = adConfig(0, 1, 100)
        assertTrue(activity.needShowInterAd())

        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun interstitialIsDueAfterTheOpensToWaitOnEveryStepAndNeverAtRateZero() {
        SparkDeviceSpUtils.getInstance().put("spark_chat_page_show_times", 0)
        // Each chat opened counts once; after 2 opens, every 2nd shows one.
        val due = (1..6).map { chatVM(adConfig(2, 2, 100)).needShowInterAd() }
        assertEquals(listOf(false, false, false, true, false, true), due)
        // A rate of 0 shows none, whatever the draw of the chat page.
        assertEquals(0, (1..1000).count { chatVM(adConfig(0, 1, 0)).needShowInterAd() })
    }

    private fun chatVM(config: SparkAdConfigData) = SparkChatVM().apply {
        adConfigData = config
        releaseResource()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }
}
