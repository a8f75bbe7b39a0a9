/*
 * Builds the home tab: a horizontal recommendation list, a pager of category fragments with icon
 * tabs, a subscription banner with gradient text, and a free reply counter. getData asks the view
 * model for each data set, and the LiveData observers registered in initData fill the views when
 * results arrive. The field subStatus, set by updateProStatus, decides which banner texts the
 * subscription observer shows, and updateProStatus then requests the banner config again so that
 * observer reruns with the new status. onResume and onPause call start and stop on the
 * recommendation list.
 */
package com.ellevan.ai.spark.fragment

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkMainActivity
import com.ellevan.ai.spark.adapter.SparkCategoryPagerAdapter
import com.ellevan.ai.spark.adapter.SparkTopRecommendAdapter
import com.ellevan.ai.spark.data.bean.resp.SparkSubStatusData
import com.ellevan.ai.spark.databinding.SparkHomeTabLayoutBinding
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.viewmodel.SparkHomeTabVM
import org.json.JSONObject

class SparkHomeTabFragment: SparkBaseFragment<SparkHomeTabLayoutBinding, SparkHomeTabVM>() {

    private var recommendAdapter: SparkTopRecommendAdapter? = null
    private var categoryPagerAdapter: SparkCategoryPagerAdapter? = null
    /**
     * The same list object goes to the pager adapter when it is created; later category emissions
     * clear and refill it before notifyDataSetChanged is called.
     */
    private val categoryFgList: ArrayList<Fragment> = arrayListOf()
    /**
     * Null until updateProStatus is called, so until then the banner shows the pro texts.
     */
    private var subStatus: SparkSubStatusData? = null

    override fun getLayoutResId(): Int {
        return R.layout.spark_home_tab_layout
    }

