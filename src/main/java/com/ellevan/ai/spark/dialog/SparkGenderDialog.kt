/*
 * Bottom-anchored picker that lays the given strings out as wrapping rows of chips in a
 * RecyclerView and tracks which one is chosen. The adapter is built from data and the starting
 * selectedIndex, and each item tap overwrites selectedIndex with the tapped position. Pressing OK
 * calls onOkListener and then dismisses, so the listener can read selectedIndex while the dialog
 * is still up; Cancel only dismisses.
 */
package com.ellevan.ai.spark.dialog

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkGenderAdapter
import com.ellevan.ai.spark.databinding.SparkGenderDialogLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkGenderVM

class SparkGenderDialog constructor(
    context: Context,
    private val data: List<String>,
    var selectedIndex: Int
) :
    SparkBaseDialog<SparkGenderDialogLayoutBinding, SparkGenderVM>(context, Gravity.BOTTOM) {

    /**
     * Optional; when it is null, OK just closes the dialog.
     */
    var onOkListener: View.OnClickListener? = null

    private var genderAdapter: SparkGenderAdapter? = null

    override val layoutResId: Int
        get() = R.layout.spark_gender_dialog_layout

    override fun createViewModel(): SparkGenderVM? {
        return SparkGenderVM()
    }

    override fun initData() {
        viewDataBinding?.genderRv?.layoutManager =
            FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        // Gives every item a dp_12 gap on its left and top and none on the right or bottom, which
        // spaces chips both within a row and between wrapped rows.
        viewDataBinding?.genderRv?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.set(
                    context.resources.getDimensionPixelOffset(com.ellevan.ai.spark.R.dimen.dp_12),
                    context.resources.getDimensionPixelOffset(com.ellevan.ai.spark.R.dimen.dp_12),
                    0,
                    0
                )
            }
        })
        // The adapter receives the index only once, here; later writes to selectedIndex do not
        // reach it.
        genderAdapter = SparkGenderAdapter(context, data, selectedIndex)
        viewDataBinding?.genderRv?.adapter = genderAdapter
        genderAdapter?.setOnItemClickListener { view, viewHolder, position, entity ->
            selectedIndex = position
        }
        viewModel?.initData()
    }

    override fun initView() {
        findViewById<View>(android.R.id.content).setPadding(0, 0, 0, 0)
    }

    override fun setListener() {
        viewDataBinding?.cancelTv?.setOnClickListener {
            dismiss()
        }
        viewDataBinding?.okTv?.setOnClickListener {
            onOkListener?.onClick(it)
            dismiss()
        }
    }
}
