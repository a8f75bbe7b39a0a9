package com.ellevan.ai.spark

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ellevan.ai.spark.activity.SparkFeedbackActivity
import com.ellevan.ai.spark.activity.SparkProfileActivity
import com.ellevan.ai.spark.activity.SparkSettingActivity
import com.ellevan.ai.spark.dialog.SparkLogOutDialog
import com.ellevan.ai.spark.dialog.SparkRateDialog
import com.ellevan.ai.spark.fragment.SparkUserTabFragment
import com.ellevan.ai.spark.utils.SparkSpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The user tab's entries. SparkMainActivity, the tab's host, stops at its server call in getData,
 * so the tab (SparkUserTabFragment, whose own start calls no server) sits in a plain activity here
 * and its views are clicked: the layout hands each click to SparkUserTabVM.
 */
@RunWith(RobolectricTestRunner::class)
class UserTabTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        SparkSpUtils.getInstance().clear()
        SparkSpUtils.getInstance().put("spark_first_open", false)
        SparkSpUtils.getInstance().put("spark_login_token", "token")
    }

    private fun userTab(): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SparkUserTabFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host.findViewById(android.R.id.content)
    }

    /** Clicks the entry and returns the intent it started, checked to name [cls]. */
    private fun open(id: Int, cls: Class<out Activity>): Intent {
        userTab().findViewById<View>(id).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return next
    }

    private fun assertShown(activity: Activity, vararg ids: Int) =
        ids.forEach { assertTrue(activity.findViewById<View>(it).isShown) }

    @Test
    fun settingsEntryOpensTheSettingsScreen() {
        val settings = Robolectric.buildActivity(SparkSettingActivity::class.java,
            open(R.id.textView9, SparkSettingActivity::class.java)).setup().get()
        assertShown(settings, R.id.privacy_policy_tv, R.id.terms_service_tv, R.id.version_tv,
            R.id.log_out_tv, R.id.delete_account_tv)
    }

    @Test
    fun feedbackEntryOpensTheFeedbackScreen() {
        val feedback = Robolectric.buildActivity(SparkFeedbackActivity::class.java,
            open(R.id.textView10, SparkFeedbackActivity::class.java)).setup().get()
        assertShown(feedback, R.id.content_input_et, R.id.input_length_tv, R.id.contact_input_et, R.id.submit_bt)
    }

    @Test
    fun profileEntryOpensTheProfileScreenUpToItsGenderCall() {
        val controller = Robolectric.buildActivity(SparkProfileActivity::class.java,
            open(R.id.avatar_img, SparkProfileActivity::class.java))
        val error = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertTrue(error!!.stackTrace.any { it.methodName.startsWith("getAllGender") })
        controller.start().resume().visible()
        assertShown(controller.get(), R.id.save_tv, R.id.avatar_img, R.id.nick_name_et, R.id.gender_tv, R.id.textView39)
    }

    @Test
    fun rateEntryShowsTheRateDialog() {
        userTab().findViewById<View>(R.id.textView11).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SparkRateDialog && dialog.isShowing)
        listOf(R.id.start1_img, R.id.start2_img, R.id.start3_img, R.id.start4_img, R.id.start5_img)
            .forEach { assertTrue(dialog.findViewById<View>(it).isShown) }
    }

    @Test
    fun logOutFromSettingsShowsItsDialogWhoseConfirmReachesTheLogOutCall() {
        val settings = Robolectric.buildActivity(SparkSettingActivity::class.java,
            open(R.id.textView9, SparkSettingActivity::class.java)).setup().get()
        settings.findViewById<View>(R.id.log_out_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SparkLogOutDialog && dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.cancel_tv).isShown)
        val error = runCatching { dialog.findViewById<View>(R.id.textView21).performClick() }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertTrue(error!!.stackTrace.any { it.methodName.startsWith("logOut") && it.className.contains("SparkApiService") })
    }
}
