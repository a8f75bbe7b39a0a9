/*
 * Formats millisecond values as text: two helpers render an instant in the device's locale and
 * time zone, and the rest split a duration into fields.
 */
package com.ellevan.ai.spark.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SparkTimeUtils {

    /**
     * format time like 13:20
     */
    fun formatLong2HHMMTime(milliseconds: Long): String {
        val date = Date(milliseconds)
        // A new formatter per call means no SimpleDateFormat instance is shared across threads.
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        return format.format(date)
    }

    /**
     * 时间戳转成字符串 01:59
     */
    fun formatLong2MMSS(milliseconds: Long): String {
        var diff: Long = milliseconds
        // Whole hours are dropped, so 3,661,000 ms prints "01:01".
        diff %= 1000 * 60 * 60
        val min = diff / (1000 * 60)
        diff = diff % (1000 * 60)
        val second = diff / 1000
        return String.format("%02d:%02d", min, second)
    }

    /**
     * 时间戳转成字符串 01:00:00
     */
    fun formatLong2HHMMSS(milliseconds: Long): String {
        val second = milliseconds / 1000 % 60
        val min = milliseconds / (1000 * 60) % 60
        // Hours are not wrapped at 24, so 90,000,000 ms prints "25:00:00".
        val hour = milliseconds / (1000 * 60 *60)
        return String.format("%02d:%02d:%02d", hour, min, second)
    }

    /**
     * 时间戳转成字符串 1d:00:00:00
     */
    fun formatLong2DDHHMMSS(milliseconds: Long): String {
        val days = 24 * 60 * 60 * 1000
        val day = milliseconds / days
        var diff = milliseconds % days
        val hours = 60 * 60 * 1000
        val hour = diff / hours
        // Taking the remainder from milliseconds matches diff because a day holds whole hours;
        // 90,061,000 ms prints "1d:01:01:01".
        diff = milliseconds % hours
        val min = diff / (1000 * 60)
        val second = milliseconds / 1000 % 60
        return String.format("%01dd:%02d:%02d:%02d", day, hour, min, second)
    }

    fun formatLong2YYYYMMDD(mills: Long): String {
        val date = Date(mills)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(date)
    }

}
