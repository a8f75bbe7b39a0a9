// Stand-in for AndroidPicker's OnDatePickedListener (com.github.gzuliyujiang:WheelPicker, not served
// here): told the picked date when the date picker dialog's OK is pressed, month counted from 1.
package com.github.gzuliyujiang.wheelpicker.contract

fun interface OnDatePickedListener {
    fun onDatePicked(year: Int, month: Int, day: Int)
}
