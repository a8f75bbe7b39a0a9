/*
 * Opens the store and profile screens the way the app reaches them. A view model's navigation
 * method is called with a plain View inside a host activity, and the intent it starts is opened up
 * to the server call where the screen stops. Each test checks two things. passes confirms the stop
 * came through the named view model and method. Then it checks that the screen's views were laid
 * out before the stop. setUp logs in before each test.
 */
package com.ellevan.ai.spark

import android.view.View
import android.widget.TextView
import com.ellevan.ai.spark.activity.SparkChristmasActivity
import com.ellevan.ai.spark.activity.SparkCoinStoreActivity
import com.ellevan.ai.spark.activity.SparkRoleProfileActivity
import com.ellevan.ai.spark.activity.SparkSubscriptionActivity
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.dialog.SparkSubscriptionDialog
import com.ellevan.ai.spark.viewmodel.SparkChatVM
import com.ellevan.ai.spark.viewmodel.SparkHomeTabVM
import com.ellevan.ai.spark.viewmodel.SparkUserTabVM
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Role profile, coin store, subscription dialog and page, Christmas page. */
@RunWith(RobolectricTestRunner::class)
class StoreScreensTest {

    @Before
    fun setUp() = loggedIn()

    @Test
    fun roleProfileFromChatShowsTheRoleAndReachesPhotoCall() {
        val host = host()
        val chat = SparkChatVM()
        // Gson fills the role from JSON, including the traits list, as the role data arrives in
        // the chat.
        chat.roleData = Gson().fromJson(
            """{"id":12,"name":"Aria","gender":"female","traits":["kind","wise"],"story":"Raised by owls"}""",
            SparkRoleData::class.java
        )
        // The view only supplies a context; the activity is started from the host.
        chat.jump2RoleProfileActivity(View(host))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SparkRoleProfileActivity::class.java.name, intent.component?.className)
        // The photo call's address is built from the role's id inside the view model: it stops there.
        val (screen, e) = openUpToServerCall(SparkRoleProfileActivity::class.java, intent, null)
        // The stop must have come through SparkRoleProfileVM's getRoleImageData.
        assertTrue(e.passes("SparkRoleProfileVM", "getRoleImageData"))
        assertLaidOut(screen.window, R.id.back_img, R.id.role_avatar_img, R.id.role_name_tv, R.id.gender_tv, R.id.character_traits_tv, R.id.textView56)
        assertEquals("Aria", screen.findViewById<TextView>(R.id.role_name_tv).text.toString())
        assertEquals("female", screen.findViewById<TextView>(R.id.gender_tv).text.toString())
        // The traits list is shown joined with a comma and no space: ["kind","wise"] gives
        // "kind,wise".
        assertEquals("kind,wise", screen.findViewById<TextView>(R.id.character_traits_tv).text.toString())
        assertEquals("Raised by owls", screen.findViewById<TextView>(R.id.textView56).text.toString())
    }

    @Test
    fun coinStoreFromUserTabCarriesItsSourceAndReachesConfigLoading() {
        val host = host()
        SparkUserTabVM().jump2CoinStorePage(View(host))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SparkCoinStoreActivity::class.java.name, intent.component?.className)
        // The user tab tags the store with its source in the SPARK_COIN_STORE_FROM extra.
        assertEquals("mine_coin_store", intent.getStringExtra(SparkCoinStoreActivity.SPARK_COIN_STORE_FROM))
        // getCoinData loads the purchase-point config first; that hidden call is where it stops.
        val (screen, e) = openUpToServerCall(SparkCoinStoreActivity::class.java, intent, "getPurchasePointConfig")
        assertTrue(e.passes("SparkCoinStoreVM", "getCoinData"))
        assertLaidOut(screen.window, R.id.back_img, R.id.title_tv, R.id.coin_rv, R.id.recharge_bt, R.id.privacy_policy_tv, R.id.terms_service_tv)
        // field reads private members by name. The source from the intent must reach the report
        // helper's fromSource.
        assertEquals("mine_coin_store", field(field(screen, "coinStoreReportHelper")!!, "fromSource"))
    }

    @Test
    fun subscriptionDialogFromHomeTabReachesConfigLoading() {
        val host = host()
        // The dialog is shown from the home tab's view model and stops while loading its config.
        val e = stopsAtServer("getPurchasePointConfig") { SparkHomeTabVM().showSubscriptionDialog(View(host)) }
        assertTrue(e.passes("SparkSubscriptionDialogVM", "getSubscriptionDialogConfigData"))
        val dialog = ShadowDialog.getLatestDialog() as SparkSubscriptionDialog
        // The dialog is owned by the host activity the view belongs to.
        assertEquals(host, dialog.ownerActivity)
        listOf(R.id.close_img, R.id.subscription_rv, R.id.sub_desc_tv, R.id.subscription_now_tv, R.id.privacy_policy_tv, R.id.loading_pb)
            .forEach { assertNotNull(dialog.findViewById<View>(it)) }
        // contains, since the policy line holds more text around the policy string.
        assertTrue(dialog.findViewById<TextView>(R.id.privacy_policy_tv).text.contains(host.getString(R.string.privacy_policy)))
    }

    @Test
    fun subscriptionPageFromUserTabReachesConfigLoading() {
        val host = host()
        SparkUserTabVM().jump2SubscriptionPage(View(host))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SparkSubscriptionActivity::class.java.name, intent.component?.className)
        val (screen, e) = openUpToServerCall(SparkSubscriptionActivity::class.java, intent, "getPurchasePointConfig")
        assertTrue(e.passes("SparkSubscriptionVM", "getSubscriptionCenterConfigData"))
        assertLaidOut(screen.window, R.id.top_banner, R.id.back_iv, R.id.sub_desc_tv, R.id.continue_bt, R.id.per_year_desc_tv)
    }

    @Test
    fun christmasPageReachesConfigLoading() {
        val host = host()
        // callIntent builds the intent directly, with "home" as its argument.
        val intent = SparkChristmasActivity.callIntent(host, "home")
        val (screen, e) = openUpToServerCall(SparkChristmasActivity::class.java, intent, "getPurchasePointConfig")
        assertTrue(e.passes("SparkChristmasVM", "getSubscriptionCenterConfigData"))
        assertLaidOut(screen.window, R.id.imageView8, R.id.big_deal_tv, R.id.limit_time_tv, R.id.sub_now_bt, R.id.per_year_desc_tv)
    }
}
