/*
 * Drives the image step of creating a role: it parses a serialized chat record, reuses an image
 * URL already stored on it, or else sends the record's diffusion prompt to a text-to-image request
 * and polls the resulting task until it ends. A generated or stored URL reaches the view through
 * createImageDataLiveData, and the failure paths fall back to three randomly picked preset URLs
 * published through defaultImageDataLiveData. loadImageStatus ties these paths to navigation,
 * which reads it before handing the chat record to the result screen. text2Image must run first,
 * since polling and navigation read the chatData and text2ImageData it sets, and releaseResource
 * ends polling.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkCreateRoleResultActivity
import com.ellevan.ai.spark.data.bean.req.SparkCreateImageReq
import com.ellevan.ai.spark.data.bean.req.SparkText2ImageReq
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkCreateImageData
import com.ellevan.ai.spark.data.bean.resp.SparkText2ImageData
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.utils.SparkChatUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import org.greenrobot.eventbus.EventBus
import java.util.Random

class SparkCreateRoleImageVM : SparkBaseViewModel() {
    val createImageDataLiveData = MutableLiveData<String>()

    private var chatData: SparkChatData? = null
    /**
     * Progress flag: 0 while loading, 1 once chatData holds a generated or stored URL, 2 after
     * falling back to the presets.
     */
    private var loadImageStatus = 0
    private var text2ImageData: SparkText2ImageData? = null
    /**
     * Filled once per instance in init, so the presets shown and the one later chosen come from
     * the same three URLs.
     */
    private var defaultImageData = arrayListOf<String>()
    val defaultImageDataLiveData = MutableLiveData<List<String>>()
    /**
     * Index into the three presets used when loadImageStatus is 2; a value outside 0..2 makes the
     * lookup in jump2CreateRoleResultPage throw, and its catch only prints the trace.
     */
    var defaultSelectedImgIndex = 1

    private var handler = Handler(Looper.getMainLooper())
    /**
     * Set by releaseResource so a status response arriving afterwards does not schedule another
     * poll.
     */
    private var released = false
    /**
     * One polling round: queries again with the task id from the last text-to-image response and
     * does nothing if that id is missing.
     */
    private var runnable = Runnable {
        text2ImageData?.taskId?.let {
            getImage(it)
        }
    }

    /**
     * Shuffling the ten distinct presets and taking the first three gives each instance three
     * different URLs.
     */
    init {
        defaultImageData.addAll(
            SPARK_DEFAULT_CREATE_ROLE_IMG_MAP
                .shuffled(Random())
                .take(3)
        )
    }

    fun text2Image(context: Context, chatDataStr: String?) {
        if (chatDataStr.isNullOrEmpty()) {
            return
        }
        // Null or empty input returns before this, leaving chatData null and loadImageStatus 0, so
        // navigation keeps reporting loading.
        chatData = Gson().fromJson(chatDataStr, SparkChatData::class.java)

        // A stored URL skips generation entirely and counts as loaded.
        if (!chatData?.imgLockStatus.isNullOrEmpty()) {
            loadImageStatus = 1
            chatData?.imgLockStatus?.let {
                createImageDataLiveData.postValue(it)
            }
        } else {
            if (chatData == null || chatData?.content == null) {
                return
            }
            val diffusionJson =
                SparkChatUtils.getCreateRoleDataMap(chatData?.content)
            val diffusionImage = diffusionJson["stable_diffusion_image"]
            // An empty prompt only shows a toast and leaves the status at 0.
            if (diffusionImage.isNullOrEmpty()) {
                SparkToastUtils.showToast(context.getString(R.string.diffusion_image_is_empty))
                return
            }
            SparkRequestService.getInstance().text2Image(req = SparkText2ImageReq(diffusionImage))
                .enqueue(object : SparkCallback<SparkText2ImageData>() {
                    override fun onSuccess(result: SparkText2ImageData) {
                        text2ImageData = result

                        // A response without a task id cannot be polled, so it falls back to the
                        // presets like a failed request.
                        if (text2ImageData?.taskId.isNullOrEmpty()) {
                            showDefaultImage()
                        } else {
                            text2ImageData?.taskId?.let {
                                getImage(it)
                            }
                        }
                    }

                    override fun onFailed(errCode: Int?, errMsg: String?) {
                        showDefaultImage()
                    }
                })
        }
    }

    /**
     * One status query for taskId. SUCCEEDED with at least one result takes the first URL;
     * SUCCEEDED with no results, FAILED, UNKNOWN or a failed request fall back to the presets; any
     * other status queries again after 4000 ms, so polling repeats until one of those outcomes or
     * release.
     */
    fun getImage(taskId: String) {
        SparkRequestService.getInstance().createImage(req = SparkCreateImageReq(taskId))
            .enqueue(object : SparkCallback<SparkCreateImageData>() {
                override fun onSuccess(result: SparkCreateImageData) {
                    if (result.taskStatus == "SUCCEEDED") {
                        if ((result.results?.size ?: 0) > 0) {
                            loadImageStatus = 1
                            // The size check above guarantees element 0 exists.
                            chatData?.imgLockStatus = result.results!![0]
                            createImageDataLiveData.postValue(chatData?.imgLockStatus ?: "")

                            //通知更新创建角色图片
                            EventBus.getDefault()
                                .post(
                                    SparkEvent(
                                        "spark_update_create_role_img_url",
                                        Gson().toJson(chatData)
                                    )
                                )
                        } else {
                            showDefaultImage()
                        }
                    } else if (result.taskStatus == "FAILED" || result.taskStatus == "UNKNOWN") {
                        showDefaultImage()
                    } else {
                        //任务未完成，稍后再次查询
                        if (!released) {
                            // Each response schedules at most one further round.
                            handler.postDelayed(runnable, 4000)
                        }
                    }
                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                    showDefaultImage()
                }
            })
    }

    /**
     * At status 0 it only shows a toast; at status 2 it copies the chosen preset into
     * chatData.imgLockStatus so the result screen always receives an image URL, then passes
     * chatData as JSON under spark_create_role_data.
     */
    fun jump2CreateRoleResultPage(view: View) {
        try {
            if (loadImageStatus == 0) {
                SparkToastUtils.showToast(view.context.getString(R.string.is_loading_image))
                return
            }
            if (loadImageStatus == 2) {
                chatData?.imgLockStatus = defaultImageData[defaultSelectedImgIndex]
            }
            val intent = Intent(view.context, SparkCreateRoleResultActivity::class.java)
            intent.putExtra(
                "spark_create_role_data",
                Gson().toJson(chatData)
            )
            view.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDefaultImage() {
        // Status 2 tells navigation to use defaultImageData[defaultSelectedImgIndex].
        loadImageStatus = 2
        defaultImageDataLiveData.postValue(defaultImageData)
    }

    override fun releaseResource() {
        super.releaseResource()

        // The flag is set before the queue is cleared, so a response handled later sees it and
        // cannot post the runnable again.
        released = true
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * The pool of ten preset URLs from which init draws the three defaults.
         */
        val SPARK_DEFAULT_CREATE_ROLE_IMG_MAP = arrayListOf(
            "https://images.example/2nQK8Z6/97ab30b9-1735541779106/3fd4163e-1735541779230.png",
            "https://images.example/2nQK8Z6/97ab30b9-1735541779106/61674310-1735541779316.png",
            "https://images.example/2nQK8Z6/97ab30b9-1735541779106/bb6cfe80-1735541779384.png",
            "https://images.example/2nQK8Z6/97ab30b9-1735541779106/adf6fc26-1735541779427.png",
            "https://images.example/2nQK8Z6/97ab30b9-1735541779106/58411511-1735541779480.png",
            "https://images.example/2nQK8Z6/97ab30b9-1735541779106/5c979832-1735541779547.png",
            "https://images.example/2nQK8Z6/97ab30b9-1735541779106/9ed780eb-1735541779603.png",
            "https://images.example/2nQK8Z6/97ab30b9-1735541779106/7f232597-1735541779654.png",
            "https://images.example/2nQK8Z6/97ab30b9-1735541779106/8a1da41d-1735541779710.png",
            "https://images.example/2nQK8Z6/97ab30b9-1735541779106/08d34b85-1735541779767.png",
        )
    }
}
