/*
 * Follows the start's routing through real activities, each one built by Robolectric from the
 * intent the previous one started. Every test begins from a fresh install. guide and login chain
 * the launch intent through the loading screen to the guide, then through its skip button to
 * login, asserting each hop's target class. nextStarted idles before reading the next started
 * intent, so work queued by a click has run first. Preferences in SparkSpUtils and
 * SparkDeviceSpUtils are written before the screens that read them are built, and are read back
 * afterwards to check what the flows stored or cleared.
 */
package com.ellevan.ai.spark

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkLoadingActivity
import com.ellevan.ai.spark.activity.SparkLoginActivity
import com.ellevan.ai.spark.activity.SparkMainActivity
import com.ellevan.ai.spark.activity.SparkNewGuideActivity
import com.ellevan.ai.spark.activity.SparkPrivacyPoliceActivity
import com.ellevan.ai.spark.activity.SparkSettingActivity
import com.ellevan.ai.spark.dialog.SparkLoadingDialog
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.utils.SparkDeviceSpUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start's routing: the first start (loading -> new-user guide -> login -> privacy policy / main
 * screen), the logged-in start, and the login gate (SparkBaseActivity.intercept,
 * SparkAccountUtils.jump2LoginPage).
 */
@RunWith(RobolectricTestRunner::class)
class StartGuideLoginTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The same preference store the app uses, so tests can seed keys before a screen is built and
     * check them afterwards.
     */
    private val sp = SparkSpUtils.getInstance()

    /** A first start: nothing stored. */
    @Before
    fun firstStart() = backToFreshInstall()

    /**
     * Returns null when nothing was started; several tests assert exactly that.
     */
    private fun nextStarted(): Intent? {
        idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Builds whatever class the intent's component names and drives it to resumed. The caller's T
     * must match that class, or a ClassCastException follows where the result is used.
     */
    private fun <T : android.app.Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Follows the app, created by Robolectric from the manifest, from its launcher activity to the guide. */
    private fun guide(): SparkNewGuideActivity {
        assertTrue(app is SparkApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher entry must be the loading screen, so the chain starts where a
        // real launch does.
        assertEquals(SparkLoadingActivity::class.java.name, launch.component!!.className)
        start<SparkLoadingActivity>(launch)
        // With nothing stored, the loading screen's only hop is to the guide.
        val next = nextStarted()!!
        assertEquals(SparkNewGuideActivity::class.java.name, next.component!!.className)
        return start(next)
    }

    private fun login(): SparkLoginActivity {
        guide().findViewById<TextView>(R.id.skip_tv).performClick()
        val next = nextStarted()!!
        assertEquals(SparkLoginActivity::class.java.name, next.component!!.className)
        return start(next)
    }

    @Test
    fun firstStartShowsTheGuideAndSkipLeadsToLogin() {
        assertLaidOut(login().window, R.id.google_login_tv, R.id.privacy_policy_tv)
    }

    @Test
    fun continuePagesThroughTheFourGuidePagesThenLeadsToLogin() {
        val guide = guide()
        val banner = guide.findViewById<Banner<*, *>>(R.id.new_guide_banner)
        val continueBt = guide.findViewById<TextView>(R.id.continue_bt)
        // Pages 1 to 3: each click moves the banner on by one and starts nothing. The fourth
        // click, on the last page, leaves for login with the guide as its source.
        for (page in 1..3) {
            continueBt.performClick()
            assertNull(nextStarted())
            assertEquals(page, banner.currentItem)
        }
        continueBt.performClick()
        val next = nextStarted()!!
        assertEquals(SparkLoginActivity::class.java.name, next.component!!.className)
        assertEquals("spark_jump_source_new_guide", next.getStringExtra("spark_jump_source"))
    }

    @Test
    fun privacyPolicyLinkOpensThePolicyPageWithItsUrl() {
        val policyTv = login().findViewById<TextView>(R.id.privacy_policy_tv)
        val text = policyTv.text as Spanned
        // single() fails on zero spans or on several, so the text must hold exactly one link.
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // The link covers exactly the privacy-policy string, not the whole sentence.
        assertEquals(app.getString(R.string.privacy_policy),
            text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        // The span's onClick is called directly, as a tap on that range would call it.
        span.onClick(policyTv)
        val next = nextStarted()!!
        assertEquals(SparkPrivacyPoliceActivity::class.java.name, next.component!!.className)
        // Whatever URL is passed in the extra must be the one the page's WebView loads.
        val url = next.getStringExtra("spark_h5_url")!!
        val page = start<SparkPrivacyPoliceActivity>(next)
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.spark_privacy_wv)).lastLoadedUrl)
    }

    @Test
    fun closingLoginOpensTheMainScreenAndRemembersNotLoggedIn() {
        val close = login()
        // Before closing, the flag must not already be true.
        assertEquals(false, sp.getBoolean("spark_not_login_status", false))
        close.findViewById<View>(R.id.close_img).performClick()
        val main = nextStarted()!!
        assertEquals(SparkMainActivity::class.java.name, main.component!!.className)
        assertEquals(true, sp.getBoolean("spark_not_login_status", false))
        // The main screen lays out its pager and tab bar, then stops at its sub-status call.
        val mainScreen = openUpToServerCall(SparkMainActivity::class.java, main, "checkSubStatus", goOn = false).first
        assertNotNull(mainScreen.findViewById<ViewPager2>(R.id.main_vp2).adapter)
        val tabs = mainScreen.findViewById<BottomNavigationView>(R.id.main_bnv).menu
        listOf(R.id.main_bnv_home, R.id.main_bnv_chat, R.id.main_bnv_user, R.id.main_bnv_subscribe)
            .forEach { assertNotNull(tabs.findItem(it)) }

        // The flag is reset and a login screen is built without an intent. The back press must
        // also open the main screen and set the flag again, so both exits from login are covered.
        sp.put("spark_not_login_status", false)
        val back = Robolectric.buildActivity(SparkLoginActivity::class.java).setup().get()
        @Suppress("DEPRECATION") back.onBackPressed()
        assertEquals(SparkMainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(true, sp.getBoolean("spark_not_login_status", false))
    }

    @Test
    fun aLoggedInStartGoesToTheMainScreen() {
        // A stored token alone is what makes this a logged-in start.
        sp.put("spark_login_token", "token")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val loading = start<SparkLoadingActivity>(launch)
        assertEquals(SparkMainActivity::class.java.name, nextStarted()!!.component!!.className)
        // The loading screen finishes itself, so back from the main screen does not return to it.
        assertTrue(loading.isFinishing)
        // The token survives the start unchanged.
        assertEquals("token", sp.getString("spark_login_token"))
    }

    @Test
    fun aGatedScreenSendsALoggedOutUserToLoginOnceTheGuideWasSeen() {
        // The guide is marked seen and a user code is stored, but there is no token, so the
        // settings screen is gated.
        sp.put("spark_first_open", false)
        sp.put("spark_user_code", "u1")
        val settings = Robolectric.buildActivity(SparkSettingActivity::class.java).setup().get()
        val next = nextStarted()!!
        // The logout view is absent, so the settings layout was never set.
        assertNull(settings.findViewById<View>(R.id.log_out_tv))
        assertEquals(SparkLoginActivity::class.java.name, next.component!!.className)
        // Exactly these two flags, so login replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        // The stored user code is cleared by the gate. first_open stays false, so login, not the
        // guide, is the target.
        assertNull(sp.getString("spark_user_code"))
        assertEquals(false, sp.getBoolean("spark_first_open", true))
    }

    /** The login screen as the login gate opens it once the guide was seen. */
    private fun gateLogin(): SparkLoginActivity {
        sp.put("spark_first_open", false)
        // The gate is called directly, so no gated screen is needed to reach login.
        SparkAccountUtils.jump2LoginPage()
        return start(nextStarted()!!)
    }

    /**
     * Dialogs that were shown and later dismissed stay in ShadowDialog's list, so isShowing
     * decides whether a loading dialog is still up.
     */
    private fun loadingShown() = ShadowDialog.getShownDialogs().filterIsInstance<SparkLoadingDialog>().any { it.isShowing }

    @Test
    fun googleSignInWaitsForTheAgreementThenStartsGooglesSignInWhoseCancelClosesTheLoading() {
        val login = login()
        // Clears the app-level intents queued by the guide and login hops.
        shadowOf(app).clearNextStartedActivities()
        val google = login.findViewById<View>(R.id.google_login_tv)
        // Without the agreement ticked, only the toast appears: nothing is started for a result
        // and no loading dialog shows.
        google.performClick()
        assertEquals(app.getString(R.string.please_agree_privacy_policy), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivityForResult)
        assertTrue(!loadingShown())

        // A click ticks the agreement box.
        login.findViewById<CheckBox>(R.id.agree_cb).performClick()
        google.performClick()
        // Sign-in is started for a result on the login activity, so it is read from that
        // activity's shadow, not the app's.
        val signIn = shadowOf(login).nextStartedActivityForResult
        // play-services-auth builds it; without Play services it opens its own SignInHubActivity.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.intent.component!!.className)
        assertTrue(loadingShown())
        // Google's page answers without an account: the loading closes and the failure is told.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(!loadingShown())
        assertEquals(app.getString(R.string.login_failed_no_code), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun guestLoginIsOfferedOnlyWithAStoredGaidAndAFailedLoginStaysOnTheLoginScreen() {
        val device = SparkDeviceSpUtils.getInstance()
        device.put("spark_gaid", "", true)
        assertEquals(View.INVISIBLE, gateLogin().findViewById<View>(R.id.guest_login_tv).visibility)
        device.put("spark_gaid", "00000000-0000-0000-0000-000000000000", true)
        assertEquals(View.INVISIBLE, gateLogin().findViewById<View>(R.id.guest_login_tv).visibility)

        device.put("spark_gaid", "38400000-8cf0-11bd-b23e-10b96e40000d", true)
        // gateLogin builds a fresh login screen each time, so the visibility checked here reflects
        // the gaid stored just before.
        val login = gateLogin()
        val guest = login.findViewById<View>(R.id.guest_login_tv)
        assertEquals(View.VISIBLE, guest.visibility)
        // The agreement is ticked first so the guest tap goes on to the login call.
        login.findViewById<CheckBox>(R.id.agree_cb).performClick()
        guest.performClick()
        assertTrue(loadingShown())
        // The login call (null url) fails: a toast, the loading closes, nothing is stored, no main screen.
        awaitTrue("the login failure") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.something_error) }
        assertTrue(!loadingShown())
        assertNull(sp.getString("spark_login_token"))
        assertNull(nextStarted())
        assertTrue(!login.isFinishing)
    }
}
