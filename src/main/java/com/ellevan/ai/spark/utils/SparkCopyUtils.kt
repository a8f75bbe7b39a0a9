package com.ellevan.ai.spark.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object SparkCopyUtils {

    /**
     * Puts the text on the system clipboard as plain text, replacing what was there.
     */
    fun copy(context: Context, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
