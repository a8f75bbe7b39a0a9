/*
 * Turns raw chat text into styled text: it fills in the {{user}} and {{char}} placeholders, then
 * colours every *...* segment and, on API 28 and later, gives it a font. Both formatters share
 * this flow. getFormatContent removes the asterisks, while getFormatContentNoReplace leaves the
 * text unchanged and styles the asterisks too. Colour and font are looked up through SparkApp.app
 * on every call, so that must be set first. A separate parser turns a ¥-delimited string into a
 * key/value map.
 */
package com.ellevan.ai.spark.utils

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkApp

object SparkChatUtils {

    /**
     * Null or empty input gives an empty builder. Placeholders are matched case-insensitively, and
     * a null name becomes an empty string. If anything throws, the result is the unstyled
     * originData, so any placeholders are still in it.
     */
    fun getFormatContent(
        originData: String?,
        userName: String?,
        charName: String?,
        colorRes: Int = R.color.color_959eb9,
        fontRes: Int = R.font.montserrat_italic
    ): SpannableStringBuilder {
        return if (originData.isNullOrEmpty()) {
            SpannableStringBuilder("")
        } else {
            try {
                // The match is non-greedy, so "*a* x *b*" yields two segments rather than one.
                // DOT_MATCHES_ALL lets a segment span line breaks. "**" matches with an empty
                // group.
                val regex = "\\*(.*?)\\*".toRegex(RegexOption.DOT_MATCHES_ALL)
                val formatData = originData
                    .replace("{{user}}", userName.orEmpty(), true)
                    .replace("{{char}}", charName.orEmpty(), true)
                SpannableStringBuilder(formatData).apply {
                    val matches = regex.findAll(formatData).toList()
                    // Matches are found in formatData before any edit, and each replace shortens
                    // the text by two characters. Walking back to front keeps earlier ranges
                    // valid. In "*a* *b*", editing the first match first would shift the second
                    // match's range of 4..6 to 2..4.
                    matches.asReversed().forEach { match ->
                        val startIndex = match.range.first
                        // range.last is inclusive, so +1 gives the exclusive end that replace and
                        // setSpan expect.
                        val endIndex = match.range.last + 1
                        val malePart = match.groupValues[1]
                        // The whole match is swapped for its inner text. In "a *b* c" the range 2
                        // until 5 becomes "b", giving "a b c", so the spans cover 2 until 3 and
                        // not the old end.
                        replace(startIndex, endIndex, malePart)
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    SparkApp.app,
                                    colorRes
                                )
                            ), startIndex, startIndex + malePart.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // getFont can return null, and then the segment keeps only its colour.
                        // TypefaceSpan(Typeface) exists only from API 28, so older devices also
                        // get colour only. The font is resolved again for each match.
                        ResourcesCompat.getFont(SparkApp.app, fontRes)?.apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                setSpan(
                                    TypefaceSpan(this),
                                    startIndex,
                                    startIndex + malePart.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SpannableStringBuilder(originData)
            }
        }
    }


    /**
     * Placeholders are still substituted. The *...* text itself is not edited, so each span covers
     * the full match including both asterisks, and the match order does not affect the indices.
     * The failure fallback is the same as in getFormatContent.
     */
    fun getFormatContentNoReplace(
        originData: String?,
        userName: String?,
        charName: String?,
        colorRes: Int = R.color.color_959eb9,
        fontRes: Int = R.font.montserrat_italic
    ): SpannableStringBuilder {
        return if (originData.isNullOrEmpty()) {
            SpannableStringBuilder("")
        } else {
            try {
                val regex = "\\*(.*?)\\*".toRegex(RegexOption.DOT_MATCHES_ALL)
                val formatData = originData
                    .replace("{{user}}", userName.orEmpty(), true)
                    .replace("{{char}}", charName.orEmpty(), true)
                SpannableStringBuilder(formatData).apply {
                    val matches = regex.findAll(formatData).toList()
                    matches.asReversed().forEach { match ->
                        val startIndex = match.range.first
                        val endIndex = match.range.last + 1
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    SparkApp.app,
                                    colorRes
                                )
                            ), startIndex, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ResourcesCompat.getFont(SparkApp.app, fontRes)?.apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                setSpan(
                                    TypefaceSpan(this),
                                    startIndex,
                                    endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SpannableStringBuilder(originData)
            }
        }
    }

    /**
     * The string is split on ¥ and the first piece is discarded. The remaining pieces are read as
     * key, value, key, value, and the first character of each value is dropped. For example,
     * "x¥name¥:Bob¥age¥:3" gives {name=Bob, age=3}. Null input gives an empty map, and a repeated
     * key keeps its last value.
     */
    fun getCreateRoleDataMap(roleContent: String?): Map<String,String> {
        val map = HashMap<String, String>()
        roleContent?.let {
            val spKeys = roleContent.split("¥").subList(1, roleContent.split("¥").size)
            // Stopping at size - 1 keeps i + 1 in range, so a trailing key with no value is
            // ignored. A value that is already empty stays "" after drop(1).
            for (i in 0 until spKeys.size - 1 step 2) {
                map[spKeys[i]] = spKeys[i + 1].drop(1)
            }
        }

        return map
    }
}
