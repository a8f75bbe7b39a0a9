/*
 * Shows chat messages as a RecyclerView list, one data-bound row per SparkChatData. Each row is
 * inflated from spark_voice_chat_item and bound to its item. Its content text is then replaced
 * with a string built by SparkChatUtils from the message, the user's nickname and the role's name.
 * The adapter reads the caller's mutable list directly, so whoever changes that list must notify
 * the adapter.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.databinding.SparkVoiceChatItemBinding
import com.ellevan.ai.spark.utils.SparkChatUtils

class SparkVoiceChatAdapter(
    val context: Context,
    val data: MutableList<SparkChatData>,
    private val roleData: SparkRoleData?,
    private val userData: SparkUser?
) : RecyclerView.Adapter<SparkVoiceChatAdapter.SparkVoiceChatVH>() {

    class SparkVoiceChatVH(val viewDataBinding: SparkVoiceChatItemBinding) : RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparkVoiceChatVH {
        /**
         * The cast holds only while this layout generates SparkVoiceChatItemBinding; any other
         * binding class throws ClassCastException here.
         */
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.spark_voice_chat_item, parent, false) as SparkVoiceChatItemBinding
        return SparkVoiceChatVH(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SparkVoiceChatVH, position: Int) {
        val item = data[position]
        holder.viewDataBinding.setVoiceChatData(item)
        // Flushing the binding now means any value the layout expressions write to voiceContentTv
        // is applied before the manual text below, so a later pending rebind cannot replace the
        // formatted text.
        holder.viewDataBinding.executePendingBindings()
        // The nickname and role name become null when userData or roleData is null, and that null
        // is passed to getFormatContent as is.
        holder.viewDataBinding.voiceContentTv.text =
            SparkChatUtils.getFormatContent(item.content, userData?.nickName, roleData?.name)
    }
}
