/*
 * Robolectric tests reach the user tab and the screens it starts by clicking views, then read the
 * started intents, shown dialogs and toasts, and stored preferences. Each test begins from the
 * @Before state: a logged-in install with one stored user, also cached in SparkAccountUtils. The
 * helpers build on each other: userTab hosts the fragment, open clicks an entry and checks the
 * intent it started, and settings and profile build the next screen from that intent. Where an
 * action goes on to the server, stopsAtServer checks the failure, so the tests only assert state
 * that holds before any answer.
 */
package com.ellevan.ai.spark

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import com.ellevan.ai.spark.activity.SparkFeedbackActivity
import com.ellevan.ai.spark.activity.SparkPrivacyPoliceActivity
import com.ellevan.ai.spark.activity.SparkProfileActivity
import com.ellevan.ai.spark.activity.SparkSettingActivity
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.data.bean.resp.SparkWalletData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.dialog.SparkDeleteAccountDialog
import com.ellevan.ai.spark.dialog.SparkLoadingDialog
import com.ellevan.ai.spark.dialog.SparkLogOutDialog
import com.ellevan.ai.spark.dialog.SparkRateDialog
import com.ellevan.ai.spark.fragment.SparkUserTabFragment
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.utils.SparkUriUtils
import com.ellevan.ai.spark.widgets.picker.SparkDatePicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The user tab's entries and the profile screen it opens. SparkMainActivity, the tab's host, stops at
 * its server call in getData, so the tab (SparkUserTabFragment, whose own start calls no server) sits
 * in a plain activity here and its views are clicked: the layout hands each click to SparkUserTabVM.
 */
@RunWith(RobolectricTestRunner::class)
class UserTabTest {
    /**
     * Every intent started from a hosted fragment or built screen is queued on this application's
     * shadow, so the tests read them through shadowOf(app).
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        // Logged in as the login screen leaves it: the token in SP, the user in Room and cached.
        loggedIn()
        // The same singletons stay alive across tests, so the user is written again after loggedIn
        // has emptied the tables.
        val db = SparkDatabaseManager.getInstance()
        // Of these values, "u1" is what the tab shows as the id and "Amy" as the nickname, as the
        // first test asserts; the other values are null or empty.
        val user = SparkUser(1L, "u1", null, null, null, null, null, "", null, null, null, "Amy", null, "c1", "", null)
        runBlocking { db.userDao().insertUser(user) }
        // The cache is filled from the DAO's read, so the tab and the profile see the record as it
        // was stored.
        SparkAccountUtils.getInstance().userData = db.userDao().getUser()
    }

    /**
     * Each call hosts a new fragment in a new bare activity. It returns the content view so that
     * lookups stay within this host. A caller passes its own fragment when it must call the
     * fragment directly, as with updateWallet.
     */
    private fun userTab(fragment: SparkUserTabFragment = SparkUserTabFragment()): View =
        host(fragment).findViewById(android.R.id.content)

    /** Clicks the entry of [tab] and returns the intent it started, checked to name [cls]. */
    private fun open(id: Int, cls: Class<out Activity>, tab: View = userTab()): Intent {
        tab.findViewById<View>(id).performClick()
        // nextStartedActivity takes the oldest queued intent, so any unread intent from an earlier
        // click would be compared here instead.
        val next = shadowOf(app).nextStartedActivity
        // The !! fails the test when the entry started an intent without a component.
        assertEquals(cls.name, next.component!!.className)
        return next
    }

    /**
     * The settings screen is built from the intent the tab's entry started, so it gets exactly the
     * extras the tab gives. Its setup runs to resumed without any server stop.
     */
    private fun settings() =
        Robolectric.buildActivity(SparkSettingActivity::class.java, open(R.id.textView9, SparkSettingActivity::class.java)).setup().get()

    /** The profile's start ends at the hidden gender-list endpoint; the rest of its lifecycle runs on. */
    private fun profile(tab: View = userTab()) =
        openUpToServerCall(SparkProfileActivity::class.java, open(R.id.avatar_img, SparkProfileActivity::class.java, tab), "getAllGender").first

