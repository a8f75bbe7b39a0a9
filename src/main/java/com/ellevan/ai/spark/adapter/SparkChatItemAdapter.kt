/*
 * Shows a chat conversation in a RecyclerView and picks a row layout from each message's
 * messageType: 0 for user messages, 2 and 3 for role replies, 4 for role images, and a loading row
 * for any other value, null included. onBindViewHolder wires each row's buttons. These change
 * fields of the SparkChatData objects in the shared list in place, then save the object through
 * SparkDatabaseManager's chat DAO on an IO coroutine. The same handlers write straight to the
 * row's views rather than asking the adapter to rebind. Refresh, TTS and image taps are passed to
 * listeners that the host registers. playingPosition is public state that the host and the voice
 * button share.
 */
package com.ellevan.ai.spark.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.databinding.SparkChatReceiveLoadingItemBinding
import com.ellevan.ai.spark.databinding.SparkChatReceiveMessageItem1Binding
import com.ellevan.ai.spark.databinding.SparkChatReceiveMessageItem2Binding
import com.ellevan.ai.spark.databinding.SparkChatSendMessageItemBinding
import com.ellevan.ai.spark.dialog.SparkChatEditDialog
import com.ellevan.ai.spark.dialog.SparkFeedbackDialog
import com.ellevan.ai.spark.dialog.SparkLoadingDialog
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import com.ellevan.ai.spark.popwindow.SparkChatUserMenuPop
import com.ellevan.ai.spark.utils.SparkChatReportHelper
import com.ellevan.ai.spark.utils.SparkChatUtils
import com.ellevan.ai.spark.utils.SparkCopyUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The data list belongs to the caller, and the adapter changes the fields of its elements. The
 * caller must send notify calls after adding or removing items, because row visibility depends on
 * data.size. roleData and userData may be null, in which case null names go to the formatting
 * helpers.
 */
