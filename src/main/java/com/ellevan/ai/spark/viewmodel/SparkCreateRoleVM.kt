/*
 * Drives the role-creation chat screen. It fetches the role, keeps the displayed messages in
 * chatHistoryMsg and, after every change, posts that same list through chatHistoryMsgLiveData. A
 * user message is shown, saved to the local database and sent with the earlier history, while a
 * temporary loading entry stands in until the reply replaces it. Clicking a received reply makes
 * generateRole ask for a summary. Clicking that summary result runs consumeCoin, which opens the
 * image page, and updateCreateRoleImgUrl merges the JSON that page returns into the matching
 * message.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkCoinStoreActivity
import com.ellevan.ai.spark.activity.SparkCreateRoleImageActivity
import com.ellevan.ai.spark.data.bean.req.SparkChatReq
import com.ellevan.ai.spark.data.bean.req.SparkCoinConsumeReq
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.callback.SparkCallbackNullable
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.dialog.SparkCreateRoleExitDialog
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SparkCreateRoleVM : SparkBaseViewModel() {

    /**
     * Null until getRoleDetail succeeds in getRoleData; the first-reply entry takes its id from
     * here.
     */
    var roleData: SparkRoleData? = null
    /**
     * Every mutation is followed by posting this same instance, so observers hold a reference that
     * later additions and removals also change.
     */
    private val chatHistoryMsg = arrayListOf<SparkChatData>()
    val chatHistoryMsgLiveData: MutableLiveData<ArrayList<SparkChatData>> = MutableLiveData()
    val roleLiveData: MutableLiveData<SparkRoleData> = MutableLiveData()
    /**
     * Fixed id used for sent messages, summaries and requests, independent of roleData.id.
     */
    private val roleId: Int = 9187
    /**
     * Bound to the main looper, so the delayed store navigation in consumeCoin runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        preloadDefaultImage()
    }

    /**
     * Asks Glide to fetch each entry of the default image map into its cache ahead of the image
     * page. Any exception is printed and swallowed so that constructing the ViewModel does not
     * fail.
     */
    private fun preloadDefaultImage() {
        try {
            SparkCreateRoleImageVM.SPARK_DEFAULT_CREATE_ROLE_IMG_MAP.forEach {
                Glide.with(SparkApp.app)
                    .load(it)
                    .preload()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getRoleData() {
        SparkRequestService.getInstance().getRoleDetail()
            .enqueue(object : SparkCallback<SparkRoleData>() {
                override fun onFailed(errCode: Int?, errMsg: String?) {
                    SparkToastUtils.showToast(errMsg)
                }

                override fun onSuccess(result: SparkRoleData) {
                    roleData = result
                    roleLiveData.postValue(roleData)
                    // Seeding only an empty history keeps repeated calls from adding the greeting
                    // twice; a null firstReply adds nothing.
                    if (chatHistoryMsg.isEmpty()) {
                        roleData?.firstReply?.let {
                            val firstData = SparkChatData(
                                null,
                                it,
                                null,
                                "assistant",
                                null,
                                roleData?.id,
                                2,
                                System.currentTimeMillis(),
                                0,
                                0,
                                0
                            )
                            chatHistoryMsg.add(firstData)
                            chatHistoryMsgLiveData.postValue(chatHistoryMsg)
                        }
                    }
                }
            })
    }

    /**
     * Shows the message first, then persists it off the main thread, then adds a placeholder and
     * sends. Each step runs in order inside one coroutine, so the insert finishes before the
     * placeholder appears. The context parameter is not read here.
     */
    fun sendMessage(context: Context, message: String?) {
        viewModelScope.launch {
            val userData = SparkChatData(
                null,
                message,
                null,
                "user",
                null,
                roleId,
                0,
                System.currentTimeMillis()
            )
            chatHistoryMsg.add(userData)
            chatHistoryMsgLiveData.postValue(chatHistoryMsg)
            // The database insert is moved to the IO dispatcher so the main thread is not blocked;
            // only the user message is stored, not the reply.
            withContext(Dispatchers.IO) {
                SparkDatabaseManager.getInstance().chatDao().insertChatData(userData)
            }
            val loadingData = SparkChatData(
                null,
                message,
                null,
                "user",
                null,
                roleId,
                1,
                System.currentTimeMillis()
            )
            chatHistoryMsg.add(loadingData)
            // Posting before the request shows the placeholder at once. With history [first reply,
            // new user message, loading], take(size - 1) sends only the first two.
            chatHistoryMsgLiveData.postValue(chatHistoryMsg)
            // The trailing loading entry is not sent to the server
            SparkRequestService.getInstance().sendChatMessage(
                req = SparkChatReq(
                    roleId,
                    chatHistoryMsg.take(chatHistoryMsg.size - 1),
                    null,
                    null,
                    null,
                    null
                )
            ).enqueue(object : SparkCallback<SparkChatData>() {
                override fun onFailed(errCode: Int?, errMsg: String?) {
                    SparkToastUtils.showToast(errMsg)
                    // On failure every loading entry is removed and the user message stays
                    // visible, so the user can send again.
                    chatHistoryMsg.removeIf { it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_LOADING }
                    chatHistoryMsgLiveData.postValue(chatHistoryMsg)
                }

                override fun onSuccess(result: SparkChatData) {
                    chatHistoryMsg.removeIf { it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_LOADING }
                    // The server reply is stamped locally with the fixed role id, the
                    // received-text type, the current time and enable 1 before it joins the list.
                    result.roleId = roleId
                    result.messageType = SparkChatData.SPARK_MESSAGE_TYPE_RECEIVE_TEXT
                    result.createTime = System.currentTimeMillis()
                    result.enable = 1
                    chatHistoryMsg.add(result)
                    chatHistoryMsgLiveData.postValue(chatHistoryMsg)
                }
            })
        }
    }

    /**
     * position must index chatHistoryMsg, or the lookup throws. Clicking a received reply starts a
     * summary, clicking a summary result spends coins, and other types do nothing.
     */
    fun handleMsgClickEvent(context: Context, position: Int) {
        val msgData = chatHistoryMsg[position]
        if (msgData.messageType == SparkChatData.SPARK_MESSAGE_TYPE_RECEIVE_TEXT) {
            generateRole()
        } else if (msgData.messageType == SparkChatData.SPARK_MESSAGE_TYPE_CREATE_ROLE_RESULT) {
            consumeCoin(context, msgData)
        }
    }

    /**
     * Builds the summary request from a snapshot taken before the placeholder is added. For a list
     * of first reply, user message and reply, the request carries the user message, the reply and
     * the trailing "!summary" entry.
     */
    private fun generateRole() {
        val simpleChatData = chatHistoryMsg.toMutableList()
        // Only the plain conversation is sent for the summary request
        simpleChatData.removeIf { it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_RECEIVE_TEXT_FIRST_REPLY || it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_LOADING || it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_CREATE_ROLE_RESULT || it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_CREATE_ROLE_FLAG }
        // This placeholder goes only into the displayed list, because simpleChatData was copied
        // before it.
        val loadingData = SparkChatData(
            null,
            "loading",
            null,
            "user",
            null,
            roleId,
            1,
            System.currentTimeMillis()
        )
        chatHistoryMsg.add(loadingData)
        chatHistoryMsgLiveData.postValue(chatHistoryMsg)
        val summaryData = SparkChatData(
            null,
            "!summary",
            null,
            "user",
            null,
            roleId,
            6,
            System.currentTimeMillis()
        )
        // The summary instruction is appended last, after the filtered conversation.
        simpleChatData.add(summaryData)
        SparkRequestService.getInstance().sendChatMessage(
            req = SparkChatReq(roleId, simpleChatData, null, null, null, null)
        ).enqueue(object : SparkCallback<SparkChatData>() {
            override fun onFailed(errCode: Int?, errMsg: String?) {
                SparkToastUtils.showToast(errMsg)
                chatHistoryMsg.removeIf { it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_LOADING }
                chatHistoryMsgLiveData.postValue(chatHistoryMsg)
            }

            override fun onSuccess(result: SparkChatData) {
                chatHistoryMsg.removeIf { it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_LOADING }
                // The current time serves as a local id so that updateCreateRoleImgUrl can later
                // find this exact message.
                result.id = System.currentTimeMillis()
                result.roleId = roleId
                result.messageType = SparkChatData.SPARK_MESSAGE_TYPE_CREATE_ROLE_RESULT
                result.createTime = System.currentTimeMillis()
                result.enable = 1
                chatHistoryMsg.add(result)
                chatHistoryMsgLiveData.postValue(chatHistoryMsg)
            }
        })
    }

    /**
     * The server call returns no body. Success opens the image page, and any failure shows a
     * toast. Both outcomes are reported once through reportConsumeResult.
     */
    private fun consumeCoin(context: Context, msgData: SparkChatData) {
        SparkRequestService.getInstance().createRole()
            .enqueue(object : SparkCallbackNullable<Any>() {
                override fun onFailed(errCode: Int?, errMsg: String?) {
                    // Code 1002 is mapped to the not-enough-coins toast and a redirect to the coin
                    // store, and every other code gets a generic error.
                    if (errCode == 1002) {
                        SparkToastUtils.showToast(SparkApp.app.getString(R.string.no_enough_coins))
                        // The store opens 200 ms after the toast is shown.
                        handler.postDelayed({
                            jump2CoinStorePage(context)
                        }, 200)
                    } else {
                        SparkToastUtils.showToast(SparkApp.app.getString(R.string.something_error))
                    }
                    reportConsumeResult(false)
                }

                override fun onSuccess(result: Any?) {
                    jump2CreateRoleImagePage(context, msgData)
                    reportConsumeResult(true)
                }
            })
    }

    /**
     * Serializes a consume result, 1 for success and 0 for failure, with a fixed reason string,
     * and reports it under a fixed event key.
     */
    fun reportConsumeResult(consumeSuccess: Boolean) {
        val coinConsumeReq = SparkCoinConsumeReq()
        coinConsumeReq.coinConsume = if (consumeSuccess) 1 else 0
        coinConsumeReq.coinConsumeReason = "create_character"
        val gsonObj = Gson().toJson(coinConsumeReq)
        SparkReportEventUtils.reportEvent("p7z3IJ6", gsonObj)
    }

    private fun jump2CoinStorePage(context: Context) {
        context.startActivity(
            SparkCoinStoreActivity.callIntent(
                context, "create_character"
            )
        )
    }

    /**
     * Passes the whole message as JSON under "spark_create_role_data"; that id is what
     * updateCreateRoleImgUrl matches on.
     */
    private fun jump2CreateRoleImagePage(context: Context, chatData: SparkChatData) {
        val intent = Intent(context, SparkCreateRoleImageActivity::class.java)
        intent.putExtra("spark_create_role_data", Gson().toJson(chatData))
        context.startActivity(intent)
    }

    /**
     * Null or empty input is ignored, and malformed JSON makes Gson throw. Only imgLockStatus is
     * copied onto the message with the same id. A null id or an unmatched id changes nothing, and
     * no LiveData post follows.
     */
    fun updateCreateRoleImgUrl(dataStr: String?) {
        if (!dataStr.isNullOrEmpty()) {
            val data = Gson().fromJson(dataStr, SparkChatData::class.java)
            data.id?.let { msgId ->
                val roleData = chatHistoryMsg.firstOrNull { it.id == msgId }
                roleData?.imgLockStatus = data.imgLockStatus
            }
        }
    }

    fun showExitDialog(activity: Activity) {
        val exitDialog = SparkCreateRoleExitDialog(activity)
        // Sets the owner activity so the dialog can refer back to the screen that opened it.
        exitDialog.ownerActivity = activity
        exitDialog.show()
    }

}
