/*
 * Prepares a first-screen message by putting the role and user names in place of their
 * placeholders and turning paired asterisks into spaces.
 */
package com.ellevan.ai.spark.utils

import android.text.SpannableStringBuilder
import java.util.regex.Matcher
import java.util.regex.Pattern

object StringUtils {
    /**
     * 首屏消息的替换
     * @param input 首屏消息
     * @param roleName 角色名称
     * @param userName 用户名称
     */
    fun getFirstReplyMessage(
        input: String,
        roleName: String,
        userName: String
    ): String {
        if (input.isEmpty()) return input
        // Matching ignores case, so "{{Char}}" and "{{USER}}" are replaced too; user runs after
        // char, so a role name containing "{{user}}" is also filled.
        var formatMsg = replaceIgnoreCase(input, "\\{\\{char\\}\\}", roleName)
        formatMsg = replaceIgnoreCase(formatMsg, "\\{\\{user\\}\\}", userName)
        formatMsg = replaceStar(formatMsg)
        return formatMsg
    }

    private fun replaceIgnoreCase(input: String, regex: String, replacement: String): String {
        val compile = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        // The replacement is a literal name, so '$' and '\' must not be read as group references
        return compile.matcher(input).replaceAll(Matcher.quoteReplacement(replacement))
    }


    private fun replaceStar(formatMsg: String): String {
        if (formatMsg.isEmpty()) return formatMsg
        val spannableStringBuilder = SpannableStringBuilder(formatMsg)
        val pattern = "\\*(.*?)\\*"
        val compile = Pattern.compile(pattern)
        val matcher = compile.matcher(formatMsg)
        while (matcher.find()) {
            val start = matcher.start(1)
            val end = matcher.end(1)
            // Each star is swapped for one space, keeping the length, so offsets found in the
            // original string stay valid: "*waves* hi" becomes " waves  hi", and a lone star is
            // left as is.
            spannableStringBuilder.replace(start - 1, start, " ")
            spannableStringBuilder.replace(end, end + 1, " ")
        }
        return spannableStringBuilder.toString()
    }
}
