package com.ellevan.ai.spark

import android.view.View
import android.widget.TextView
import com.ellevan.ai.spark.viewmodel.SparkChatVM
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The chat-history rules that SparkChatVM runs against the real Room database (issue 4): the role is
 * set by saveChatRole as the chat screen sets it, history is loaded by getChatHistory as the screen's
 * role observer loads it, and the menu actions are clicked in the popup that showMenu opens.
 */
@RunWith(RobolectricTestRunner::class)
class ChatHistoryTest {
    private lateinit var vm: SparkChatVM

    @Before
    fun setUp() {
        loggedInWithEmptyDatabase()
        storeChat("disabled earlier", 7, 0, 1, enable = 0)
        storeChat("hello", 7, 0, 2)
        storeChat("hi there", 7, 3, 3)
        storeChat("another role", 8, 0, 4)
        vm = SparkChatVM()
        vm.saveChatRole(Gson().toJson(LUNA), true, null)
        vm.getChatHistory()
        awaitTrue("history") { vm.chatHistoryMsgLiveData.value != null }
    }

    @After
    fun tearDown() = backToFreshInstall()

    private fun shown() = vm.chatHistoryMsgLiveData.value!!.map { it.content }

    private fun clickMenu(itemId: Int) {
        vm.showMenu(View(RuntimeEnvironment.getApplication()))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        menu.contentView.findViewById<TextView>(itemId).performClick()
    }

    @Test
    fun historyIsTheRolesFirstReplyThenItsEnabledRows() {
        assertEquals(listOf("Hi, I am Luna.", "hello", "hi there"), shown())
        assertEquals(2, vm.chatHistoryMsgLiveData.value!![0].messageType)
    }

    @Test
    fun newChatDisablesAndSavesTheRowsAndShowsOnlyTheFirstReply() {
        clickMenu(R.id.new_chat_tv)
        awaitTrue("rows disabled") { storedChats(7).none { it.enable == 1 } }
        awaitTrue("list reset") { shown() == listOf("Hi, I am Luna.") }
        assertEquals(listOf(0, 0, 0), storedChats(7).map { it.enable })
        assertEquals(1, storedChats(8).single().enable)
    }

    @Test
    fun allChatsShowsAndReEnablesEveryStoredRowOfTheRole() {
        clickMenu(R.id.all_chat_tv)
        awaitTrue("all rows shown") { shown().size == 4 }
        assertEquals(listOf("Hi, I am Luna.", "disabled earlier", "hello", "hi there"), shown())
        awaitTrue("rows re-enabled") { storedChats(7).all { it.enable == 1 } }
    }
}
