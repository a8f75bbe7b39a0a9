/*
 * Pages through a list of image URLs and marks the page at selectedIndex. Each row is inflated
 * from spark_create_role_image_banner_item, and Glide loads its URL into bannerImg. The selected
 * row shows the indicator background with the selected icon. Every other row hides that background
 * and gets the unselected icon. selectedIndex is a public var that redraws nothing by itself, so
 * after changing it the caller must notify the adapter for the indicators to move.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkCreateRoleImageBannerItemBinding
import com.ellevan.ai.spark.extension.show

class SparkVp2PaddingAdapter(private val context: Context, private val data: MutableList<String>, var selectedIndex: Int) :
    RecyclerView.Adapter<SparkVp2PaddingAdapter.Vp2PaddingViewHolder>() {
    class Vp2PaddingViewHolder(val viewDataBinding: SparkCreateRoleImageBannerItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vp2PaddingViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.spark_create_role_image_banner_item, parent, false
        )
        return Vp2PaddingViewHolder(binding as SparkCreateRoleImageBannerItemBinding)
    }

    override fun onBindViewHolder(holder: Vp2PaddingViewHolder, position: Int) {
        Glide.with(context)
            .load(data[position])
            .into(holder.viewDataBinding.bannerImg)
        // Both branches set both indicator views because a recycled holder keeps the state of the
        // row it last showed. If either view were left unset, it could still show the old selected
        // or unselected look.
        if (position == selectedIndex) {
            holder.viewDataBinding.indicatorBgView.show()
            holder.viewDataBinding.indicatorImg.setImageResource(R.mipmap.spark_default_create_img_indicator_icon_selected)
        } else {
            // INVISIBLE rather than GONE keeps the background's space in the layout, so selected
            // and unselected rows keep the same size.
            holder.viewDataBinding.indicatorBgView.visibility = View.INVISIBLE
            holder.viewDataBinding.indicatorImg.setImageResource(R.mipmap.spark_default_create_img_indicator_icon_unselected)
        }
    }

    override fun getItemCount(): Int = data.size
}
