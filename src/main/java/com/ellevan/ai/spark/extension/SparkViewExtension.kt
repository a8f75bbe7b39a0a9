package com.ellevan.ai.spark.extension

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Hidden but still taking its space in the layout, unlike hide.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}
