/*
 * Runs the chat screen for a single role. It connects the LiveData streams of SparkChatVM to the
 * views and adapters, and passes the user's text, voice, recommended-prompt and message-tap
 * actions back to the view model. initData registers every observer and creates one
 * SparkChatReportHelper. That helper is shared with the chat adapter and with saveChatRole, and it
 * gets the page's start, resume, pause and destroy signals. Both list adapters are built on their
 * list's first emission and are only refreshed after that.
 */
package com.ellevan.ai.spark.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkChatItemAdapter
import com.ellevan.ai.spark.adapter.SparkRecommendSessionAdapter
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.databinding.SparkChatPageLayoutBinding
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import com.ellevan.ai.spark.utils.SparkChatReportHelper
import com.ellevan.ai.spark.utils.SparkDeviceSpUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import com.ellevan.ai.spark.viewmodel.SparkChatVM

class SparkChatActivity : SparkBaseActivity<SparkChatPageLayoutBinding, SparkChatVM>() {
    companion object {
        const val SPARK_CHAT_ROLE_DATA = "spark_chat_role_data"
    }

    private var chatItemAdapter: SparkChatItemAdapter? = null
    private var recommendSessionAdapter: SparkRecommendSessionAdapter? = null
    /**
     * How many times the current role has been entered, kept per role in device storage and
     * updated on each role emission.
     */
    private var roleEnterCount: Int = 0
    private var chatReportHelper: SparkChatReportHelper? = null
    private val enterTime: Long = System.currentTimeMillis()
    private var sendMsgCount: Int = 0
    override fun getLayoutResId(): Int = R.layout.spark_chat_page_layout

    override fun createViewModel(): SparkChatVM {
        return SparkChatVM()
    }

    override fun initData() {
        observeRoleData()
        // Created before observeChatHistory can build the chat adapter, because the adapter takes
        // this helper once, in its constructor. If the helper were made later, the adapter would
        // keep a null one.
        chatReportHelper = SparkChatReportHelper(viewModel?.roleData?.id)
        chatReportHelper?.startChatPage()
        observeChatHistory()
        observerRoleImgData()
        observeUnlockImgStatus()
        observeText2VoiceStatus()
        observeRecommendSession()
        observeSubStatus()
    }

    private fun observeRoleData() {
        // Each role emission triggers a new history fetch, reloads the avatar, name and
        // background, and counts one more entry for that role.
        viewModel?.roleLiveData?.observe(this) {
            viewModel?.getChatHistory()
            viewDataBinding?.roleAvatarImg?.let { img ->
                Glide.with(this).load(it.thumbnailUrl).into(img)
            }
            viewDataBinding?.roleNameTv?.text = it.name
            viewDataBinding?.chatBgImg?.let { img ->
                Glide.with(img).load(it.coverPictureUrl).listener(ChatBgRequestListener(this))
                    .into(img)
            }
            // Remember the current role and count how often it has been entered
            it?.id?.toInt()?.let { roleId ->
                SparkDeviceSpUtils.getInstance().put("spark_sub_chat_role_id", roleId)
                // The count is stored under the role id as a string key. For example, role 7 with
                // a stored value of 2 is read as 2, raised to 3 and written back. A role not yet
                // stored starts from 0, so its first entry gives 1.
                roleEnterCount = SparkDeviceSpUtils.getInstance().getInt(roleId.toString(), 0)
                roleEnterCount += 1
                SparkDeviceSpUtils.getInstance().put(roleId.toString(), roleEnterCount)
            }
        }
    }

