package com.ellevan.ai.spark

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.viewmodel.SparkChatTabVM
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The chat screen (issue 6): opened with a role as the home and chat tabs open it, it stops in
 * getData at the ad-config call (hidden endpoint); its observers then show the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ChatScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        loggedInWithEmptyDatabase()
        storeChat("disabled earlier", 7, 0, 1, enable = 0)
        storeChat("hello", 7, 0, 2)
        storeChat("hi there", 7, 3, 3)
    }

    @After
    fun tearDown() = backToFreshInstall()

    private fun open(): SparkChatActivity {
        val activity = openUpToServerCall(SparkChatActivity::class.java, chatIntent(), "getAdConfig").get()
        awaitTrue("history shown") { shown(activity).size == 3 }
        return activity
    }

    private fun list(activity: SparkChatActivity) = activity.findViewById<RecyclerView>(R.id.chat_rv)

    private fun shown(activity: SparkChatActivity): List<String> {
        val rv = list(activity)
        return (0 until rv.childCount).mapNotNull { i ->
            val row = rv.getChildAt(i)
            (row.findViewById<TextView>(R.id.msg_content_tv) ?: row.findViewById(R.id.send_msg_tv))?.text?.toString()
        }
    }

    private fun row(activity: SparkChatActivity, position: Int): View =
        list(activity).findViewHolderForAdapterPosition(position)!!.itemView

    private fun submitEdit(text: String) {
        val edit = shadowOf(app).latestPopupWindow.contentView
        edit.findViewById<EditText>(R.id.edit_input).setText(text)
        edit.findViewById<View>(R.id.submit_bt).performClick()
    }

    /** The role was stored by an earlier chat; it has no categories or traits (null, as SparkRoleData allows). */
    @Test
    fun openedFromTheChatTabShowsTheRolesStoredHistory() {
        runBlocking { SparkDatabaseManager.getInstance().roleDao().insertRole(LUNA) }
        val tab = SparkChatTabVM()
        tab.getChatRoleData()
        awaitTrue("chat tab roles") { tab.chatRoleLiveData.value?.size == 1 }
        val main = mainScreen()
        tab.jump2ChatActivity(main, 0)
        val intent = shadowOf(main).nextStartedActivity

        val activity = openUpToServerCall(SparkChatActivity::class.java, intent, "getAdConfig").get()
        awaitTrue("history shown") { shown(activity).size == 3 }
        assertEquals(listOf("Hi, I am Luna.", "hello", "hi there"), shown(activity))
        assertEquals("Luna", activity.findViewById<TextView>(R.id.role_name_tv).text.toString())
        assertTrue(activity.findViewById<EditText>(R.id.input_et).isEnabled)
        awaitTrue("role's chat time updated") {
            runBlocking { SparkDatabaseManager.getInstance().roleDao().getRoleDataById(7) }?.chatUpdateTime != null
        }
    }

    @Test
    fun menuNewChatThenAllChatsChangeWhatTheListShows() {
        val activity = open()
        activity.findViewById<View>(R.id.imageView11).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.new_chat_tv).performClick()
        awaitTrue("new chat") { shown(activity) == listOf("Hi, I am Luna.") }

        activity.findViewById<View>(R.id.imageView11).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.all_chat_tv).performClick()
        awaitTrue("all chats") { shown(activity).size == 4 }
        assertEquals(listOf("Hi, I am Luna.", "disabled earlier", "hello", "hi there"), shown(activity))
    }

    @Test
    fun editingASentMessageStoresTheEdit() {
        val activity = open()
        row(activity, 1).findViewById<View>(R.id.send_msg_tv).performLongClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_edit).performClick()
        submitEdit("hello again")
        awaitTrue("edit stored") { storedChats(7).any { it.content == "hello again" } }
        assertEquals("hello again", row(activity, 1).findViewById<TextView>(R.id.send_msg_tv).text.toString())
    }

    @Test
    fun editingARoleMessageStoresTheEditAndHidesItsEditButton() {
        val activity = open()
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
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        var thrown: Throwable? = null
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> thrown = e }
        try {
            activity.findViewById<EditText>(R.id.input_et).setText("how are you")
            activity.findViewById<View>(R.id.send_bt).performClick()
            awaitTrue("the chat call") { thrown != null }
        } finally {
            main.uncaughtExceptionHandler = before
        }
        assertTrue(thrown!!.stackTrace.any { it.className.contains("SparkApiService") && it.methodName.startsWith("sendChatMessage") })
        val sent = storedChats(7).last()
        assertEquals("how are you", sent.content)
        assertEquals(0, sent.messageType)
        assertEquals(1, sent.enable)
        awaitTrue("sent and waiting rows shown") { list(activity).adapter!!.itemCount == 5 }
        assertEquals(1, list(activity).adapter!!.getItemViewType(4))

        activity.findViewById<EditText>(R.id.input_et).setText("are you there")
        activity.findViewById<View>(R.id.send_bt).performClick()
        assertEquals(activity.getString(R.string.is_replying), ShadowToast.getTextOfLatestToast())
        assertEquals(4, storedChats(7).size)
    }
}
