/*
 * Covers the chat tab's role list, the search screen reached from it, and the home tab's category
 * page. Each fragment is hosted alone in a plain activity after logging in. Roles are written
 * straight into the database through the role DAO, and the list is then polled with awaitTrue
 * rather than checked right after hosting. Search is opened from the intent the chat tab's search
 * icon starts. A search counts as made when its action stops at the getSearchResult call; actions
 * called outside stopsAtServer are the ones that must make no request.
 */
package com.ellevan.ai.spark

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.activity.SparkSearchActivity
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.fragment.SparkCategoryFragment
import com.ellevan.ai.spark.fragment.SparkChatTabFragment
import com.ellevan.ai.spark.viewmodel.SparkCategoryVM
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat tab, search and the home tab's category page. */
@RunWith(RobolectricTestRunner::class)
class TabsSearchTest {

    @Before
    fun setUp() = loggedIn()

    /**
     * Builds a role from JSON. By default the tail adds one category and one trait; passing ""
     * leaves both lists out, so Gson leaves those fields null. updated becomes chatUpdateTime,
     * which sets the list order.
     */
    private fun role(id: Int, name: String, updated: Long, lists: String = ""","categories":["Anime"],"traits":["kind"]""") =
        Gson().fromJson(
            """{"id":$id,"name":"$name","firstReply":"Hi","chatCreateTime":1,"chatUpdateTime":$updated$lists}""",
            SparkRoleData::class.java
        )

    /**
     * The list is looked up after hosting, from the host's view tree.
     */
    private fun chatTab(): Pair<AppCompatActivity, RecyclerView> {
        val host = host(SparkChatTabFragment())
        return host to host.findViewById(R.id.chat_role_rv)
    }

    @Test
    fun chatTabListsStoredRolesAndTapOpensThatRolesChat() {
        runBlocking {
            // Mira is updated at 100 and Juno at 200, so Juno is the more recent chat.
            SparkDatabaseManager.getInstance().roleDao().insertRole(role(7, "Mira", 100))
            SparkDatabaseManager.getInstance().roleDao().insertRole(role(9, "Juno", 200))
        }
        val (host, list) = chatTab()
        // Waits until both rows are laid out.
        awaitTrue("two roles listed") { list.childCount == 2 }
        // The most recent chat first, as the DAO orders them.
        val names = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.textView6).text.toString() }
        assertEquals(listOf("Juno", "Mira"), names)

        // Child 1 is Mira, the older chat, so id 7 is what must travel to the chat screen.
        list.getChildAt(1).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SparkChatActivity::class.java.name, intent.component?.className)
        // The role travels as JSON in the spark_chat_role_data extra and is parsed back to compare
        // its fields.
        val sent = Gson().fromJson(intent.getStringExtra("spark_chat_role_data"), SparkRoleData::class.java)
        assertEquals(7, sent.id)
        assertEquals("Mira", sent.name)

        // The tab's view is made again, as a pager does with a page it keeps: the new list shows the roles too.
        val tab = host.supportFragmentManager.fragments.single()
        host.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        host.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        val again = host.findViewById<RecyclerView>(R.id.chat_role_rv)
        // An identity check, proving a new RecyclerView was made rather than the old one reused.
        assertTrue(again !== list)
        awaitTrue("two roles listed again") { again.childCount == 2 }
    }

    @Test
    fun chatTabShowsEmptyLayoutThenReloadsOnStoredChatEvent() {
        val (_, list) = chatTab()
        // The empty state is a single row that carries login_bt.
        awaitTrue("empty layout") { list.childCount == 1 && list.getChildAt(0).findViewById<View>(R.id.login_bt) != null }
        // Logged in: the empty layout offers no login.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.login_bt).visibility)

        // A role stored without categories or traits (null lists) is read back and listed.
        runBlocking { SparkDatabaseManager.getInstance().roleDao().insertRole(role(3, "Nox", 50, lists = "")) }
        // The event makes the tab reload from the database.
        EventBus.getDefault().post(SparkEvent("spark_refresh_chat_history"))
        // Safe calls, since the list can briefly have no child 0 while it reloads.
        awaitTrue("reloaded list") { list.getChildAt(0)?.findViewById<TextView>(R.id.textView6)?.text?.toString() == "Nox" }
    }

    /** Opens search from the chat tab's search icon, as the app does. */
    private fun searchScreen(): SparkSearchActivity {
        val (host, _) = chatTab()
        host.findViewById<View>(R.id.search_img).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SparkSearchActivity::class.java.name, intent.component?.className)
        // idle runs after setup, so the suggested-terms list has been filled before it is read.
        return Robolectric.buildActivity(SparkSearchActivity::class.java, intent).setup().get()
            .also { idle() }
    }

    @Test
    fun searchShowsItsSixSuggestedTermsAndATappedOneIsSearched() {
        val search = searchScreen()
        val terms = search.findViewById<RecyclerView>(R.id.recommend_search_rv)
        val expected = listOf(R.string.search_recommend_1, R.string.search_recommend_2, R.string.search_recommend_3,
            R.string.search_recommend_4, R.string.search_recommend_5, R.string.search_recommend_6).map(search::getString)
        // Compared with the laid-out rows in adapter order, so both the count (six) and the order
        // must match.
        assertEquals(expected, (0 until terms.childCount).map { terms.getChildAt(it).findViewById<TextView>(R.id.content_tv).text.toString() })
        assertLaidOut(search.window, R.id.search_et)
        // Tapping the second term both starts a search and copies that term into the input.
        stopsAtServer("getSearchResult") { terms.getChildAt(1).performClick() }
        assertEquals(expected[1], search.findViewById<EditText>(R.id.search_et).text.toString())
    }

    @Test
    fun typedTextIsSearchedAndEmptyTextIsNot() {
        val search = searchScreen()
        val input = search.findViewById<EditText>(R.id.search_et)
        val searchTv = search.findViewById<TextView>(R.id.search_tv)
        // Empty: neither the button nor the keyboard's search action makes a request.
        searchTv.performClick()
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        input.setText("elf")
        // With text present, both the button and the keyboard's search action reach the search
        // call.
        stopsAtServer("getSearchResult") { searchTv.performClick() }
        stopsAtServer("getSearchResult") { input.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
    }

    @Test
    fun categoryPageAsksForItsCategoryFirstPage() {
        // The category id travels in the fragment's arguments under spark_category_id.
        val page = SparkCategoryFragment().apply { arguments = Bundle().apply { putInt("spark_category_id", 42) } }
        val e = stopsAtServer("getCategoryDetail") { host(page) }
        assertTrue(e.passes("SparkCategoryVM", "getCategoryDetail"))
        val vm = field(page, "viewModel") as SparkCategoryVM
        // The view model picks up 42 from the fragment's arguments.
        assertEquals(42, vm.categoryId)
        // Read after the first load was made, pageNo is 1.
        assertEquals(1, field(vm, "pageNo"))
    }
}
