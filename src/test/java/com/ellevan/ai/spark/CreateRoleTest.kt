/*
 * Drives the character-creation flow under Robolectric with a logged-in user. It covers the create
 * screen started from the main view model, its exit dialog and answer input, the image screen
 * built from a generated role card, the result screen that edits and saves the role, and the list
 * of created roles started from the user tab. A card is a SparkChatData whose content holds the
 * role's fields after ¥-delimited keys. It reaches the image screen as JSON in the
 * spark_create_role_data extra. Each screen is followed up to its first server call, and the error
 * from that call shows the class and method the request passed through.
 */
package com.ellevan.ai.spark

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ellevan.ai.spark.activity.SparkCreateRoleActivity
import com.ellevan.ai.spark.activity.SparkCreateRoleImageActivity
import com.ellevan.ai.spark.activity.SparkCreateRoleListActivity
import com.ellevan.ai.spark.activity.SparkCreateRoleResultActivity
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.dialog.SparkCreateRoleExitDialog
import com.ellevan.ai.spark.dialog.SparkLoadingDialog
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleVM
import com.ellevan.ai.spark.viewmodel.SparkMainVM
import com.ellevan.ai.spark.viewmodel.SparkUserTabVM
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Character creation and its exit dialog, its image screen and the list of created roles. */
@RunWith(RobolectricTestRunner::class)
class CreateRoleTest {

    @Before
    fun setUp() = loggedIn()

