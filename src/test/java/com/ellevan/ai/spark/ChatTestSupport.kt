package com.ellevan.ai.spark

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.activity.SparkMainActivity
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A role as the server lists it and the home and chat tabs hand it on. */
val LUNA: SparkRoleData = Gson().fromJson(
    """{"id":7,"name":"Luna","firstReply":"Hi, I am Luna.","thumbnailUrl":"https://img.example/t.png",
       "coverPictureUrl":"https://img.example/c.png","videoResources":{"staticVideo":"https://img.example/s.mp4"}}""",
    SparkRoleData::class.java
)

/** Logged in (the token the app stores) with an empty database. */
fun loggedInWithEmptyDatabase() {
    SparkSpUtils.getInstance().put("spark_login_token", "token", true)
    SparkDatabaseManager.getInstance().clearAllTables()
}

/** The app's singletons outlive a test: leave preferences and database as a fresh install has them. */
fun backToFreshInstall() {
    SparkSpUtils.getInstance().clear()
    SparkDatabaseManager.getInstance().clearAllTables()
}

fun storeChat(content: String, roleId: Int, messageType: Int, createTime: Long, enable: Int = 1): SparkChatData {
    val row = SparkChatData(
        null, content, null, if (messageType == 0) "user" else "assistant", null,
        roleId, messageType, createTime, enable = enable
    )
    row.id = runBlocking { SparkDatabaseManager.getInstance().chatDao().insertChatData(row) }
    return row
}

fun storedChats(roleId: Int): List<SparkChatData> =
    runBlocking { SparkDatabaseManager.getInstance().chatDao().getAllChatHistoryByRoleId(roleId) }

/** Runs the main looper until [done] holds; work on Dispatchers.IO runs on other threads meanwhile. */
fun awaitTrue(what: String, done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** The main screen, which the tabs' jumps start from; it stops in getData at the sub-status call. */
fun mainScreen(): SparkMainActivity = openUpToServerCall(
    SparkMainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SparkMainActivity::class.java),
    "checkSubStatus", goOn = false
).get()

fun chatIntent(role: SparkRoleData = LUNA): Intent =
    Intent(RuntimeEnvironment.getApplication(), SparkChatActivity::class.java)
        .putExtra("spark_chat_role_data", Gson().toJson(role))

/**
 * Starts [intent]'s screen as the app does. Its onCreate stops at a hidden endpoint (empty AES key);
 * the exception must name [call]. With [goOn] the activity is then taken on to resumed and visible, so
 * that what its observers show is laid out.
 */
fun <A : Activity> openUpToServerCall(cls: Class<A>, intent: Intent, call: String, goOn: Boolean = true): ActivityController<A> {
    val controller = Robolectric.buildActivity(cls, intent)
    val thrown = runCatching { controller.setup() }.exceptionOrNull()
    assertTrue("expected the hidden endpoint, got $thrown", thrown is IllegalArgumentException)
    assertTrue(
        "the call reached is $call",
        thrown!!.stackTrace.any { it.className.contains("SparkApiService") && it.methodName.startsWith(call) }
    )
    if (goOn) {
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
    }
    return controller
}
