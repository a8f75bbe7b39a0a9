/*
 * Shows a discounted subscription offer and lets the user buy it. initData creates the report
 * helper and registers two LiveData observers. getData shows a loading dialog and asks the view
 * model for the plan config, and the config observer fills the price texts from the first plan. A
 * click on the subscribe button starts a purchase, and the result observer then either closes the
 * screen or shows a failure toast. The report helper is passed to the view model in getData, so it
 * is null there if getData runs before initData.
 */
package com.ellevan.ai.spark.activity

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkChristmasLayoutBinding
import com.ellevan.ai.spark.utils.SparkReportUtils
import com.ellevan.ai.spark.utils.SparkSubscribeReportHelper
import com.ellevan.ai.spark.viewmodel.SparkChristmasVM

import java.util.Locale

class SparkChristmasActivity: SparkBaseActivity<SparkChristmasLayoutBinding, SparkChristmasVM>() {
    /**
     * Kept in a field because the animation repeats forever, so onDestroy must cancel it.
     */
    private var colorAnimator:ValueAnimator?= null
    /**
     * Null until initData creates it, so each call through the safe-call operator is skipped
     * before then.
     */
    private var subscribeReportHelper: SparkSubscribeReportHelper? = null
    companion object{
        const val  SPARK_BEFORE_SUB_PAGE = "spark_before_sub_page"
        /**
         * A null fromSource is stored as is; initData reads it back as the helper's second
         * argument.
         */
        fun callIntent(context: Context,fromSource:String?): Intent {
            val intent = Intent(context, SparkChristmasActivity::class.java)
            intent.putExtra(SPARK_BEFORE_SUB_PAGE, fromSource)
            return intent
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.spark_christmas_layout
    }

    override fun createViewModel(): SparkChristmasVM {
        return SparkChristmasVM()
    }

    override fun initData() {
        viewModel?.initData(this)
        // The first argument is the fixed label "sale_holiday" and the second is the page the
        // caller passed in.
        subscribeReportHelper = SparkSubscribeReportHelper(
            "sale_holiday",
            intent.getStringExtra(SPARK_BEFORE_SUB_PAGE)
        )
        subscribeReportHelper?.startSubscribePage()
        observeSubConfigData()
        observeSubResultData()
    }
    //订阅配置数据
    private fun observeSubConfigData(){
        viewModel?.subscriptionConfigLiveData?.observe(this){ it ->
            hideLoadingDialog()
            // Only the first plan is shown; a null plans list or a null first entry returns early
            // and leaves the texts unchanged.
            val planDetail = it.plans?.get(0) ?: return@observe
            val displayText =
                getString(R.string.christmas_off, planDetail.save)
            val spannableString = SpannableStringBuilder(displayText)
            // Shows the last three characters of the formatted string at 60% size, so the string
            // must be at least three characters long.
            spannableString.setSpan(
                RelativeSizeSpan(0.6f),
                spannableString.length - 3,
                spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewDataBinding?.saveTv?.text = spannableString
            // The store price is treated as micro-units and spread over twelve months; for example
            // 119,880,000 becomes 119.88 / 12, shown as "9.99" after the currency code. Without a
            // positive store price, decimal_text (default "0.00") is parsed and divided by 12
            // instead.
            val decimalText = if((planDetail.price_decimal_sale?.gpPriceData?.gpNumPrice ?: 0L)>0L){
                "${planDetail.price_decimal_sale?.gpPriceData?.gpCurrencyCode} ${String.format(Locale.getDefault(),"%.2f",(planDetail.price_decimal_sale?.gpPriceData?.gpNumPrice ?: 0L)/1000000f/12)}"
            }else{
                "${planDetail.price_decimal_sale?.currency_symbol} ${String.format(Locale.getDefault(),"%.2f",(planDetail.price_decimal_sale?.decimal_text?:"0.00").toFloat()/12)}"
            }
            viewDataBinding?.perAmountTv?.text = getString(R.string.christmas_just,decimalText)
            // run yields the store's formatted price when present, otherwise the symbol plus
            // decimal_text built just before it.
            viewDataBinding?.salePriceAmountTv?.text = getString(R.string.spark_sale_price,(planDetail.price_decimal_sale?.currency_symbol+" "+planDetail.price_decimal_sale?.decimal_text).run { planDetail.price_decimal_sale?.gpPriceData?.gpFormatPrice
                ?: this },planDetail.effective_period)
            // Uses price_decimal rather than price_decimal_sale, so this is the regular price
            // shown next to the sale price.
            viewDataBinding?.amountTv?.text = getString(R.string.spark_purchase_per_month_content,
                (planDetail.price_decimal?.currency_symbol+" "+planDetail.price_decimal?.decimal_text).run { planDetail.price_decimal?.gpPriceData?.gpFormatPrice
                    ?: this },planDetail.effective_period)
            // OR-ing the flag keeps the existing paint flags and adds strike-through to the
            // regular price.
            viewDataBinding?.amountTv?.let {
                it.paintFlags = it.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }
    }


    //订阅结果数据
    private fun observeSubResultData(){
        viewModel?.subResultLiveData?.observe(this){
            hideLoadingDialog()
            if(it){
                // finish only schedules the close, so the success report on the next line still
                // runs.
                finish()
                subscribeReportHelper?.submitSubSuccess(viewModel?.productId)
            }else{
                viewModel?.showFailedToast(getString(R.string.recharge_fail))
            }
        }
    }
    override fun initView() {
        viewDataBinding?.christmasVM = viewModel
        initBottomPolicy();
        startColorAnimation();
    }

    /**
     * Makes the two policy phrases inside the footer text clickable and white.
     */
    private fun initBottomPolicy(){
        // 服务协议
        val spannableString = SpannableStringBuilder(getString(R.string.subscription_center_bottom_service))

        // 设置 "Privacy Policy" 部分：可点击事件
        val privacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel?.jump2PrivacyPolicy(this@SparkChristmasActivity,"https://legal-docs.example/policy.txt")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is removed, so the white colour spans set below are what mark the
                // links.
                ds.isUnderlineText = false
            }
        }

        // The localized footer string must contain the privacy policy string exactly, or the start
        // index is -1 and the span range is invalid.
        val privacyPolicyStart = spannableString.toString()
            .indexOf(getString(R.string.privacy_policy))
        val privacyPolicyEnd = privacyPolicyStart + getString(R.string.privacy_policy).length
        spannableString.setSpan(
            privacyClickableSpan,
            privacyPolicyStart,
            privacyPolicyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置 "Terms of Service" 部分：可点击事件
        val agreementClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel?.jump2PrivacyPolicy(this@SparkChristmasActivity,"https://legal-docs.example/terms.txt")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // The same containment rule applies to the terms string.
        val agreementStart = spannableString.toString()
            .indexOf(getString(R.string.terms_service))
        val agreementEnd = agreementStart + getString(R.string.terms_service).length
        spannableString.setSpan(
            agreementClickableSpan,
            agreementStart,
            agreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置链接颜色为白色
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            privacyPolicyStart,
            privacyPolicyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            agreementStart,
            agreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewDataBinding?.perYearDescTv?.text = spannableString
        // A transparent highlight hides the tint that would otherwise appear while a link is
        // pressed.
        viewDataBinding?.perYearDescTv?.highlightColor = Color.TRANSPARENT
        // The ClickableSpans only receive taps once LinkMovementMethod is set.
        viewDataBinding?.perYearDescTv?.setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun startColorAnimation() {
        // 创建颜色渐变的 ValueAnimator
        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(),
            ContextCompat.getColor(this, R.color.color_ffe682),Color.WHITE)
        // Each leg takes 300 ms, and REVERSE makes it run back, so one full pulse from the
        // resource colour to white and back takes 600 ms.
        colorAnimator.duration = 300 // 动画持续时间
        colorAnimator.repeatCount = ValueAnimator.INFINITE // 无限循环
        colorAnimator.repeatMode = ValueAnimator.REVERSE // 渐变过程中会反复
        // 设置颜色更新的回调
        colorAnimator.addUpdateListener { animator ->
            val animatedColor = animator.animatedValue as Int
            viewDataBinding?.subNowBt?.setTextColor(animatedColor) // 更新按钮文字颜色
        }
        // 启动动画
        colorAnimator.start()
        // Stores the local animator in the field that it shadows, so onDestroy can cancel it.
        this.colorAnimator = colorAnimator
    }

    override fun setListener() {
        viewDataBinding?.subNowBt?.setOnClickListener {
            // Reports the click and shows the loading dialog, which the result observer hides when
            // the purchase result arrives.
            subscribeReportHelper?.subscribeClick()
            showLoadingDialog()
            viewModel?.startPurchase(this,0)
            SparkReportUtils.reportEvent("af_initiated_checkout","fb_mobile_initiated_checkout")
        }
    }
    override fun onResume() {
        super.onResume()
        // Paired with pauseSubscribePage in onPause, so the helper sees each time the screen
        // becomes visible and hidden.
        subscribeReportHelper?.resumeSubscribePage()
    }

    override fun onPause() {
        super.onPause()
        subscribeReportHelper?.pauseSubscribePage()
    }
    override fun getData() {
        super.getData()
        showLoadingDialog()
        // The loading dialog shown here is hidden by the config observer.
        viewModel?.getSubscriptionCenterConfigData(activity = this,subscribeReportHelper)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscribe info is submitted first, then the animator is stopped and the view model's
        // connection is ended.
        subscribeReportHelper?.submitSubscribeInfo()
        colorAnimator?.cancel()
        viewModel?.endConnection(this)
    }
}
