/*
 * Pages through a list of drawable resource ids, one image per page, for the comment carousel that
 * the guide banner builds. The list order is the page order and is fixed at construction.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkNewGuide3BannerItemBinding

class SparkNewGuide3CommentAdapter(
    private val context: Context,
    private val data: List<Int>) :
    RecyclerView.Adapter<SparkNewGuide3CommentAdapter.SparkNewGuide3CommentVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparkNewGuide3CommentVH {
        val viewDataBinding = DataBindingUtil.inflate<SparkNewGuide3BannerItemBinding>(
            LayoutInflater.from(context),
            R.layout.spark_new_guide_3_banner_item,
            parent,
            false)
        return SparkNewGuide3CommentVH(viewDataBinding!!)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SparkNewGuide3CommentVH, position: Int) {
        // Each entry is used directly as a resource id, so the list must hold valid image ids;
        // repeated ids just show the same image again.
        val imgRes: Int = data[position]
        holder.viewDataBinding.commentImg.setImageResource(imgRes)
    }

    class SparkNewGuide3CommentVH(val viewDataBinding: SparkNewGuide3BannerItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
    }
}
