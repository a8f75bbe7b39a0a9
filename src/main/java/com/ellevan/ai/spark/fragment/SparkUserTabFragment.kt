/*
 * Shows the user tab: nickname, a copyable user ID, coin balance, a pro label and an avatar. The
 * stored login token decides which path runs. Without a token the tab shows a placeholder name,
 * hides coin and ID, and never subscribes to user data. With a token, the observer set up in
 * initData fills the views whenever userDataLiveData emits, and getData asks the view model for a
 * query. The avatar is redrawn from stored preferences at startup and on each
 * "spark_update_avatar" event, while callers push subscription and wallet data in through
 * updateProView and updateWallet.
 */
package com.ellevan.ai.spark.fragment

import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkProfileActivity
import com.ellevan.ai.spark.data.bean.resp.SparkSubStatusData
import com.ellevan.ai.spark.data.bean.resp.SparkWalletData
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import com.ellevan.ai.spark.utils.SparkAvatarUtils
import com.ellevan.ai.spark.utils.SparkCopyUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import com.ellevan.ai.spark.viewmodel.SparkUserTabVM
import com.ellevan.ai.spark.databinding.SparkUserTabLayoutBinding
import kotlin.random.Random

class SparkUserTabFragment : SparkBaseFragment<SparkUserTabLayoutBinding, SparkUserTabVM>() {
    override fun getLayoutResId(): Int {
        return R.layout.spark_user_tab_layout
    }

    override fun setListener() {
    }

    override fun createViewModel(): SparkUserTabVM {
        return SparkUserTabVM()
    }

    override fun initData() {
        // A null or empty token returns from the let before the observer is registered, so this
        // instance never reacts to user data.
        SparkSpUtils.getInstance().getString("spark_login_token").let {
            if (it.isNullOrEmpty()) {
                viewDataBinding?.nickNameTv?.text = getString(R.string.user_name_title)
                viewDataBinding?.coinTv?.hide()
                viewDataBinding?.tvUserId?.hide()
                return@let
            }
            // Each emission resets the nickname and shows the coin text. The ID row is shown and
            // wired only when userId is non-null, and otherwise keeps its earlier visibility.
            viewModel?.userDataLiveData?.observe(this) {
                viewDataBinding?.nickNameTv?.text = it?.nickName
                viewDataBinding?.coinTv?.show()
                it?.userId?.let { it1 ->
                    viewDataBinding?.tvUserId?.show()
                    viewDataBinding?.tvUserId?.text = getString(R.string.id, it1)
                    // Copies the raw ID, not the formatted label, and does nothing while the
                    // fragment has no activity.
                    viewDataBinding?.tvUserId?.setOnClickListener {
                        this.activity?.let { it2 ->
                            SparkCopyUtils.copy(it2, it1)
                            SparkToastUtils.showToast(getString(R.string.copy_success))
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        viewDataBinding?.userTabVM = viewModel
        updateAvatar()
    }

    private fun updateAvatar() {
        val token = SparkSpUtils.getInstance().getString("spark_login_token")
        // Logged-out users keep whatever image the layout provides.
        if (token.isNullOrEmpty()) return
        // A missing stored index falls back to the random type, so a first run takes the random
        // branch.
        val imgIndex = SparkSpUtils.getInstance().getInt("spark_user_avatar_index", SparkProfileActivity.SPARK_AVATAR_RANDOM_TYPE)
        if (imgIndex == SparkProfileActivity.SPARK_AVATAR_MEDIA_TYPE) {
            // -2: the avatar is loaded from a stored URL
            SparkSpUtils.getInstance().getString("spark_user_avatar_URL")?.let { avatarUrl ->
                viewDataBinding?.avatarImg?.let {
                    Glide.with(this)
                        .load(avatarUrl)
                        .placeholder(R.mipmap.spark_avatar_default_img)
                        .error(R.mipmap.spark_avatar_default_img)
                        .into(it)
                }
            }
        } else if (imgIndex == SparkProfileActivity.SPARK_AVATAR_RANDOM_TYPE) {
            // -1: no avatar chosen yet, pick and remember a random built-in one
            val randomNumber = Random.nextInt(20)
            viewDataBinding?.avatarImg?.setImageResource(SparkAvatarUtils.getAvatarResId(randomNumber))
            SparkSpUtils.getInstance().put("spark_user_avatar_index", randomNumber)
        } else {
            viewDataBinding?.avatarImg?.setImageResource(SparkAvatarUtils.getAvatarResId(imgIndex))
        }
    }

    fun updateProView(subStatus: SparkSubStatusData?) {
        // The label is hidden only when valid is exactly 0. A null status, a null valid, or any
        // other value such as 1 shows it.
        if (subStatus != null && subStatus.valid != null && subStatus.valid == 0) {
            viewDataBinding?.proLabTv?.hide()
        } else {
            viewDataBinding?.proLabTv?.show()
        }
    }

    fun updateWallet(walletData: SparkWalletData?) {
        // A null wallet or a null coin both format as 0.
        viewDataBinding?.coinTv?.text = getString(R.string.diamond_quantity, walletData?.coin ?: 0)
    }

    override fun getData() {
        super.getData()
        viewModel?.queryUserData()
    }

    override fun onMessageEvent(event: SparkEvent) {
        super.onMessageEvent(event)
        // Any other event type is handled only by super.
        if (event.eventType == "spark_update_avatar") {
            updateAvatar()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
