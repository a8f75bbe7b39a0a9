/*
 * Shows a list of role entries as cards and forwards taps to a listener set by the owner.
 * RecyclerView calls onCreateViewHolder to inflate a card, then onBindViewHolder to fill it for a
 * position. Each card gets its text through data binding and its cover image through Glide. The
 * item count is the list size, and the list is never changed here.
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
import com.ellevan.ai.spark.databinding.SparkCategoryItemBinding

internal class SparkCategoryItemAdapter(private val context: Context, private val data: List<SparkRoleData>) :
    RecyclerView.Adapter<SparkCategoryItemAdapter.SparkCategoryItemViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    internal class SparkCategoryItemViewHolder(val viewDataBinding: SparkCategoryItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparkCategoryItemViewHolder {
        return SparkCategoryItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.spark_category_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SparkCategoryItemViewHolder, position: Int) {
        val sparkRoleData = data[position]
        holder.viewDataBinding.categoryDetail = sparkRoleData
        // Applies the binding at once, so the card shows this row's data before it is drawn or
        // reused for another row.
        holder.viewDataBinding.executePendingBindings()
        Glide.with(holder.viewDataBinding.root.context).load(sparkRoleData.coverPictureUrl)
            .into(holder.viewDataBinding.coverImg)
        // Reports the position captured at bind time as both position and id, with a null parent
        // view.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(null, holder.itemView, position, position.toLong())
        }
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
