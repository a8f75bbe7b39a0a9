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
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.dialog.SparkCreateRoleExitDialog
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleVM
import com.ellevan.ai.spark.viewmodel.SparkMainVM
import com.ellevan.ai.spark.viewmodel.SparkUserTabVM
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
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

/** Issue 8: character creation, its image screen and the list of created roles. */
@RunWith(RobolectricTestRunner::class)
class CreateRoleTest {

    @Before
    fun setUp() = loggedIn()

    private fun host() = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()

    private fun createRoleScreen(): SparkCreateRoleActivity {
        val host = host()
        SparkMainVM().jump2CreateRoleActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SparkCreateRoleActivity::class.java.name, intent.component?.className)
        val (screen, e) = startStoppingAtServer(Robolectric.buildActivity(SparkCreateRoleActivity::class.java, intent))
        assertTrue(e.passes("SparkCreateRoleVM", "getRoleData") && e.passes("SparkApiService", "getRoleDetail"))
        return screen
    }

    @Test
    fun mainTabStartsCreateRoleWhichReachesCreatorRoleCall() {
        val screen = createRoleScreen()
        assertLaidOut(screen, R.id.back_img, R.id.title_tv, R.id.chat_rv, R.id.input_et, R.id.send_bt)
    }

    @Test
    fun backShowsExitDialogInsteadOfClosing() {
        val screen = createRoleScreen()
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SparkCreateRoleExitDialog && dialog.isShowing)
        assertFalse(screen.isFinishing)
        dialog.dismiss()

        screen.findViewById<View>(R.id.back_img).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().let { it is SparkCreateRoleExitDialog && it !== dialog && it.isShowing })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun typedAnswerIsStoredShownAndSentButEmptyTextSendsNothing() {
        val screen = createRoleScreen()
        val vm = screen.viewModel as SparkCreateRoleVM
        val input = screen.findViewById<EditText>(R.id.input_et)
        val send = screen.findViewById<View>(R.id.send_bt)
        send.performClick()
        idle()
        assertNull(vm.chatHistoryMsgLiveData.value)

        // The chat request is made on the main thread after the answer is stored; it stops there.
        var stopped: Throwable? = null
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stopped = e }
        try {
            input.setText("A brave knight")
            send.performClick()
            assertEquals("", input.text.toString())
            waitFor { stopped != null }
        } finally {
            main.uncaughtExceptionHandler = before
        }
        assertTrue(stopped!!.passes("SparkCreateRoleVM", "sendMessage") && stopped!!.passes("SparkApiService", "sendChatMessage"))
        // The answer and the waiting row are shown; only the answer is stored.
        assertEquals(listOf(0, 1), vm.chatHistoryMsgLiveData.value!!.map { it.messageType })
        val list = screen.findViewById<RecyclerView>(R.id.chat_rv)
        waitFor { list.childCount == 2 }
        assertEquals("A brave knight", list.getChildAt(0).findViewById<TextView>(R.id.send_msg_tv).text.toString())
        val stored = runBlocking { SparkDatabaseManager.getInstance().chatDao().getAllChatHistoryByRoleId(9187) }
        assertEquals(listOf("A brave knight"), stored.map { it.content })
    }

    /** The generated role card as SparkCreateRoleVM hands it to the image screen. */
    private fun imageIntent(context: Context, card: SparkChatData) =
        Intent(context, SparkCreateRoleImageActivity::class.java).putExtra("spark_create_role_data", Gson().toJson(card))

    private fun card(content: String, image: String? = null) = SparkChatData(
        1700000000000, content, null, "assistant", null, 9187, 5, 1700000000000, imgLockStatus = image
    )

    private val summary = "Here it is¥character_name¥:Lyra¥character_desc¥:A star mage¥stable_diffusion_image¥:a mage under stars"

    @Test
    fun imageScreenStartsImageRequestFromTheCardItWasGiven() {
        val host = host()
        val (screen, e) = startStoppingAtServer(
            Robolectric.buildActivity(SparkCreateRoleImageActivity::class.java, imageIntent(host, card(summary)))
        )
        assertTrue(e.passes("SparkCreateRoleImageVM", "text2Image") && e.passes("SparkApiService", "text2Image"))
        assertLaidOut(screen, R.id.back_img, R.id.title_tv, R.id.default_img_vp2, R.id.loading_lav, R.id.loading_tv, R.id.continue_bt)
    }

    @Test
    fun imageScreenRulesWithoutRequest() {
        val host = host()
        // A card that already has its image shows it, with no request.
        val shown = Robolectric.buildActivity(
            SparkCreateRoleImageActivity::class.java, imageIntent(host, card(summary, "https://images.example/lyra.png"))
        ).setup().get()
        idle()
        assertEquals(1, shown.findViewById<ViewPager2>(R.id.default_img_vp2).adapter?.itemCount)
        assertEquals(View.GONE, shown.findViewById<View>(R.id.loading_tv).visibility)

        // A card without an image prompt makes no request and says so; continuing waits for an image.
        val empty = Robolectric.buildActivity(
            SparkCreateRoleImageActivity::class.java, imageIntent(host, card("Here it is¥character_name¥:Lyra"))
        ).setup().get()
        idle()
        assertEquals(empty.getString(R.string.diffusion_image_is_empty), ShadowToast.getTextOfLatestToast())
        empty.findViewById<View>(R.id.continue_bt).performClick()
        assertEquals(empty.getString(R.string.is_loading_image), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(empty).nextStartedActivity)
    }

    @Test
    fun myRolesFromUserTabReachesListCallAndBackCloses() {
        val host = host()
        SparkUserTabVM().jump2MyRolePage(View(host))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SparkCreateRoleListActivity::class.java.name, intent.component?.className)
        val (screen, e) = startStoppingAtServer(Robolectric.buildActivity(SparkCreateRoleListActivity::class.java, intent))
        assertTrue(e.passes("SparkCreateRoleListVM", "getSearchResult") && e.passes("SparkApiService", "getCreateRoleList"))
        assertLaidOut(screen, R.id.back_img, R.id.search_result_rv)
        screen.findViewById<View>(R.id.back_img).performClick()
        assertTrue(screen.isFinishing)
    }
}
