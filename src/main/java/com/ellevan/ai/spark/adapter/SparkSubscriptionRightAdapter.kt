/*
 * Lists subscription perks. Each row's binding variable is set from the perk, then rightTv is
 * overwritten with the feature text, colouring the first occurrence of the importance substring.
 * When feature is null, rightTv keeps whatever the layout binding produced. An empty or missing
 * importance, or one not found in the feature, leaves the text uncoloured.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.AdditionalPerk
import com.ellevan.ai.spark.databinding.SparkSubscriptionRightItemBinding

/**
 * adapter of subDialog right
 */
class SparkSubscriptionRightAdapter(private val context: Context, val data: List<AdditionalPerk>) :
    RecyclerView.Adapter<SparkSubscriptionRightAdapter.SparkSubscriptionRightViewHolder>() {
    class SparkSubscriptionRightViewHolder(val viewDataBinding: SparkSubscriptionRightItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SparkSubscriptionRightViewHolder {
        val viewDataBinding: SparkSubscriptionRightItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.spark_subscription_right_item,
            parent,
            false
        )
        return SparkSubscriptionRightViewHolder(viewDataBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SparkSubscriptionRightViewHolder, position: Int) {
        val itemBean = data[position]
        holder.viewDataBinding.rightContentData = itemBean
        // Applying the binding now ensures the spanned text set below is not replaced by a later
        // deferred binding pass.
        holder.viewDataBinding.executePendingBindings()
        itemBean.feature?.let {
            val spanBuilder = SpannableStringBuilder(it)

            if (itemBean.importance.isNullOrEmpty()) {
                holder.viewDataBinding.rightTv.text = spanBuilder
            } else {
                // indexOf is case-sensitive and finds only the first match. For example, feature
                // "Unlimited chats" with importance "Unlimited" colours characters 0 to 9.
                val index = spanBuilder.toString().indexOf(itemBean.importance!!)
                if (index >= 0) {
                    spanBuilder.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_dfb349)),
                        index,
                        index + itemBean.importance!!.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.viewDataBinding.rightTv.text = spanBuilder
                    // A highlight colour of 0 is fully transparent, so pressing the text shows no
                    // selection tint.
                    holder.viewDataBinding.rightTv.highlightColor = 0
                    holder.viewDataBinding.rightTv.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    holder.viewDataBinding.rightTv.text = spanBuilder
                }
            }
        }
    }
}
