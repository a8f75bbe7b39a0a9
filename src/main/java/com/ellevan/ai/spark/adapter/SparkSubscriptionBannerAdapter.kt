/*
 * Feeds banner pages from a list of RecommendAsset, one data-bound page per asset, with Glide
 * showing the asset's url in bannerImg. Unlike the RecyclerView adapters, the list goes to
 * BannerAdapter, which calls onCreateHolder and then onBindView with each item. No tap handling is
 * set up here.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.RecommendAsset
import com.ellevan.ai.spark.databinding.SparkSubscriptionBannerItemBinding
import com.youth.banner.adapter.BannerAdapter

class SparkSubscriptionBannerAdapter(private val context: Context, private val data: List<RecommendAsset>) :
    BannerAdapter<RecommendAsset, SparkSubscriptionBannerAdapter.SparkSubscriptionBannerViewHolder>(data) {
    class SparkSubscriptionBannerViewHolder(
        val viewDataBinding: SparkSubscriptionBannerItemBinding
    ) : RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): SparkSubscriptionBannerViewHolder {
        /**
         * The parent may be null per the signature; it is used only for layout parameters since
         * attach is false.
         */
        val spItemBinding = DataBindingUtil.inflate<SparkSubscriptionBannerItemBinding>(
            LayoutInflater.from(context),
            R.layout.spark_subscription_banner_item,
            parent,
            false
        )
        return SparkSubscriptionBannerViewHolder(spItemBinding)
    }

    /**
     * Both holder and data are nullable: a null holder skips loading, and null data passes a null
     * url to Glide. The position and size values go unused.
     */
    override fun onBindView(
        holder: SparkSubscriptionBannerViewHolder?,
        data: RecommendAsset?,
        position: Int,
        size: Int
    ) {
        holder?.viewDataBinding?.bannerImg?.let {
            Glide.with(it).load(data?.url).into(it)
        }
    }
}
