package com.ellevan.ai.spark.widgets.picker

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.DatePicker

/**
 * The profile's birthday picker: the wheel date picker dialog as it comes; SparkProfileVM sets its
 * colours, range and listener.
 */
class SparkDatePicker(activity: Activity) : DatePicker(activity)
