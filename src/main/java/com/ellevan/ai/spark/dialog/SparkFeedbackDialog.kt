/*
 * A bottom dialog for sending feedback about a piece of content. Picking any option enables
 * submit. Submit sends the chosen option's text and the content, cut to 250 characters, to the
 * view model. The view model's result LiveData drives the outcome. Success shows a thank-you
 * toast, calls successListener and closes the dialog. Failure shows an error toast and leaves the
 * dialog open so the user can retry.
 */
package com.ellevan.ai.spark.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkFeedbackDialogLayoutBinding
import com.ellevan.ai.spark.utils.SparkToastUtils
import com.ellevan.ai.spark.viewmodel.SparkFeedbackDialogVM

class SparkFeedbackDialog(context: Context, private val feedbackContent: String?) : SparkBaseDialog<SparkFeedbackDialogLayoutBinding, SparkFeedbackDialogVM>(context, Gravity.BOTTOM) {

    /**
     * The caller sets this before a success arrives. It is called just before the dialog is
     * dismissed.
     */
    var successListener: (() -> Unit)? = null

    override val layoutResId: Int
        get() = R.layout.spark_feedback_dialog_layout

    override fun createViewModel(): SparkFeedbackDialogVM {
        return SparkFeedbackDialogVM()
    }

    override fun initData() {
        ownerActivity?.let {
            // No observer is registered without an owner activity, so results would then be
            // neither shown nor acted on.
            viewModel?.feedbackResultLiveData?.observe(it as LifecycleOwner) { status ->
                if (status) {
                    SparkToastUtils.showToast(context.getString(R.string.thank_you_for_your_feedback))
                    successListener?.invoke()
                    dismiss()
                } else {
                    SparkToastUtils.showToast(context.getString(R.string.something_error))
                }
            }
        }
    }

    override fun initView() {
        viewDataBinding?.feedbackDialogVM = viewModel

        // This removes the side padding the base class set earlier in onCreate, so this bottom
        // dialog spans the full screen width.
        findViewById<View>(android.R.id.content).setPadding(0, 0, 0, 0)
    }

    override fun setListener() {
        // This listener only ever enables the button; nothing here disables it again.
        viewDataBinding?.optionRg?.setOnCheckedChangeListener { _, _ ->
            viewDataBinding?.submitBt?.isEnabled = true
        }

        viewDataBinding?.submitBt?.setOnClickListener {
            var content =
                if ((feedbackContent?.length ?: 0) > 250)
                    feedbackContent?.substring(0, 250)
                else
                    feedbackContent
            viewModel?.submitFeedback(getSelectedContent(), content)
        }
    }

    /**
     * No selection, or a missing binding, falls through to else and gives null.
     */
    private fun getSelectedContent(): String? = when (viewDataBinding?.optionRg?.checkedRadioButtonId) {
        R.id.option_1_rb -> {
            "${viewDataBinding?.option1Rb?.text}"
        }
        R.id.option_2_rb -> {
            "${viewDataBinding?.option2Rb?.text}"
        }
        R.id.option_3_rb -> {
            "${viewDataBinding?.option3Rb?.text}"
        }
        R.id.option_4_rb -> {
            "${viewDataBinding?.option4Rb?.text}"
        }
        R.id.option_5_rb -> {
            "${viewDataBinding?.option5Rb?.text}"
        }
        else -> {
            null
        }
    }
}
