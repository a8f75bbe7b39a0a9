/*
 * Shows a subscription center with a banner, a horizontal list of plans and a footer with two
 * legal links, and starts a purchase for the chosen plan. getData shows a loading dialog and asks
 * the view model for the config; the config observer hides it, fills the banner and builds the
 * plan adapter. The continue button starts a purchase at the adapter's selected index, and the
 * result observer either reports success and closes or shows a failure toast. A shared report
 * helper is started in initData, resumed and paused with the activity, and submitted in onDestroy.
 */
package com.ellevan.ai.spark.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkSubscriptionBannerAdapter
import com.ellevan.ai.spark.adapter.SparkSubscriptionCenterAdapter
import com.ellevan.ai.spark.databinding.SparkSubscriptionLayoutBinding
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkReportUtils
import com.ellevan.ai.spark.utils.SparkSubscribeReportHelper
import com.ellevan.ai.spark.viewmodel.SparkSubscriptionVM

class SparkSubscriptionActivity :
    SparkBaseActivity<SparkSubscriptionLayoutBinding, SparkSubscriptionVM>() {

    companion object {
        const val SPARK_BEFORE_SUB_PAGE = "spark_before_sub_page"
        /**
         * The source page may be null; initData reads it back under the same key and passes it to
         * the report helper.
         */
        fun callIntent(context: Context, fromSource: String?) =
            Intent(context, SparkSubscriptionActivity::class.java).apply {
                putExtra(SPARK_BEFORE_SUB_PAGE, fromSource)
            }
    }

    private val enterTime = System.currentTimeMillis()
    private var enterCount = 0
    private var hasClickSubBt = 0
    private var adapter: SparkSubscriptionCenterAdapter? = null
    private var subscribeReportHelper: SparkSubscribeReportHelper? = null
    override fun getLayoutResId(): Int = R.layout.spark_subscription_layout

    override fun createViewModel(): SparkSubscriptionVM = SparkSubscriptionVM()

    /**
     * Creates the report helper and registers both observers, so config and purchase results
     * arriving later both reach this activity.
     */
    override fun initData() {
        viewModel?.initData(this)
        subscribeReportHelper =
            SparkSubscribeReportHelper("center", intent.getStringExtra(SPARK_BEFORE_SUB_PAGE)).also {
                it.startSubscribePage()
            }
        // The loading dialog is hidden on every emission, including a null config, so a failed
        // load still clears it.
        viewModel?.getSubscriptionConfigLiveData()?.observe(this@SparkSubscriptionActivity) {
            hideLoadingDialog()
            it?.apply {
                // The banner and its indicator are set only when there are recommended assets;
                // otherwise the banner keeps no adapter.
                if (!recommend_assets.isNullOrEmpty()) {
                    viewDataBinding?.topBanner?.setAdapter(SparkSubscriptionBannerAdapter(this@SparkSubscriptionActivity, recommend_assets))
                    viewDataBinding?.topBanner?.setIndicator(viewDataBinding?.indicator, false)
                }
            }
            val subList = it?.plans
            if (subList != null) {
                // Before any tap, the description comes from the first plan's own desc, even if
                // that plan has a sale variant.
                viewDataBinding?.subDescTv?.text = subList[0].desc
                adapter = SparkSubscriptionCenterAdapter(this@SparkSubscriptionActivity, subList)
                viewDataBinding?.subscriptionRv?.layoutManager = LinearLayoutManager(this@SparkSubscriptionActivity, RecyclerView.HORIZONTAL, false)
                viewDataBinding?.subscriptionRv?.adapter = adapter
                // Plans are read from the LiveData's current value, not the captured subList, so
                // taps use the latest config.
                adapter?.setOnItemClickListener { _, _, position, _ ->
                    viewModel?.getSubscriptionConfigLiveData()?.value?.plans?.let {
                        // A plan with a sale variant shows that variant's desc_sale and reports
                        // its id; a plan without one uses its own desc and id.
                        viewDataBinding?.subDescTv?.text = if (it[position].price_decimal_sale != null) {
                            it[position].price_decimal_sale?.desc_sale
                        } else {
                            it[position].desc
                        }
                        subscribeReportHelper?.subscribePlanClick(
                            if (it[position].price_decimal_sale != null) {
                                it[position].price_decimal_sale?.id
                            } else {
                                it[position].id
                            }
                        )
                    }
                }
            }
        }
        // Only a true result counts as success; false or null shows the failure toast and keeps
        // the page open.
        viewModel?.subResultLiveData?.observe(this@SparkSubscriptionActivity) {
            hideLoadingDialog()
            if (it == true) {
                reportSubSuccess()
                finish()
            } else {
                viewModel?.showFailedToast(getString(R.string.recharge_fail))
            }
        }
    }

    private fun reportSubSuccess() {
        // The product id comes from the view model, which holds the plan that was purchased.
        subscribeReportHelper?.submitSubSuccess(viewModel?.productId)
    }

    override fun initView() {
        // Binds the view model so layout expressions can use it before the footer text is built.
        viewDataBinding?.subscriptionVM = viewModel

        // Footer text with clickable privacy policy and terms of service links
        val ssb = SpannableStringBuilder(getString(R.string.subscription_center_bottom_service))
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel?.jump2PrivacyPolicy(this@SparkSubscriptionActivity, "https://legal-docs.example/policy.txt")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link color from the span below but drops the default underline.
                ds.isUnderlineText = false
            }
        }
        // Finds the phrase inside the full footer text; the span ends at start plus length, so a
        // phrase at index 20 with length 14 covers 20 to 34, exclusive.
        val index1 = ssb.toString().indexOf(getString(R.string.privacy_policy))
        val end1 = index1 + getString(R.string.privacy_policy).length
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel?.jump2PrivacyPolicy(this@SparkSubscriptionActivity, "https://legal-docs.example/terms.txt")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val index2 = ssb.toString().indexOf(getString(R.string.terms_service))
        val end2 = index2 + getString(R.string.terms_service).length
        // Each phrase gets two spans on the same range: one for taps, one for its gray color.
        ssb.setSpan(clickableSpan1, index1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(clickableSpan2, index2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_BABABA)),
            index1,
            end1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_BABABA)),
            index2,
            end2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        viewDataBinding?.perYearDescTv?.text = ssb
        // A transparent highlight hides the colored box that would otherwise show while a link is
        // pressed.
        viewDataBinding?.perYearDescTv?.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the ClickableSpans never get tap events.
        viewDataBinding?.perYearDescTv?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setListener() {
        viewDataBinding?.continueBt?.setOnClickListener {
            // Taps do nothing until the config has arrived and the adapter exists.
            adapter?.let {
                subscribeReportHelper?.subscribeClick()
                showLoadingDialog()
                // The adapter's selectedIndex decides which plan is bought; the loading dialog
                // stays until the result observer hides it.
                viewModel?.startPurchase(this, it.selectedIndex)
                hasClickSubBt = 1
                SparkReportEventUtils.reportEvent("XS5YX8C")
                SparkReportUtils.reportEvent("af_initiated_checkout", "fb_mobile_initiated_checkout")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so the helper can track the time the page is in view.
        subscribeReportHelper?.resumeSubscribePage()
    }

    override fun onPause() {
        super.onPause()
        subscribeReportHelper?.pauseSubscribePage()
    }

    override fun getData() {
        super.getData()
        // The loading dialog shown here is hidden by the config observer in initData.
        showLoadingDialog()
        viewModel?.getSubscriptionCenterConfigData(this, subscribeReportHelper)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the view model's connection and then submits the collected page info.
        viewModel?.endConnection(this)
        subscribeReportHelper?.submitSubscribeInfo()
    }

    private fun updateCoinView(coinCount: String) {
    }
}