    @Test
    fun userTabShowsTheStoredUserAndCopiesItsIdButOnlyAGuestTitleWhenLoggedOut() {
        val fragment = SparkUserTabFragment()
        val tab = userTab(fragment)
        assertEquals("Amy", tab.findViewById<TextView>(R.id.nick_name_tv).text.toString())
        val idTv = tab.findViewById<TextView>(R.id.tv_user_id)
        // The id line is the R.string.id format filled with the stored "u1".
        assertEquals(app.getString(R.string.id, "u1"), idTv.text.toString())
        // No avatar chosen yet: a built-in one is picked and kept.
        assertTrue(SparkSpUtils.getInstance().getInt("spark_user_avatar_index", -1) in 0..19)
        // The coins, as SparkMainActivity's wallet observer hands them on.
        fragment.updateWallet(SparkWalletData(120))
        // updateWallet(SparkWalletData(120)) shows the count as the text "120".
        assertEquals("120", tab.findViewById<TextView>(R.id.coin_tv).text.toString())
        assertTrue(tab.findViewById<View>(R.id.coin_tv).isShown)

        // Tapping the id copies the bare "u1", not the formatted line, and confirms with a toast.
        idTv.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("u1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast())

        // Once the token is empty, a newly hosted tab treats the user as a guest. It shows the
        // guest title and hides both the coins and the id.
        SparkSpUtils.getInstance().put("spark_login_token", "", true)
        val guest = userTab()
        assertEquals(app.getString(R.string.user_name_title), guest.findViewById<TextView>(R.id.nick_name_tv).text.toString())
        assertEquals(View.GONE, guest.findViewById<View>(R.id.coin_tv).visibility)
        assertEquals(View.GONE, guest.findViewById<View>(R.id.tv_user_id).visibility)
    }

    @Test
    fun shareSendsTheAppsStoreLink() {
        userTab().findViewById<View>(R.id.textView12).performClick()
        val share = shadowOf(app).nextStartedActivity
        // The share is a plain-text ACTION_SEND whose EXTRA_TEXT holds the app's store address.
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun settingsShowTheVersionAndOpenThePolicyAndTermsPagesWithTheirUrls() {
        val settings = settings()
        assertEquals("1.4.2", settings.findViewById<TextView>(R.id.textView19).text.toString())
        // Both entries open the same page activity and differ only in the address under
        // spark_h5_url. Each click's intent is taken before the next click, so the pairs cannot
        // mix.
        for ((id, url) in listOf(R.id.privacy_policy_tv to "https://app-docs.example/policy.txt",
            R.id.terms_service_tv to "https://app-docs.example/terms.txt")) {
            settings.findViewById<View>(id).performClick()
            val page = shadowOf(app).nextStartedActivity
            assertEquals(SparkPrivacyPoliceActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("spark_h5_url"))
        }
    }

    @Test
    fun deleteAccountAsksFirstAndItsConfirmReachesTheDeleteCallWithTheUserStillStored() {
        val settings = settings()
        val deleteTv = settings.findViewById<View>(R.id.delete_account_tv)
        deleteTv.performClick()
        // idle runs anything the click posted before the latest dialog is read.
        idle()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first is SparkDeleteAccountDialog && first.isShowing)
        // Cancel only dismisses the dialog. No call is made, which is why a second dialog is
        // needed for the confirm.
        first.findViewById<View>(R.id.cancel_tv).performClick()
        assertFalse(first.isShowing)

        deleteTv.performClick()
        idle()
        // getLatestDialog now returns the dialog from the second click, not the dismissed one.
        val dialog = ShadowDialog.getLatestDialog() as SparkDeleteAccountDialog
        // The confirm reaches the deleteAccount call within the click itself.
        stopsAtServer("deleteAccount") { dialog.findViewById<View>(R.id.textView21).performClick() }
        // Nothing is cleared before the server confirms.
        assertNotNull(SparkDatabaseManager.getInstance().userDao().getUser())
        // The screen is not finished, since finishing would only follow a server answer.
        assertFalse(settings.isFinishing)
    }

    @Test
    fun feedbackSubmitIgnoresEmptyContentAndSendsTypedContentToTheFeedbackCall() {
        val feedback = Robolectric.buildActivity(SparkFeedbackActivity::class.java,
            open(R.id.textView10, SparkFeedbackActivity::class.java)).setup().get()
        val submit = feedback.findViewById<View>(R.id.submit_bt)
        // Empty content: no request, no message.
        submit.performClick()
        idle()
        // ShadowToast starts empty in each test, so null here means no toast was shown at all.
        assertNull(ShadowToast.getTextOfLatestToast())

        feedback.findViewById<EditText>(R.id.content_input_et).setText("Too slow")
        // "Too slow" has 8 characters, so the counter reads 8 out of the 100 limit.
        assertEquals("8/100", feedback.findViewById<TextView>(R.id.input_length_tv).text.toString())
        val e = stopsAtServer("feedback") { submit.performClick() }
        // The trace shows the click went through SparkFeedbackVM.submitFeedback before reaching
        // the feedback call.
        assertTrue(e.passes("SparkFeedbackVM", "submitFeedback"))
        assertFalse(feedback.isFinishing)
    }

    /** Taps star [n] of a new rate dialog; returns the dialog once its 150 ms delay has passed. */
    private fun rate(n: Int): Dialog {
        userTab().findViewById<View>(R.id.textView11).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as SparkRateDialog
        // The five star views, in order: index i is star i + 1.
        val stars = listOf(R.id.start1_img, R.id.start2_img, R.id.start3_img, R.id.start4_img, R.id.start5_img)
            .map { dialog.findViewById<ImageView>(it) }
        stars[n - 1].performClick()
        // After a tap on star n, stars 1 to n show yellow and the rest show gray. For example, n =
        // 4 gives yellow at indices 0 to 3 and gray at index 4.
        stars.forEachIndexed { i, star ->
            val icon = if (i < n) R.mipmap.spark_star_yellow_icon else R.mipmap.spark_star_gray_icon
            assertEquals(icon, shadowOf(star.drawable).createdFromResId)
        }
        // The dialog is still open right after the tap; it closes only when the delay has run.
        assertTrue(dialog.isShowing)
        // Advancing the main looper by 150 ms runs the delayed action the star tap posted.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(150))
        return dialog
    }

    @Test
    fun rateBelowThreeStarsOnlyClosesAndThreeOrMoreAsksPlaysInAppReview() {
        // Two stars close the dialog without any review request, so nothing is logged under
        // ReviewDialog.
        assertFalse(rate(2).isShowing)
        assertTrue(ShadowLog.getLogsForTag("ReviewDialog").isEmpty())
        assertFalse(rate(4).isShowing)
        // Four stars start the review request. Its answer arrives asynchronously, so the looper is
        // idled until the log line appears.
        awaitTrue("Play's review answer") { ShadowLog.getLogsForTag("ReviewDialog").isNotEmpty() }
        // Play's review library finds no Play Store here: its request fails and nothing is stored.
        assertEquals(listOf("init failed "), ShadowLog.getLogsForTag("ReviewDialog").map { it.msg })
        // The review flag is not stored, since the request failed.
        assertFalse(SparkSpUtils.getInstance().getBoolean("spark_has_show_review_dialog", false))
    }

    @Test
    fun settingsEntryOpensTheSettingsScreen() {
        // Each settings row is present, shown and sized, as assertLaidOut checks.
        assertLaidOut(settings().window, R.id.privacy_policy_tv, R.id.terms_service_tv, R.id.version_tv,
            R.id.log_out_tv, R.id.delete_account_tv)
    }

    @Test
    fun feedbackEntryOpensTheFeedbackScreen() {
        val feedback = Robolectric.buildActivity(SparkFeedbackActivity::class.java,
            open(R.id.textView10, SparkFeedbackActivity::class.java)).setup().get()
        assertLaidOut(feedback.window, R.id.content_input_et, R.id.input_length_tv, R.id.contact_input_et, R.id.submit_bt)
    }

    @Test
    fun profileEntryOpensTheProfileScreenUpToItsGenderCall() {
        // The profile stopped at its gender call, yet it still laid out these views, because
        // openUpToServerCall took it on to visible.
        assertLaidOut(profile().window, R.id.save_tv, R.id.avatar_img, R.id.nick_name_et, R.id.gender_tv, R.id.textView39)
    }

    @Test
    fun rateEntryShowsTheRateDialog() {
        // The same click that rate uses. This test checks only that the dialog opens and that its
        // five stars are laid out.
        userTab().findViewById<View>(R.id.textView11).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SparkRateDialog && dialog.isShowing)
        assertLaidOut(dialog.window!!, R.id.start1_img, R.id.start2_img, R.id.start3_img, R.id.start4_img, R.id.start5_img)
    }

