package com.ellevan.ai.spark

import android.view.View
import android.widget.TextView
import com.ellevan.ai.spark.activity.SparkVoiceActivity
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.widgets.video.SparkSimpleGSYVideoPlayer
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The voice call screen (issue 6), opened as the chat screen opens it: the send button with an empty
 * input (SparkChatVM.jump2VoicePage). Its getData stops at the sub-status call (hidden endpoint).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class VoiceCallTest {
    @Before
    fun setUp() = loggedIn()

    @Test
    fun opensForTheChatsRoleWithItsViewsLaidOutAndTheRoleVideoSetUp() {
        val chat = openChat()
        chat.findViewById<View>(R.id.send_bt).performClick()
        val intent = shadowOf(chat).nextStartedActivityForResult.intent
        val role = Gson().fromJson(intent.getStringExtra("spark_voice_role_data"), SparkRoleData::class.java)
        assertEquals(7, role.id)

        val voice = openUpToServerCall(SparkVoiceActivity::class.java, intent, "checkSubStatus").first
        assertEquals("Luna", voice.findViewById<TextView>(R.id.role_name_tv).text.toString())
        assertEquals(voice.getString(R.string.voice_connecting), voice.findViewById<TextView>(R.id.status_tv).text.toString())
        val video = voice.findViewById<SparkSimpleGSYVideoPlayer>(R.id.video_player)
        assertTrue(video.width > 0 && video.height > 0)
        assertTrue("the static role video loops", video.isLooping)
        assertEquals(GSYVideoType.SCREEN_TYPE_FULL, GSYVideoType.getShowType())
        assertEquals(View.VISIBLE, voice.findViewById<View>(R.id.answer_lav).visibility)
        assertEquals(View.GONE, voice.findViewById<View>(R.id.speak_lav).visibility)
    }
}
