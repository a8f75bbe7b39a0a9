/*
 * Shows a role-creation chat in a RecyclerView and picks a layout for each message from its
 * messageType: outgoing text (0), incoming text (2 and 3), a generated role card (5), and a
 * loading row for any other or null type. The adapter only reads the mutable list the caller
 * passes in, so the caller must change that list and send the notify calls. onBindViewHolder fills
 * the views and wires the like, dislike and help icons to showLike and showFeedbackDialog. Those
 * two methods write status flags onto the message and hide its feedback group. Generate taps go to
 * the listener stored through setOnItemClickListener.
 */
package com.ellevan.ai.spark.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.databinding.SparkChatReceiveLoadingItemBinding
import com.ellevan.ai.spark.databinding.SparkChatSendMessageItemBinding
import com.ellevan.ai.spark.databinding.SparkCreateRoleGenerateMessageItemBinding
import com.ellevan.ai.spark.databinding.SparkCreateRoleReceiveMessageItemBinding
import com.ellevan.ai.spark.dialog.SparkFeedbackDialog
import com.ellevan.ai.spark.dialog.SparkLoadingDialog
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import com.ellevan.ai.spark.utils.SparkChatUtils
import com.ellevan.ai.spark.widgets.rv.smoothscroller.SparkLinearSmoothScroller

/**
 * The list is shared with the caller, and every binding reads it live, so the generate button's
 * visibility depends on the list size at the moment of binding. roleData and userData may be null
 * and are used only to format incoming text.
 */