    override fun createViewModel(): SparkHomeTabVM? {
        return SparkHomeTabVM()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SparkReportEventUtils.reportEvent("P4roRZQ")
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initData() {
        viewModel?.subscriptionTextLiveData?.observe(this) {
            // Only valid == 1 counts as subscribed; a null status, a null valid or any other value
            // falls through to pro_title and pro_desc.
            if (subStatus != null && subStatus?.valid != null && subStatus?.valid == 1) {
                viewDataBinding?.proTitleTv?.text = it?.subscribed_title
                viewDataBinding?.proContentTv?.text = it?.subscribed_desc
            } else {
                viewDataBinding?.proTitleTv?.text = it?.pro_title
                viewDataBinding?.proContentTv?.text = it?.pro_desc
            }

            // Text width is estimated as text size times character count, e.g. 16px text with 10
            // characters gives 160px; the colours blend from 0 to 112px (0.7 of that), and CLAMP
            // keeps the second colour beyond it.
            val positions = floatArrayOf(0.0f, 0.7f)
            val titleTextWidth =
                viewDataBinding?.proTitleTv?.paint?.textSize?.times(viewDataBinding?.proTitleTv?.text?.length?.toFloat() ?: 0F)
            viewDataBinding?.proTitleTv?.paint?.shader = LinearGradient(
                0f, 0f, titleTextWidth ?: 0F, 0f,
                intArrayOf(
                    0xFFB0E2FF.toInt(),
                    0xFFB862FF.toInt()
                ), positions, Shader.TileMode.CLAMP
            )

            // Same width estimate and gradient for the description text.
            val contentTextWidth = viewDataBinding?.proContentTv?.paint?.textSize?.times(viewDataBinding?.proContentTv?.text?.length?.toFloat() ?: 0F)
            viewDataBinding?.proContentTv?.paint?.shader = LinearGradient(
                0f, 0f, contentTextWidth ?: 0F, 0f,
                intArrayOf(
                    0xFFB0E2FF.toInt(),
                    0xFFB862FF.toInt()
                ), positions, Shader.TileMode.CLAMP
            )
        }
        viewModel?.recommendLiveData?.observe(this) { data->
            context?.let { ctx ->
                if (recommendAdapter == null) {
                    recommendAdapter = SparkTopRecommendAdapter(ctx,data)
                    viewDataBinding?.recommendRv?.apply {
                        layoutManager = LinearLayoutManager(ctx,LinearLayoutManager.HORIZONTAL,false)
                        adapter = recommendAdapter
                        start()
                    }
                    // The clicked position is passed straight to jump2ChatActivity.
                    recommendAdapter?.setOnItemClickListener { _, _, position, _ ->
                        viewModel?.jump2ChatActivity(ctx,position)
                    }
                } else {
                    recommendAdapter?.notifyDataSetChanged()
                }
            }

        }
        viewModel?.categoryLiveData?.observe(this){ categories ->
            context?.let {
                categoryFgList.clear()
                categories.forEach { item->
                    val fg = SparkCategoryFragment().apply {
                        arguments = Bundle().apply {
                            // A null categoryId is sent to the category fragment as 0.
                            putInt("spark_category_id",item.categoryId?:0)
                        }
                    }
                    categoryFgList.add(fg)
                }
                if (categoryPagerAdapter == null) {
                    categoryPagerAdapter = SparkCategoryPagerAdapter(childFragmentManager,categoryFgList,categories)
                    // Setting the offscreen limit to the category count keeps every category page
                    // alive instead of recreating pages when the user swipes away.
                    viewDataBinding?.categoryVp?.offscreenPageLimit = categories.size
                    viewDataBinding?.categoryVp?.adapter = categoryPagerAdapter
                    // setupWithViewPager creates the tabs from the pager adapter, and that must
                    // happen before the icon loop below reads tabCount; the tab listener is added
                    // only here, so it is registered once.
                    viewDataBinding?.categoryTl?.setupWithViewPager(viewDataBinding?.categoryVp)
                    viewDataBinding?.categoryTl?.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            tab?.let {
                                // Reports the selected tab's label as a JSON object with the
                                // single key tab_name.
                                SparkReportEventUtils.reportEvent("OTIAppg",
                                    JSONObject()
                                        .put("tab_name", it.text)
                                        .toString())
                            }
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {

                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {

                        }
                    })
                } else {
                    categoryPagerAdapter?.notifyDataSetChanged()
                }
                // Tab i gets the icon of categories[i]; each icon is loaded asynchronously,
                // cropped to a circle at the dp_28 size, and set on the tab when it is ready, so
                // tabs can briefly show no icon. onLoadCleared does nothing, so a set icon stays
                // in place.
                val count = viewDataBinding?.categoryTl?.tabCount?:0
                if (count > 0) {
                    // load each category icon as a round tab icon
                    repeat(viewDataBinding?.categoryTl?.tabCount?:0) { index ->
                        Glide.with(it)
                            .load(categories[index].categoryIconUrl)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(object: CustomTarget<Drawable>(resources.getDimensionPixelOffset(R.dimen.dp_28), resources.getDimensionPixelOffset(R.dimen.dp_28)) {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    viewDataBinding?.categoryTl?.getTabAt(index)?.icon = resource
                                }
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            })
                    }
                }
            }
        }
    }

    override fun initView() {
        viewDataBinding?.homeTabVM = viewModel
    }

    override fun setListener() {

    }

    override fun getData() {
        super.getData()
        // The seasonal config is requested only while the fragment has a context.
        context?.let { viewModel?.getChristmasConfig(it) }
        viewModel?.queryWalletData()
        viewModel?.getCategoryDetail()
        viewModel?.getAllCategoryData()
    }

    override fun onResume() {
        super.onResume()
        // Assumes the host is SparkMainActivity. Only valid == 0 refreshes the counter here; the
        // stored count defaults to 5 and coerceAtLeast(0) raises a negative value such as -2 to 0.
        val subStatusData = (activity as SparkMainActivity).getSubData()
        if (subStatusData != null && subStatusData.valid == 0) {
            viewDataBinding?.replyCountTv?.text = 0.coerceAtLeast(SparkSpUtils.getInstance().getInt("spark_free_reply_count",5)).toString()
        }
        // Paired with stop in onPause, so start and stop follow the fragment's visible lifecycle.
        viewDataBinding?.recommendRv?.start()
    }

    override fun onPause() {
        super.onPause()
        viewDataBinding?.recommendRv?.stop()
    }

    /**
     * Any status other than valid == 1, including null, shows the free reply counter with the same
     * clamped count as onResume; valid == 1 hides it.
     */
    fun updateProStatus(subStatus: SparkSubStatusData?) {
        this.subStatus = subStatus
        if (subStatus == null || subStatus.valid == null || subStatus.valid != 1) {
            viewDataBinding?.replyCountTv?.text = 0.coerceAtLeast(SparkSpUtils.getInstance().getInt("spark_free_reply_count",5)).toString()
            viewDataBinding?.replyCountGroup?.show()
        } else {
            viewDataBinding?.replyCountGroup?.hide()
        }
        // Asks for the banner texts again so the subscription observer reruns and picks texts
        // using the subStatus stored above.
        viewModel?.getSubscriptionTextConfig()
    }
}