    private fun observeChatHistory() {
        viewModel?.chatHistoryMsgLiveData?.observe(this) { chatHistoryList ->
            if (chatItemAdapter == null) {
                chatItemAdapter = SparkChatItemAdapter(
                    this,
                    chatHistoryList,
                    viewModel?.roleLiveData?.value,
                    viewModel?.userDataLiveData?.value,
                    chatReportHelper
                )
                viewDataBinding?.chatRv?.layoutManager = LinearLayoutManager(this)
                viewDataBinding?.chatRv?.addItemDecoration(ChatHistoryItemDecoration(this))
                viewDataBinding?.chatRv?.adapter = chatItemAdapter
                if (chatHistoryList.isNotEmpty()) {
                    // Jumps with no animation to the newest message; with 5 messages that is
                    // position 4. The isNotEmpty guard avoids asking for position -1 on an empty
                    // history.
                    viewDataBinding?.chatRv?.scrollToPosition(chatHistoryList.size - 1)
                }

                // The loading dialog shown here is closed by the unlockImageStatus observer, or by
                // the loadingStatus observer when it reports true.
                chatItemAdapter?.setOnItemClickListener { view, viewHolder, position, type ->
                    showLoadingDialog()
                    viewModel?.handleMsgClickEvent(this, position)
                }

                chatItemAdapter?.setOnItemFunctionClickListener(ChatItemFunctionClickListener(this))
            } else {
                chatItemAdapter?.notifyDataSetChanged()
                if (chatHistoryList.isNotEmpty()) {
                    // Later updates scroll with animation, so new replies slide into view.
                    viewDataBinding?.chatRv?.smoothScrollToPosition(chatHistoryList.size - 1)
                }
            }
            // The input field is enabled whenever a history emission arrives, including an empty
            // one.
            viewDataBinding?.inputEt?.isEnabled = true
        }
    }

    private fun observerRoleImgData() {
        viewModel?.roleImgDataLiveData?.observe(this) {
            if (it.isNotEmpty()) {
                viewDataBinding?.photoTv?.show()
            }
        }
    }

