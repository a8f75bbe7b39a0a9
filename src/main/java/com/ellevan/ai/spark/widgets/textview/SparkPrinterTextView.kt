/*
 * Shows text as a typewriter: a Runnable posted on the main-looper Handler sets the view's text to
 * a growing prefix of spannableText, one character every typingDelay milliseconds. Both
 * setTypingText overloads reset currentIndex and go through startTyping, which first clears
 * pending callbacks so only one run drives the shared index. Detaching stops the run and sets a
 * flag; on reattach the whole text is shown at once instead of resuming.
 */
package com.ellevan.ai.spark.widgets.textview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SparkPrinterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var spannableText: SpannableStringBuilder = SpannableStringBuilder()
    private var currentIndex = 0
    private val handler = Handler(Looper.getMainLooper())
    private var typingDelay: Long = 45
    private var detachedWhileTyping = false

    /**
     * 设置逐字打印文本
     * @param text 逐字打印文本
     * @param loop 是否重复打印
     * @param typingDelay 每个字符的打印间隔（毫秒）
     */
    fun setTypingText(text: String, loop: Boolean, typingDelay: Long = 45) {
        spannableText = SpannableStringBuilder(text)
        currentIndex = 0
        this.typingDelay = typingDelay
        startTyping(loop)
    }

    /**
     * 设置逐字打印 spannableString 文本
     * @param spannableStringBuilder 需要打印的富文本
     * @param onShowingListener 每打印一个字符时回调
     */
    fun setTypingText(
        spannableStringBuilder: SpannableStringBuilder,
        onShowingListener: (() -> Unit)? = null
    ) {
        spannableText = spannableStringBuilder
        currentIndex = 0
        // This overload leaves typingDelay at whatever the last call set, 45 ms if none did.
        startTyping(false, onShowingListener)
    }


    private fun startTyping(loop: Boolean = false, onShowingListener: (() -> Unit)? = null) {
        handler.removeCallbacksAndMessages(null)
        detachedWhileTyping = false
        handler.post(object : Runnable {
            override fun run() {
                try {
                    // The <= lets the full text be shown too: for "ab" the ticks show "", "a",
                    // "ab", and the fourth tick falls through to the else branch.
                    if (currentIndex <= spannableText.length) {
                        text = spannableText.subSequence(0, currentIndex)
                        currentIndex++
                        onShowingListener?.invoke()
                        handler.postDelayed(this, typingDelay)
                    } else if (loop) {
                        // When looping, the next tick starts again from an empty prefix.
                        currentIndex = 0
                        handler.postDelayed(this, typingDelay)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            handler.removeCallbacksAndMessages(null)
            // Read by onAttachedToWindow, which then completes the text rather than restarting
            // typing.
            detachedWhileTyping = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 重新附加时，若已显示部分文本则直接补全
        if (spannableText.isNotEmpty() && (detachedWhileTyping || !text.isNullOrEmpty()) && text != spannableText) {
            text = spannableText
        }
        detachedWhileTyping = false
    }
}
