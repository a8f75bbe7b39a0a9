/*
 * Collects a feedback message and an optional contact, sends them through SparkFeedbackVM, and
 * reacts to the outcome. A TextWatcher keeps a live character counter under the input. The submit
 * button reads both fields and substitutes a default contact string when that field is empty.
 * feedbackResultLiveData then shows a toast and closes the page on success, or keeps the page open
 * on failure so the user can resubmit.
 */
package com.ellevan.ai.spark.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkFeedbackLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkFeedbackVM

class SparkFeedbackActivity : SparkBaseActivity<SparkFeedbackLayoutBinding, SparkFeedbackVM>() {
    override fun getLayoutResId(): Int {
        return R.layout.spark_feedback_layout
    }

    override fun createViewModel(): SparkFeedbackVM {
        return SparkFeedbackVM()
    }

    override fun initData() {
       // The observer fires once per result emitted by submitFeedback. Only true finishes the
       // activity.
       viewModel?.feedbackResultLiveData?.observe(this@SparkFeedbackActivity) {
           if (it) {
               Toast.makeText(this, "submit success", Toast.LENGTH_LONG).show()
               finish()
           } else {
               Toast.makeText(this, "submit failed", Toast.LENGTH_LONG).show()
           }
       }
    }

    override fun initView() {
        viewDataBinding?.feedbackVM = viewModel
    }

    override fun setListener() {
        viewDataBinding?.contentInputEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Updates after every edit, so a 42-character input shows "42/100".
                viewDataBinding?.inputLengthTv?.text = "${s?.length}/100"
            }
        })
        viewDataBinding?.submitBt?.setOnClickListener {
            val content = viewDataBinding?.contentInputEt?.text
            // An empty message is silently ignored: no toast appears and no request is sent.
            if (!content.isNullOrEmpty()) {
                // If the contact field has no text, the no_contact string is sent instead, so the
                // view model always receives a non-empty contact.
                val contact = if (viewDataBinding?.contactInputEt?.text.isNullOrEmpty()) {
                    getString(R.string.no_contact)
                } else {
                    viewDataBinding?.contactInputEt?.text.toString()
                }
                viewModel?.submitFeedback(viewDataBinding?.contentInputEt?.text.toString(), contact)
            }
        }
    }
}
