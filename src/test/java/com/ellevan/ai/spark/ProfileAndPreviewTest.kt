package com.ellevan.ai.spark

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.activity.SparkChatActivity
import com.ellevan.ai.spark.activity.SparkProfileActivity
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.dialog.SparkLoadingDialog
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.viewmodel.SparkChatTabVM
import com.ellevan.ai.spark.viewmodel.SparkUserTabVM
import com.ellevan.ai.spark.widgets.picker.SparkDatePicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile's birthday picker and save, and the full-screen preview of an unlocked chat photo. */
@RunWith(RobolectricTestRunner::class)
class ProfileAndPreviewTest {

    private val db get() = SparkDatabaseManager.getInstance()

    @Before
    fun logIn() {
        // Logged in as the login screen leaves it: the token in SP, the user in Room and cached.
        SparkSpUtils.getInstance().put("spark_login_token", "token")
        val user = SparkUser(1L, "u1", null, null, null, null, null, "", null, null, null, "Amy", null, "c1", "", null)
        runBlocking {
            db.clearAllTables()
            db.userDao().insertUser(user)
        }
        SparkAccountUtils.getInstance().userData = db.userDao().getUser()
    }

    private fun openProfile(): SparkProfileActivity {
        // Opened from the user tab, which the main screen hosts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SparkUserTabVM().jump2ProfilePage(View(host))
        val controller = Robolectric.buildActivity(SparkProfileActivity::class.java, shadowOf(host).nextStartedActivity)
        // The screen's start ends at the hidden gender-list endpoint; the rest of its lifecycle runs on.
        assertCalls("getAllGender", runCatching { controller.create() }.exceptionOrNull())
        controller.start().postCreate(null).resume().visible()
        idle()
        return controller.get()
    }

    @Test
    fun birthdayPickedInTheWheelIsHeldOnTheUserThatSaveSends() {
        val activity = openProfile()
        val birthdayTv = activity.findViewById<TextView>(R.id.textView39)
        birthdayTv.performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as SparkDatePicker
        turnWheel(picker, "year", "1990")
        turnWheel(picker, "month", "Mar")
        turnWheel(picker, "day", "7")
        picker.okView.performClick()
        idle()

        val user = activity.viewModel!!.userDataLiveData.value!!
        assertEquals("1990-3-7", user.birthday)
        assertEquals("1990-3-7", birthdayTv.text.toString())
        // Saving sends that same user: it reaches the hidden update endpoint.
        assertCalls("updateUserInfo", runCatching { activity.findViewById<View>(R.id.save_tv).performClick() }.exceptionOrNull())
        assertEquals("1990-3-7", SparkAccountUtils.getInstance().userData?.birthday)
    }

    @Test
    fun saveWithNothingFilledInAsksToCompleteItAndClosesTheLoading() {
        val activity = openProfile()
        // The user has no gender or birthday yet and clears the nickname.
        activity.findViewById<EditText>(R.id.nick_name_et).setText("  ")
        assertEquals("", activity.viewModel!!.userDataLiveData.value!!.nickName)

        activity.findViewById<View>(R.id.save_tv).performClick()
        idle()

        assertEquals(activity.getString(R.string.complete_information_tips), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<SparkLoadingDialog>().none { it.isShowing })
    }

    @Test
    fun tappingAnUnlockedPhotoInTheChatOpensThePreviewOfThatImage() {
        val url = "https://img.spark.test/role7/photo1.jpg"
        val role = SparkRoleData(
            null, null, null, listOf("Anime"), null, null, "", null, null, null, null, null, null, 7, null,
            null, null, null, "Mia", null, null, null, null, "", listOf("Kind"), null, null, null, 1L, 1L
        )
        runBlocking {
            db.roleDao().insertRole(role)
            db.chatDao().insertChatData(
                SparkChatData(null, url, null, "assistant", null, 7, 4, 2L, imgId = 70, imgLockStatus = "no")
            )
        }
        // Opened from the chat tab's list of stored roles.
        val chatTabVM = SparkChatTabVM()
        chatTabVM.getChatRoleData()
        idleUntil { !chatTabVM.chatRoleLiveData.value.isNullOrEmpty() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        chatTabVM.jump2ChatActivity(host, 0)
        val controller = Robolectric.buildActivity(SparkChatActivity::class.java, shadowOf(host).nextStartedActivity)
        // The chat's start ends at the hidden ad-config endpoint, after the role was taken.
        assertCalls("getAdConfig", runCatching { controller.create() }.exceptionOrNull())
        controller.start().postCreate(null).resume().visible()
        val chatRv = controller.get().findViewById<RecyclerView>(R.id.chat_rv)
        idleUntil { chatRv.findViewHolderForAdapterPosition(0) != null }

        chatRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        val preview = ShadowDialog.getShownDialogs().mapNotNull { previewImage(it) }.single()
        val request = preview.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue("$request", "$request".contains("[model=$url,"))
    }

    private fun previewImage(dialog: Dialog): ImageView? =
        if (!dialog.isShowing) null
        else dialog.findViewById<ViewGroup>(android.R.id.content)?.let { it.getChildAt(0) as? ImageView }

    /** Turns a wheel of the picker to the value it shows as [label], as a scroll of the wheel does. */
    private fun turnWheel(picker: Dialog, wheel: String, label: String) {
        val numberPicker = picker.findViewById<NumberPicker>(Resources.getSystem().getIdentifier(wheel, "id", "android"))
        val old = numberPicker.value
        val new = numberPicker.displayedValues?.let { it.indexOf(label) + numberPicker.minValue } ?: label.toInt()
        numberPicker.value = new
        shadowOf(numberPicker).onValueChangeListener.onValueChange(numberPicker, old, new)
    }

    private fun assertCalls(apiFunction: String, error: Throwable?) {
        assertTrue("$error", error is IllegalArgumentException)
        assertTrue(error!!.stackTrace.any { it.className.contains("SparkApiService") && it.methodName.startsWith(apiFunction) })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }
}
