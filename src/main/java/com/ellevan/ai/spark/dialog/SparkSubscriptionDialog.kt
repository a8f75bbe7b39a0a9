/*
 * Shows the subscription plans in a bottom dialog, starts a purchase for the selected plan, and
 * reports page and click events through SparkSubscribeReportHelper. initData creates the report
 * helper and registers three LiveData observers on ownerActivity. The loading flag toggles the
 * progress view, the config fills the plan list, and the purchase result hides the activity's
 * loading dialog and dismisses the dialog on success. initView builds the clickable privacy and
 * terms text, setListener wires the close and subscribe buttons, and getData asks the view model
 * for the config. dismiss closes the report page, ends the view model's connection and removes the
 * observers.
 */
package com.ellevan.ai.spark.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkBaseActivity
import com.ellevan.ai.spark.adapter.SparkSubscriptionDialogAdapter
import com.ellevan.ai.spark.databinding.SparkSubscriptionDialogLayoutBinding
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import com.ellevan.ai.spark.utils.SparkReportUtils
import com.ellevan.ai.spark.utils.SparkSubscribeReportHelper
import com.ellevan.ai.spark.viewmodel.SparkSubscriptionDialogVM

/**
 * Subscription plans shown from the bottom of the home tab. ownerActivity must be set before
 * show().
 */
class SparkSubscriptionDialog(context: Context) : SparkBaseDialog<SparkSubscriptionDialogLayoutBinding, SparkSubscriptionDialogVM>(context, Gravity.BOTTOM) {

    /**
     * Created only when a non-empty plan list arrives. Until then the subscribe button ignores
     * taps and no plan click listener exists.
     */
    private var adapter: SparkSubscriptionDialogAdapter? = null
    /**
     * Created in initData and read by getData, the click handlers and dismiss. getData must
     * therefore run after initData for the config request to receive a non-null helper.
     */
    private var subscribeReportHelper: SparkSubscribeReportHelper? = null

    override val layoutResId: Int
        get() = R.layout.spark_subscription_dialog_layout

    override fun createViewModel(): SparkSubscriptionDialogVM = SparkSubscriptionDialogVM()

    override fun initData() {
        viewModel?.initData(context)
        // The helper's page is started and resumed at once, and dismiss later pauses it and
        // submits what was collected.
        subscribeReportHelper = SparkSubscribeReportHelper("pop", "home").also {
            it.startSubscribePage()
            it.resumeSubscribePage()
        }
        // ownerActivity must be set and be a LifecycleOwner, or this cast throws.
        viewModel?.loadingLiveData?.observe(ownerActivity as LifecycleOwner) { isLoading ->
            if (isLoading) {
                viewDataBinding?.loadingPb?.show()
            } else {
                viewDataBinding?.loadingPb?.hide()
            }
        }
        observeSubConfig()
        observeSubResultData()
    }

    private fun observeSubConfig() {
        viewModel?.subscriptionConfigLiveData?.observe(ownerActivity as LifecycleOwner) {
            viewDataBinding?.loadingPb?.hide()
            val plans = it?.plans
            // A null config or an empty plan list leaves the progress hidden, the list empty and
            // adapter null.
            if (plans.isNullOrEmpty()) {
                return@observe
            }
            // Until a plan is clicked, the description shows the first plan's.
            viewDataBinding?.subDescTv?.text = plans[0].desc
            adapter = SparkSubscriptionDialogAdapter(context, plans)
            viewDataBinding?.subscriptionRv?.layoutManager = LinearLayoutManager(context)
            viewDataBinding?.subscriptionRv?.adapter = adapter
            // position indexes plans, the same list that was handed to the adapter.
            adapter?.setOnItemClickListener { _, _, position, _ ->
                val plan = plans[position]
                // A plan with price_decimal_sale shows the sale description and reports the sale
                // id in place of the plan's own desc and id.
                if (plan.price_decimal_sale != null) {
                    viewDataBinding?.subDescTv?.text = plan.price_decimal_sale.desc_sale
                    subscribeReportHelper?.subscribePlanClick(plan.price_decimal_sale.id)
                } else {
                    viewDataBinding?.subDescTv?.text = plan.desc
                    subscribeReportHelper?.subscribePlanClick(plan.id)
                }
            }
        }
    }

