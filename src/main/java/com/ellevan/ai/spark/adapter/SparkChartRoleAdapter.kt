/*
 * Lists chat roles, or a single placeholder row when the list is empty, picking one of two layouts
 * by view type. getItemCount and getItemViewType both test for emptiness, so an empty list yields
 * one item of type 0 and a non-empty list yields type 1 for every row. onBindViewHolder reads the
 * same type to choose its cast. The placeholder shows a login button only while no login token is
 * stored.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.databinding.SparkChatRoleItemBinding
import com.ellevan.ai.spark.databinding.SparkChatTabEmptyLayoutBinding
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import java.util.ArrayList

internal class SparkChartRoleAdapter(private val context: Context, private val data: ArrayList<SparkRoleData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    internal class SparkChartViewHolder(val viewDataBinding: SparkChatRoleItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    internal class SparkChartEmptyViewHolder(val viewDataBinding: SparkChatTabEmptyLayoutBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Type 0 is the empty placeholder; any other type inflates a role row.
         */
        return if (viewType == 0) {
            SparkChartEmptyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.spark_chat_tab_empty_layout, parent, false
                )
            )
        } else {
            SparkChartViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.spark_chat_role_item, parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        if (data.isEmpty()) {
            // Returning 1 keeps one row in the list so the placeholder can appear.
            return 1
        }
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        if (data.isEmpty()) {
            return 0
        }
        // Every position maps to type 1 when data has entries, so position is always a valid index
        // into data in the bind branch.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same type rule as onCreateViewHolder, so the cast below matches the holder
        // created for this position.
        if (getItemViewType(position) == 1) {
            val sparkRoleData = data[position]
            (holder as SparkChartViewHolder).viewDataBinding.chatRoleData = sparkRoleData
            holder.viewDataBinding.executePendingBindings()
            Glide.with(holder.viewDataBinding.root.context)
                .load(sparkRoleData.coverPictureUrl)
                .into(holder.viewDataBinding.avatarImg)
            holder.itemView.setOnClickListener {
                // Position and id both carry the bind-time position; the parent view is null.
                onItemClickListener?.onItemClick(null, holder.itemView, position, position.toLong())
            }
        } else {
            holder as SparkChartEmptyViewHolder
            // The token is read on every bind, so rebinding after a login hides the button. A null
            // token and an empty token both count as logged out.
            if (SparkSpUtils.getInstance().getString("spark_login_token").isNullOrEmpty()) {
                holder.viewDataBinding.loginBt.show()
                holder.viewDataBinding.loginBt.setOnClickListener {
                    SparkAccountUtils.jump2LoginPage()
                }
            } else {
                holder.viewDataBinding.loginBt.hide()
            }
        }
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = listener
    }
}
