/*
 * Shows role search results as cards, or one empty-result placeholder when the list is empty.
 * Emptiness decides both the count (1 instead of 0) and the view type (0 for the placeholder, 1
 * for every result). The two creation branches inflate the matching layouts. Only result rows are
 * filled on bind, and taps on them go to the listener set through setOnItemClickListener.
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
import com.ellevan.ai.spark.databinding.SparkCreateRoleItemBinding
import com.ellevan.ai.spark.databinding.SparkSearchEmptyLayoutBinding

internal class SparkCreateRoleAdapter(private val context: Context, private val data: List<SparkRoleData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    internal class SparkSearchResultViewHolder(val viewDataBinding: SparkCreateRoleItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    internal class SparkSearchResultEmptyViewHolder(val viewDataBinding: SparkSearchEmptyLayoutBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * Type 0 inflates the empty-search layout; any other type inflates a result card.
         */
        return if (viewType == 0) {
            SparkSearchResultEmptyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.spark_search_empty_layout, parent, false
                )
            )
        } else {
            SparkSearchResultViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.spark_create_role_item, parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return if (data.isEmpty()) {
            // A single placeholder row stands in for an empty result list.
            1
        } else {
            data.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder has nothing to bind and keeps its layout as inflated. With data present
        // every position is type 1, so data[position] stays in range.
        if (getItemViewType(position) == 1) {
            holder as SparkSearchResultViewHolder
            val sparkRoleData = data[position]
            holder.viewDataBinding.searchResultDetail = sparkRoleData
            // Applies the binding at once, so the card shows this result before Glide starts
            // loading the cover.
            holder.viewDataBinding.executePendingBindings()
            Glide.with(holder.viewDataBinding.root.context)
                .load(sparkRoleData.coverPictureUrl)
                .into(holder.viewDataBinding.coverImg)
            holder.itemView.setOnClickListener {
                // Position and id both carry the bind-time position; the parent view is null.
                onItemClickListener?.onItemClick(null, holder.itemView, position, position.toLong())
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
