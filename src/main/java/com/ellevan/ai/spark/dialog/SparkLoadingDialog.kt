/*
 * Progress dialog that only supplies its layout and view model and turns off cancellation, so
 * whoever shows it must also dismiss it.
 */
package com.ellevan.ai.spark.dialog

import android.content.Context
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkLoadingDialogLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkLoadingDialogVM

class SparkLoadingDialog constructor(context: Context) :
    SparkBaseDialog<SparkLoadingDialogLayoutBinding, SparkLoadingDialogVM>(context) {

    override val layoutResId: Int
        get() = R.layout.spark_loading_dialog_layout

    override fun createViewModel(): SparkLoadingDialogVM? {
        return SparkLoadingDialogVM()
    }

    override fun initData() {
        // Back presses and outside taps will not close the dialog.
        setCancelable(false)
    }

    override fun initView() {

    }

    override fun setListener() {

    }
}
