package com.ellevan.ai.spark

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.viewmodel.SparkChatTabVM
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app's singletons outlive a test: leave preferences and database as a fresh install has them. */
fun backToFreshInstall() {
    SparkSpUtils.getInstance().clear()
    SparkDatabaseManager.getInstance().clearAllTables()
}

/** A clean logged-in state as the app stores it: the login token, no first start, an empty database. */
fun loggedIn() {
    backToFreshInstall()
    SparkSpUtils.getInstance().put("spark_login_token", "token", true)
    SparkSpUtils.getInstance().put("spark_first_open", false, true)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [done] holds; work on Dispatchers.IO runs on other threads meanwhile. */
fun awaitTrue(what: String, done: () -> Boolean) {
    repeat(500) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
    assertTrue("timed out waiting for $what", done())
}

/**
 * Runs [block], which must stop at a hidden endpoint (empty AES key), in SparkApiService.[call] when
 * given, and returns that failure.
 */
fun stopsAtServer(call: String? = null, block: () -> Unit): Throwable {
    val e = runCatching(block).exceptionOrNull()
    assertTrue("expected to stop at a hidden endpoint, got $e", e is IllegalArgumentException && e.message == "Empty key")
    if (call != null) assertTrue("the call reached is $call: $e", e!!.passes("SparkApiService", call))
    return e!!
}

/**
 * As [stopsAtServer], for a server call that [block] leads to later, on the main looper: its failure
 * reaches the main thread's handler, which holds it while the looper is idled until it comes.
 */
fun stopsLaterAtServer(call: String, block: () -> Unit): Throwable {
    val main = Thread.currentThread()
    val before = main.uncaughtExceptionHandler
    var thrown: Throwable? = null
    main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> thrown = e }
    try {
        block()
        awaitTrue("the $call call") { thrown != null }
    } finally {
        main.uncaughtExceptionHandler = before
    }
    return stopsAtServer(call) { throw thrown!! }
}

/** Whether the trace passes through [cls].[method] (its `$default` form or a coroutine body in it). */
fun Throwable.passes(cls: String, method: String) = stackTrace.any {
    (it.className.endsWith(".$cls") && it.methodName.removeSuffix("\$default") == method) ||
        it.className.contains(".$cls\$$method\$")
}

/**
 * Starts [intent]'s screen as the app does. Its onCreate stops at a hidden endpoint, as [stopsAtServer]
 * checks. With [goOn] the activity is then taken on to resumed and visible, so that what its observers
 * show is laid out. Returns the activity and that failure.
 */
fun <A : Activity> openUpToServerCall(cls: Class<A>, intent: Intent, call: String?, goOn: Boolean = true): Pair<A, Throwable> {
    val (controller, e) = controllerUpToServerCall(cls, intent, call, goOn)
    return controller.get() to e
}

/** As [openUpToServerCall], keeping the controller so that a test can take the screen on to destroyed. */
fun <A : Activity> controllerUpToServerCall(cls: Class<A>, intent: Intent, call: String?, goOn: Boolean = true): Pair<ActivityController<A>, Throwable> {
    val controller = Robolectric.buildActivity(cls, intent)
    val e = stopsAtServer(call) { controller.setup() }
    if (goOn) {
        controller.start().postCreate(null).resume().visible()
        idle()
    }
    return controller to e
}

/**
 * A bare activity standing in for the caller's screen where the real one (the main screen) stops at
 * a hidden endpoint; the caller's VM method is given it, or a View of it, as its context.
 */
fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/** Hosts [fragment] in a bare activity as a page of the app's pagers would; returns the host. */
fun host(fragment: Fragment): AppCompatActivity {
    val host = host()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    idle()
    return host
}

/** Each view is present, shown and has a size. */
fun assertLaidOut(window: Window, vararg ids: Int) = ids.forEach { id ->
    val v: View? = window.findViewById(id)
    assertTrue("view ${window.context.resources.getResourceEntryName(id)} not laid out", v != null && v.isShown && v.width > 0 && v.height > 0)
}

/** A private field of [obj] or of a class it extends (state the app keeps to itself). */
fun field(obj: Any, name: String): Any? {
    var cls: Class<*>? = obj.javaClass
    while (cls != null) {
        runCatching { cls!!.getDeclaredField(name) }.getOrNull()?.let { return it.apply { isAccessible = true }.get(obj) }
        cls = cls.superclass
    }
    throw NoSuchFieldException(name)
}

/** A role as the server lists it and the home and chat tabs hand it on. */
val LUNA: SparkRoleData = Gson().fromJson(
    """{"id":7,"name":"Luna","firstReply":"Hi, I am Luna.","thumbnailUrl":"https://img.example/t.png",
       "coverPictureUrl":"https://img.example/c.png","videoResources":{"staticVideo":"https://img.example/s.mp4"}}""",
    SparkRoleData::class.java
)

fun storedChats(roleId: Int): List<SparkChatData> =
    runBlocking { SparkDatabaseManager.getInstance().chatDao().getAllChatHistoryByRoleId(roleId) }

/**
 * The chat screen of [LUNA], stored by an earlier chat (no categories or traits: null, as SparkRoleData
 * allows) and opened from the chat tab's list; it stops in getData at the ad-config call.
 */
fun openChat(): SparkChatActivity {
    runBlocking { SparkDatabaseManager.getInstance().roleDao().insertRole(LUNA) }
    val tab = SparkChatTabVM()
    tab.getChatRoleData()
    awaitTrue("chat tab roles") { tab.chatRoleLiveData.value?.size == 1 }
    val host = host()
    tab.jump2ChatActivity(host, 0)
    return openUpToServerCall(SparkChatActivity::class.java, shadowOf(host).nextStartedActivity, "getAdConfig").first
}
