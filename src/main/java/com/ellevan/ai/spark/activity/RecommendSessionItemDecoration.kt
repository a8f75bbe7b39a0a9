package com.ellevan.ai.spark.activity

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R

/**
 * Sets an 8dp gap below each suggested reply, so the stacked suggestions do not touch.
 */
class RecommendSessionItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.dp_8))
    }
}