    @Test
    fun logOutFromSettingsShowsItsDialogWhoseConfirmReachesTheLogOutCall() {
        val settings = settings()
        settings.findViewById<View>(R.id.log_out_tv).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SparkLogOutDialog && dialog.isShowing)
        // The log-out dialog has a visible cancel as well as a confirm. Only the confirm is tapped
        // here, and it reaches logOut within the click.
        assertTrue(dialog.findViewById<View>(R.id.cancel_tv).isShown)
        stopsAtServer("logOut") { dialog.findViewById<View>(R.id.textView21).performClick() }
    }

    @Test
    fun birthdayPickedInTheWheelIsHeldOnTheUserThatSaveSends() {
        val activity = profile()
        val birthdayTv = activity.findViewById<TextView>(R.id.textView39)
        birthdayTv.performClick()
        idle()
        // The birthday picker is a dialog, and its wheels are the platform's number pickers.
        val picker = ShadowDialog.getLatestDialog() as SparkDatePicker
        // The year and day wheels take their labels as plain numbers. The month wheel is matched
        // by its shown name, through turnWheel.
        turnWheel(picker, "year", "1990")
        turnWheel(picker, "month", "Mar")
        turnWheel(picker, "day", "7")
        picker.okView.performClick()
        idle()

        val user = activity.viewModel!!.userDataLiveData.value!!
        // "Mar" becomes month 3, written without padding, which gives "1990-3-7" on both the held
        // user and the text view.
        assertEquals("1990-3-7", user.birthday)
        assertEquals("1990-3-7", birthdayTv.text.toString())
        // Saving sends that same user: it reaches the hidden update endpoint.
        stopsAtServer("updateUserInfo") { activity.findViewById<View>(R.id.save_tv).performClick() }
        // The cached account user already holds the birthday, although the update call never
        // answered.
        assertEquals("1990-3-7", SparkAccountUtils.getInstance().userData?.birthday)
    }

    @Test
    fun saveWithNothingFilledInAsksToCompleteItAndClosesTheLoading() {
        val activity = profile()
        // The user has no gender or birthday yet and clears the nickname.
        activity.findViewById<EditText>(R.id.nick_name_et).setText("  ")
        // The nickname is trimmed as it is typed, so "  " is held as "".
        assertEquals("", activity.viewModel!!.userDataLiveData.value!!.nickName)

        activity.findViewById<View>(R.id.save_tv).performClick()
        idle()

        // With the nickname empty and no gender or birthday, save shows the completion tip instead
        // of calling the server.
        assertEquals(activity.getString(R.string.complete_information_tips), ShadowToast.getTextOfLatestToast())
        // No loading dialog is left showing: it was either never shown or was dismissed before the
        // tip.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<SparkLoadingDialog>().none { it.isShowing })
    }

    /**
     * Native graphics: on SDK 35 the legacy ImageDecoder has no decoder for the file descriptor that
     * setImageURI opens. Reading and closing that descriptor needs surefire's `--add-opens java.base/java.io`.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoPickedAsTheAvatarIsKeptAndTheUserTabReloadsIt() {
        val tab = userTab()
        val tabAvatar = tab.findViewById<ImageView>(R.id.avatar_img)
        // This is the resource id of the built-in avatar the tab picked, kept so that the reloaded
        // avatar can be told apart from it.
        val builtIn = shadowOf(tabAvatar.drawable).createdFromResId
        // The profile is opened from this same tab, which stays hosted and so receives the avatar
        // update.
        val activity = profile(tab)
        // With the read permission granted, the avatar tap goes straight to the picker instead of
        // asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.findViewById<View>(R.id.avatar_img).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)

        val photo = File(app.cacheDir, "picked.png")
        // An 8 × 8 PNG in the cache directory serves as the photo the picker returns.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result is delivered as a file URI to the request the avatar tap made.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()

        // The avatar index becomes the media-type constant instead of a built-in index from 0 to
        // 19, and the file's path is stored beside it.
        assertEquals(SparkProfileActivity.SPARK_AVATAR_MEDIA_TYPE, SparkSpUtils.getInstance().getInt("spark_user_avatar_index", -1))
        assertEquals(photo.path, SparkSpUtils.getInstance().getString("spark_user_avatar_URL"))
        // The tab's handler of spark_update_avatar loads the stored path in place of its built-in avatar.
        assertNotEquals(builtIn, tabAvatar.drawable?.let { shadowOf(it).createdFromResId })
    }

    /** A picked file from the downloads provider whose document id is not a row number has no path. */
    @Test
    fun aDownloadsDocumentWithoutANumericIdHasNoPath() {
        val authority = "com.android.providers.downloads.documents"
        val provider = ComponentName(app.packageName, "DownloadsDocuments")
        // The provider is registered under the downloads authority, with the documents-provider
        // interface, so the URI built below belongs to an installed documents provider.
        shadowOf(app.packageManager).addProviderIfNotPresent(provider).authority = authority
        shadowOf(app.packageManager).addIntentFilterForProvider(provider, IntentFilter(DocumentsContract.PROVIDER_INTERFACE))

        assertNull(SparkUriUtils.getPath(app, DocumentsContract.buildDocumentUri(authority, "msf:12")))
    }

    /** Turns a wheel of the picker to the value it shows as [label], as a scroll of the wheel does. */
    private fun turnWheel(picker: Dialog, wheel: String, label: String) {
        // The wheels are looked up by the platform's own id names ("year", "month", "day") in the
        // android package.
        val numberPicker = picker.findViewById<NumberPicker>(Resources.getSystem().getIdentifier(wheel, "id", "android"))
        val old = numberPicker.value
        // When the wheel shows labels, its value is the label's index plus minValue. For example,
        // if the labels start at "Jan" and minValue is 1, then "Mar" gives 2 + 1 = 3. Otherwise
        // the label itself is parsed as the value.
        val new = numberPicker.displayedValues?.let { it.indexOf(label) + numberPicker.minValue } ?: label.toInt()
        numberPicker.value = new
        // Setting NumberPicker.value does not notify its listener, so the listener is called by
        // hand with the old and new values, as a scroll would.
        shadowOf(numberPicker).onValueChangeListener.onValueChange(numberPicker, old, new)
    }
}
