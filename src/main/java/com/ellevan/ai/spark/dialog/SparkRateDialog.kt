/*
 * Five-star rating prompt. Tapping a star turns that star and all before it yellow and the rest
 * gray, then 150 ms later hands the score and the owner activity to the view model's rate and
 * dismisses. Nothing is preselected, so the stars start as the layout defines them.
 */
package com.ellevan.ai.spark.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkRateDialogLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkRateDialogVM

class SparkRateDialog constructor(context: Context) :
    SparkBaseDialog<SparkRateDialogLayoutBinding, SparkRateDialogVM>(context) {

    override val layoutResId: Int
        get() = R.layout.spark_rate_dialog_layout

    /**
     * No setup is needed before the first tap.
     */
    override fun initData() {

    }

    override fun initView() {

    }

    override fun setListener() {
        // Each star passes its 1-based position as the score.
        viewDataBinding?.start1Img?.setOnClickListener {
            updateScore(1)
        }
        viewDataBinding?.start2Img?.setOnClickListener {
            updateScore(2)
        }
        viewDataBinding?.start3Img?.setOnClickListener {
            updateScore(3)
        }
        viewDataBinding?.start4Img?.setOnClickListener {
            updateScore(4)
        }
        viewDataBinding?.start5Img?.setOnClickListener {
            updateScore(5)
        }
    }

    /**
     * Score 3, for example, turns stars 1 to 3 yellow and stars 4 and 5 gray. All five images are
     * set on every call, so tapping a lower star after a higher one clears the extra yellow stars.
     * A value outside 1 to 5 changes no image but still reaches rate and dismiss.
     */
    private fun updateScore(index: Int) {
        when (index) {
            1 -> {
                viewDataBinding?.start1Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start2Img?.setImageResource(R.mipmap.spark_star_gray_icon)
                viewDataBinding?.start3Img?.setImageResource(R.mipmap.spark_star_gray_icon)
                viewDataBinding?.start4Img?.setImageResource(R.mipmap.spark_star_gray_icon)
                viewDataBinding?.start5Img?.setImageResource(R.mipmap.spark_star_gray_icon)
            }
            2 -> {
                viewDataBinding?.start1Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start2Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start3Img?.setImageResource(R.mipmap.spark_star_gray_icon)
                viewDataBinding?.start4Img?.setImageResource(R.mipmap.spark_star_gray_icon)
                viewDataBinding?.start5Img?.setImageResource(R.mipmap.spark_star_gray_icon)
            }
            3 -> {
                viewDataBinding?.start1Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start2Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start3Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start4Img?.setImageResource(R.mipmap.spark_star_gray_icon)
                viewDataBinding?.start5Img?.setImageResource(R.mipmap.spark_star_gray_icon)
            }
            4 -> {
                viewDataBinding?.start1Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start2Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start3Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start4Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start5Img?.setImageResource(R.mipmap.spark_star_gray_icon)
            }
            5 -> {
                viewDataBinding?.start1Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start2Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start3Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start4Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
                viewDataBinding?.start5Img?.setImageResource(R.mipmap.spark_star_yellow_icon)
            }
        }
        // Posted on the main looper so the delayed work runs on the UI thread, which leaves the
        // new stars visible for 150 ms before the dialog closes.
        Handler(Looper.getMainLooper()).postDelayed({
        // Without an owner activity the score is dropped, but the dialog still closes.
        ownerActivity?.let {
            viewModel?.rate(index, it)
        }
        dismiss()
        }, 150)
    }

    /**
     * Supplies the view model whose rate receives the chosen score.
     */
    override fun createViewModel(): SparkRateDialogVM? {
        return SparkRateDialogVM()
    }
}
