package com.ellevan.ai.spark

import android.graphics.LinearGradient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.ellevan.ai.spark.activity.SparkSearchActivity
import com.ellevan.ai.spark.data.bean.resp.SparkSubStatusData
import com.ellevan.ai.spark.data.bean.resp.SparkSubscriptionTextData
import com.ellevan.ai.spark.databinding.SparkHomeTabLayoutBinding
import com.ellevan.ai.spark.fragment.SparkHomeTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
    fun setUp() = loggedIn()

    private fun homeTab(): SparkHomeTabLayoutBinding {
        val error = stopsAtServer("getAdConfig") { host(fragment) }
        assertTrue(error.passes("SparkHomeTabVM", "getChristmasConfig"))
        idle()
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    /** What the search screen shows and does is in TabsSearchTest. */
    @Test
    fun searchIconOpensTheSearchScreen() {
        homeTab().searchImg.performClick()
        assertEquals(SparkSearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun subscriberSeesTheSubscribedTitleAndDescriptionInTheBanner() {
        val binding = homeTab()
        // As SparkMainActivity's sub-status observer does; the text config request that follows
        // stops at its hidden endpoint.
        stopsAtServer("getSubscriptionTextConfig") { fragment.updateProStatus(SparkSubStatusData(1)) }
        // What SparkHomeTabVM.getSubscriptionTextConfig posts on success.
        binding.homeTabVM!!.subscriptionTextLiveData.postValue(
            SparkSubscriptionTextData("Pro description", "Pro title", "Subscribed description", "Subscribed title"))
        // The fragment's start stopped at its server call before it was started; start it, as its
        // host would once onViewCreated returns, so its observers see the posted text.
        (fragment.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        idle()
        assertEquals("Subscribed title", binding.proTitleTv.text.toString())
        assertEquals("Subscribed description", binding.proContentTv.text.toString())
        // Both lines are painted with the banner's gradient.
        assertTrue(binding.proTitleTv.paint.shader is LinearGradient && binding.proContentTv.paint.shader is LinearGradient)
    }

    @Test
    fun topRecommendLoadReachesTheCategoryCall() {
        val binding = homeTab()
        // getData stops at the ad-config call before it; the carousel load it makes next stops at its own.
        stopsAtServer("getCategoryDetail") { binding.homeTabVM!!.getCategoryDetail() }
    }
}
