/*
 * Robolectric tests open the voice call screen through openChat and the chat's send button, then
 * drive its answer and speak views with clicks and touch events. They check the VM's recording
 * flags, the status text, the started intents and the toasts. callScreen keeps the controller so
 * that a test can take the screen on to destroyed; openCall keeps only the activity. Steps that go
 * on to the server are checked with stopsAtServer or stopsLaterAtServer. The qualifiers fix a 360
 * × 640 dp screen so that the views get real sizes.
 */
package com.ellevan.ai.spark

import android.Manifest
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ellevan.ai.spark.activity.SparkSubscriptionActivity
import com.ellevan.ai.spark.activity.SparkVoiceActivity
import com.ellevan.ai.spark.data.bean.resp.SparkSubStatusData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.widgets.video.SparkSimpleGSYVideoPlayer
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The voice call screen, opened as the chat screen opens it: the send button with an empty
 * input (SparkChatVM.jump2VoicePage). Its getData stops at the sub-status call (hidden endpoint).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class VoiceCallTest {
    /**
     * Each test starts logged in with an empty database; openChat then stores LUNA.
     */
    @Before
    fun setUp() = loggedIn()

    /** The call screen as the chat's send button with an empty input opens it; it stops at the sub-status call. */
    private fun callScreen(): ActivityController<SparkVoiceActivity> {
        // The send button, with the input still empty, starts the voice screen for a result, so
        // the intent is read from the chat's started-for-result queue.
        val chat = openChat()
        chat.findViewById<View>(R.id.send_bt).performClick()
        val intent = shadowOf(chat).nextStartedActivityForResult.intent
        return controllerUpToServerCall(SparkVoiceActivity::class.java, intent, "checkSubStatus").first
    }

    private fun openCall(): SparkVoiceActivity = callScreen().get()

    @Test
    fun opensForTheChatsRoleWithItsViewsLaidOutAndTheRoleVideoSetUp() {
        val chat = openChat()
        chat.findViewById<View>(R.id.send_bt).performClick()
        val intent = shadowOf(chat).nextStartedActivityForResult.intent
        // The role travels as JSON under spark_voice_role_data, and its id 7 is LUNA's.
        val role = Gson().fromJson(intent.getStringExtra("spark_voice_role_data"), SparkRoleData::class.java)
        assertEquals(7, role.id)

        val voice = openUpToServerCall(SparkVoiceActivity::class.java, intent, "checkSubStatus").first
        assertEquals("Luna", voice.findViewById<TextView>(R.id.role_name_tv).text.toString())
        // The status stays on connecting, since the sub-status call never answered.
        assertEquals(voice.getString(R.string.voice_connecting), voice.findViewById<TextView>(R.id.status_tv).text.toString())
        val video = voice.findViewById<SparkSimpleGSYVideoPlayer>(R.id.video_player)
        assertTrue(video.width > 0 && video.height > 0)
        // The screen sets the show type on GSYVideoType, a static setting, so it is read after the
        // screen's setup.
        assertTrue("the static role video loops", video.isLooping)
        assertEquals(GSYVideoType.SCREEN_TYPE_FULL, GSYVideoType.getShowType())
        // Before the answer tap, only the answer view is shown and the speak view is hidden.
        assertEquals(View.VISIBLE, voice.findViewById<View>(R.id.answer_lav).visibility)
        assertEquals(View.GONE, voice.findViewById<View>(R.id.speak_lav).visibility)
    }

    @Test
    fun answerWithTheStatusUnknownAsksForTheMicrophoneAndANonSubscriberIsSentToSubscribe() {
        val voice = openCall()
        val answer = voice.findViewById<View>(R.id.answer_lav)
        // The sub-status call never answered: the tap goes on to the microphone permission.
        answer.performClick()
        // The request names only RECORD_AUDIO, and the system's permission activity is started for
        // it. The speak view stays hidden until the permission is granted.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(voice).lastRequestedPermission.requestedPermissions.single())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(voice).nextStartedActivity.action)
        assertEquals(View.GONE, voice.findViewById<View>(R.id.speak_lav).visibility)

        // A non-subscriber, as the sub-status call's answer posts it, is sent to subscribe from the call.
        voice.viewModel!!.subStatusLiveData.value = SparkSubStatusData(0)
        // The same tap now starts the subscription screen with "call" as the page it came from,
        // and the speak view stays hidden.
        answer.performClick()
        val intent = shadowOf(voice).nextStartedActivity
        assertEquals(SparkSubscriptionActivity::class.java.name, intent.component?.className)
        assertEquals("call", intent.getStringExtra(SparkSubscriptionActivity.SPARK_BEFORE_SUB_PAGE))
        assertEquals(View.GONE, voice.findViewById<View>(R.id.speak_lav).visibility)
    }

    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    @Test
    fun holdToTalkRecordsAndOnReleaseSendsTheRecording() {
        // The permission is granted before the screen opens, so the answer tap goes straight to
        // hold-to-talk.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = openCall()
        val vm = voice.viewModel!!
        val status = voice.findViewById<TextView>(R.id.status_tv)
        voice.findViewById<View>(R.id.answer_lav).performClick()
        val speak = voice.findViewById<View>(R.id.speak_lav)
        assertEquals(View.VISIBLE, speak.visibility)
        assertEquals(View.GONE, voice.findViewById<View>(R.id.answer_lav).visibility)
        assertEquals(voice.getString(R.string.hold_to_talk), status.text.toString())

        touch(speak, MotionEvent.ACTION_DOWN)
        // Pressing down starts recording and marks a turn in progress. The status shows speaking,
        // with its animation.
        assertTrue(vm.isRecording && vm.isInConversation)
        assertEquals(voice.getString(R.string.speaking), status.text.toString())
        assertEquals(View.VISIBLE, voice.findViewById<View>(R.id.status_lav).visibility)

        touch(speak, MotionEvent.ACTION_UP)
        // Release stops the recording and sets the status to thinking while the turn is handled.
        assertFalse(vm.isRecording)
        assertEquals(voice.getString(R.string.thinking), status.text.toString())
        // Robolectric's recorder writes nothing: an empty recording ends the turn before the speech call.
        awaitTrue("the turn ends") { !vm.isInConversation }
        // This toast is the message an empty recording produces, and then the status returns to
        // hold-to-talk.
        assertEquals("voice is null, ${voice.getString(R.string.something_error)}", ShadowToast.getTextOfLatestToast())
        assertEquals(voice.getString(R.string.hold_to_talk), status.text.toString())

        // A recording with sound in it, as the microphone would write it, is sent to speech-to-text.
        touch(speak, MotionEvent.ACTION_DOWN)
        (field(vm, "audioFile") as java.io.File).writeBytes(byteArrayOf(0x00, 0x7f, -1))
        // voice2Text is reached later on the main looper, not within the touch, so
        // stopsLaterAtServer catches its failure there.
        val e = stopsLaterAtServer("voice2Text") { touch(speak, MotionEvent.ACTION_UP) }
        assertTrue(e.passes("SparkVoiceVM", "sendAudioData"))
    }

    @Test
    fun leavingTheCallWhileRecordingDropsTheRecordingAndItsTimeout() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val call = callScreen()
        val voice = call.get()
        voice.findViewById<View>(R.id.answer_lav).performClick()
        touch(voice.findViewById(R.id.speak_lav), MotionEvent.ACTION_DOWN)
        // The recorder is taken by reflection before destroy, so that its state can be read
        // afterwards.
        val recorder = field(voice.viewModel!!, "mediaRecorder") as MediaRecorder

        call.pause().stop().destroy()
        // Taking the screen through pause, stop and destroy leaves the recorder released.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
        // The ten-second cap passes and nothing is sent.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
