/*
 * Collects per-character chat page counters and timings in memory and sends them as one JSON
 * event. The timing math assumes startChatPage is called first, resumeChatPage and pauseChatPage
 * are paired around each visible stretch, and voiceStart/voiceEnd or videoStart/videoEnd bracket
 * each call; the click methods only bump counters. submitChatReportInfo packs every counter into a
 * SparkChatReportEventReq, serialises it with Gson and passes it to SparkReportEventUtils. The
 * session count lives per role in device preferences, so it outlives any one helper instance.
 */
package com.ellevan.ai.spark.utils

import com.google.gson.Gson
import com.ellevan.ai.spark.data.bean.req.SparkChatReportEventReq

class SparkChatReportHelper(private val roleId: Int?) {
    private var chatPhotoClickTime = 0
    private var chatRoleDetailClickTime = 0
    private var chatNewChatClickTime = 0
    private var chatReplyTimes = 0L
    private var chatTimes = 0L
    private var pageStartTime = 0L
    private var pageResumeTime = 0L
    private var pageStayTime = 0L
    private var chatUnLikeClickTime = 0
    private var chatLikeClickTime = 0
    private var chatTTsClickTime = 0
    private var chatMessageRefreshClickTime = 0
    private var chatMessageEditClickTime = 0
    private var chatLockPhotoClickTime = 0

    private var voiceClickTime = 0
    private var videoClickTime = 0
    private var voiceStartTime = 0L
    private var voiceStayTime = 0L
    private var videoStartTime = 0L
    private var videoStayTime = 0L

    /**
     * Subscription state taken when the page starts: 1 for subscribed, 0 otherwise.
     */
    private var userStatusInPage = 0

    private var subscribeClick = 0

    /**
     * Volatile makes a change to the flag visible across threads, though the check and the set in
     * resumeChatPage remain two separate steps.
     */
    @Volatile
    private var isFirst = true

    fun startChatPage() {

        pageStartTime = System.currentTimeMillis()
        // Only logged-in visits increase the per-role session count; with a null roleId the key
        // becomes "chatPagenull".
        if (SparkAccountUtils.getInstance().isLogin()) {
            val number = SparkDeviceSpUtils.getInstance()
                .getInt("chatPage" + roleId, 0) + 1
            SparkDeviceSpUtils.getInstance()
                .put("chatPage" + roleId, number)
        }
        userStatusInPage = if (SparkAccountUtils.getInstance().hasSubscribe()) 1 else 0
    }

    fun resumeChatPage() {
        if (isFirst) {
            // The first resume reuses the start time, so the span between startChatPage and the
            // first resume counts as stay time; for example, start at 1000 ms, resume at 1200 ms
            // and pause at 5000 ms adds 4000 ms.
            pageResumeTime = pageStartTime
            isFirst = false
        } else {
            pageResumeTime = System.currentTimeMillis()
        }
    }

    fun chatTimesAdd() {
        chatTimes++
    }

    fun subscribeClickAdd() {
        subscribeClick++
    }

    fun chatReplyTimesAdd() {
        chatReplyTimes++
    }

    fun pauseChatPage() {
        // Each call adds the span since the latest resume, in milliseconds.
        pageStayTime += System.currentTimeMillis() - pageResumeTime
    }

    fun submitChatReportInfo() {
        submitEvent()
    }

    fun voiceStart() {
        voiceStartTime = System.currentTimeMillis()
        voiceClickTime++
    }

    fun voiceEnd() {
        // Listening time is added only if the user is subscribed when the call ends, while the
        // click counted in voiceStart is kept either way; videoEnd follows the same rule.
        if (SparkAccountUtils.getInstance().hasSubscribe()) {
            voiceStayTime += System.currentTimeMillis() - voiceStartTime
        }
    }

    fun videoStart() {
        videoStartTime = System.currentTimeMillis()
        videoClickTime++
    }

    fun videoEnd() {
        if (SparkAccountUtils.getInstance().hasSubscribe()) {
            videoStayTime += System.currentTimeMillis() - videoStartTime
        }
    }

    fun chatLikeClick() {
        chatLikeClickTime++
    }

    fun chatUnlikeClick() {
        chatUnLikeClickTime++
    }

    fun chatTTsClick() {
        chatTTsClickTime++
    }

    fun chatPhotoClick(isLock: Boolean) {
        chatPhotoClickTime++
        if (isLock) {
            chatLockPhotoClickTime++
        }
    }

    fun chatMessageRefresh() {
        chatMessageRefreshClickTime++
    }

    fun chatMessageEditClick() {
        chatMessageEditClickTime++
    }

    fun chatRoleDetailClick() {
        chatRoleDetailClickTime++
    }

    fun chatNewChatClick() {
        chatNewChatClickTime++
    }

    private fun submitEvent() {
        val info = SparkChatReportEventReq()
        info.characterId = roleId
        info.chatTelephoneTime = voiceClickTime
        info.chatVideoTime = videoClickTime
        info.chatVoiceTime = chatTTsClickTime
        info.chatMessageLikeTime = chatLikeClickTime
        info.chatMessageDislikeTime = chatUnLikeClickTime
        info.chatPhotoTime = chatPhotoClickTime
        info.chatPhotoLockTime = chatLockPhotoClickTime
        info.chatMessageEditTime = chatMessageEditClickTime
        info.chatCharacterInfoTime = chatRoleDetailClickTime
        info.chatNewChatTime = chatNewChatClickTime
        info.chatMessageRegenerateTime = chatMessageRefreshClickTime
        // Total time since startChatPage, pauses included, while textStayTime below sums only
        // resumed spans; integer division drops the remainder, so 4999 ms reports 4 seconds.
        info.characterTimeStay = (System.currentTimeMillis() - pageStartTime) / 1000L
        info.textStayTime = pageStayTime / 1000
        info.voiceStayTime = voiceStayTime / 1000
        info.videoStayTime = videoStayTime / 1000
        // Read back from device preferences, so this is the running count over all logged-in
        // visits for this role, not this visit alone.
        info.characterSessionNumber =
            SparkDeviceSpUtils.getInstance()
                .getInt("chatPage" + roleId, 0)
        info.characterChatTimes = chatTimes
        info.characterReplyTimes = chatReplyTimes
        info.userStatusInPage = userStatusInPage
        // Taken at submit time, while userStatusInPage was taken at start, so the two differ when
        // the subscription state changed during the visit.
        info.userStatusOutPage = if (SparkAccountUtils.getInstance().hasSubscribe()) 1 else 0
        info.subscribeClick = subscribeClick
        val jsonStr = Gson().toJson(info)
        SparkReportEventUtils.reportEvent("QMZgo8e", jsonStr)
    }
}