    /**
     * Starts the create screen the way the main view model does, then opens the started intent up
     * to its first server call, the role detail request made from getRoleData.
     */
    private fun createRoleScreen(): SparkCreateRoleActivity {
        val host = host()
        SparkMainVM().jump2CreateRoleActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SparkCreateRoleActivity::class.java.name, intent.component?.className)
        val (screen, e) = openUpToServerCall(SparkCreateRoleActivity::class.java, intent, "getRoleDetail")
        assertTrue(e.passes("SparkCreateRoleVM", "getRoleData"))
        return screen
    }

    @Test
    fun mainTabStartsCreateRoleWhichReachesCreatorRoleCall() {
        val screen = createRoleScreen()
        assertLaidOut(screen.window, R.id.back_img, R.id.title_tv, R.id.chat_rv, R.id.input_et, R.id.send_bt)
    }

    @Test
    fun backShowsTheExitDialogWhoseCancelKeepsTheScreenAndExitClosesIt() {
        val screen = createRoleScreen()
        // System back and back_img each open the exit dialog. Cancel only dismisses it; exit
        // dismisses it and finishes the screen.
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first is SparkCreateRoleExitDialog && first.isShowing)
        assertFalse(screen.isFinishing)
        first.findViewById<View>(R.id.cancel_tv).performClick()
        assertFalse(first.isShowing)
        assertFalse(screen.isFinishing)

        screen.findViewById<View>(R.id.back_img).performClick()
        idle()
        val second = ShadowDialog.getLatestDialog()
        // The second back opens a new dialog instance rather than showing the first one again.
        assertTrue(second is SparkCreateRoleExitDialog && second !== first && second.isShowing)
        assertFalse(screen.isFinishing)
        second.findViewById<View>(R.id.exit_tv).performClick()
        assertFalse(second.isShowing)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun typedAnswerIsStoredShownAndSentButEmptyTextSendsNothing() {
        val screen = createRoleScreen()
        val vm = screen.viewModel as SparkCreateRoleVM
        val input = screen.findViewById<EditText>(R.id.input_et)
        val send = screen.findViewById<View>(R.id.send_bt)
        // With empty input, the send tap adds nothing, so the view model's history stays null.
        send.performClick()
        idle()
        assertNull(vm.chatHistoryMsgLiveData.value)

        // The chat request is made on the main thread after the answer is stored; it stops there.
        val stopped = stopsLaterAtServer("sendChatMessage") {
            input.setText("A brave knight")
            send.performClick()
            // The input is cleared as soon as the answer is sent.
            assertEquals("", input.text.toString())
        }
        assertTrue(stopped.passes("SparkCreateRoleVM", "sendMessage"))
        // The answer and the waiting row are shown; only the answer is stored.
        assertEquals(listOf(0, 1), vm.chatHistoryMsgLiveData.value!!.map { it.messageType })
        val list = screen.findViewById<RecyclerView>(R.id.chat_rv)
        awaitTrue("answer and waiting rows") { list.childCount == 2 }
        assertEquals("A brave knight", list.getChildAt(0).findViewById<TextView>(R.id.send_msg_tv).text.toString())
        // Only the answer is stored, under role id 9187, the same id the cards below use.
        assertEquals(listOf("A brave knight"), storedChats(9187).map { it.content })
    }

    /** The generated role card as SparkCreateRoleVM hands it to the image screen. */
    private fun imageIntent(context: Context, card: SparkChatData) =
        Intent(context, SparkCreateRoleImageActivity::class.java).putExtra("spark_create_role_data", Gson().toJson(card))

    /**
     * A generated card: messageType 5, role 9187, and a fixed timestamp as both id and createTime.
     * When an image url is given, it is kept in imgLockStatus.
     */
    private fun card(content: String, image: String? = null) = SparkChatData(
        1700000000000, content, null, "assistant", null, 9187, 5, 1700000000000, imgLockStatus = image
    )

    /**
     * A card with a name, a description and an image prompt, but no system prompt and no first
     * reply.
     */
    private val summary = "Here it is¥character_name¥:Lyra¥character_desc¥:A star mage¥stable_diffusion_image¥:a mage under stars"

    /** A summary answer with all the fields of a role. */
    private val fullSummary = "Here it is¥character_name¥:Lyra \n¥system_prompt¥:You are Lyra¥character_first_reply¥:Hello, traveller" +
        "¥character_desc¥:A star mage¥stable_diffusion_image¥:a mage under stars"

    @Test
    fun resultScreenShowsTheCreatedRoleAndSavingNeedsEveryFieldThenReachesTheSaveCall() {
        val host = host()
        // The card already has its image, so continue starts the result screen straight away.
        val image = Robolectric.buildActivity(
            SparkCreateRoleImageActivity::class.java, imageIntent(host, card(fullSummary, "https://images.example/lyra.png"))
        ).setup().get()
        idle()
        image.findViewById<View>(R.id.continue_bt).performClick()
        val intent = shadowOf(image).nextStartedActivity
        assertEquals(SparkCreateRoleResultActivity::class.java.name, intent.component?.className)

        val result = Robolectric.buildActivity(SparkCreateRoleResultActivity::class.java, intent).setup().get()
        idle()
        // The result screen fills its fields from the card. For example, the name field gets
        // "Lyra" without the trailing space and newline that follow it in fullSummary.
        val fields = listOf(R.id.name_et, R.id.prompt_et, R.id.first_reply_et, R.id.desc_et).map { result.findViewById<EditText>(it) }
        assertEquals(listOf("Lyra", "You are Lyra", "Hello, traveller", "A star mage"), fields.map { it.text.toString() })
        val request = result.findViewById<View>(R.id.role_img).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue("$request", "$request".contains("[model=https://images.example/lyra.png,"))

        // Each field is required.
        val save = result.findViewById<View>(R.id.save_bt)
        // Emptying any one field blocks saving with a toast. Once the field is refilled, the save
        // reaches its server call, a loading dialog shows and the screen stays open.
        fields[2].setText("")
        save.performClick()
        assertEquals(result.getString(R.string.please_completed_all_info), ShadowToast.getTextOfLatestToast())
        fields[2].setText("Hello again")
        val e = stopsAtServer("saveCreateRole") { save.performClick() }
        assertTrue(e.passes("SparkCreateRoleResultVM", "saveRoleData"))
        assertTrue(ShadowDialog.getLatestDialog() is SparkLoadingDialog && ShadowDialog.getLatestDialog().isShowing)
        assertFalse(result.isFinishing)
    }

    @Test
    fun imageScreenStartsImageRequestFromTheCardItWasGiven() {
        val host = host()
        // The card has an image prompt but no image, so opening the screen starts the request in
        // text2Image.
        val (screen, e) = openUpToServerCall(SparkCreateRoleImageActivity::class.java, imageIntent(host, card(summary)), "text2Image")
        assertTrue(e.passes("SparkCreateRoleImageVM", "text2Image"))
        assertLaidOut(screen.window, R.id.back_img, R.id.title_tv, R.id.default_img_vp2, R.id.loading_lav, R.id.loading_tv, R.id.continue_bt)
    }

    @Test
    fun imageScreenRulesWithoutRequest() {
        val host = host()
        // A card that already has its image shows it, with no request.
        val shown = Robolectric.buildActivity(
            SparkCreateRoleImageActivity::class.java, imageIntent(host, card(summary, "https://images.example/lyra.png"))
        ).setup().get()
        idle()
        // One page, holding the card's image, and no loading text.
        assertEquals(1, shown.findViewById<ViewPager2>(R.id.default_img_vp2).adapter?.itemCount)
        assertEquals(View.GONE, shown.findViewById<View>(R.id.loading_tv).visibility)

        // A card without an image prompt makes no request and says so; continuing waits for an image.
        val empty = Robolectric.buildActivity(
            SparkCreateRoleImageActivity::class.java, imageIntent(host, card("Here it is¥character_name¥:Lyra"))
        ).setup().get()
        idle()
        assertEquals(empty.getString(R.string.diffusion_image_is_empty), ShadowToast.getTextOfLatestToast())
        // With no image yet, continue only shows the loading toast and starts no screen.
        empty.findViewById<View>(R.id.continue_bt).performClick()
        assertEquals(empty.getString(R.string.is_loading_image), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(empty).nextStartedActivity)

        // A card whose last key has no value opens as one without that key.
        Robolectric.buildActivity(
            SparkCreateRoleImageActivity::class.java, imageIntent(host, card("Here it is¥character_name¥:Lyra¥stable_diffusion_image"))
        ).setup()
        idle()
        assertEquals(empty.getString(R.string.diffusion_image_is_empty), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myRolesFromUserTabReachesListCallAndBackCloses() {
        val host = host()
        // The user tab's my-roles action is called with a plain View on the host and starts the
        // list screen.
        SparkUserTabVM().jump2MyRolePage(View(host))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SparkCreateRoleListActivity::class.java.name, intent.component?.className)
        val (screen, e) = openUpToServerCall(SparkCreateRoleListActivity::class.java, intent, "getCreateRoleList")
        assertTrue(e.passes("SparkCreateRoleListVM", "getSearchResult"))
        assertLaidOut(screen.window, R.id.back_img, R.id.search_result_rv)
        // back_img finishes the list screen.
        screen.findViewById<View>(R.id.back_img).performClick()
        assertTrue(screen.isFinishing)
    }
}