    private fun observeUnlockImgStatus() {
        viewModel?.loadingStatusLiveData?.observe(this) { isLoading ->
            if (isLoading) {
                hideLoadingDialog()
            }
        }
        // Both success and failure close the dialog, but only success redraws the rows.
        viewModel?.unlockImageStatusLiveData?.observe(this) { isSuccess ->
            hideLoadingDialog()
            if (isSuccess) {
                chatItemAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun observeText2VoiceStatus() {
        viewModel?.text2VoiceStatusLiveData?.observe(this) { text2VoiceStatus ->
            hideLoadingDialog()
            when (text2VoiceStatus) {
                "spark_text_2_voice_play_failed" -> {
                    // On failure or completion, playingPosition is set back to -1 so no row stays
                    // marked as playing. On start the rows are only redrawn; playingPosition is
                    // not changed here.
                    chatItemAdapter?.playingPosition = -1
                    chatItemAdapter?.notifyDataSetChanged()
                }

                "spark_text_2_voice_play_completed" -> {
                    chatItemAdapter?.playingPosition = -1
                    chatItemAdapter?.notifyDataSetChanged()
                }

                "spark_text_2_voice_play_start" -> {
                    chatItemAdapter?.notifyDataSetChanged()
                }

                else -> {}
            }
        }
    }

    private fun observeRecommendSession() {
        viewModel?.recommendSessionListLiveData?.observe(this) { recommendSessionList ->
            if (recommendSessionAdapter == null) {
                recommendSessionAdapter =
                    SparkRecommendSessionAdapter(this, recommendSessionList)
                viewDataBinding?.recommendSessionRv?.layoutManager = LinearLayoutManager(this)
                viewDataBinding?.recommendSessionRv?.addItemDecoration(
                    RecommendSessionItemDecoration(
                        this
                    )
                )
                viewDataBinding?.recommendSessionRv?.adapter = recommendSessionAdapter
                recommendSessionAdapter?.setOnItemClickListener { view, viewHolder, position, type ->
                    viewModel?.sendRecommendMessage(this, position)
                }
            }
            // Runs on every emission, including the first one that just created the adapter.
            recommendSessionAdapter?.notifyDataSetChanged()
        }
    }

    private fun observeSubStatus() {
        viewModel?.subStatusLiveData?.observe(this) {
            // Only a status with valid equal to 0 shows the pro badge and the upgrade banner. A
            // null status or any other value hides both.
            if (it?.valid == 0) {
                viewDataBinding?.userProImg?.show()
                viewDataBinding?.upgradeGroup?.show()
            } else {
                viewDataBinding?.userProImg?.hide()
                viewDataBinding?.upgradeGroup?.hide()
            }
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED. The callback ends the voice report whatever result
     * comes back.
     */
    private val requestVoiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        chatReportHelper?.voiceEnd()
    }

    override fun initView() {
        viewDataBinding?.chatVM = viewModel
    }

    override fun setListener() {
        // Touching outside the input hides the soft keyboard
        viewDataBinding?.root?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                currentFocus?.windowToken?.let { token ->
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        token,
                        0
                    )
                }
                true
            } else {
                false
            }
        }
        viewDataBinding?.inputEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field turns the send button into the voice button. This matches the
                // branch in the send click handler, where empty text opens the voice page.
                if (s.isNullOrEmpty()) {
                    viewDataBinding?.sendBt?.setImageResource(R.mipmap.spark_chat_phone_icon)
                    viewDataBinding?.sendBt?.setBackgroundResource(R.drawable.spark_transparent_bg)
                } else {
                    viewDataBinding?.sendBt?.setImageResource(R.mipmap.spark_send_msg_icon)
                    viewDataBinding?.sendBt?.setBackgroundResource(R.drawable.spark_send_bt_bg)
                }
            }
        })
        viewDataBinding?.userProImg?.setOnClickListener {
            chatReportHelper?.subscribeClickAdd()
            viewModel?.jump2SubscriptionPage(this, "chat")
        }
        viewDataBinding?.upgradeContentTv?.setOnClickListener {
            viewModel?.jump2SubscriptionPage(this, "chat")
        }
        viewDataBinding?.upgradeCloseImg?.setOnClickListener {
            viewDataBinding?.upgradeGroup?.hide()
        }

        viewDataBinding?.sendBt?.setOnClickListener {
            // Block sending while the last message is still being replied to
            if (!viewModel?.chatHistoryMsgLiveData?.value.isNullOrEmpty()) {
                if (viewModel?.chatHistoryMsgLiveData?.value?.get(
                        (viewModel?.chatHistoryMsgLiveData?.value?.size ?: 1) - 1
                    )?.messageType == SparkChatData.SPARK_MESSAGE_TYPE_LOADING
                ) {
                    SparkToastUtils.showToast(getString(R.string.is_replying))
                    return@setOnClickListener
                }
            }
            if (viewDataBinding?.inputEt?.text.isNullOrEmpty()) {
                chatReportHelper?.voiceStart()
                val intent = viewModel?.jump2VoicePage(this)
                // The !! throws if jump2VoicePage returns null, which happens when viewModel is
                // null.
                requestVoiceLauncher.launch(intent!!)
            } else {
                // The text is read before the field is cleared. Clearing it fires
                // afterTextChanged, which switches the button back to the voice icon.
                viewModel?.sendMessage(this, viewDataBinding?.inputEt?.text.toString())
                viewDataBinding?.inputEt?.setText("")
                // Counts the text messages sent from the input field; voice and recommended
                // prompts are not counted.
                sendMsgCount += 1
            }
        }
    }

    override fun getData() {
        super.getData()
        // Hands the raw intent extra, the flag true and the shared report helper to the view
        // model. Its role emission then drives the history load in observeRoleData.
        viewModel?.saveChatRole(
            intent.getStringExtra(SPARK_CHAT_ROLE_DATA),
            true,
            chatReportHelper
        )
        viewModel?.getAdConfig(this)
        viewModel?.getSubStatus()
        viewModel?.getCharacterImageData()
        viewModel?.getRecommendSessionList()
    }

    override fun onMessageEvent(event: SparkEvent) {
        super.onMessageEvent(event)
        // A subscription success refreshes the status, which re-runs observeSubStatus. A refresh
        // event reloads the history, which re-runs observeChatHistory. Other event types are
        // ignored.
        when (event.eventType) {
            "spark_subscription_success" -> {
                viewModel?.getSubStatus()
            }
            "spark_refresh_chat_history" -> {
                viewModel?.getChatHistory()
            }
        }
    }

    override fun needShowInterAd(): Boolean {
        // Defaults to no interstitial ad when there is no view model.
        return viewModel?.needShowInterAd() ?: false
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are forwarded so the helper can account for time spent in the
        // foreground.
        chatReportHelper?.resumeChatPage()
    }

    override fun onPause() {
        super.onPause()
        chatReportHelper?.pauseChatPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The report is submitted once, when the activity is destroyed, after the base class has
        // run its onDestroy.
        chatReportHelper?.submitChatReportInfo()
    }

    /**
     * Returning true opts this screen into the event bus delivery that onMessageEvent depends on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
