// Stand-in for AndroidPicker's DatePicker dialog (com.github.gzuliyujiang:WheelPicker, not served here):
// a dialog at the bottom of the screen with a cancel / OK header, a line under it, and a DateWheelLayout.
// OK tells the OnDatePickedListener the picked date and closes; cancel closes.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout

open class DatePicker(activity: Activity) : Dialog(activity) {

    val cancelView = TextView(activity)

    val okView = TextView(activity)

    val topLineView = View(activity)

    val wheelLayout = DateWheelLayout(activity)

    private val rootLayout = LinearLayout(activity)

    private var onDatePickedListener: OnDatePickedListener? = null

    init {
        val density = activity.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        cancelView.setText(android.R.string.cancel)
        cancelView.setPadding(padding, padding, padding, padding)
        cancelView.setOnClickListener { dismiss() }
        okView.setText(android.R.string.ok)
        okView.setPadding(padding, padding, padding, padding)
        okView.setOnClickListener {
            // Ends any typing in a wheel, so the typed value counts.
            wheelLayout.clearFocus()
            onDatePickedListener?.onDatePicked(
                wheelLayout.selectedYear,
                wheelLayout.selectedMonth,
                wheelLayout.selectedDay
            )
            dismiss()
        }
        val headerLayout = LinearLayout(activity)
        headerLayout.addView(cancelView)
        headerLayout.addView(View(activity), LinearLayout.LayoutParams(0, 0, 1f))
        headerLayout.addView(okView)
        rootLayout.orientation = LinearLayout.VERTICAL
        rootLayout.addView(headerLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootLayout.addView(topLineView, ViewGroup.LayoutParams.MATCH_PARENT, maxOf(1, density.toInt()))
        rootLayout.addView(wheelLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(rootLayout)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setBackgroundColor(color: Int) {
        rootLayout.setBackgroundColor(color)
    }

    fun setOnDatePickedListener(onDatePickedListener: OnDatePickedListener?) {
        this.onDatePickedListener = onDatePickedListener
    }
}
