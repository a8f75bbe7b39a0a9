/*
 * Log-out confirmation whose layout is bound to the view model. Once the view model's log-out
 * status LiveData reports true, the dialog closes and the owner activity finishes; Cancel only
 * dismisses.
 */
package com.ellevan.ai.spark.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkLogOutDialogLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkLogOutDialogVM

class SparkLogOutDialog constructor(context: Context, lifecycleOwner: LifecycleOwner) :
    SparkBaseDialog<SparkLogOutDialogLayoutBinding, SparkLogOutDialogVM>(context) {

    override val layoutResId: Int
        get() = R.layout.spark_log_out_dialog_layout

    override fun createViewModel(): SparkLogOutDialogVM? {
        return SparkLogOutDialogVM()
    }

    override fun initData() {
        // Nothing is observed without an owner activity, and that activity must also be a
        // LifecycleOwner or the cast throws.
        ownerActivity?.let { activity ->
            viewModel?.logOutStatusLiveData?.observe(ownerActivity as LifecycleOwner) {
                // A false value leaves the dialog open.
                if (it) {
                    //退出成功 关闭设置页面
                    dismiss()
                    activity.finish()
                }
            }
        }
    }

    override fun initView() {
        viewDataBinding?.logOutDialogVM = viewModel
    }

    override fun setListener() {
        viewDataBinding?.cancelTv?.setOnClickListener {
            dismiss()
        }
    }
}