    private fun observeSubResultData() {
        // The activity's loading dialog is hidden for any result, and on false the dialog stays
        // open.
        viewModel?.subResultLiveData?.observe(ownerActivity as LifecycleOwner) { isSuccess ->
            (ownerActivity as SparkBaseActivity<*, *>).hideLoadingDialog()
            if (isSuccess) {
                subscribeReportHelper?.submitSubSuccess(viewModel?.productId)
                this.dismiss()
            }
        }
    }

    override fun initView() {
        viewDataBinding?.subscriptionDialogVM = viewModel
        // Clears the side padding set in the base class, so this bottom dialog spans the full
        // width.
        findViewById<View>(android.R.id.content).setPadding(0, 0, 0, 0)

        // Two ClickableSpans share this one string, and each finds its own label by text, so the
        // resource must contain both the privacy_policy and terms_service strings.
        val spannableString = SpannableStringBuilder(context.getString(R.string.subscription_center_bottom_service))
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel?.jump2PrivacyPolicy(context, "https://app.example/policy.txt")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The base call styles the span as a link, and only its underline is turned off.
                ds.isUnderlineText = false
            }
        }
        // indexOf returns the first match, or -1 when the label is missing, which setSpan rejects.
        // For a 14-character label found at index 5, the span covers 5 to 19.
        val privacyPolicyStart = spannableString.toString().indexOf(context.getString(R.string.privacy_policy))
        val privacyPolicyEnd = privacyPolicyStart + context.getString(R.string.privacy_policy).length

        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel?.jump2PrivacyPolicy(context, "https://app.example/terms.txt")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val termServiceStart = spannableString.toString().indexOf(context.getString(R.string.terms_service))
        val termServiceEnd = termServiceStart + context.getString(R.string.terms_service).length

        spannableString.setSpan(privacyClickableSpan, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(termsClickableSpan, termServiceStart, termServiceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), termServiceStart, termServiceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewDataBinding?.privacyPolicyTv?.text = spannableString
        // A transparent highlight keeps a tapped link from being painted with a selection colour.
        viewDataBinding?.privacyPolicyTv?.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        viewDataBinding?.privacyPolicyTv?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setListener() {
        viewDataBinding?.closeImg?.setOnClickListener {
            this.dismiss()
        }
        viewDataBinding?.subscriptionNowTv?.setOnClickListener {
            val activity = ownerActivity
            // Before the plans arrive there is no adapter, so a tap does nothing.
            if (activity != null && adapter != null) {
                subscribeReportHelper?.subscribeClick()
                (activity as SparkBaseActivity<*, *>).showLoadingDialog()
                // The purchase is for the plan at the adapter's selectedIndex.
                viewModel?.startPurchase(activity, adapter?.selectedIndex ?: 0)
                SparkReportUtils.reportEvent("af_initiated_checkout", "fb_mobile_initiated_checkout")
            }
        }
    }

    override fun getData() {
        super.getData()
        // Without an owner activity no config is requested, and the progress view stays as the
        // layout left it.
        ownerActivity?.let { viewModel?.getSubscriptionDialogConfigData(it, subscribeReportHelper) }
    }

    override fun dismiss() {
        super.dismiss()
        subscribeReportHelper?.pauseSubscribePage()
        subscribeReportHelper?.submitSubscribeInfo()
        // This call and the observer removal below run only when there is an owner activity. The
        // observers were registered on that activity, which outlives the dialog, so without
        // removal they would keep firing into a dismissed dialog.
        ownerActivity?.let { viewModel?.endConnection(it) }
        (ownerActivity as? LifecycleOwner)?.let { owner ->
            viewModel?.loadingLiveData?.removeObservers(owner)
            viewModel?.subscriptionConfigLiveData?.removeObservers(owner)
            viewModel?.subResultLiveData?.removeObservers(owner)
        }
    }
}
