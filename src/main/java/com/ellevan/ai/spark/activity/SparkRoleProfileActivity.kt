/*
 * Shows one role's details. getData passes the role string from the intent to saveChatRole, and
 * three LiveData streams then drive the page. Role data rebinds the layout and loads the avatar
 * with Glide. The photo list hides the photo group when empty and otherwise fills a horizontal
 * list. A successful unlock redraws the photos so that their new state shows.
 */
package com.ellevan.ai.spark.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkRoleProfileImageAdapter
import com.ellevan.ai.spark.databinding.SparkRoleProfileLayoutBinding
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import com.ellevan.ai.spark.viewmodel.SparkRoleProfileVM

/**
 * 角色详情页
 */
class SparkRoleProfileActivity : SparkBaseActivity<SparkRoleProfileLayoutBinding, SparkRoleProfileVM>() {

    /**
     * Built on the first non-empty photo list; later lists only notify it.
     */
    private var imageAdapter: SparkRoleProfileImageAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.spark_role_profile_layout
    }

    override fun createViewModel(): SparkRoleProfileVM {
        return SparkRoleProfileVM()
    }

    override fun initData() {
        observeRoleData()
        observeRoleImgData()
        observeUnlockImgStatus()
    }

    private fun observeRoleData() {
        viewModel?.roleLiveData?.observe(this) {
            // The text fields are bound from roleDataVM.roleData; the avatar is loaded here.
            viewDataBinding?.invalidateAll()
            // Glide.with(this) ties the load to this activity's lifecycle, so it stops when the
            // page is destroyed.
            viewDataBinding?.roleAvatarImg?.let { img ->
                Glide.with(this).load(it.thumbnailUrl).into(img)
            }
        }
    }

    private fun observeRoleImgData() {
        viewModel?.roleImgDataLiveData?.observe(this) { imgList ->
            if (imgList.isEmpty()) {
                viewDataBinding?.photoGroup?.hide()
                // Returning here leaves any existing adapter untouched; only the group is hidden.
                return@observe
            }
            viewDataBinding?.photoGroup?.show()
            if (imageAdapter == null) {
                imageAdapter = SparkRoleProfileImageAdapter(this, imgList)
                viewDataBinding?.imageRv?.layoutManager =
                    LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                viewDataBinding?.imageRv?.adapter = imageAdapter
                // Unlocked photos open in the adapter's preview; a locked one is reported here.
                imageAdapter?.setOnItemClickListener { _, _, position, _ ->
                    viewModel?.unlockImage(this, position)
                }
            } else {
                // The adapter keeps the list from its first build, so this redraws every row from
                // that object.
                imageAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun observeUnlockImgStatus() {
        viewModel?.unlockImageStatusLiveData?.observe(this) { isSuccess ->
            if (isSuccess) {
                imageAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        viewDataBinding?.roleDataVM = viewModel
    }

    override fun setListener() {
    }

    override fun getData() {
        super.getData()
        viewModel?.saveChatRole(intent.getStringExtra("spark_role_data"))
    }
}
