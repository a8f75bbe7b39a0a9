/*
 * Drives the chat screen under Robolectric at a fixed small-screen configuration. Before each test
 * the user is logged in and four chat rows are stored: three for role 7, one of them disabled, and
 * one for role 8. Each test opens the screen and waits until the history list shows its rows. It
 * then taps views and checks the list, the stored rows, toasts, dialogs, popup windows and started
 * activities. Where a tap leads to a server call, the tap is wrapped in stopsAtServer or
 * stopsLaterAtServer, and the test checks which class and method the returned error passed
 * through.
 */
package com.ellevan.ai.spark

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.activity.SparkSubscriptionActivity
import com.ellevan.ai.spark.adapter.SparkChatItemAdapter
import com.ellevan.ai.spark.data.bean.resp.SparkAdConfigData
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.dialog.SparkFeedbackDialog
import com.ellevan.ai.spark.dialog.SparkLoadingDialog
import com.ellevan.ai.spark.utils.SparkDeviceSpUtils
import com.ellevan.ai.spark.viewmodel.SparkChatVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The chat screen: opened with a role as the chat tab opens it, it stops in getData at
 * the ad-config call (hidden endpoint); its observers then show the history that SparkChatVM loads
 * from the real Room database, and leaving it may show an interstitial. Its rows' feedback, voice and
 * photo taps, the suggestions and the upgrade prompt each go as far as their server call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ChatScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        loggedIn()
        // The createTime values 1 to 4 match the order in which these rows later appear. Role 8's
        // row is there to show that another role's rows stay out of role 7's chat.
        storeChat("disabled earlier", 7, 0, 1, enable = 0)
        storeChat("hello", 7, 0, 2)
        storeChat("hi there", 7, 3, 3)
        storeChat("another role", 8, 0, 4)
    }

    /**
     * Builds one row for the given role. messageType 0 gets the "user" string and any other type
     * gets "assistant". enable defaults to 1, so only rows passed enable = 0 start disabled.
     */
    private fun storeChat(content: String, roleId: Int, messageType: Int, createTime: Long, enable: Int = 1) {
        val row = SparkChatData(
            null, content, null, if (messageType == 0) "user" else "assistant", null,
            roleId, messageType, createTime, enable = enable
        )
        // runBlocking waits for the insert, so the rows exist before any screen is opened.
        runBlocking { SparkDatabaseManager.getInstance().chatDao().insertChatData(row) }
    }

    /**
     * Three rows are expected: the role's first reply plus role 7's two enabled rows. The disabled
     * row and role 8's row are not shown.
     */
    private fun open(): SparkChatActivity {
        val activity = openChat()
        awaitTrue("history shown") { shown(activity).size == 3 }
        return activity
    }

    private fun list(activity: SparkChatActivity) = activity.findViewById<RecyclerView>(R.id.chat_rv)

    /**
     * Reads each attached row's text from whichever of the two text views it has, so both role
     * rows and user rows count. Rows with neither text view are skipped, and rows that are not
     * laid out are not seen.
     */
    private fun shown(activity: SparkChatActivity): List<String> {
        val rv = list(activity)
        return (0 until rv.childCount).mapNotNull { i ->
            val row = rv.getChildAt(i)
            (row.findViewById<TextView>(R.id.msg_content_tv) ?: row.findViewById(R.id.send_msg_tv))?.text?.toString()
        }
    }

    /**
     * Works by adapter position: 0 is the first reply, 1 is the user's "hello" and 2 is the role's
     * "hi there". It throws if that row is not laid out.
     */
    private fun row(activity: SparkChatActivity, position: Int): View =
        list(activity).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Fills in and submits the edit popup, which is the latest popup window after an edit button
     * is tapped.
     */
    private fun submitEdit(text: String) {
        val edit = shadowOf(app).latestPopupWindow.contentView
        edit.findViewById<EditText>(R.id.edit_input).setText(text)
        edit.findViewById<View>(R.id.submit_bt).performClick()
    }

    @Test
    fun openedFromTheChatTabShowsTheRolesFirstReplyThenItsEnabledRows() {
        val activity = open()
        // The first reply is not a stored row. In the view model's list it carries messageType 2.
        assertEquals(listOf("Hi, I am Luna.", "hello", "hi there"), shown(activity))
        assertEquals(2, activity.viewModel!!.chatHistoryMsgLiveData.value!![0].messageType)
        assertEquals("Luna", activity.findViewById<TextView>(R.id.role_name_tv).text.toString())
        assertTrue(activity.findViewById<EditText>(R.id.input_et).isEnabled)
        // Opening the chat writes the role's chatUpdateTime in the role table, so the test waits
        // for that write.
        awaitTrue("role's chat time updated") {
            runBlocking { SparkDatabaseManager.getInstance().roleDao().getRoleDataById(7) }?.chatUpdateTime != null
        }
    }

    @Test
    fun menuNewChatDisablesTheRowsThenAllChatsShowsAndReEnablesThem() {
        val activity = open()
        // imageView11 opens the menu popup. Its new-chat item clears the list down to the first
        // reply and disables every row of role 7, while role 8's row stays enabled.
        activity.findViewById<View>(R.id.imageView11).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.new_chat_tv).performClick()
        awaitTrue("new chat") { shown(activity) == listOf("Hi, I am Luna.") }
        awaitTrue("rows disabled") { storedChats(7).none { it.enable == 1 } }
        assertEquals(listOf(0, 0, 0), storedChats(7).map { it.enable })
        assertEquals(1, storedChats(8).single().enable)

        activity.findViewById<View>(R.id.imageView11).performClick()
        // All chats brings back the disabled rows, including the row stored disabled in setUp, and
        // enables them again, so four rows are shown.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.all_chat_tv).performClick()
        awaitTrue("all chats") { shown(activity).size == 4 }
        assertEquals(listOf("Hi, I am Luna.", "disabled earlier", "hello", "hi there"), shown(activity))
        awaitTrue("rows re-enabled") { storedChats(7).all { it.enable == 1 } }
    }

    @Test
    fun editingASentMessageStoresTheEdit() {
        val activity = open()
        // A long press on the user's row opens its action popup, and that popup's edit item opens
        // the edit popup.
        row(activity, 1).findViewById<View>(R.id.send_msg_tv).performLongClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_edit).performClick()
        submitEdit("hello again")
        awaitTrue("edit stored") { storedChats(7).any { it.content == "hello again" } }
        assertEquals("hello again", row(activity, 1).findViewById<TextView>(R.id.send_msg_tv).text.toString())
    }

    @Test
    fun editingARoleMessageStoresTheEditAndHidesItsEditButton() {
        val activity = open()
        // The role's row has its own edit button. After one edit the row stores editStatus 1 and
        // the button is hidden.
        row(activity, 2).findViewById<View>(R.id.edit_img).performClick()
        submitEdit("hi, edited")
        awaitTrue("edit stored") { storedChats(7).any { it.content == "hi, edited" && it.editStatus == 1 } }
        assertEquals("hi, edited", row(activity, 2).findViewById<TextView>(R.id.msg_content_tv).text.toString())
        assertEquals(View.GONE, row(activity, 2).findViewById<View>(R.id.edit_img).visibility)
    }

    @Test
    fun copyingARoleMessagePutsItOnTheClipboard() {
        val activity = open()
        row(activity, 2).findViewById<View>(R.id.copy_img).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hi there", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun sendingStoresTheUserRowFirstReachesTheChatCallAndBlocksAnotherSendMeanwhile() {
        val activity = open()
        // The user's row is stored before the chat call, so it can be checked once the call has
        // stopped.
        stopsLaterAtServer("sendChatMessage") {
            activity.findViewById<EditText>(R.id.input_et).setText("how are you")
            activity.findViewById<View>(R.id.send_bt).performClick()
        }
        val sent = storedChats(7).last()
        assertEquals("how are you", sent.content)
        assertEquals(0, sent.messageType)
        assertEquals(1, sent.enable)
        // Five items: the three shown rows, the sent row, and a waiting row of view type 1 at the
        // end.
        awaitTrue("sent and waiting rows shown") { list(activity).adapter!!.itemCount == 5 }
        assertEquals(1, list(activity).adapter!!.getItemViewType(4))

        // While the reply is pending, a second send only shows the replying toast and stores
        // nothing, so role 7 still has four rows.
        activity.findViewById<EditText>(R.id.input_et).setText("are you there")
        activity.findViewById<View>(R.id.send_bt).performClick()
        assertEquals(activity.getString(R.string.is_replying), ShadowToast.getTextOfLatestToast())
        assertEquals(4, storedChats(7).size)
    }

    @Test
    fun regeneratingTheLastReplyShowsAWaitingRowInItsPlaceAndReachesTheChatCall() {
        val activity = open()
        // Regenerating the last reply replaces it instead of adding a row. The count stays 3, and
        // position 2 becomes a waiting row of type 1 with empty content.
        val e = stopsLaterAtServer("sendChatMessage") {
            row(activity, 2).findViewById<View>(R.id.refresh_img).performClick()
        }
        assertTrue(e.passes("SparkChatVM", "handleRefreshClick"))
        awaitTrue("waiting row shown") { list(activity).adapter!!.getItemViewType(2) == 1 }
        assertEquals(3, list(activity).adapter!!.itemCount)
        assertEquals(listOf(2 to "Hi, I am Luna.", 0 to "hello", 1 to ""),
            activity.viewModel!!.chatHistoryMsgLiveData.value!!.map { it.messageType to it.content })
    }

    @Test
    fun likingARoleMessageStoresTheLikeAndThenHidesItsFeedbackButtons() {
        val activity = open()
        // The like shows a loading dialog at once and stores likeStatus 1. After the clock moves
        // on one second, the dialog is closed, the feedback buttons are hidden and a thank-you
        // toast is shown.
        row(activity, 2).findViewById<View>(R.id.like_img).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is SparkLoadingDialog && ShadowDialog.getLatestDialog().isShowing)
        awaitTrue("like stored") { storedChats(7).single { it.content == "hi there" }.likeStatus == 1 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.GONE, row(activity, 2).findViewById<View>(R.id.help_group).visibility)
        assertEquals(activity.getString(R.string.thank_you_for_your_feedback), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dislikeAndHelpOpenTheFeedbackDialogWhoseSubmitReachesTheFeedbackCall() {
        val activity = open()
        // Each button opens a new feedback dialog, which is dismissed before the next button is
        // tried, so getLatestDialog always refers to the dialog under test.
        for (button in listOf(R.id.unlike_img, R.id.help_img)) {
            row(activity, 2).findViewById<View>(button).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog is SparkFeedbackDialog && dialog.isShowing)
            val submit = dialog.findViewById<View>(R.id.submit_bt)
            assertFalse("submit waits for an option", submit.isEnabled)
            dialog.findViewById<RadioButton>(R.id.option_2_rb).isChecked = true
            assertTrue(submit.isEnabled)
            stopsAtServer("feedback") { submit.performClick() }.also {
                assertTrue(it.passes("SparkFeedbackDialogVM", "submitFeedback"))
            }
            dialog.dismiss()
        }
        // Nothing is marked before the feedback call answers.
        assertEquals(listOf(0, 0), storedChats(7).single { it.content == "hi there" }.let { listOf(it.unlikeStatus, it.helpStatus) })
        assertEquals(View.VISIBLE, row(activity, 2).findViewById<View>(R.id.help_group).visibility)
    }

    @Test
    fun aTappedSuggestionIsSentAsTheUsersMessage() {
        val activity = open()
        // getData's next step after the ad-config call: the suggestions shown above the input.
        activity.viewModel!!.getRecommendSessionList()
        val suggestions = activity.findViewById<RecyclerView>(R.id.recommend_session_rv)
        awaitTrue("suggestions shown") { suggestions.childCount == 3 }
        val text = suggestions.getChildAt(0).findViewById<TextView>(R.id.textView15).text.toString()
        assertEquals("What's something you're looking forward to?", text)

        // A tapped suggestion is sent like a typed message: it is stored as the user's latest row
        // and the input stays empty.
        stopsLaterAtServer("sendChatMessage") { suggestions.getChildAt(0).performClick() }
        assertEquals(text, storedChats(7).last().content)
        assertEquals("", activity.findViewById<EditText>(R.id.input_et).text.toString())
    }

    @Test
    fun playingARoleMessageAsVoiceBuildsTheSpeechStreamRequestAndBlocksASecondPlay() {
        val activity = open()
        // The voice button of the role's row. The first tap builds the speech request and marks
        // position 2 as playing before any answer arrives.
        val play = row(activity, 2).findViewById<View>(R.id.voice_play_lav)
        val e = stopsAtServer { play.performClick() }
        assertTrue(e.passes("SparkRequestHelper", "createVoiceTextReq") && e.passes("SparkChatBaseVM", "text2Voice"))
        assertEquals(2, (list(activity).adapter as SparkChatItemAdapter).playingPosition)

        // The voice counts as playing from the tap on: another tap asks to wait and requests nothing.
        play.performClick()
        assertEquals(activity.getString(R.string.voice_is_playing), ShadowToast.getTextOfLatestToast())
        // Once queued work has run, the view model reports the playing-status constant.
        idle()
        assertEquals(SparkChatVM.SPARK_TEXT_2_VOICE_PLAYING, activity.viewModel!!.text2VoiceStatusLiveData.value)
    }

    @Test
    fun thePhotoButtonStaysHiddenUntilTheImageCallAnswers() {
        val activity = open()
        val photo = activity.findViewById<View>(R.id.photo_tv)
        // getData's step after the ad-config call asks for the role's photos; the image call's url
        // (hidden endpoint + role id) is built before the call.
        assertTrue(stopsAtServer { activity.viewModel!!.getCharacterImageData() }.passes("SparkChatVM", "getCharacterImageData"))
        // With no answer from the image call, the photo button stays gone, and tapping it adds
        // nothing to the list.
        assertEquals(View.GONE, photo.visibility)
        photo.performClick()
        assertEquals(3, list(activity).adapter!!.itemCount)
    }

    @Test
    fun tappingALockedPhotoReachesTheCoinCall() {
        // A locked photo row (messageType 4, lock status "yes") with createTime 5. It is stored
        // after setUp's rows, so it shows at position 3, after the three history rows.
        runBlocking {
            SparkDatabaseManager.getInstance().chatDao().insertChatData(
                SparkChatData(null, "https://img.spark.test/role7/photo3.jpg", null, "assistant", null, 7, 4, 5L, imgId = 72, imgLockStatus = "yes")
            )
        }
        val activity = openChat()
        awaitTrue("photo row") { list(activity).findViewHolderForAdapterPosition(3) != null }
        // Tapping the locked photo goes to the coin call before anything unlocks. A loading dialog
        // shows, no preview opens and the stored row stays locked.
        val e = stopsAtServer("consumeCoin") { row(activity, 3).performClick() }
        assertTrue(e.passes("SparkChatVM", "handleMsgClickEvent"))
        assertTrue(ShadowDialog.getLatestDialog() is SparkLoadingDialog && ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getShownDialogs().none { previewImage(it) != null })
        assertEquals("yes", storedChats(7).single { it.messageType == 4 }.imgLockStatus)
    }

    @Test
    fun theUpgradePromptOpensTheSubscriptionFromTheChatAndItsCloseHidesIt() {
        val activity = open()
        // Both upgrade views start the subscription screen with "chat" as the page it came from.
        for (button in listOf(R.id.user_pro_img, R.id.upgrade_content_tv)) {
            activity.findViewById<View>(button).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(SparkSubscriptionActivity::class.java.name, intent.component?.className)
            assertEquals("chat", intent.getStringExtra(SparkSubscriptionActivity.SPARK_BEFORE_SUB_PAGE))
        }
        // The close button hides the upgrade prompt.
        activity.findViewById<View>(R.id.upgrade_close_img).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.upgrade_content_tv).visibility)
    }

    @Test
    fun tappingAnUnlockedPhotoOpensThePreviewOfThatImage() {
        val url = "https://img.spark.test/role7/photo1.jpg"
        runBlocking {
            SparkDatabaseManager.getInstance().chatDao().insertChatData(
                SparkChatData(null, url, null, "assistant", null, 7, 4, 5L, imgId = 70, imgLockStatus = "no")
            )
        }
        // An unlocked photo (lock status "no") opens its preview straight away, with no server
        // call.
        val chatRv = list(openChat())
        awaitTrue("photo row") { chatRv.findViewHolderForAdapterPosition(3) != null }

        chatRv.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()

        // Exactly one shown dialog holds a preview image. Glide's request tag on that image names
        // the stored url as its model.
        val preview = ShadowDialog.getShownDialogs().mapNotNull { previewImage(it) }.single()
        val request = preview.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue("$request", "$request".contains("[model=$url,"))
    }

    /**
     * Gives the preview image only for a showing dialog whose content root's first child is an
     * ImageView. Any other dialog gives null.
     */
    private fun previewImage(dialog: Dialog): ImageView? =
        if (!dialog.isShowing) null
        else dialog.findViewById<ViewGroup>(android.R.id.content)?.let { it.getChildAt(0) as? ImageView }

    /** The ad config as the server answers it. */
    private fun adConfig(interTime: Int, interStep: Int, rate: Int) =
        SparkAdConfigData(interStep, interTime, rate, null, null, null, null, null, null)

    /**
     * adConfig(0, 1, 100) makes an interstitial due on this first open, as needShowInterAd
     * confirms before back is pressed.
     */
    @Test
    fun backWithAnInterstitialDueClosesTheChatWhenNoAdIsFilled() {
        val activity = openChat()
        // What getAdConfig keeps from the server: an interstitial on every chat exit.
        activity.viewModel!!.adConfigData = adConfig(0, 1, 100)
        assertTrue(activity.needShowInterAd())

        // No ad is filled here, so back still finishes the chat.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun interstitialIsDueAfterTheOpensToWaitOnEveryStepAndNeverAtRateZero() {
        // The chat-open counter in device prefs starts at 0, so the six view models below count
        // opens 1 to 6.
        SparkDeviceSpUtils.getInstance().put("spark_chat_page_show_times", 0)
        // Each chat opened counts once; after 2 opens, every 2nd shows one.
        val due = (1..6).map { chatVM(adConfig(2, 2, 100)).needShowInterAd() }
        assertEquals(listOf(false, false, false, true, false, true), due)
        // A rate of 0 shows none, whatever the draw of the chat page.
        assertEquals(0, (1..1000).count { chatVM(adConfig(0, 1, 0)).needShowInterAd() })
    }

    /**
     * Each call builds a fresh view model with the given config, and releaseResource is called on
     * it before needShowInterAd is checked.
     */
    private fun chatVM(config: SparkAdConfigData) = SparkChatVM().apply {
        adConfigData = config
        releaseResource()
    }
}
