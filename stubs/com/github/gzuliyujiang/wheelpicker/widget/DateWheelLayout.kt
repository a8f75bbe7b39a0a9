// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang:WheelPicker, not served here):
// picks a year, month and day through Android's own DatePicker in spinner mode. The wheels' text
// settings go to its NumberPickers (API 29 and up); the curtain and the indicator lines are drawn over
// the middle row of the wheels.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

class DateWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val datePicker = DatePicker(context, null, 0, android.R.style.Widget_DatePicker)

    private val wheels: List<NumberPicker>

    private val paint = Paint()

    private var curtainEnabled = false

    private var curtainColor = 0

    private var indicatorEnabled = false

    private var indicatorColor = 0

    private var indicatorSize = 0f

    private var textColor: Int? = null

    private var selectedTextColor: Int? = null

    private var textSize: Float? = null

    val selectedYear: Int
        get() = datePicker.year

    val selectedMonth: Int
        get() = datePicker.month + 1

    val selectedDay: Int
        get() = datePicker.dayOfMonth

    init {
        @Suppress("DEPRECATION")
        datePicker.calendarViewShown = false
        addView(datePicker, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        wheels = numberPickers(datePicker)
    }

    /** The platform picker always shows year, month and day: mode 0, the one the app asks for. */
    fun setDateMode(dateMode: Int) {
    }

    fun setRange(startValue: DateEntity, endValue: DateEntity, defaultValue: DateEntity?) {
        datePicker.minDate = millis(startValue)
        datePicker.maxDate = millis(endValue)
        defaultValue?.let { datePicker.updateDate(it.year, it.month - 1, it.day) }
    }

    /** The platform picker keeps the month and day when the year changes, which is the false case. */
    fun setResetWhenLinkage(resetWhenLinkage: Boolean) {
    }

    fun setCurtainEnabled(curtainEnabled: Boolean) {
        this.curtainEnabled = curtainEnabled
        invalidate()
    }

    fun setCurtainColor(curtainColor: Int) {
        this.curtainColor = curtainColor
        invalidate()
    }

    fun setIndicatorEnabled(indicatorEnabled: Boolean) {
        this.indicatorEnabled = indicatorEnabled
        invalidate()
    }

    fun setIndicatorColor(indicatorColor: Int) {
        this.indicatorColor = indicatorColor
        invalidate()
    }

    fun setIndicatorSize(indicatorSize: Float) {
        this.indicatorSize = indicatorSize
        invalidate()
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        styleWheels()
    }

    fun setSelectedTextColor(selectedTextColor: Int) {
        this.selectedTextColor = selectedTextColor
        styleWheels()
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
        styleWheels()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val wheel = wheels.firstOrNull()
        if (wheel == null) {
            super.dispatchDraw(canvas)
            return
        }
        // Each wheel shows three rows of equal height; the picked value is in the middle one.
        val bounds = Rect(0, 0, wheel.width, wheel.height)
        offsetDescendantRectToMyCoords(wheel, bounds)
        val top = bounds.top + bounds.height() / 3f
        val bottom = bounds.top + bounds.height() * 2 / 3f
        if (curtainEnabled) {
            paint.color = curtainColor
            canvas.drawRect(0f, top, width.toFloat(), bottom, paint)
        }
        super.dispatchDraw(canvas)
        if (indicatorEnabled) {
            paint.color = indicatorColor
            canvas.drawRect(0f, top, width.toFloat(), top + indicatorSize, paint)
            canvas.drawRect(0f, bottom - indicatorSize, width.toFloat(), bottom, paint)
        }
    }

    private fun styleWheels() {
        // NumberPicker's text and divider setters came with API 29.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        wheels.forEach { wheel ->
            // The lines are this layout's indicator, drawn above.
            wheel.selectionDividerHeight = 0
            textColor?.let { wheel.textColor = it }
            textSize?.let { wheel.textSize = it }
            // The picked row is the wheel's text field.
            selectedTextColor?.let { color ->
                (0 until wheel.childCount).map { wheel.getChildAt(it) }
                    .filterIsInstance<EditText>()
                    .forEach { it.setTextColor(color) }
            }
        }
        invalidate()
    }

    private fun numberPickers(group: ViewGroup): List<NumberPicker> =
        (0 until group.childCount).flatMap {
            when (val child = group.getChildAt(it)) {
                is NumberPicker -> listOf(child)
                is ViewGroup -> numberPickers(child)
                else -> emptyList()
            }
        }

    private fun millis(date: DateEntity): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(date.year, date.month - 1, date.day)
        return calendar.timeInMillis
    }
}
