/*
 * Runs the chat in which the user builds a new role. Messages come from the view model's chat
 * history LiveData, typed text goes to sendMessage, and a tap on a message goes to
 * handleMsgClickEvent with its position. getData queries the user and the role, and the adapter
 * takes their current values when the first history list arrives. Both the system back and the
 * back image open the view model's exit dialog, and an event bus message carrying a new image URL
 * is passed to the view model.
 */
package com.ellevan.ai.spark.activity

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkCreateRoleChatItemAdapter
import com.ellevan.ai.spark.databinding.SparkCreateRoleLayoutBinding
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleVM

/**
 * 创建角色聊天页
 */
class SparkCreateRoleActivity : SparkBaseActivity<SparkCreateRoleLayoutBinding, SparkCreateRoleVM>() {

    /**
     * Null until the first history emission; after that the same instance is kept and only
     * notified.
     */
    private var chatItemAdapter: SparkCreateRoleChatItemAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.spark_create_role_layout
    }

    override fun createViewModel(): SparkCreateRoleVM {
        return SparkCreateRoleVM()
    }

    override fun initData() {
        observeChatHistory()
    }

    private fun observeChatHistory() {
        viewModel?.chatHistoryMsgLiveData?.observe(this) { chatHistoryList ->
            if (chatItemAdapter == null) {
                // Built on the first emission with the creator role and user known at that
                // moment; later emissions refresh the same list object.
                chatItemAdapter = SparkCreateRoleChatItemAdapter(
                    this,
                    chatHistoryList,
                    viewModel?.roleData,
                    viewModel?.userDataLiveData?.value
                )
                viewDataBinding?.chatRv?.layoutManager = LinearLayoutManager(this)
                viewDataBinding?.chatRv?.adapter = chatItemAdapter
                chatItemAdapter?.setOnItemClickListener { _, _, position, _ ->
                    viewModel?.handleMsgClickEvent(this, position)
                }
            } else {
                // The adapter still holds the list it was built with, so every row is redrawn from
                // that object.
                chatItemAdapter?.notifyDataSetChanged()
            }
            // Scrolls to the newest message: with 5 messages it goes to index 4. An empty list is
            // skipped because size - 1 would be -1.
            if (chatHistoryList.isNotEmpty()) {
                viewDataBinding?.chatRv?.smoothScrollToPosition(chatHistoryList.size - 1)
            }
        }
    }

    override fun initView() {
        viewDataBinding?.createRoleVM = viewModel
    }

    override fun setListener() {
        // Added after the base callback, so back shows the exit dialog instead of closing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Inside the callback object, this is the callback, so the activity is named
                // explicitly for the dialog.
                viewModel?.showExitDialog(this@SparkCreateRoleActivity)
            }
        })
        viewDataBinding?.backImg?.setOnClickListener {
            viewModel?.showExitDialog(this)
        }
        viewDataBinding?.sendBt?.setOnClickListener {
            // Empty input sends nothing.
            if (viewDataBinding?.inputEt?.text.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // The text is read before the field is cleared on the next line, so the message keeps
            // what the user typed.
            viewModel?.sendMessage(this, viewDataBinding?.inputEt?.text.toString())
            viewDataBinding?.inputEt?.setText("")
        }
    }

    override fun getData() {
        super.getData()
        // The user and the role are requested here, before any history arrives, because the
        // adapter reads both when it is first built.
        viewModel?.queryUserData()
        viewModel?.getRoleData()
    }

    override fun onMessageEvent(event: SparkEvent) {
        super.onMessageEvent(event)
        // Only the image URL event is handled; any other event type does nothing here beyond the
        // base handling.
        when (event.eventType) {
            "spark_update_create_role_img_url" -> {
                viewModel?.updateCreateRoleImgUrl(event.data)
            }
        }
    }

    /**
     * Returns true; onMessageEvent above depends on event bus delivery for the image URL update.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
