/*
 * A view model for a chat screen with one role. It keeps the message list in memory and posts it
 * through LiveData after each change. It sends user text and regenerate requests through the
 * request service, hands out role pictures in turn, spends coins to unlock locked ones, and tracks
 * text-to-speech playback. Before each send it checks subscription status and a free-reply count.
 * That count and the other counters are kept in shared preferences, so they last across launches.
 * Database work and request sending are handed to helper coroutines, which get this instance and
 * read or edit chatHistoryMsg.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkCoinStoreActivity
import com.ellevan.ai.spark.activity.SparkRoleProfileActivity
import com.ellevan.ai.spark.activity.SparkVoiceActivity
import com.ellevan.ai.spark.data.bean.req.SparkChatReq
import com.ellevan.ai.spark.data.bean.req.SparkConsumeCoinReq
import com.ellevan.ai.spark.data.bean.req.SparkRolePicReportReq
import com.ellevan.ai.spark.data.bean.resp.SparkCharacterImageData
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.callback.SparkCallbackNullable
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.popwindow.SparkChatMenuPop
import com.ellevan.ai.spark.utils.SparkAesUtils
import com.ellevan.ai.spark.utils.SparkDeviceSpUtils
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkReviewUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SparkChatVM : SparkChatBaseVM() {

    /**
     * These constants are the values posted to text2VoiceStatusLiveData, so the screen can tell a
     * busy request, a start, a failure and a finished playback apart.
     */
    companion object {
        const val SPARK_TEXT_2_VOICE_PLAYING = "spark_text_2_voice_playing"
        const val SPARK_TEXT_2_VOICE_PLAY_START = "spark_text_2_voice_play_start"
        const val SPARK_TEXT_2_VOICE_PLAY_FAILED = "spark_text_2_voice_play_failed"
        const val SPARK_TEXT_2_VOICE_PLAY_COMPLETED = "spark_text_2_voice_play_completed"
    }

    /**
     * Set to true just before text2Voice runs. Only text2AudioFailed, audioPlayError and
     * audioPlayEnd set it back to false, so while it is true every new speech request is turned
     * away with a toast.
     */
    private var isPlayingVoice = false
    /**
     * Counts the pictures shown by this instance. Once it reaches 4, showRateDialog may open the
     * review dialog.
     */
    private var replayCount = 0
    /**
     * Bound to the main looper. Page jumps are posted on it with a 200 ms delay, after the toast
     * or the return value has been handled.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The index of the next picture in roleImgData. getCharacterImage moves it forward and wraps
     * it to the start.
     */
    private var roleImgIndex = 0
    /**
     * The same list instance is posted to chatHistoryMsgLiveData each time, so observers always
     * get this one reference. It is internal because the helper coroutines add to it and save it.
     */
    internal val chatHistoryMsg = ArrayList<SparkChatData>()
    val chatHistoryMsgLiveData = MutableLiveData<ArrayList<SparkChatData>>()

    private val recommendSessionList = ArrayList<String>()
    val recommendSessionListLiveData = MutableLiveData<ArrayList<String>>()

    private val roleImgData = ArrayList<SparkCharacterImageData>()
    val roleImgDataLiveData = MutableLiveData<ArrayList<SparkCharacterImageData>>()

    val loadingStatusLiveData = MutableLiveData<Boolean>()
    val unlockImageStatusLiveData = MutableLiveData<Boolean>()
    val text2VoiceStatusLiveData = MutableLiveData<String>()
    /**
     * Drawn once per instance, from 0 to 99. If interstate_rate is 30, about 30 in 100 instances
     * pass the random check in needShowInterAd.
     */
    private var showInterAdRandom = Random.nextInt(100)
    /**
     * Starts at 5 when nothing is stored. updateFreeReplyCount lowers it by one for each send
     * while the user has no subscription.
     */
    private var freeReplyCount = SparkSpUtils.getInstance().getInt("spark_free_reply_count", 5)
    private var totalSendMsgCount = SparkSpUtils.getInstance().getInt("spark_total_send_message_count", 0)
    private var chatPageShowTimes = SparkDeviceSpUtils.getInstance().getInt("spark_chat_page_show_times", 0)

    /**
     * The count goes up and is saved each time this view model is created, so the first chat page
     * sees 1.
     */
    init {
        SparkDeviceSpUtils.getInstance().put("spark_chat_page_show_times", ++chatPageShowTimes)
    }

    fun showMenu(view: View) {
        // menuPop is declared before it is assigned so the two lambdas can refer to it and dismiss
        // the popup after their action.
        var menuPop: SparkChatMenuPop? = null
        menuPop = SparkChatMenuPop(
            view.context,
            {
                chatHistoryMsg.forEach {
                    // Every message except first-reply ones is marked disabled before the new
                    // session saves the list. Because loadChatHistory returns only enabled
                    // history, the old messages are not loaded again.
                    if (it.messageType != SparkChatData.SPARK_MESSAGE_TYPE_RECEIVE_TEXT_FIRST_REPLY) {
                        it.enable = 0
                    }
                }
                viewModelScope.launch { newChatSession() }
                chatReportHelper?.chatNewChatClick()

                menuPop?.dismiss()
            },
            {
                viewModelScope.launch { clearSessions() }
                menuPop?.dismiss()
            }
        )
        menuPop.showAsDropDown(view)

    }

    fun getChatHistory() {
        // The history is loaded on the IO dispatcher. The list is posted only after loading
        // finishes, back in viewModelScope.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                //拉取历史聊天记录
                loadChatHistory()
            }
            //显示在聊天框
            chatHistoryMsgLiveData.postValue(chatHistoryMsg)
        }
    }

    /**
     * Adds the role's first reply as an assistant message of type 2, only if the role has one. It
     * does not post the list, so the caller must publish it.
     */
    internal fun addFirstReply() {
        roleData?.firstReply?.let {
            val chatData = SparkChatData(
                null, it, null, "assistant", null, roleData?.id, 2,
                System.currentTimeMillis(), 0, 0, 0, null, null, null, null, 1, 1
            )
            chatHistoryMsg.add(chatData)
        }
    }

    /**
     * Adds each returned picture to roleImgData, so calling this twice stores every picture twice.
     * An empty result or a failure posts nothing.
     */
    fun getCharacterImageData() {
        SparkRequestService.getInstance().getCharacterImg(
            SparkAesUtils.decrypt("") + roleData?.id
        ).enqueue(object : SparkCallback<List<SparkCharacterImageData>>() {
            override fun onSuccess(result: List<SparkCharacterImageData>) {
                if (result.isNotEmpty()) {
                    roleImgData.addAll(result)
                    roleImgDataLiveData.postValue(roleImgData)
                }
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
            }

        })
    }

    /**
     * Adds the current picture to the chat as a message of type 4, keeping its lock status and
     * unlock condition. With 3 pictures the index goes 0, 1, 2, 0. It does nothing until
     * getCharacterImageData has filled the list.
     */
    fun getCharacterImage(view: View) {
        if (roleImgData.isEmpty()) return
        val data = roleImgData[roleImgIndex]
        val chatData = SparkChatData(
            null, data.url, null, "assistant", null, roleData?.id, 4,
            System.currentTimeMillis(),
            imgId = data.id,
            imgLockStatus = data.lock,
            imgUnlockCondition = data.condition?.type
        )
        chatHistoryMsg.add(chatData)
        chatHistoryMsgLiveData.postValue(chatHistoryMsg)

        if (roleImgIndex < roleImgData.size - 1) {
            roleImgIndex++
        } else {
            roleImgIndex = 0
        }

        viewModelScope.launch {
            recordCharacterImage(chatData)
        }
        // view.context must be an Activity here, because the review dialog needs one.
        showRateDialog(view.context as Activity)
    }

    /**
     * Returns true when the send must be blocked. First it checks the sale page, which shows only
     * once: it needs sale_subscribe_page on, valid == 0, and at least 4 messages sent. Next it
     * checks free replies: if valid == 0 and freeReplyCount is 0 or less, it shows a toast and
     * then the subscription page. A null subStatus passes both checks.
     */
    private fun limitSendMsg(context: Context): Boolean {
        if (adConfigData?.sale_subscribe_page == true) {
            if (subStatus?.valid == 0
                && totalSendMsgCount >= 4
                && !SparkSpUtils.getInstance()
                    .getBoolean("spark_chat_page_has_show_christmas", false)
            ) {
                SparkSpUtils.getInstance().put("spark_chat_page_has_show_christmas", true)
                handler.postDelayed({
                    jump2ChristmasPage(context)
                }, 200)
                return true
            }
        }

        if (subStatus?.valid == 0) {
            if (freeReplyCount <= 0) {
                SparkToastUtils.showToast(context.getString(R.string.no_enough_reply_count))
                handler.postDelayed({
                    jump2SubscriptionPage(context, "chat")
                }, 200)
                return true
            }
        }
        return false
    }

    /**
     * totalSendMsgCount only goes up until the sale page has been shown. freeReplyCount only goes
     * down when subStatus is present and valid == 0.
     */
    internal fun updateFreeReplyCount() {
        if (!SparkSpUtils.getInstance().getBoolean("spark_chat_page_has_show_christmas", false)) {
            ++totalSendMsgCount
            SparkSpUtils.getInstance().put("spark_total_send_message_count", totalSendMsgCount)
        }

        subStatus?.let {
            if (it.valid == 0) {
                --freeReplyCount
                SparkSpUtils.getInstance().put("spark_free_reply_count", freeReplyCount)
            }
        }
    }

    /**
     * Adds the three prompts again on every call and posts the list.
     */
    fun getRecommendSessionList() {
        recommendSessionList.add("What's something you're looking forward to?")
        recommendSessionList.add("What's something you're looking forward to?")
        recommendSessionList.add("What's something you're looking forward to?")
        recommendSessionListLiveData.postValue(recommendSessionList)
    }

    /**
     * position indexes recommendSessionList, so it must come from the list that was posted.
     */
    fun sendRecommendMessage(context: Context, position: Int) {
        val message = recommendSessionList[position]
        sendMessage(context, message)
    }

    fun sendMessage(context: Context, message: String?) {
        // A blocked send returns before any coroutine starts, so nothing is added to the history.
        if (limitSendMsg(context)) return

        viewModelScope.launch {
            sendChatMessage(message, context)
        }
    }

    fun handleMsgClickEvent(context: Context, position: Int) {
        val chatData = chatHistoryMsg[position]
        // Type 3 messages are spoken with text-to-speech. Type 4 pictures spend coins when locked
        // ("yes"); otherwise they set loadingStatusLiveData through value, which must happen on
        // the main thread. Other types are ignored.
        when (chatData.messageType) {
            3 -> {
                if (isPlayingVoice) {
                    SparkToastUtils.showToast(context.getString(R.string.voice_is_playing))
                    text2VoiceStatusLiveData.postValue(SPARK_TEXT_2_VOICE_PLAYING)
                    return
                }
                isPlayingVoice = true
                text2Voice(chatData)
                chatReportHelper?.chatTTsClick()
            }
            4 -> {
                if (chatData.imgLockStatus == "yes") {
                    consumeCoin(context, chatData)
                } else {
                    loadingStatusLiveData.value = true
                }
                chatReportHelper?.chatPhotoClick(chatData.imgLockStatus == "yes")
            }
        }
    }

    /**
     * Runs the same playback guard as the type 3 branch, for a message handed in directly rather
     * than looked up by position.
     */
    fun handleTTSClick(context: Context, imgMsgData: SparkChatData) {
        if (isPlayingVoice) {
            SparkToastUtils.showToast(context.getString(R.string.voice_is_playing))
            text2VoiceStatusLiveData.postValue(SPARK_TEXT_2_VOICE_PLAYING)
            return
        }
        isPlayingVoice = true
        text2Voice(imgMsgData)
        chatReportHelper?.chatTTsClick()
    }

    /**
     * Removes the message at position and adds an empty user placeholder of type 1. It then sends
     * all history except that placeholder. For example, with 5 messages and a reply at position 4:
     * after the removal and the placeholder there are 5 again, and take(4) sends the first four.
     */
    fun handleRefreshClick(context: Context, imgMsgData: SparkChatData, position: Int) {
        viewModelScope.launch {
            chatHistoryMsg.removeAt(position)
            chatHistoryMsgLiveData.postValue(chatHistoryMsg)

            val chatData = SparkChatData(
                null, "", null, "user", null, roleData?.id, 1, System.currentTimeMillis()
            )
            chatHistoryMsg.add(chatData)
            chatHistoryMsgLiveData.postValue(chatHistoryMsg)
            val req =
                SparkChatReq(roleData?.id, chatHistoryMsg.take(chatHistoryMsg.size - 1), null, null, null, null)
            SparkRequestService.getInstance()
                .sendChatMessage(req = req)
                .enqueue(refreshCallback(imgMsgData))
        }
    }

    /**
     * On success, the unlock request starts and the result is reported as 1 at once, without
     * waiting for the unlock. On failure, the result is reported as 0. Error code 1002 sends the
     * user to the coin store; any other error shows a general error toast.
     */
    private fun consumeCoin(context: Context, imgMsgData: SparkChatData) {
        SparkRequestService.getInstance()
            .consumeCoin(
                req = SparkConsumeCoinReq("character.send.picture")
            )
            .enqueue(object : SparkCallbackNullable<Any>() {
                override fun onSuccess(result: Any?) {
                    unlockImage(imgMsgData)
                    reportUnlockPicture(
                        imgMsgData.roleId,
                        imgMsgData.imgId.toString(),
                        1
                    )
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                    unlockImageStatusLiveData.postValue(false)
                    if (errCode == 1002) {
                        SparkToastUtils.showToast(
                            SparkApp.app.getString(R.string.no_enough_coins)
                        )
                        handler.postDelayed({
                            jump2CoinStorePage(context)
                        }, 200)
                    } else {
                        SparkToastUtils.showToast(
                            SparkApp.app.getString(R.string.something_error)
                        )
                    }
                    reportUnlockPicture(
                        imgMsgData.roleId,
                        imgMsgData.imgId.toString(),
                        0
                    )
                }

            })
    }

    /**
     * If the unlock fails, the user gets only a toast. unlockImageStatusLiveData is not posted in
     * that case.
     */
    private fun unlockImage(imgMsgData: SparkChatData) {
        SparkRequestService.getInstance()
            .unlockCharacterImg(
                SparkAesUtils.decrypt("") + imgMsgData.imgId
            )
            .enqueue(object : SparkCallbackNullable<Any>() {
                override fun onFailed(errCode: Int?, errMsg: String?) {
                    SparkToastUtils.showToast(
                        SparkApp.app.getString(R.string.something_error)
                    )
                }

                override fun onSuccess(result: Any?) {
                    handleImgUnlockResult(imgMsgData)
                }

            })
    }

    /**
     * Serializes the role id, the photo id and the 1/0 result to JSON with Gson and passes the
     * string to reportEvent.
     */
    fun reportUnlockPicture(roleId: Int?, photoId: String?, unlockResult: Int) {
        val reqData = SparkRolePicReportReq()
        reqData.roleId = roleId
        reqData.photoId = photoId
        reqData.unlockResult = unlockResult
        val reqStr = Gson().toJson(reqData)
        SparkReportEventUtils.reportEvent(
            "",
            reqStr
        )
    }

    private fun handleImgUnlockResult(imgMsgData: SparkChatData) {
        // This changes the message object that is already in chatHistoryMsg, so the next render of
        // that entry shows it unlocked. The wallet refresh event then lets other screens reload
        // the coin balance.
        imgMsgData.imgLockStatus = "no"
        unlockImageStatusLiveData.postValue(true)
        EventBus.getDefault().post(SparkEvent("spark_refresh_wallet"))
        viewModelScope.launch {
            recordImgUnlock(imgMsgData)
        }
    }

    /**
     * Each call counts one picture. From the fourth on, the dialog is shown as long as the stored
     * review flag is false; this method never sets that flag.
     */
    internal fun showRateDialog(activity: Activity) {
        replayCount++
        if (replayCount >= 4
            && !SparkSpUtils.getInstance().getBoolean("spark_has_show_review_dialog", false)
        ) {
            SparkReviewUtils.showReviewDialog(activity)
        }
    }

    private fun jump2CoinStorePage(context: Context) {
        context.startActivity(
            SparkCoinStoreActivity.callIntent(context, "chat_photo")
        )
    }

    fun jump2RoleProfileActivity(view: View) {
        chatReportHelper?.chatRoleDetailClick()
        // The role is passed as Gson JSON under "spark_role_data", so the profile screen has to
        // parse it the same way.
        val intent = Intent(view.context, SparkRoleProfileActivity::class.java)
        intent.putExtra("spark_role_data", Gson().toJson(roleData))
        view.context.startActivity(intent)
    }

    /**
     * Returns the intent and does not start it, so the caller chooses how to launch the voice
     * page.
     */
    fun jump2VoicePage(context: Context): Intent {
        val intent = Intent(context, SparkVoiceActivity::class.java)
        intent.putExtra("spark_voice_role_data", Gson().toJson(roleData))
        return intent
    }

    /**
     * The failure callbacks and the end callback clear isPlayingVoice so a new speech request is
     * accepted. audioPlayStart leaves the flag set.
     */
    override fun text2AudioFailed() {
        text2VoiceStatusLiveData.postValue(SPARK_TEXT_2_VOICE_PLAY_FAILED)
        isPlayingVoice = false
    }

    override fun audioPlayError() {
        text2VoiceStatusLiveData.postValue(SPARK_TEXT_2_VOICE_PLAY_FAILED)
        isPlayingVoice = false
    }

    override fun audioPlayStart() {
        text2VoiceStatusLiveData.postValue(SPARK_TEXT_2_VOICE_PLAY_START)
    }

    override fun audioPlayEnd() {
        text2VoiceStatusLiveData.postValue(SPARK_TEXT_2_VOICE_PLAY_COMPLETED)
        isPlayingVoice = false
    }

    /**
     * The elvis operator binds tighter than >, so the check reads chatPageShowTimes > (inter_time
     * ?: 0). For example, with inter_time 2, inter_step 3 and rate 40: show count 3 passes (3 > 2,
     * 3 % 3 == 0) when the random value is below 40. A null adConfigData gives a rate of 0, so no
     * ad is shown.
     */
    override fun needShowInterAd(): Boolean {
        return chatPageShowTimes > adConfigData?.inter_time ?: 0
                && chatPageShowTimes % (adConfigData?.inter_step ?: 1) == 0
                && showInterAdRandom < (adConfigData?.interstate_rate ?: 0)
    }

    // Entries of the helper files beside this class.

    /** The enabled history of the role, after its first reply (ChatHistoryLoadBlock). */
    private suspend fun loadChatHistory() = chatHistoryLoadBlock()

    /** Writes the whole in-memory list back to the database (ShowMenuUpdateDbCoroutine). */
    internal suspend fun saveChatHistory() = ShowMenuUpdateDbCoroutine(this)()

    /** Menu "new chat": saves the list, then starts again from the first reply. */
    private suspend fun newChatSession() = ShowMenuResetCoroutine(this)()

    /** Menu "all chats": shows every stored message of the role again and saves them enabled. */
    private suspend fun clearSessions() = showMenuLaunch()

    /**
     * A null message is sent as an empty string.
     */
    private suspend fun sendChatMessage(message: String?, context: Context) =
        SendMessageCoroutine(message ?: "", this, context)()

    /**
     * The callback gets the message that was clicked, so the regenerated reply can be tied to it.
     */
    private fun refreshCallback(imgMsgData: SparkChatData) = RefreshClickCallback(this, imgMsgData)

    /**
     * Runs the helper block that records the picture message shown by getCharacterImage.
     */
    private suspend fun recordCharacterImage(chatData: SparkChatData) =
        characterImageIoBlock(chatData)

    /**
     * Records the unlocked picture after its lock status has been changed in memory.
     */
    private suspend fun recordImgUnlock(imgMsgData: SparkChatData) = imgUnlockIoBlock(imgMsgData)
}
