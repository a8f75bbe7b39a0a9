package com.ellevan.ai.spark

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ellevan.ai.spark.activity.SparkLoadingActivity
import com.ellevan.ai.spark.activity.SparkLoginActivity
import com.ellevan.ai.spark.activity.SparkMainActivity
import com.ellevan.ai.spark.activity.SparkSettingActivity
import com.ellevan.ai.spark.utils.SparkSpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login gate (SparkBaseActivity.intercept, SparkAccountUtils.jump2LoginPage) and the start's routing. */
@RunWith(RobolectricTestRunner::class)
class LoginGateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sp = SparkSpUtils.getInstance()

    @Before
    fun clear() = sp.clear()

    @Test
    fun aGatedScreenSendsALoggedOutUserToLoginOnceTheGuideWasSeen() {
        sp.put("spark_first_open", false)
        sp.put("spark_user_code", "u1")
        val settings = Robolectric.buildActivity(SparkSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(settings.findViewById<View>(R.id.log_out_tv))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SparkLoginActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertNull(sp.getString("spark_user_code"))
        assertEquals(false, sp.getBoolean("spark_first_open", true))
    }

    @Test
    fun aLoggedInStartGoesToTheMainScreen() {
        sp.put("spark_login_token", "token")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val loading = Robolectric.buildActivity(SparkLoadingActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SparkMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(loading.isFinishing)
        assertEquals("token", sp.getString("spark_login_token"))
    }
}
