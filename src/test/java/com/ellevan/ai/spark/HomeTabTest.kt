package com.ellevan.ai.spark

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.activity.SparkSearchActivity
import com.ellevan.ai.spark.data.bean.resp.SparkSubStatusData
import com.ellevan.ai.spark.data.bean.resp.SparkSubscriptionTextData
import com.ellevan.ai.spark.databinding.SparkHomeTabLayoutBinding
import com.ellevan.ai.spark.fragment.SparkHomeTabFragment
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

/**
 * The home tab. SparkMainActivity, its host, stops at its server call in getData, so the tab sits
 * in a plain activity here; its own start (SparkBaseFragment.onViewCreated) lays out and binds the
 * views, registers its observers and then stops at its first server call, getChristmasConfig.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private val fragment = SparkHomeTabFragment()

    @Before
    fun loggedIn() {
        SparkSpUtils.getInstance().clear()
        SparkSpUtils.getInstance().put("spark_first_open", false)
        SparkSpUtils.getInstance().put("spark_login_token", "token")
    }

    private fun homeTab(): SparkHomeTabLayoutBinding {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val error = runCatching {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertTrue(error!!.stackTrace.any { it.methodName == "getChristmasConfig" })
        shadowOf(Looper.getMainLooper()).idle()
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    @Test
    fun searchShowsItsSixSuggestedTerms() {
        homeTab().searchImg.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SparkSearchActivity::class.java.name, next.component!!.className)
        val search = Robolectric.buildActivity(SparkSearchActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val terms = search.findViewById<RecyclerView>(R.id.recommend_search_rv)
        val expected = listOf(R.string.search_recommend_1, R.string.search_recommend_2, R.string.search_recommend_3,
            R.string.search_recommend_4, R.string.search_recommend_5, R.string.search_recommend_6).map(app::getString)
        assertEquals(expected, (0 until terms.childCount).map { texts(terms.getChildAt(it)).single() })
        assertTrue(search.findViewById<View>(R.id.search_et).isShown)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun subscriberSeesTheSubscribedTitleAndDescriptionInTheBanner() {
        val binding = homeTab()
        // As SparkMainActivity's sub-status observer does; the text config request that follows
        // stops at its hidden endpoint.
        val error = runCatching { fragment.updateProStatus(SparkSubStatusData(1)) }.exceptionOrNull()
        assertTrue(error!!.stackTrace.any { it.methodName == "getSubscriptionTextConfig" })
        // What SparkHomeTabVM.getSubscriptionTextConfig posts on success.
        binding.homeTabVM!!.subscriptionTextLiveData.postValue(
            SparkSubscriptionTextData("Pro description", "Pro title", "Subscribed description", "Subscribed title"))
        // The fragment's start stopped at its server call before it was started; start it, as its
        // host would once onViewCreated returns, so its observers see the posted text.
        (fragment.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Subscribed title", binding.proTitleTv.text.toString())
        assertEquals("Subscribed description", binding.proContentTv.text.toString())
    }
}
