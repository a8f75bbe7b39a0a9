package com.ellevan.ai.spark

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.utils.SparkSpUtils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test host only: a bare activity whose views stand in for the caller's views and which holds a
 * fragment the way the app's pagers would, for screens whose real host stops at a hidden endpoint.
 */
class TestHostActivity : AppCompatActivity()

/** A clean logged-in state as the app stores it: the login token, and no first start. */
fun loggedIn() {
    SparkSpUtils.getInstance().clear()
    SparkDatabaseManager.getInstance().clearAllTables()
    SparkSpUtils.getInstance().put("spark_login_token", "token", true)
    SparkSpUtils.getInstance().put("spark_first_open", false, true)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [done] holds; work on Dispatchers.IO runs on other threads. */
fun waitFor(done: () -> Boolean) {
    repeat(200) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
    assertTrue("condition not reached", done())
}

/** Runs [block], which must stop at a hidden endpoint, and returns that failure. */
fun stopsAtServer(block: () -> Unit): Throwable {
    val e = runCatching(block).exceptionOrNull()
    assertTrue("expected to stop at a hidden endpoint, got $e", e is IllegalArgumentException && e.message == "Empty key")
    return e!!
}

/** Whether the trace passes through [cls].[method] (its `$default` form or a coroutine body in it). */
fun Throwable.passes(cls: String, method: String) = stackTrace.any {
    (it.className.endsWith(".$cls") && it.methodName.removeSuffix("\$default") == method) ||
        it.className.contains(".$cls\$$method\$")
}

/**
 * Builds the screen of [controller] the way its caller's intent starts it; the start stops at its
 * server call, then the screen is brought on screen to lay out its views.
 */
fun <A : Activity> startStoppingAtServer(controller: ActivityController<A>): Pair<A, Throwable> {
    val e = stopsAtServer { controller.setup() }
    controller.start().resume().visible()
    idle()
    return controller.get() to e
}

/** Each view is present, shown and has a size. */
fun assertLaidOut(root: Activity, vararg ids: Int) = ids.forEach { id ->
    val v: View? = root.findViewById(id)
    assertTrue("view ${root.resources.getResourceEntryName(id)} not laid out", v != null && v.isShown && v.width > 0 && v.height > 0)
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
