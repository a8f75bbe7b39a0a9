/*
 * Shows the role picture made from the text passed in under spark_create_role_data, in a
 * ViewPager2 whose adapter marks the selected page. getData asks the view model to turn that text
 * into an image. A generated image arrives on one LiveData, and the default images arrive on
 * another. Either emission hides the loading views and replaces the pager's adapter. Swiping then
 * records the page both in the view model and in the adapter.
 */
package com.ellevan.ai.spark.activity

import androidx.viewpager2.widget.ViewPager2
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkVp2PaddingAdapter
import com.ellevan.ai.spark.databinding.SparkCreateRoleImageLayoutBinding
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleImageVM

/**
 * 创建角色图片页
 */
class SparkCreateRoleImageActivity : SparkBaseActivity<SparkCreateRoleImageLayoutBinding, SparkCreateRoleImageVM>() {

    /**
     * Replaced, not updated, by each emission of either LiveData.
     */
    private var imageAdapter: SparkVp2PaddingAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.spark_create_role_image_layout
    }

    override fun createViewModel(): SparkCreateRoleImageVM {
        return SparkCreateRoleImageVM()
    }

    override fun initData() {
        // The generated image is shown alone.
        viewModel?.createImageDataLiveData?.observe(this) {
            hideLoadingView()
            // A one-item list with selected index 0, so the single generated image is the selected
            // page.
            imageAdapter = SparkVp2PaddingAdapter(this, arrayListOf(it), 0)
            viewDataBinding?.defaultImgVp2?.adapter = imageAdapter
        }
        // Fallback: the default images, starting at the view model's selected index.
        viewModel?.defaultImageDataLiveData?.observe(this) {
            hideLoadingView()
            // Falls back to the first image when the view model is absent.
            val selectedIndex = viewModel?.defaultSelectedImgIndex ?: 0
            imageAdapter = SparkVp2PaddingAdapter(this, it.toMutableList(), selectedIndex)
            viewDataBinding?.defaultImgVp2?.adapter = imageAdapter
            // false jumps straight to the page without a scroll animation, so the pager opens on
            // the selected image.
            viewDataBinding?.defaultImgVp2?.setCurrentItem(selectedIndex, false)
        }
    }

    private fun hideLoadingView() {
        // The animation is cancelled before the view is hidden, so it does not keep running while
        // invisible.
        viewDataBinding?.loadingLav?.cancelAnimation()
        viewDataBinding?.loadingLav?.hide()
        viewDataBinding?.loadingTv?.hide()
    }

    override fun initView() {
        viewDataBinding?.createRoleImageVM = viewModel
        // Keeps one page on each side of the current one laid out, so the neighbouring images of
        // the padded pager are already drawn.
        viewDataBinding?.defaultImgVp2?.offscreenPageLimit = 1
    }

    override fun setListener() {
        viewDataBinding?.defaultImgVp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page shown is the image that jump2CreateRoleResultPage takes in fallback
                // mode.
                viewModel?.defaultSelectedImgIndex = position
                // The adapter's own index is kept in step with the view model, so the highlighted
                // page and the page taken later agree.
                imageAdapter?.selectedIndex = position
                // Posted, so the rebind never runs inside the pager's own layout pass.
                viewDataBinding?.defaultImgVp2?.post { imageAdapter?.notifyDataSetChanged() }
            }
        })
    }

    override fun getData() {
        super.getData()
        viewModel?.text2Image(this, intent.getStringExtra("spark_create_role_data"))
    }
}