class SparkChatItemAdapter(
    private val context: Context,
    private val data: MutableList<SparkChatData>,
    private val roleData: SparkRoleData?,
    private val userData: SparkUser?,
    private val chatReportHelper: SparkChatReportHelper?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only image rows call this listener. It gets a null parent, and the row position serves as
     * both the position and the id.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    private var onItemFunctionClickListener: OnItemFunctionClickListener? = null
    /**
     * A value of -1 means no row animates. The voice button sets this field, but the adapter never
     * resets it and never calls notify, so the host must rebind rows to stop an old animation.
     */
    var playingPosition: Int = -1

    /**
     * The viewType values match getItemViewType. Any value not listed, such as 1 or the loading
     * constant, falls through to the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<SparkChatSendMessageItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.spark_chat_send_message_item,
                    parent,
                    false
                )
                SparkChatSendItemViewHolder(binding)
            }


            // Types 2 and 3 share one layout. They differ only in which controls onBindViewHolder
            // shows and in whether a voice tap fires the TTS callback.
            2, 3 -> {
                val binding = DataBindingUtil.inflate<SparkChatReceiveMessageItem1Binding>(
                    LayoutInflater.from(context),
                    R.layout.spark_chat_receive_message_item_1,
                    parent,
                    false
                )
                SparkChatReceiveItemViewHolder1(binding)
            }

            4 -> {
                val binding = DataBindingUtil.inflate<SparkChatReceiveMessageItem2Binding>(
                    LayoutInflater.from(context),
                    R.layout.spark_chat_receive_message_item_2,
                    parent,
                    false
                )
                SparkChatReceiveItemViewHolder2(binding)
            }

            else -> {
                val binding = DataBindingUtil.inflate<SparkChatReceiveLoadingItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.spark_chat_receive_loading_item,
                    parent,
                    false
                )
                SparkChatReceiveLoadingItemViewHolder(binding)
            }
        }

    }

    /**
     * A null messageType maps to the loading constant. The result of the super call is thrown
     * away.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return data[position].messageType ?: SparkChatData.SPARK_MESSAGE_TYPE_LOADING
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The whole bind runs inside one try block. Any exception, such as a holder cast that does not
     * match, is printed and leaves the row partly bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            var itemData = data[position]
            // The click listener is cleared first so a recycled holder never keeps its previous
            // item's listener. Only image rows set a new one below.
            holder.itemView.setOnClickListener(null)
            when (getItemViewType(position)) {

                // The maximum bubble width is the screen width minus the dp_110dp dimension. For
                // example, a 1080 px screen with a 330 px dimension gives 750 px.
                0 -> { //玩家消息
                    (holder as SparkChatSendItemViewHolder).viewDataBinding.sendMsgTv.maxWidth =
                        ScreenUtils.getScreenWidth() - context.resources.getDimension(
                            R.dimen.dp_110dp
                        ).toInt()
                    holder.viewDataBinding.chatData = itemData
                    // This forces the chatData binding to run now. Any binding expression on the
                    // same view therefore runs before the formatted text set next, and that text
                    // is what stays.
                    holder.viewDataBinding.executePendingBindings()
                    holder.viewDataBinding.sendMsgTv.text =
                        SparkChatUtils.getFormatContent(
                            itemData.content, userData?.nickName, roleData?.name,
                            R.color.color_959eb9, R.font.montserrat_italic
                        )
                    // The long-press handler returns true, which consumes the event so no normal
                    // click follows the popup.
                    holder.viewDataBinding.sendMsgTv.setOnLongClickListener {
                        SparkChatUserMenuPop(context, object : SparkChatUserMenuPop.MenuItemClickListener {
                            override fun copyClick() {
                                // A message with null content copies nothing and shows no toast.
                                itemData.content?.let { it1 ->
                                    SparkCopyUtils.copy(context, it1)
                                    SparkToastUtils.showToast(
                                        context.getString(R.string.copy_success)
                                    )
                                }
                            }

                            override fun editClick() {
                                showUserInputEditDialog(context, holder, itemData)
                            }
                        }).showAsDropDown(holder.viewDataBinding.sendMsgTv)
                        true
                    }
                }

                2, 3 -> { //角色audio消息
                    (holder as SparkChatReceiveItemViewHolder1).viewDataBinding.msgContentTv.maxWidth =
                        ScreenUtils.getScreenWidth() - context.resources.getDimension(
                            R.dimen.dp_110dp
                        ).toInt()
                    holder.viewDataBinding.chatData = itemData
                    holder.viewDataBinding.executePendingBindings()
                    holder.viewDataBinding.msgContentTv.text = SparkChatUtils.getFormatContent(
                        itemData.content,
                        userData?.nickName,
                        roleData?.name
                    )
                    // likeStatus is set before showLike is called, so the DAO update inside
                    // showLike saves the new value.
                    holder.viewDataBinding.likeImg.setOnClickListener {
                        itemData.likeStatus = 1
                        showLike(context, holder, itemData)
                        chatReportHelper?.chatLikeClick()
                    }
                    holder.viewDataBinding.unlikeImg.setOnClickListener {
                        // unlikeStatus and helpStatus are set only when the feedback dialog
                        // reports success, not on this tap.
                        showFeedbackDialog(context, holder, itemData, true)
                        chatReportHelper?.chatUnlikeClick()
                    }
                    holder.viewDataBinding.helpImg.setOnClickListener {
                        showFeedbackDialog(context, holder, itemData, false)
                        chatReportHelper?.chatUnlikeClick()
                    }
                    holder.viewDataBinding.copyImg.setOnClickListener {
                        itemData.content?.let { it1 ->
                            SparkCopyUtils.copy(context, it1)
                            SparkToastUtils.showToast(context.getString(R.string.copy_success))
                        }
                    }
                    holder.viewDataBinding.editImg.setOnClickListener {
                        showEditDialog(context, holder, itemData)
                    }
                    holder.viewDataBinding.refreshImg.setOnClickListener {
                        // The position is read when the user taps, not when the row was bound, so
                        // moves since binding are taken into account.
                        onItemFunctionClickListener?.onRefreshClick(
                            holder.itemView,
                            itemData,
                            holder.bindingAdapterPosition
                        )
                    }

                    // Type 2 hides help, edit and refresh outright. Type 3 decides each control
                    // below.
                    if (getItemViewType(position) == 2) { //end数据
                        holder.viewDataBinding.helpGroup.hide()
                        holder.viewDataBinding.editImg.hide()
                        holder.viewDataBinding.refreshImg.hide()
                    } else {
                        // The help group stays visible only while none of the like, unlike and
                        // help statuses equals 1.
                        if (itemData.likeStatus == 1) { //点赞有点赞，其他隐藏
                            holder.viewDataBinding.helpGroup.hide()
                        } else if (itemData.unlikeStatus == 1) { //点踩有点踩，其他隐藏
                            holder.viewDataBinding.helpGroup.hide()
                        } else if (itemData.helpStatus == 1) { //求助有求助，其他隐藏
                            holder.viewDataBinding.helpGroup.hide()
                        } else {
                            holder.viewDataBinding.helpGroup.show()
                        }

                        // Edit is shown only if editStatus is null or 0 and the row is the last
                        // one. With 5 items, only position 4 shows it, so the previous last row
                        // needs a rebind after a new message is appended.
                        if (itemData.editStatus != null && itemData.editStatus != 0) {
                            holder.viewDataBinding.editImg.hide()
                        } else {
                            if (position == data.size - 1) { //最后展示
                                holder.viewDataBinding.editImg.show()
                            } else {
                                holder.viewDataBinding.editImg.hide()
                            }

                        }
                        // Refresh follows the same rule as edit: it is shown only when
                        // refreshStatus is null or 0 and the row is last.
                        if (itemData.refreshStatus != null && itemData.refreshStatus != 0) {
                            holder.viewDataBinding.refreshImg.hide()
                        } else {
                            if (position == data.size - 1) { //最后展示
                                holder.viewDataBinding.refreshImg.show()
                            } else {
                                holder.viewDataBinding.refreshImg.hide()
                            }

                        }
                    }

                    // 播放状态
                    if (playingPosition == position) {
                        // The check compares against the position from bind time. A row whose
                        // position changed keeps its animation state until it is rebound.
                        holder.viewDataBinding.voicePlayLav.playAnimation()
                    } else {
                        holder.viewDataBinding.voicePlayLav.cancelAnimation()
                    }
                    holder.viewDataBinding.voicePlayLav.setOnClickListener {
                        // Any reply row records itself as playing. Only type 3 then reports
                        // onTTsClick, so tapping a type 2 row only changes playingPosition.
                        playingPosition = holder.bindingAdapterPosition
                        when (data[playingPosition].messageType) {
                            3 -> {
                                onItemFunctionClickListener?.onTTsClick(
                                    holder.itemView,
                                    itemData,
                                    holder.bindingAdapterPosition
                                )
                            }
                        }
                    }
                }

                4 -> { //角色图片消息
                    holder as SparkChatReceiveItemViewHolder2
                    // Only the exact string "yes" counts as locked: the blur and cost views are
                    // shown and a tap goes only to the listener. Any other value, null included,
                    // takes the unlocked branch.
                    if (itemData.imgLockStatus == "yes") {
                        holder.viewDataBinding.blurCoverView.show()
                        holder.viewDataBinding.consumeCoinTv.show()
                        holder.itemView.setOnClickListener {
                            onItemClickListener?.onItemClick(
                                null,
                                holder.itemView,
                                holder.bindingAdapterPosition,
                                holder.bindingAdapterPosition.toLong()
                            )
                        }
                    } else {
                        holder.viewDataBinding.blurCoverView.hide()
                        holder.viewDataBinding.consumeCoinTv.hide()

                        holder.itemView.setOnClickListener {
                            // The item is read again at the current position. The preview opens
                            // only for the image constant with status exactly "no" and non-null
                            // content, and the listener is called afterwards either way.
                            data[holder.bindingAdapterPosition].let { itemData ->
                                if (itemData.messageType == SparkChatData.SPARK_MESSAGE_TYPE_RECEIVE_IMAGE && itemData.imgLockStatus == "no") {
                                    itemData.content?.let { content ->
                                        ImagePreview.getInstance().setContext(context)
                                            .setImageList(arrayListOf(content))
                                            .setIndex(0).setTransitionView(holder.viewDataBinding.photoImg)
                                            .start()
                                    }
                                }
                            }
                            onItemClickListener?.onItemClick(
                                null,
                                holder.itemView,
                                holder.bindingAdapterPosition,
                                holder.bindingAdapterPosition.toLong()
                            )
                        }
                    }
                    // The image loads in both locked and unlocked states. Message content is the
                    // image source here and in the preview.
                    Glide.with(holder.viewDataBinding.photoImg.context).load(itemData.content)
                        .into(holder.viewDataBinding.photoImg)
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 编辑弹窗
     * */
    private fun showEditDialog(
        context: Context,
        holder: SparkChatReceiveItemViewHolder1,
        itemData: SparkChatData
    ) {
        // The dialog is filled from getFormatContentNoReplace. On submit the raw input replaces
        // content and editStatus becomes 1, so the rule in onBindViewHolder keeps edit hidden on
        // later binds.
        val content = SparkChatUtils.getFormatContentNoReplace(
            itemData.content, userData?.nickName, roleData?.name
        )
        val dialog = SparkChatEditDialog(context, content,
            object : SparkChatEditDialog.SubmitClickListener {
                override fun submitClick(inputMessage: String) {
                    itemData.content = inputMessage
                    itemData.editStatus = 1
                    // The new unscoped CoroutineScope ties the write to no lifecycle, and nothing
                    // waits for it. The views below update at once whether or not the write
                    // finishes.
                    CoroutineScope(Dispatchers.IO).launch {
                        SparkDatabaseManager.getInstance().chatDao().updateChatData(itemData)
                    }
                    // The text is set directly on the captured holder. The adapter is not
                    // notified, so other rows are not rebound.
                    holder.viewDataBinding.msgContentTv.text = SparkChatUtils.getFormatContent(
                        itemData.content, userData?.nickName, roleData?.name
                    )
                    holder.viewDataBinding.editImg.hide()
                }
            })
        dialog.showPopupWindow()
    }

    /**
     * 发送编辑弹窗
     * */
    private fun showUserInputEditDialog(
        context: Context,
        holder: SparkChatSendItemViewHolder,
        itemData: SparkChatData
    ) {
        val content = SparkChatUtils.getFormatContentNoReplace(
            itemData.content, userData?.nickName, roleData?.name
        )
        // This flow sets no editStatus, so a user message can be edited any number of times.
        val dialog = SparkChatEditDialog(context, content,
            object : SparkChatEditDialog.SubmitClickListener {
                override fun submitClick(inputMessage: String) {
                    itemData.content = inputMessage
                    CoroutineScope(Dispatchers.IO).launch {
                        SparkDatabaseManager.getInstance().chatDao().updateChatData(itemData)
                    }
                    holder.viewDataBinding.sendMsgTv.text = SparkChatUtils.getFormatContent(
                        itemData.content, userData?.nickName, roleData?.name,
                        R.color.color_959eb9, R.font.montserrat_italic
                    )
                }
            })
        dialog.showPopupWindow()
    }

    /**
     * 点赞
     * */
    private fun showLike(
        context: Context,
        holder: SparkChatReceiveItemViewHolder1,
        itemData: SparkChatData
    ) {
        // A loading dialog shows for 1000 ms. It is then dismissed, the help group is hidden and a
        // thank-you toast appears.
        val dialog = SparkLoadingDialog(context)
        dialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
            // A holder rebound to another message in the meantime is left alone.
            if (data.getOrNull(holder.bindingAdapterPosition) === itemData) holder.viewDataBinding.helpGroup.hide()
            Toast.makeText(
                context, context.getString(R.string.thank_you_for_your_feedback), Toast.LENGTH_LONG
            ).show()
        }, 1000)
        // The save starts at once, in parallel with the 1000 ms delay, and does not wait for the
        // dialog.
        CoroutineScope(Dispatchers.IO).launch {
            SparkDatabaseManager.getInstance().chatDao().updateChatData(itemData)
        }
    }

    /**
     * 点踩/求助反馈
     * */
    private fun showFeedbackDialog(
        context: Context,
        holder: SparkChatReceiveItemViewHolder1,
        itemData: SparkChatData,
        isUnlike: Boolean
    ) {
        val dialog = SparkFeedbackDialog(context, itemData.content)
        // The context must be an Activity, because this cast runs each time the dialog opens.
        dialog.ownerActivity = context as Activity
        // isUnlike chooses which status becomes 1. The help group is hidden on the holder captured
        // when the dialog opened.
        dialog.successListener = {
            if (isUnlike) {
                itemData.unlikeStatus = 1
            } else {
                itemData.helpStatus = 1
            }
            CoroutineScope(Dispatchers.IO).launch {
                SparkDatabaseManager.getInstance().chatDao().updateChatData(itemData)
            }
            holder.viewDataBinding.helpGroup.hide()
        }
        dialog.show()
    }

    /**
     * Passing null turns off image-row click reporting.
     */
    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Passing null turns off the refresh and TTS callbacks.
     */
    fun setOnItemFunctionClickListener(onItemFunctionClickListener: OnItemFunctionClickListener?) {
        this.onItemFunctionClickListener = onItemFunctionClickListener
    }

    /**
     * 发送
     * */
    class SparkChatSendItemViewHolder(val viewDataBinding: SparkChatSendMessageItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    /**
     * audio item
     * */
    class SparkChatReceiveItemViewHolder1(val viewDataBinding: SparkChatReceiveMessageItem1Binding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    /**
     * image item
     * */
    class SparkChatReceiveItemViewHolder2(val viewDataBinding: SparkChatReceiveMessageItem2Binding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    /**
     * loading item
     * */
    class SparkChatReceiveLoadingItemViewHolder(val viewDataBinding: SparkChatReceiveLoadingItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    /**
     * Both methods receive the row's bindingAdapterPosition at tap time together with the item
     * captured when it was bound.
     */
    interface OnItemFunctionClickListener {
        fun onTTsClick(view: View, item: SparkChatData, position: Int)
        fun onRefreshClick(view: View, item: SparkChatData, position: Int)
    }

}
