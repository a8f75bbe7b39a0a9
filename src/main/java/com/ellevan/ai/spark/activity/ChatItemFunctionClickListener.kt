package com.ellevan.ai.spark.activity

import android.view.View
import com.ellevan.ai.spark.adapter.SparkChatItemAdapter
import com.ellevan.ai.spark.data.bean.resp.SparkChatData

/**
 * Hands the chat row's TTS and refresh taps to the chat page's view model, with the page as the
 * context.
 */
class ChatItemFunctionClickListener(private val activity: SparkChatActivity) :
    SparkChatItemAdapter.OnItemFunctionClickListener {

    override fun onTTsClick(view: View, item: SparkChatData, position: Int) {
        activity.viewModel?.handleTTSClick(activity, item)
    }

    override fun onRefreshClick(view: View, item: SparkChatData, position: Int) {
        activity.viewModel?.handleRefreshClick(activity, item, position)
    }
}
