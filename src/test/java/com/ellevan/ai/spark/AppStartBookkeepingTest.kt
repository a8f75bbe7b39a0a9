package com.ellevan.ai.spark

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkSettingActivity
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.viewmodel.SparkUserTabVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What SparkApp keeps for the whole app: start bookkeeping and the foreground reload. */
@RunWith(RobolectricTestRunner::class)
class AppStartBookkeepingTest {

    private val sp get() = SparkSpUtils.getInstance()

    @Test
    fun startResetsTheNotLoginStateAndKeepsTheFirstOpenTime() {
        // Robolectric started the app: the first open time is written.
        val firstOpen = sp.getLong("spark_first_open_time", 0L)
        assertTrue(firstOpen in 1..System.currentTimeMillis())
        // Closing the login screen stored the not-login state; the next start of the app resets it.
        sp.put("spark_not_login_status", true)
        (RuntimeEnvironment.getApplication() as SparkApp).onCreate()
        assertFalse(sp.getBoolean("spark_not_login_status", true))
        assertEquals(firstOpen, sp.getLong("spark_first_open_time", 0L))
    }

    @Test
    fun purchasePointConfigIsReloadedOnlyWhenTheAppReturnsFromTheBackground() {
        loggedIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SparkUserTabVM().jump2SettingPage(View(host.get()))
        val settings = Robolectric.buildActivity(SparkSettingActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        // One screen stops while another is started: still in the foreground, nothing is loaded.
        host.pause().stop()
        settings.pause().stop()
        // Back from the background: the config reload reaches its hidden endpoint.
        val error = stopsAtServer("getPurchasePointConfig") { settings.restart() }
        assertTrue(error.passes("SparkPurchasePointHelper", "loadConfig"))
    }
}
