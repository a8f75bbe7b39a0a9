/*
 * Records microphone audio to a cache file, reads the file as a hex string and sends it to a
 * speech-to-text service, then sends the recognized text as user messages in a chat request. The
 * reply is appended to the same history list and passed to text2Voice, and the overrides at the
 * end react to text-to-audio failure and playback events. startRecording must run before
 * stopRecording so that audioFile is set when sendAudioData reads it. isInConversation stays true
 * from the start of a recording until a failure, an empty result or the end of playback clears it.
 */
package com.ellevan.ai.spark.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.data.bean.req.SparkChatReq
import com.ellevan.ai.spark.data.bean.req.SparkVoice2TextReq
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkVoice2TextData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.utils.SparkFileUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SparkVoiceVM : SparkChatBaseVM() {

    /**
     * File of the latest recording, replaced on each startRecording and deleted once
     * speech-to-text answers.
     */
    private var audioFile: File? = null
    private var mediaRecorder: MediaRecorder? = null

    var isInConversation = false
    var isRecording = false
    /**
     * Conversation history shared by every step; each chat request sends the whole list, so
     * earlier turns go with it.
     */
    var voiceData = ArrayList<SparkChatData>()
    val voiceSendLiveData = MutableLiveData<ArrayList<SparkChatData>>()
    val voiceReceiveLiveData = MutableLiveData<ArrayList<SparkChatData>>()
    val playStatusLiveData = MutableLiveData<Boolean>()

    fun startRecording(context: Context) {
        // Without RECORD_AUDIO the method returns before touching any state, so both flags stay
        // false.
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        isInConversation = true
        isRecording = true
        //初始化录音
        mediaRecorder = MediaRecorder().apply {
            //录音源为麦克风
            setAudioSource(MediaRecorder.AudioSource.MIC)
            // 输出格式为 MPEG-4
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            //音频编码格式
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            // 设置输出文件的路径(使用getExternalCacheDir)
            audioFile = File(
                context.externalCacheDir,
                "${System.currentTimeMillis()}_recording.mp4"
            )
            // audioFile was assigned just above in this apply block, so it is non-null here.
            setOutputFile(audioFile!!.absolutePath)
            // 准备并开始录音
            try {
                prepare()
                start()
            } catch (e: Exception) {
                Log.e("SparkVoiceVM", "Error starting recorder: ${e.message}")
                // If prepare or start throws, the recorder is released and both flags reset, which
                // makes the check after the block drop the reference.
                release()
                isInConversation = false
                isRecording = false
            }
        }
        if (!isRecording) mediaRecorder = null
    }

    fun stopRecording() {
        isRecording = false
        mediaRecorder?.apply {
            try {
                // stop can throw a RuntimeException, for example when called very soon after
                // start; it is logged and release still runs.
                stop()
            } catch (e: RuntimeException) {
                Log.e("SparkVoiceVM", "Error stopping recorder: ${e.message}")
            }
            release()
        }
        mediaRecorder = null
        // The file is read only after stop and release, so it holds the whole recording.
        sendAudioData()
    }

    private fun sendAudioData() {
        /**
         * 1.转十六进制
         * 2.音频转文本
         * 3.发送文本消息
         */

        viewModelScope.launch {
            // This local shadows the history field; it holds the hex text of the file, read on the
            // IO dispatcher.
            val voiceData = withContext(Dispatchers.IO) {
                convertFileToHex(audioFile!!)
            }
            // An empty string means the file had no bytes or could not be read; the conversation
            // ends and the unchanged history is posted so the screen can refresh.
            if (voiceData.isNullOrEmpty()) {
                SparkToastUtils.showToast("voice is null, ${SparkApp.app.getString(R.string.something_error)}")
                voiceReceiveLiveData.postValue(this@SparkVoiceVM.voiceData)
                isInConversation = false
                return@launch
            }
            SparkRequestService.getInstance()
                .voice2Text(
                    req = SparkVoice2TextReq(voiceData)
                )
                .enqueue(object : SparkCallback<SparkVoice2TextData>() {
                    override fun onFailed(errCode: Int?, errMsg: String?) {
                        SparkToastUtils.showToast(SparkApp.app.getString(R.string.something_error))
                        isInConversation = false
                        voiceReceiveLiveData.postValue(this@SparkVoiceVM.voiceData)
                        audioFile?.let {
                            SparkFileUtils.deleteFile(it)
                        }
                    }

                    override fun onSuccess(result: SparkVoice2TextData) {
                        audioFile?.let {
                            SparkFileUtils.deleteFile(it)
                        }
                        // The recognized text is a list of strings; when it is empty the exchange
                        // ends without a chat request.
                        if (result.text.isNullOrEmpty()) {
                            isInConversation = false
                            voiceReceiveLiveData.postValue(this@SparkVoiceVM.voiceData)
                        } else {
                            voiceSendLiveData.postValue(this@SparkVoiceVM.voiceData)
                            sendTextMessage(result.text)
                        }
                    }
                })
        }
    }

    /**
     * Each byte becomes two lowercase hex digits; %02x formats a negative Byte as its unsigned
     * value, so -1 gives "ff" and 10 gives "0a". If reading fails, the digits built so far are
     * returned, which may be none.
     */
    private fun convertFileToHex(file: File): String {
        val hexStringBuilder = StringBuilder()
        try {
            FileInputStream(file).use { fis ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (fis.read(buffer).also { bytesRead = it } != -1) {
                    // Only the first bytesRead bytes of the buffer are valid, which matters on the
                    // last, partial read.
                    for (index in 0 until bytesRead) {
                        val hex = String.format("%02x", buffer[index])
                        hexStringBuilder.append(hex)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("SparkVoiceVM", "Error converting file to hex: ${e.message}")
        }
        return hexStringBuilder.toString()
    }

    fun sendTextMessage(textMessage: List<String>) {
        viewModelScope.launch {
            // Each recognized string becomes its own user message with the current role id and a
            // timestamp, added to the history before the request is made.
            voiceData.addAll(textMessage.map { chat->
                SparkChatData(
                    id = null, model = null, name = null,
                    content = chat,
                    role = "user",
                    roleId = roleData?.id,
                    messageType = SparkChatData.SPARK_MESSAGE_TYPE_SEND_TEXT,
                    createTime = System.currentTimeMillis()
                )
            })
            SparkRequestService.getInstance()
                .sendChatMessage(
                    req = SparkChatReq(
                        roleData?.id,
                        voiceData,
                        null,
                        null,
                        null,
                        null
                    )
                )
                .enqueue(object : SparkCallback<SparkChatData>() {
                    override fun onFailed(errCode: Int?, errMsg: String?) {
                        isInConversation = false
                        voiceReceiveLiveData.postValue(this@SparkVoiceVM.voiceData)
                    }

                    override fun onSuccess(result: SparkChatData) {
                        // Marking the reply as received makes it display as an incoming message;
                        // it is added to the history before being turned into audio.
                        result.messageType = SparkChatData.SPARK_MESSAGE_TYPE_RECEIVE_TEXT
                        voiceData.add(result)
                        text2Voice(result)
                    }
                })
        }
    }

    override fun text2AudioFailed() {
        isInConversation = false
        voiceReceiveLiveData.postValue(this.voiceData)
    }

    override fun audioPlayError() {
        isInConversation = false
        voiceReceiveLiveData.postValue(this.voiceData)
    }

    /**
     * The history, now including the reply, is posted when audio begins, so the reply appears
     * together with playback.
     */
    override fun audioPlayStart() {
        voiceReceiveLiveData.postValue(this.voiceData)
        playStatusLiveData.postValue(true)
    }

    /**
     * The conversation ends here rather than at playback start; the history is not posted again
     * because audioPlayStart already did.
     */
    override fun audioPlayEnd() {
        isInConversation = false
        playStatusLiveData.postValue(false)
    }

    override fun releaseResource() {
        // The base cleanup runs first; the recorder is then released without stop, so no file is
        // finalized or sent.
        super.releaseResource()
        // A recording still running when the screen goes is dropped, not sent.
        mediaRecorder?.release()
        mediaRecorder = null
    }
}
