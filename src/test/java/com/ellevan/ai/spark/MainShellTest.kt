/*
 * Checks the main screen's bottom tabs and its EventBus refreshes, with a logged-in user and the
 * screen reached through the real launcher route. setUp stores a user row and copies it into
 * SparkAccountUtils' cache before any screen is built. mainScreen runs the loading activity, takes
 * the main-screen intent it starts, and opens that screen up to its sub-status call. EventBus
 * reports a handler's exception as a SubscriberExceptionEvent instead of throwing it. So the bus
 * test registers a Failures collector around the wallet posts and checks the collected failures
 * afterwards.
 */
package com.ellevan.ai.spark

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ellevan.ai.spark.activity.SparkCreateRoleActivity
import com.ellevan.ai.spark.activity.SparkLoadingActivity
import com.ellevan.ai.spark.activity.SparkMainActivity
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's shell: its bottom tabs and its refresh on bus events. It is opened as a
 * logged-in start opens it; its getData stops at the sub-status call, after its tabs, pager and
 * bus registration are set up.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        loggedIn()
        // The row is inserted first and the cache is then read back through getUser, so the cached
        // user is exactly what the DAO returns.
        val db = SparkDatabaseManager.getInstance()
        runBlocking { db.userDao().insertUser(SparkUser(1L, "u1", null, null, null, null, null, "", null, null, null, "Amy", null, "c1", "", null)) }
        SparkAccountUtils.getInstance().userData = db.userDao().getUser()
    }

    private fun mainScreen(): SparkMainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup drives the loading activity to resumed. With a logged-in user, the next activity
        // it starts is the main screen.
        Robolectric.buildActivity(SparkLoadingActivity::class.java, launch).setup()
        idle()
        // goOn = false keeps the stop at checkSubStatus. first is the activity half of the
        // returned pair.
        return openUpToServerCall(SparkMainActivity::class.java, shadowOf(app).nextStartedActivity, "checkSubStatus", goOn = false).first
    }

    @Test
    fun bottomTabsTurnThePagerAndThePlusTabOpensCharacterCreationInstead() {
        val main = mainScreen()
        val pager = main.findViewById<ViewPager2>(R.id.main_vp2)
        val tabs = main.findViewById<BottomNavigationView>(R.id.main_bnv)
        // Each pair is a menu item and the pager index it must select. The order user (2), chat
        // (1), home (0) changes the page on every click, so a stale currentItem cannot pass.
        for ((item, page) in listOf(R.id.main_bnv_user to 2, R.id.main_bnv_chat to 1, R.id.main_bnv_home to 0)) {
            tabs.findViewById<View>(item).performClick()
            assertEquals(page, pager.currentItem)
            assertEquals(item, tabs.selectedItemId)
        }
        // The subscribe item starts character creation from the main activity. Pager and selection
        // stay on home (0), left there by the loop's last step.
        tabs.findViewById<View>(R.id.main_bnv_subscribe).performClick()
        assertEquals(SparkCreateRoleActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.main_bnv_home, tabs.selectedItemId)
    }

    /** The failures of the main screen's bus handlers (EventBus hands them on as events). */
    class Failures(private val main: Any) {
        /**
         * Failures are kept in the order EventBus reports them.
         */
        val thrown = ArrayList<Throwable>()

        @Subscribe
        fun on(event: SubscriberExceptionEvent) {
            // An identity check, so failures from any other subscriber are ignored.
            if (event.causingSubscriber === main) thrown.add(event.throwable)
        }
    }

    @Test
    fun busEventsRereadTheCachedUserAndReloadTheWallet() {
        val main = mainScreen()
        // A profile save updates the cached user, then posts the update.
        SparkAccountUtils.getInstance().userData = SparkAccountUtils.getInstance().userData!!.copy(nickName = "Zed")
        EventBus.getDefault().post(SparkEvent("spark_update_user_data"))
        idle()
        assertEquals("Zed", main.viewModel!!.userDataLiveData.value!!.nickName)

        // Registered only around the wallet posts, so the earlier user-data post is not collected.
        val failures = Failures(main)
        EventBus.getDefault().register(failures)
        try {
            EventBus.getDefault().post(SparkEvent("spark_refresh_wallet"))
            EventBus.getDefault().post(SparkEvent("spark_buy_coin_success"))
        } finally {
            EventBus.getDefault().unregister(failures)
        }
        // One failure per post: the wallet refresh and the coin purchase each reach the wallet
        // load.
        assertEquals(2, failures.thrown.size)
        // Each collected throwable is rethrown inside stopsAtServer, which checks that it is the
        // getWalletData stop.
        failures.thrown.forEach { e -> stopsAtServer("getWalletData") { throw e } }
    }
}