class SparkCreateRoleChatItemAdapter(
    private val context: Context,
    private val data: MutableList<SparkChatData>,
    private val roleData: SparkRoleData?,
    private val userData: SparkUser?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SparkChatSendItemViewHolder(val viewDataBinding: SparkChatSendMessageItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    class SparkChatReceiveItemViewHolder1(val viewDataBinding: SparkCreateRoleReceiveMessageItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    class SparkChatReceiveItemViewHolder2(val viewDataBinding: SparkCreateRoleGenerateMessageItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    class SparkChatReceiveLoadingItemViewHolder(val viewDataBinding: SparkChatReceiveLoadingItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    /**
     * Receives generate taps from type 2, 3 and 5 rows, and stays null until
     * setOnItemClickListener is called, so taps before then do nothing.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    private var lastDataSize = -1
    /**
     * The viewType is the value returned by getItemViewType, so types 2 and 3 share one layout and
     * every type other than 0, 2, 3 and 5 falls through to the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SparkChatSendItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.spark_chat_send_message_item, parent, false
                )
            )
            2, 3 -> SparkChatReceiveItemViewHolder1(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.spark_create_role_receive_message_item, parent, false
                )
            )
            5 -> SparkChatReceiveItemViewHolder2(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.spark_create_role_generate_message_item, parent, false
                )
            )
            else -> SparkChatReceiveLoadingItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.spark_chat_receive_loading_item, parent, false
                )
            )
        }
    }

    /**
     * A message with a null messageType is treated as the loading constant, which reaches the else
     * branch in both onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return data[position].messageType ?: SparkChatData.SPARK_MESSAGE_TYPE_LOADING
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = data[position]
        // Clears any click listener a recycled holder kept from its previous position.
        holder.itemView.setOnClickListener(null)
        when (getItemViewType(position)) {
            0 -> {
                holder as SparkChatSendItemViewHolder
                // Caps the bubble width at the screen width minus the dp_24 dimension, read in
                // pixels, so long text wraps instead of running past the screen.
                holder.viewDataBinding.sendMsgTv.maxWidth = ScreenUtils.getScreenWidth() -
                    context.resources.getDimension(R.dimen.dp_24).toInt()
                holder.viewDataBinding.chatData = item
                // Runs the layout's bindings now, so the text set on the next line is not
                // overwritten later by a pending binding pass.
                holder.viewDataBinding.executePendingBindings()
                holder.viewDataBinding.sendMsgTv.text = item.content
            }
            2, 3 -> {
                holder as SparkChatReceiveItemViewHolder1
                holder.viewDataBinding.msgContentTv.maxWidth = ScreenUtils.getScreenWidth() -
                    context.resources.getDimension(R.dimen.dp_24).toInt()
                holder.viewDataBinding.chatData = item
                holder.viewDataBinding.executePendingBindings()
                // The shown text is the content passed through SparkChatUtils.getFormatContent
                // with the user's nickname and the role's name, each of which may be null.
                holder.viewDataBinding.msgContentTv.text = SparkChatUtils.getFormatContent(
                    item.content,
                    userData?.nickName,
                    roleData?.name
                )
                // The position is captured at bind time and reported with id 0 and a null parent.
                holder.viewDataBinding.generateTv.setOnClickListener {
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClick(
                            null,
                            holder.viewDataBinding.generateTv,
                            position,
                            0
                        )
                    }
                }
                // The generate button needs one more message once a type-2 message is in the list
                val minSize = if (data.any { it.messageType == SparkChatData.SPARK_MESSAGE_TYPE_RECEIVE_TEXT_FIRST_REPLY }) 6 else 5
                // The button appears only on a type-3 message that is last in a list of at least
                // minSize items. For example, if the list holds a first-reply message, minSize is
                // 6, so a type-3 item at index 5 of a 6-item list shows the button, while the same
                // item as the last of 5 items hides it.
                if (getItemViewType(position) == 3 &&
                    data.size >= minSize &&
                    position == data.size - 1
                ) {
                    holder.viewDataBinding.generateTv.show()
                } else {
                    holder.viewDataBinding.generateTv.hide()
                }
                // Type-2 messages never offer feedback.
                if (getItemViewType(position) == 2) {
                    holder.viewDataBinding.helpGroup.hide()
                } else {
                    // Once any one of the like, dislike or help flags equals 1, the feedback icons
                    // stay hidden after rebinding, because each choice is allowed only once.
                    if (item.likeStatus == 1) {
                        holder.viewDataBinding.helpGroup.hide()
                    } else if (item.unlikeStatus == 1) {
                        holder.viewDataBinding.helpGroup.hide()
                    } else if (item.helpStatus == 1) {
                        holder.viewDataBinding.helpGroup.hide()
                    } else {
                        holder.viewDataBinding.helpGroup.show()
                    }
                }
                holder.viewDataBinding.likeImg.setOnClickListener {
                    showLike(context, holder, item)
                }
                holder.viewDataBinding.unlikeImg.setOnClickListener {
                    showFeedbackDialog(context, holder, item, true)
                }
                holder.viewDataBinding.helpImg.setOnClickListener {
                    showFeedbackDialog(context, holder, item, false)
                }
            }
            5 -> {
                holder as SparkChatReceiveItemViewHolder2
                holder.viewDataBinding.chatData = item
                holder.viewDataBinding.executePendingBindings()
                // The content is split into named fields. A missing key yields null text, and
                // trimEnd removes only trailing whitespace.
                val dataMap = SparkChatUtils.getCreateRoleDataMap(item.content)
                holder.viewDataBinding.nameTv.text = dataMap["character_name"]?.trimEnd()?.toString()
                holder.viewDataBinding.promoteTv.text = dataMap["system_prompt"]?.trimEnd()?.toString()
                holder.viewDataBinding.firstReplyTv.text = dataMap["character_first_reply"]?.trimEnd()?.toString()
                holder.viewDataBinding.descTv.text = dataMap["character_desc"]?.trimEnd()?.toString()
                if (item.likeStatus == 1) {
                    holder.viewDataBinding.helpGroup.hide()
                } else if (item.unlikeStatus == 1) {
                    holder.viewDataBinding.helpGroup.hide()
                } else if (item.helpStatus == 1) {
                    holder.viewDataBinding.helpGroup.hide()
                } else {
                    holder.viewDataBinding.helpGroup.show()
                }
                holder.viewDataBinding.likeImg.setOnClickListener {
                    showLike(context, holder, item)
                }
                holder.viewDataBinding.unlikeImg.setOnClickListener {
                    showFeedbackDialog(context, holder, item, true)
                }
                holder.viewDataBinding.helpImg.setOnClickListener {
                    showFeedbackDialog(context, holder, item, false)
                }
                // Tapping the cost area reports the card's position, with generateTv as the view,
                // through the same listener that text messages use.
                holder.viewDataBinding.consumeCoinBgView.setOnClickListener {
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClick(
                            null,
                            holder.viewDataBinding.generateTv,
                            position,
                            0
                        )
                    }
                }
            }
            else -> {
                // Loading rows need no data. The cast only confirms the holder type.
                holder as SparkChatReceiveLoadingItemViewHolder
            }
        }
    }

    /**
     * Smooth-scrolls the holder's parent RecyclerView to the last index of the list. It does
     * nothing if the holder is detached, and nothing if the parent has no layout manager.
     */
    private fun scrollToLastItem(
        holder: RecyclerView.ViewHolder,
        adapter: SparkCreateRoleChatItemAdapter
    ) {
        run {
            holder.itemView.parent?.let {
                SparkLinearSmoothScroller(adapter.context).apply {
                    targetPosition = adapter.data.size - 1
                }.apply {
                    it as RecyclerView
                    it.layoutManager?.startSmoothScroll(this)
                }
            }
        }
    }

    /**
     * Marks the message as liked at once, then shows a loading dialog for one second before giving
     * feedback.
     */
    private fun showLike(
        context: Context,
        holder: RecyclerView.ViewHolder,
        itemData: SparkChatData
    ) {
        itemData.likeStatus = 1
        val dialog = SparkLoadingDialog(context)
        dialog.show()
        // The delayed block runs on the main thread. The Toast appears even when the holder has
        // been rebound to another message in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
            // This is only reached from type 2, 3 or 5 holders, so any holder that is not
            // ReceiveItemViewHolder1 is a ReceiveItemViewHolder2. A holder rebound to another
            // message in the meantime is left alone.
            if (data.getOrNull(holder.bindingAdapterPosition) === itemData) {
                if (holder is SparkChatReceiveItemViewHolder1) {
                    holder.viewDataBinding.helpGroup.hide()
                } else {
                    (holder as SparkChatReceiveItemViewHolder2).viewDataBinding.helpGroup.hide()
                }
            }
            Toast.makeText(context, context.getString(R.string.thank_you_for_your_feedback), Toast.LENGTH_LONG).show()
        }, 1000L)
    }

    /**
     * isUnlike picks which flag to set: true sets unlikeStatus and false sets helpStatus. The flag
     * is set only once the dialog reports success, so cancelling leaves the icons visible.
     */
    private fun showFeedbackDialog(
        context: Context,
        holder: RecyclerView.ViewHolder,
        itemData: SparkChatData,
        isUnlike: Boolean
    ) {
        val dialog = SparkFeedbackDialog(context, itemData.content)
        // The context must be an Activity. Any other Context throws ClassCastException here.
        dialog.ownerActivity = context as Activity
        dialog.successListener = {
            if (isUnlike) {
                itemData.unlikeStatus = 1
            } else {
                itemData.helpStatus = 1
            }
            if (holder is SparkChatReceiveItemViewHolder1) {
                holder.viewDataBinding.helpGroup.hide()
            } else {
                (holder as SparkChatReceiveItemViewHolder2).viewDataBinding.helpGroup.hide()
            }
        }
        dialog.show()
    }

    /**
     * Passing null removes the listener, and after that generate taps are ignored.
     */
    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = listener
    }
}
