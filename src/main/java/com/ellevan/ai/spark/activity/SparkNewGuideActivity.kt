/*
 * Walks a new user through a four-page guide banner whose pages cannot be swiped. The continue
 * button moves forward one page with animation, and on the last page it opens login tagged with a
 * guide source, while skip opens login with no source.
 */
package com.ellevan.ai.spark.activity

import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkNewGuideBannerAdapter
import com.ellevan.ai.spark.databinding.SparkNewGuideLayoutBinding
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.viewmodel.SparkNewGuideVM

class SparkNewGuideActivity : SparkBaseActivity<SparkNewGuideLayoutBinding, SparkNewGuideVM>() {

    override fun getLayoutResId(): Int {
        return R.layout.spark_new_guide_layout
    }

    override fun createViewModel(): SparkNewGuideVM {
        return SparkNewGuideVM()
    }

    override fun initData() {

    }

    override fun initView() {
        viewDataBinding?.newGuideVM = viewModel
        viewDataBinding?.newGuideBanner?.viewPager2?.apply {
            this.isUserInputEnabled = false
        }

        // The list 0 to 3 yields exactly four pages, so its size must match the last-page check
        // below.
        viewDataBinding?.newGuideBanner?.setAdapter(SparkNewGuideBannerAdapter(this,
            arrayListOf(0, 1, 2, 3)), false)
    }

    override fun setListener() {
        viewDataBinding?.skipTv?.setOnClickListener {
            SparkAccountUtils.jump2LoginPage()
        }

        viewDataBinding?.continueBt?.setOnClickListener{
            val pagePosition = viewDataBinding?.newGuideBanner?.currentItem?:0
            // Index 3 is the last of the four pages, so continue here leaves the guide instead of
            // advancing.
            if(pagePosition == 3){
                SparkAccountUtils.jump2LoginPage("spark_jump_source_new_guide")
            }else{
                viewDataBinding?.newGuideBanner?.setCurrentItem((viewDataBinding?.newGuideBanner?.currentItem?:0)+1, true)
            }
        }
    }
}
