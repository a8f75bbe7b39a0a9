/*
 * Shows a bottom popup whose text field is prefilled with the given message and which opens the
 * keyboard automatically. Submit passes the edited text to the listener and closes the popup.
 * Tapping the background or cancel closes it without submitting. The keyboard is closed before
 * every dismissal.
 */
package com.ellevan.ai.spark.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.ellevan.ai.spark.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.KeyboardUtils

class SparkChatEditDialog(
    context: Context,
    message: SpannableStringBuilder,
    listener: SubmitClickListener?
) : BasePopupWindow(context) {

    interface SubmitClickListener {
        fun submitClick(content: String)
    }

    init {
        setContentView(R.layout.spark_user_chat_edit)
        setPopupGravity(Gravity.BOTTOM)
        val inputEditText = findViewById<EditText>(R.id.edit_input)
        inputEditText.setText(message)
        this.setAutoShowKeyboard(true)
        this.setKeyboardAdaptive(true)
        this.setKeyboardAdaptionMode(R.id.bg_view, 655360)
        // With a null listener this tap does nothing, and the popup stays open.
        findViewById<View>(R.id.submit_bt).setOnClickListener {
            if (listener != null) {
                listener.submitClick(inputEditText.text.toString())
                dismiss()
            }
        }
        findViewById<View>(R.id.bg_view).setOnClickListener { dismiss() }
        findViewById<View>(R.id.cancel_bt).setOnClickListener { dismiss() }
    }

    /**
     * The keyboard is closed before the base dismissal runs, so it is already hidden when the
     * popup goes.
     */
    override fun onBeforeDismiss(): Boolean {
        KeyboardUtils.close(context)
        return super.onBeforeDismiss()
    }
}
