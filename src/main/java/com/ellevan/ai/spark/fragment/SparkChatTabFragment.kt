/*
 * Shows the chat tab's list of roles and opens a chat when a role is tapped. The view model's
 * chatRoleLiveData drives the list: its first emission builds the adapter and layout manager, and
 * later emissions only refresh that adapter. The roles are reloaded through getChatRoleData on
 * every onResume and on the two event types checked in onMessageEvent. Those events arrive because
 * isRegisterEventBus returns true. initView binds the view model to the layout.
 */
package com.ellevan.ai.spark.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkChartRoleAdapter
import com.ellevan.ai.spark.databinding.SparkChatTabLayoutBinding
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.viewmodel.SparkChatTabVM

class SparkChatTabFragment : SparkBaseFragment<SparkChatTabLayoutBinding, SparkChatTabVM>() {

    /**
     * Kept so that later emissions refresh the same adapter. It stays null until the first
     * emission arrives while a context is attached.
     */
    private var chatRoleAdapter: SparkChartRoleAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.spark_chat_tab_layout
    }

    override fun createViewModel(): SparkChatTabVM? {
        return SparkChatTabVM()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initData() {
        // Observed with viewLifecycleOwner, so the observer ends with the view. A recreated view
        // gets a new binding whose list has no adapter, so the building branch runs again.
        viewModel?.chatRoleLiveData?.observe(viewLifecycleOwner) { data ->
            context?.let { ctx ->
                if (viewDataBinding?.chatRoleRv?.adapter == null) {
                    chatRoleAdapter = SparkChartRoleAdapter(ctx, data)
                    viewDataBinding?.chatRoleRv?.apply {
                        layoutManager = LinearLayoutManager(ctx)
                        adapter = chatRoleAdapter
                    }
                    // The tapped adapter position is passed as is, together with the context, to
                    // jump2ChatActivity.
                    chatRoleAdapter?.setOnItemClickListener { _, _, position, _ ->
                        viewModel?.jump2ChatActivity(ctx, position)
                    }
                } else {
                    // The view model posts the same list each time, so the adapter already holds it.
                    chatRoleAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        viewDataBinding?.chatTabVM = viewModel
    }

    override fun setListener() {

    }

    override fun onResume() {
        super.onResume()
        // Reloaded each time the tab is shown, e.g. on return from a chat.
        viewModel?.getChatRoleData()
    }

    override fun onMessageEvent(event: SparkEvent) {
        super.onMessageEvent(event)
        // Both event types lead to the same reload. Any other event goes only through the base
        // handling.
        if (event.eventType == "spark_refresh_chat_history" || event.eventType == "spark_save_create_role_data_completed") {
            viewModel?.getChatRoleData()
        }
    }
}
