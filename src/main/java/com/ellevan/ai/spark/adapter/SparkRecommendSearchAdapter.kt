/*
 * Lists recommended search strings as tappable rows, one string per row in list order. Taps are
 * reported to a single AdapterView.OnItemClickListener set through setOnItemClickListener, and
 * with no listener set, taps do nothing.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkRecommendSearchItemBinding

class SparkRecommendSearchAdapter(private val context: Context, private val data: List<String>) :
    RecyclerView.Adapter<SparkRecommendSearchAdapter.SparkRecommendSearchViewHolder>() {

    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparkRecommendSearchViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<SparkRecommendSearchItemBinding>(
            LayoutInflater.from(context),
            R.layout.spark_recommend_search_item,
            parent,
            false)
        return SparkRecommendSearchViewHolder(viewDataBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SparkRecommendSearchViewHolder, position: Int) {
        val content: String = data[position]
        // Pending data-binding updates run first so they cannot overwrite the text that the next
        // line sets directly.
        holder.viewDataBinding.executePendingBindings()
        holder.viewDataBinding.contentTv.setText(content)
        holder.itemView.setOnClickListener {
            if (onItemClickListener != null) {
                // The listener gets a null parent, the row view, and the bind-time position as
                // both the position and the id.
                onItemClickListener!!.onItemClick(null, holder.itemView, position, position.toLong())
            }
        }
    }

    /**
     * Passing null removes the listener. A new listener replaces the old one for every row,
     * because rows read the field at tap time.
     */
    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    class SparkRecommendSearchViewHolder(val viewDataBinding: SparkRecommendSearchItemBinding) :

        RecyclerView.ViewHolder(viewDataBinding.root)
}
