/*
 * Binds recommended roles for the home page's top auto-scrolling list. Each row sets the role
 * binding variable, loads the thumbnail into roleImg with Glide, pauses the parent list's
 * auto-scroll on touch down, and forwards clicks to an optional listener with a null parent.
 * Listeners are re-set on every bind.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.databinding.SparkHomeTopRecommendItemBinding
import com.ellevan.ai.spark.widgets.rv.SparkAutoPollRecyclerView

/**
 * adapter of top view in home page
 */
class SparkTopRecommendAdapter(private val context: Context, private val data:List<SparkRoleData>) : RecyclerView.Adapter<SparkTopRecommendAdapter.SparkTopRecommendViewHolder>() {


    class SparkTopRecommendViewHolder(val viewDataBinding: SparkHomeTopRecommendItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparkTopRecommendViewHolder {
        val viewDataBinding: SparkHomeTopRecommendItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.spark_home_top_recommend_item,
            parent,
            false
        )
        return SparkTopRecommendViewHolder(viewDataBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SparkTopRecommendViewHolder, position: Int) {
        val itemBean = data[position]
        holder.viewDataBinding.roleData = itemBean
        holder.viewDataBinding.executePendingBindings()
        // Glide ties the request to the item's context, and loading into the same ImageView
        // replaces any earlier request for a recycled holder.
        Glide.with(holder.viewDataBinding.root.context)
            .load(itemBean.thumbnailUrl)
            .into(
                holder.viewDataBinding.roleImg,
            )
        // The cast requires the item's parent to be a SparkAutoPollRecyclerView and throws
        // otherwise. Nothing in this adapter restarts the scrolling.
        holder.itemView.setOnTouchListener{ _, event ->
           when(event?.action){
               MotionEvent.ACTION_DOWN -> {
                   // stop auto scrolling while the user touches an item
                   (holder.itemView.parent as SparkAutoPollRecyclerView).stop()
               }
               else -> {}
           }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs and the click listener below fires.
            false
        }
        holder.itemView.setOnClickListener {
            // Reports the position captured at bind time rather than the holder's current adapter
            // position.
            onItemClickListener?.onItemClick(null, holder.itemView, position, position.toLong())
        }
    }
}
