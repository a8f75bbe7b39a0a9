/*
 * A centred confirmation dialog for leaving role creation. Exit closes the dialog and finishes its
 * owner activity. Cancel only closes the dialog.
 */
package com.ellevan.ai.spark.dialog

import android.content.Context
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkCreateRoleExitDialogLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleExitDialogVM

class SparkCreateRoleExitDialog(context: Context) : SparkBaseDialog<SparkCreateRoleExitDialogLayoutBinding, SparkCreateRoleExitDialogVM>(context) {

    override val layoutResId: Int
        get() = R.layout.spark_create_role_exit_dialog_layout

    override fun createViewModel(): SparkCreateRoleExitDialogVM {
        return SparkCreateRoleExitDialogVM()
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun setListener() {
        viewDataBinding?.exitTv?.setOnClickListener {
            this.dismiss()
            // If the dialog has no owner activity, exit only closes the dialog.
            ownerActivity?.finish()
        }

        viewDataBinding?.cancelTv?.setOnClickListener {
            this.dismiss()
        }
    }
}
