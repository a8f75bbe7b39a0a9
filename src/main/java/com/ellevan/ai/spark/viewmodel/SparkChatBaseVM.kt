/*
 * Base view model for chat screens: it parses a role from JSON, optionally records it in the local
 * role table, and publishes it; it also turns a chat message into speech and plays the result.
 * text2Voice opens a server-sent-event stream, onOpen clears voiceDataList, each event appends one
 * parsed audio segment, and onClosed hands the list to startPlayVoice, which queues every segment
 * in one ExoPlayer source. The player listener then calls the abstract audioPlayStart,
 * audioPlayEnd and audioPlayError hooks, while stream or parse failures call text2AudioFailed. The
 * player is built with the view model and released in releaseResource.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkChristmasActivity
import com.ellevan.ai.spark.activity.SparkSubscriptionActivity
import com.ellevan.ai.spark.data.bean.req.SparkText2VoiceReq
import com.ellevan.ai.spark.data.bean.resp.SparkBaseResult
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.bean.resp.SparkText2VoiceData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.data.remote.client.SparkSSEOkHttpClient
import com.ellevan.ai.spark.data.remote.request.SparkRequestHelper
import com.ellevan.ai.spark.data.remote.sse.SparkEventSourceListener
import com.ellevan.ai.spark.utils.SparkChatReportHelper
import com.ellevan.ai.spark.voicemanager.cache.SparkCacheManager
import kotlinx.coroutines.launch
import okhttp3.sse.EventSources

abstract class SparkChatBaseVM : SparkBaseViewModel() {
    var roleData: SparkRoleData? = null

    private var gson = Gson()

    /**
     * One player per view model, built with the application object; after releaseResource it must
     * not be used again.
     */
    private val exoPlayer = ExoPlayer.Builder(SparkApp.app).build()

    val roleLiveData = MutableLiveData<SparkRoleData>()

    var chatReportHelper: SparkChatReportHelper? = null

    /**
     * Audio segments of the current stream in arrival order; cleared when a stream opens and
     * turned into the play queue when it closes.
     */
    private val voiceDataList = ArrayList<SparkText2VoiceData>()

    /**
     * The listener is attached before any media is set, so no state change is missed;
     * queryUserData comes from the base class.
     */
    init {
        configPlayer()
        queryUserData()
    }

    private fun configPlayer() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                audioPlayError()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    // With a concatenated source this is reached once the whole queue finishes,
                    // not after each segment.
                    Player.STATE_ENDED -> {
                        audioPlayEnd()
                    }
                    // startPlayVoice prepares with playWhenReady false, so playback actually
                    // starts here; audioPlayStart can run again if the player returns to ready.
                    Player.STATE_READY -> {
                        exoPlayer.playWhenReady = true
                        audioPlayStart()
                    }
                    else -> {

                    }
                }
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
            }
        })
    }

    /**
     * chatReportHelper is stored even when the role string is null or empty.
     */
    fun saveChatRole(
        chatRoleDataStr: String?,
        save: Boolean,
        chatReportHelper: SparkChatReportHelper?,
    ) {
        this.chatReportHelper = chatReportHelper
        if (chatRoleDataStr.isNullOrEmpty()) {
            return
        }
        // If Gson yields null, the let block is skipped and neither the database nor roleLiveData
        // is touched.
        roleData = Gson().fromJson(chatRoleDataStr, SparkRoleData::class.java)
        roleData?.let { curRole ->
            if (save) {
                // The database work runs asynchronously, so roleLiveData is posted without waiting
                // for it.
                viewModelScope.launch {
                    val dbRole = SparkDatabaseManager
                        .getInstance()
                        .roleDao()
                        .getRoleDataById(curRole.id)
                    // For a stored role only chatUpdateTime is refreshed; the other fields of the
                    // parsed role are not written.
                    if (dbRole != null) {
                        dbRole.apply {
                            chatUpdateTime = System.currentTimeMillis()
                        }
                        SparkDatabaseManager
                            .getInstance()
                            .roleDao()
                            .updateRoleData(dbRole)
                    } else {
                        // A new role gets equal create and update times.
                        curRole.apply {
                            chatCreateTime = System.currentTimeMillis()
                            chatUpdateTime = System.currentTimeMillis()
                        }
                        SparkDatabaseManager
                            .getInstance()
                            .roleDao()
                            .insertRole(curRole)
                    }
                }
            }
            // postValue allows this call off the main thread.
            roleLiveData.postValue(curRole)
        }
    }

    abstract fun audioPlayEnd()

    abstract fun audioPlayStart()

    abstract fun audioPlayError()

    abstract fun text2AudioFailed()

    /**
     * The request carries the role id, null if no role was parsed, and the message text; the
     * OkHttp client is a shared instance.
     */
    fun text2Voice(chatData: SparkChatData) {
        val eventSourceFactory = EventSources.createFactory(
            SparkSSEOkHttpClient.getInstance().getOkHttpClient()
        )
        eventSourceFactory.newEventSource(
            SparkRequestHelper.createVoiceTextReq(
                SparkText2VoiceReq(
                    roleData?.id,
                    chatData.content
                )
            ),
            object : SparkEventSourceListener() {
                override fun onOpen() {
                    voiceDataList.clear()
                }

                // Playback begins only after a normal close, so all segments are queued at once;
                // the failure path plays nothing.
                override fun onClosed() {
                    startPlayVoice()
                }

                override fun onFailure(errCode: Int?, errMsg: String?) {
                    text2AudioFailed()
                }

                // Events whose data is null are ignored; a malformed event calls text2AudioFailed
                // but the stream continues, so segments parsed earlier may still play on close.
                override fun onEvent(result: String) {
                    try {
                        val type = object :
                            TypeToken<SparkBaseResult<SparkText2VoiceData>>() {}.type
                        val resultData: SparkBaseResult<SparkText2VoiceData> =
                            gson.fromJson(result, type)
                        resultData.data?.let {
                            voiceDataList.add(it)
                        }
                    } catch (e: Exception) {
                        text2AudioFailed()
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Only the final pair is compared: urls a, b, b become a, b, while a, a, b and a, b, a stay
     * unchanged.
     */
    private fun startPlayVoice() {
        // Drop the last segment when it repeats the one before it
        if (voiceDataList.size >= 2) {
            val lastItem = voiceDataList[voiceDataList.size - 1]
            val dupItem = voiceDataList[voiceDataList.size - 2]
            if (lastItem.url == dupItem.url) {
                voiceDataList.removeAt(voiceDataList.size - 1)
            }
        }
        val videoSource = ConcatenatingMediaSource()
        for (voiceData in voiceDataList) {
            // Entries with a null or empty url are skipped; if none remain the queue is empty.
            if (!voiceData.url.isNullOrEmpty()) {
                val mediaSource = ProgressiveMediaSource.Factory(
                    SparkCacheManager.getInstance().cacheDataSourceFactory
                ).createMediaSource(MediaItem.fromUri(voiceData.url!!))
                videoSource.addMediaSource(mediaSource)
            }
        }
        // Turning off playWhenReady first keeps the new queue silent until the listener sees
        // STATE_READY; setMediaSource replaces any queue still playing.
        exoPlayer.playWhenReady = false
        exoPlayer.setMediaSource(videoSource)
        exoPlayer.prepare()
    }

    fun jump2SubscriptionPage(context: Context, beforePage: String?) {
        context.startActivity(SparkSubscriptionActivity.callIntent(context, beforePage))
    }

    /**
     * The source page is always passed as "chat".
     */
    fun jump2ChristmasPage(context: Context) {
        context.startActivity(SparkChristmasActivity.callIntent(context, "chat"))
    }

    override fun releaseResource() {
        // Base cleanup runs first; a failure to release the player is printed and not rethrown.
        super.releaseResource()
        try {
            exoPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
