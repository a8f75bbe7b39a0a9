/*
 * Slows LinearSmoothScroller to 3000 / densityDpi ms per pixel, about 6.8 ms at the 440 fallback,
 * and snaps vertical targets to the end.
 */
package com.ellevan.ai.spark.widgets.rv.smoothscroller

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SparkLinearSmoothScroller(context: Context) :
    LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return 3000f / (displayMetrics?.densityDpi ?: 440)
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
