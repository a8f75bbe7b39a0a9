/*
 * A confirmation dialog for account deletion. It binds its view model to the layout and watches
 * that view model's deletion status. A true status closes the dialog and finishes the owner
 * activity. Cancel only closes the dialog.
 */
package com.ellevan.ai.spark.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkDeleteAccountDialogLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkDeleteAccountDialogVM

class SparkDeleteAccountDialog(context: Context) : SparkBaseDialog<SparkDeleteAccountDialogLayoutBinding, SparkDeleteAccountDialogVM>(context) {

    override val layoutResId: Int
        get() = R.layout.spark_delete_account_dialog_layout

    override fun createViewModel(): SparkDeleteAccountDialogVM {
        return SparkDeleteAccountDialogVM()
    }

    override fun initData() {
        // The observer is registered only when there is an owner activity, which serves as its
        // lifecycle owner.
        ownerActivity?.let {
            viewModel?.deleteAccountStatusLiveData?.observe(ownerActivity as LifecycleOwner) { status ->
                if (status) {
                    dismiss()
                    it.finish()
                }
            }
        }
    }

    override fun initView() {
        // No delete click handler is set in this class; the layout reaches the view model only
        // through this binding.
        viewDataBinding?.deleteAccountVM = viewModel
    }

    override fun setListener() {
        viewDataBinding?.cancelTv?.setOnClickListener {
            this.dismiss()
        }
    }


}
