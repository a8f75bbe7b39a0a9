/*
 * Runs a voice-chat screen for one role: the role arrives as an intent extra, and its name,
 * background image and a looping idle video are shown. While the view model reports playback,
 * random dynamic clips play back to back instead of the idle video. Tapping the answer view checks
 * the subscription and the microphone permission, then reveals a hold-to-talk view. Pressing it
 * starts recording with a ten-second cap, and releasing it or reaching the cap stops recording and
 * shows loading until a reply arrives. Sent and received message lists feed one lazily created
 * adapter, and the view model's isRecording and isInConversation flags gate recording.
 */
package com.ellevan.ai.spark.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkVoiceChatAdapter
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import com.ellevan.ai.spark.utils.SparkToastUtils
import com.ellevan.ai.spark.viewmodel.SparkVoiceVM
import com.ellevan.ai.spark.databinding.SparkVoiceLayoutBinding
import kotlin.random.Random
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class SparkVoiceActivity : SparkBaseActivity<SparkVoiceLayoutBinding, SparkVoiceVM>() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Ends a recording automatically. startRecord posts it, and sendMessage and onDestroy remove
     * it.
     */
    private val recordTimeOut = Runnable {
        sendMessage()
    }

    /**
     * Built on the first history update with the list passed at that time. Later updates only call
     * notifyDataSetChanged and do not hand their list to the adapter.
     */
    private var adapter: SparkVoiceChatAdapter? = null

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires. A grant reveals the speak view and a denial only shows a
     * toast.
     */
    private val recordPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                switchSpeakViewStatus()
            } else {
                SparkToastUtils.showToast(getString(R.string.please_grant_record_audio_permission))
            }
        }

    override fun getLayoutResId(): Int {
        return R.layout.spark_voice_layout
    }

    override fun createViewModel(): SparkVoiceVM {
        return SparkVoiceVM()
    }

    /**
     * The player is configured first, so it is set up before any observer can call setUp on the
     * video view.
     */
    override fun initData() {
        configPlayer()
        observeRoleData()
        observePlayingStatus()
        observeVoiceSendData()
        observeVoiceReceiveData()
    }

    private fun configPlayer() {
        // Selects the Exo2 player kernel and makes videos fill the view.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
    }

    private fun observeRoleData() {
        // Each role emission updates the name and background and restarts the idle video.
        viewModel?.roleLiveData?.observe(this) {
            viewDataBinding?.roleNameTv?.text = it.name
            setBackgroundImg(it)
            playStaticVideo(it)
        }
    }

    private fun setBackgroundImg(roleData: SparkRoleData) {
        // A non-empty firstFrame wins. Otherwise the cover URL is used whenever it is non-null,
        // even if it is empty.
        if (!roleData.videoResources?.firstFrame.isNullOrEmpty()) {
            roleData.videoResources?.firstFrame?.let { loadBgImage(it) }
        } else if (null != roleData.coverPictureUrl) {
            loadBgImage(roleData.coverPictureUrl!!)
        }
    }

    private fun loadBgImage(url: String) {
        viewDataBinding?.voiceBgImg?.let { img ->
            Glide.with(img)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide continue its normal failure handling on the
                    // target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The gradient is derived from the loaded drawable; returning false still
                        // lets Glide place the image into the view.
                        setBottomBlur(resource)
                        return false
                    }

                })
                .into(img)
        }
    }

    private fun setBottomBlur(resource: Drawable) {
        try {
            // A drawable that is not a BitmapDrawable throws ClassCastException here, which the
            // catch below absorbs, so no gradient is set. Palette generates asynchronously and
            // delivers the result to the lambda.
            val bitmap = (resource as BitmapDrawable).bitmap
            Palette.from(bitmap).generate { p: Palette? ->
                if (p != null) {
                    // Fallback is white with zero alpha
                    val tempColor: Int = p.getDominantColor(0xFFFFFF)
                    // Seven stops spread evenly from top to bottom: transparent at 0, alpha 180 at
                    // 1/6, and the full colour from 2/6 down. With the fallback colour, whose
                    // alpha is 0, every stop is transparent.
                    val colors = intArrayOf(
                        Color.argb(
                            0,
                            Color.red(tempColor),
                            Color.green(tempColor),
                            Color.blue(tempColor)
                        ),
                        Color.argb(
                            180,
                            Color.red(tempColor),
                            Color.green(tempColor),
                            Color.blue(tempColor)
                        ),
                        tempColor,
                        tempColor,
                        tempColor,
                        tempColor,
                        tempColor
                    )
                    val shadowBackground = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                    viewDataBinding?.coverView?.background = shadowBackground
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playDynamicVideo(roleData: SparkRoleData?) {
        if (!roleData?.videoResources?.dynamicVideo.isNullOrEmpty()) {
            val dynamicVideo = roleData?.videoResources?.dynamicVideo
            // The isNullOrEmpty guard makes the size non-null and at least 1. With 3 clips,
            // nextInt(3) yields 0, 1 or 2, and the same clip can be picked twice in a row.
            val randomIndex = Random.nextInt(dynamicVideo?.size!!)
            viewDataBinding?.videoPlayer?.setUp(dynamicVideo?.get(randomIndex), true, null)
            viewDataBinding?.videoPlayer?.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    // With looping off, each finished clip starts another random one. This
                    // callback is cleared when switching back to the static video and in
                    // onDestroy.
                    playDynamicVideo(roleData)
                }
            })
            // Looping must stay off, or onAutoComplete would never fire and no next clip would be
            // chosen.
            viewDataBinding?.videoPlayer?.isLooping = false
            viewDataBinding?.videoPlayer?.startPlayLogic()
        }
    }

    private fun playStaticVideo(roleData: SparkRoleData?) {
        // The callback is cleared before setUp, so a dynamic clip finishing after this switch
        // cannot start another random clip.
        viewDataBinding?.videoPlayer?.setVideoAllCallBack(null)
        roleData?.videoResources?.staticVideo?.let {
            viewDataBinding?.videoPlayer?.setUp(it, true, null)
            viewDataBinding?.videoPlayer?.isLooping = true
            viewDataBinding?.videoPlayer?.startPlayLogic()
        }
    }

    private fun observePlayingStatus() {
        // true means the role is talking, which shows dynamic clips and closes the loading dialog
        // opened in sendMessage. false returns to the looping idle video.
        viewModel?.playStatusLiveData?.observe(this) {
            if (it) {
                hideLoadingDialog()
                viewDataBinding?.statusTv?.text = getString(R.string.is_talking)
                playDynamicVideo(viewModel?.roleData)
            } else {
                viewDataBinding?.statusTv?.text = getString(R.string.hold_to_talk)
                playStaticVideo(viewModel?.roleData)
            }
        }
    }

    private fun observeVoiceSendData() {
        viewModel?.voiceSendLiveData?.observe(this) {
            // false marks these messages as sent by the user, which leaves the status text
            // unchanged.
            updateVoiceHistory(false, it)
        }
    }

    private fun observeVoiceReceiveData() {
        viewModel?.voiceReceiveLiveData?.observe(this) {
            hideLoadingDialog()
            updateVoiceHistory(true, it)
        }
    }

    /**
     * Only received messages reset the status to hold-to-talk, replacing the thinking text that
     * sendMessage set.
     */
    private fun updateVoiceHistory(isReceiveMsg: Boolean, voiceData: java.util.ArrayList<SparkChatData>) {
        if (isReceiveMsg) {
            viewDataBinding?.statusTv?.text = getString(R.string.hold_to_talk)
        }

        if (adapter == null) {
            adapter = SparkVoiceChatAdapter(
                this,
                voiceData,
                viewModel?.roleLiveData?.value,
                viewModel?.userDataLiveData?.value
            )
            val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            viewDataBinding?.voiceHistoryRv?.layoutManager = manager
            viewDataBinding?.voiceHistoryRv?.addItemDecoration(object :
                RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The Rect set operator sets left 0, top dp_3, right 0 and bottom dp_3, so
                    // each row gets the same vertical gap above and below.
                    outRect[0, resources.getDimensionPixelOffset(R.dimen.dp_3), 0] =
                        resources.getDimensionPixelOffset(R.dimen.dp_3)
                }
            })
            viewDataBinding?.voiceHistoryRv?.adapter = adapter

        } else {
            adapter?.notifyDataSetChanged()
        }

        if (voiceData.isNotEmpty()) {
            val smoothScroller = object : LinearSmoothScroller(this@SparkVoiceActivity) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    // The result is milliseconds per pixel. At 480 dpi this is 3000 / 480 = 6.25
                    // ms per pixel, far slower than LinearSmoothScroller's default of 25 /
                    // densityDpi.
                    return 3000f / displayMetrics!!.densityDpi
                }

                override fun getVerticalSnapPreference(): Int {
                    // Aligns the bottom of the last message with the bottom of the list.
                    return SNAP_TO_END
                }
            }
            smoothScroller.targetPosition = voiceData.size - 1 // 设置要滚动到的目标位置
            viewDataBinding?.voiceHistoryRv?.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    override fun initView() {
        // Exposes the view model to the layout's data-binding expressions.
        viewDataBinding?.voiceVM = viewModel
    }

    override fun setListener() {
        viewDataBinding?.answerLav?.setOnClickListener {
            // Only a valid value of exactly 0 redirects to the subscription page. A null status or
            // any other value goes on to the permission check.
            viewModel?.subStatusLiveData?.value?.valid?.let {
                if (it == 0) {
                    viewModel?.jump2SubscriptionPage(this, "call")
                    return@setOnClickListener
                }
            }
            if (checkPermissions()) {
                switchSpeakViewStatus()
            } else {
                this@SparkVoiceActivity.recordPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }

        // Consuming ACTION_DOWN is what makes the view receive the later UP or CANCEL. CANCEL is
        // handled too, so a gesture taken over by a parent still stops recording.
        viewDataBinding?.speakLav?.setOnTouchListener { view: View?, event: MotionEvent? ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    startRecord()
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    sendMessage()
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    private fun startRecord() {
        if (checkPermissions()) {
            viewModel?.let {
                // Presses are ignored while the view model is already recording or reports
                // isInConversation, so the UI and the timeout are not restarted.
                if (!it.isRecording && !it.isInConversation) {
                    it.startRecording(this)
                    viewDataBinding?.statusTv?.text = getString(R.string.speaking)
                    viewDataBinding?.speakLav?.let { speakLav ->
                        if (!speakLav.isAnimating) speakLav.playAnimation()
                    }
                    viewDataBinding?.statusLav?.let { statusLav ->
                        if (!statusLav.isAnimating) {
                            statusLav.show()
                            statusLav.playAnimation()
                        }
                    }
                    // Caps a recording at 10 * 1000 = 10,000 ms, after which recordTimeOut calls
                    // sendMessage.
                    handler.postDelayed(recordTimeOut, 10 * 1000L)
                }
            }
        } else {
            SparkToastUtils.showToast(
                getString(R.string.please_grant_record_audio_permission)
            )
        }
    }

    private fun sendMessage() {
        // Returns early when not recording, so releasing after a press ignored by startRecord's
        // guards leaves the status untouched. A null view model passes this check and only resets
        // the views.
        if (viewModel?.isRecording == false) return
        if (viewModel?.isRecording == true) {
            showLoadingDialog()
            viewModel?.stopRecording()
        }
        viewDataBinding?.statusTv?.text = getString(R.string.thinking)
        viewDataBinding?.speakLav?.cancelAnimation()
        viewDataBinding?.speakLav?.progress = 0f
        viewDataBinding?.statusLav?.cancelAnimation()
        viewDataBinding?.statusLav?.hide()
        // Passing null clears every pending callback on this handler, which here means only the
        // recording timeout.
        handler.removeCallbacksAndMessages(null)
    }

    private fun switchSpeakViewStatus() {
        // Replaces the answer view with the speak view at frame 0 and resets the status view and
        // text, ready for the first press.
        viewDataBinding?.answerLav?.cancelAnimation()
        viewDataBinding?.answerLav?.hide()

        viewDataBinding?.speakLav?.progress = 0f
        viewDataBinding?.speakLav?.show()

        viewDataBinding?.statusLav?.cancelAnimation()
        viewDataBinding?.statusLav?.hide()

        viewDataBinding?.statusTv?.text = getString(R.string.hold_to_talk)
    }

    private fun checkPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun getData() {
        super.getData()
        // A missing extra passes null to saveChatRole. The role it stores drives the role observer
        // and video selection.
        viewModel?.saveChatRole(intent.getStringExtra(SPARK_VOICE_ROLE_DATA), false, null)
        // Fetches the subscription status that the answer tap checks.
        viewModel?.getSubStatus()
    }

    override fun onPause() {
        super.onPause()
        // Ties video playback to the activity lifecycle, pausing here and resuming in onResume.
        viewDataBinding?.videoPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding?.videoPlayer?.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Clearing the callback stops onAutoComplete from calling playDynamicVideo after
        // destruction, before all players are released.
        viewDataBinding?.videoPlayer?.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
    }

    companion object {
        /**
         * Intent extra key under which getData reads the role.
         */
        const val SPARK_VOICE_ROLE_DATA = "spark_voice_role_data"
    }

    override fun isRegisterEventBus(): Boolean {
        // Opting in is what delivers SparkEvent instances to onMessageEvent below.
        return true
    }

    override fun onMessageEvent(event: SparkEvent) {
        super.onMessageEvent(event)
        when (event.eventType) {
            "spark_query_sub_status", "spark_subscription_success" -> {
                viewModel?.getSubStatus()
            }
        }
    }
}
