package com.ellevan.ai.spark.activity

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R

/**
 * Spaces the chat messages like the voice page's history list: 3dp above and below each item, so
 * adjacent messages are 6dp apart.
 */
class ChatHistoryItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(
            0,
            context.resources.getDimensionPixelOffset(R.dimen.dp_3),
            0,
            context.resources.getDimensionPixelOffset(R.dimen.dp_3)
        )
    }
}
