/*
 * Displays search results as role rows with a cover image, or a single empty-state row when there
 * are no results. getItemViewType returns 0 for the empty layout and 1 for result rows.
 * onCreateViewHolder inflates the matching binding for that type, and onBindViewHolder fills only
 * result rows. Taps on result rows go to an optional listener set through setOnItemClickListener.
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
import com.ellevan.ai.spark.databinding.SparkSearchEmptyLayoutBinding
import com.ellevan.ai.spark.databinding.SparkSearchResultItemBinding

class SparkSearchResultAdapter(
    private val context: Context,
    private val data: List<SparkRoleData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until set; taps on result rows are then ignored.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    class SparkSearchResultViewHolder(
        val viewDataBinding: SparkSearchResultItemBinding
    ) : RecyclerView.ViewHolder(viewDataBinding.root)

    class SparkSearchResultEmptyViewHolder(
        val viewDataBinding: SparkSearchEmptyLayoutBinding
    ) : RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Type 0 gives the empty layout; any other type gives a result row.
         */
        return if (viewType == 0) {
            val emptyViewHolder = DataBindingUtil.inflate<SparkSearchEmptyLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.spark_search_empty_layout,
                parent,
                false
            )
            SparkSearchResultEmptyViewHolder(emptyViewHolder)
        } else {
            val searchResultBinding = DataBindingUtil.inflate<SparkSearchResultItemBinding>(
                LayoutInflater.from(context),
                R.layout.spark_search_result_item,
                parent,
                false
            )
            SparkSearchResultViewHolder(searchResultBinding)
        }
    }

    // An empty result list still shows one item: the empty layout
    override fun getItemCount(): Int = if (data.isEmpty()) 1 else data.size


    /**
     * The type depends only on whether the list is empty, never on position. With 0 results, the
     * count is 1 and that row has type 0; with 3 results, rows 0 to 2 all have type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) {
            0
        } else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty row has nothing to bind, so it is skipped. The cast below holds because type 1
        // is always created as SparkSearchResultViewHolder.
        if (getItemViewType(position) == 1) {
            val sparkRoleData = data[position]
            val searchResultViewHolder = holder as SparkSearchResultViewHolder
            searchResultViewHolder.viewDataBinding.searchResultDetail = sparkRoleData
            searchResultViewHolder.viewDataBinding.executePendingBindings()
            // Loads the role's cover picture into roleImg, using the row's own context.
            Glide.with(searchResultViewHolder.viewDataBinding.root.context).load(sparkRoleData.coverPictureUrl)
                .into(searchResultViewHolder.viewDataBinding.roleImg)
            holder.itemView.setOnClickListener {
                // Reports the position captured at bind time as both position and id.
                this.onItemClickListener?.onItemClick(null, holder.itemView, position, position.toLong())
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
