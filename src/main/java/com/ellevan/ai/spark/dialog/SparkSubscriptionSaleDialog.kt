/*
 * Shows a bottom-anchored subscription sale dialog with a running countdown, the first plan's sale
 * and struck-through prices, and clickable privacy and terms links. initData starts the view model
 * and registers three LiveData observers, getData asks the view model for the sale config, and the
 * config observer fills the price views and starts the countdown. Tapping subscribe shows the
 * activity's loading dialog and starts a purchase, and the result observer hides that dialog and
 * closes this one on success. dismiss stops the countdown, ends the view model's connection and
 * detaches every observer.
 */
package com.ellevan.ai.spark.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkBaseActivity
import com.ellevan.ai.spark.databinding.SparkSubscriptionSaleDialogLayoutBinding
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import com.ellevan.ai.spark.utils.SparkTimeUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import com.ellevan.ai.spark.viewmodel.SparkSubscriptionSaleDialogVM

class SparkSubscriptionSaleDialog(context: Context) : SparkBaseDialog<SparkSubscriptionSaleDialogLayoutBinding, SparkSubscriptionSaleDialogVM>(context, Gravity.BOTTOM){

    /**
     * Main-looper handler, so ticks can update views directly; dismiss clears all its pending
     * posts.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var updateTimeRunnable: Runnable? = null
    /**
     * Captured once at construction, so each tick's value counts from the moment the dialog was
     * built.
     */
    private val tempTotalTime = System.currentTimeMillis()
    private var tempCount = 1

    override val layoutResId: Int = R.layout.spark_subscription_sale_dialog_layout

    override fun createViewModel(): SparkSubscriptionSaleDialogVM = SparkSubscriptionSaleDialogVM()

    override fun initData() {
        viewModel?.initData(context)
        // Ticks once per second, updating the HH:MM:SS countdown views
        updateTimeRunnable = Runnable {
            // The first tick pre-increments tempCount from 1 to 2, giving tempTotalTime minus 2000
            // ms, and each later tick subtracts one more second.
            val tempTime = tempTotalTime - (++tempCount)*1000L
            val tempTimeList = SparkTimeUtils.formatLong2HHMMSS(tempTime).split(":")
            viewDataBinding?.hourTv?.text = tempTimeList[0]
            viewDataBinding?.minutesTv?.text = tempTimeList[1]
            viewDataBinding?.secondsTv?.text = tempTimeList[2]
            // Inside run, this is the runnable itself, so it reposts itself to repeat every second
            // until dismiss removes it.
            updateTimeRunnable?.run { handler.postDelayed(this, 1000) }
        }
        // Observers are bound to the owner activity's lifecycle rather than the dialog's, which is
        // why dismiss removes them explicitly.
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
            // Only an empty list closes the dialog; null plans fall through, the countdown still
            // starts and the price views are left as set in initView.
            if (it?.plans?.isEmpty() == true) {
                SparkToastUtils.showToast(context.getString(R.string.something_error))
                this.dismiss()
                return@observe
            }

            startCountdown()
            it.plans?.let { plans ->
                val config = plans[0]
                viewDataBinding?.saveTv?.text = config.save

                // Fallback text joins symbol and amount with a space, for example "$" and "9.99"
                // give "$ 9.99"; it is used only when gpFormatPrice is null.
                val salePrice = config.price_decimal_sale?.currency_symbol + " " + config.price_decimal_sale?.decimal_text
                viewDataBinding?.priceTv?.text = context.getString(R.string.sale_dialog_origin_price, config.price_decimal_sale?.gpPriceData?.gpFormatPrice ?:  salePrice, config.effective_period)

                val originPrice = config.price_decimal?.currency_symbol + " " + config.price_decimal?.decimal_text
                viewDataBinding?.originPriceTv?.text = context.getString(R.string.spark_purchase_per_month_content, config.price_decimal?.gpPriceData?.gpFormatPrice ?:  originPrice, config.effective_period)
                // ORing in the flag adds the strike-through while keeping the TextView's existing
                // paint flags.
                viewDataBinding?.originPriceTv?.paintFlags = viewDataBinding?.originPriceTv?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG)!!
            }
        }
    }

    private fun observeSubResultData() {
        viewModel?.subResultLiveData?.observe(ownerActivity as LifecycleOwner) { isSuccess ->
            (ownerActivity as SparkBaseActivity<*, *>).hideLoadingDialog()
            if (isSuccess) {
                this.dismiss()
            }
        }
    }

    override fun initView() {
        // Clears the padding of the window's content container so the layout reaches the window
        // edges.
        findViewById<View>(android.R.id.content).setPadding(0, 0, 0, 0)

        val originPriceStr = context.getString(R.string.subscription_sale_origin_price)
        // Placeholder text from a resource; the config observer later replaces it with the real
        // original price.
        viewDataBinding?.originPriceTv?.text = Html.fromHtml(originPriceStr, Html.FROM_HTML_MODE_LEGACY)

        val spannableString = SpannableStringBuilder(context.getString(R.string.subscription_center_bottom_service))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                viewModel?.jump2PrivacyPolicy(context, "https://app.example/policy.txt")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // indexOf finds the first occurrence of the link text, so the span covers only that
        // occurrence.
        val privacyPolicyStart = spannableString.toString().indexOf(context.getString(R.string.privacy_policy))
        val privacyPolicyEnd = privacyPolicyStart + context.getString(R.string.privacy_policy).length

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(v: View) {
                viewModel?.jump2PrivacyPolicy(context, "https://app.example/terms.txt")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val termServiceStart = spannableString.toString().indexOf(context.getString(R.string.terms_service))
        val termServiceEnd = termServiceStart + context.getString(R.string.terms_service).length

        // Clickable and colour spans share the same ranges, so each tappable region is exactly the
        // white text.
        spannableString.setSpan(clickableSpan, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan2, termServiceStart, termServiceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), termServiceStart, termServiceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewDataBinding?.privacyPolicyTv?.text = spannableString
        // Transparent highlight avoids a coloured flash when a link is tapped, and
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
        viewDataBinding?.privacyPolicyTv?.highlightColor = Color.TRANSPARENT
        viewDataBinding?.privacyPolicyTv?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun startCountdown() {
        // Guard repeats the observer's empty-plans check so the ticker is never posted for an
        // empty config.
        if (viewModel?.subscriptionConfigLiveData?.value?.plans?.isEmpty() == true) {
            return
        }
        updateTimeRunnable?.run { handler.post(this) }
    }

    override fun setListener() {
        viewDataBinding?.subscribeTv?.setOnClickListener {
            val activity = ownerActivity
            // Without an owner activity the tap does nothing: no loading dialog and no purchase.
            if (activity != null) {
                (ownerActivity as SparkBaseActivity<*, *>).showLoadingDialog()
                viewModel?.startPurchase(activity, 0)
            }
        }
    }

    override fun getData() {
        super.getData()
        // The config request needs the owner activity; if there is none, no data is requested and
        // the dialog keeps its initial text.
        ownerActivity?.let { viewModel?.getSubscriptionSaleConfigData(it) }
    }

    override fun dismiss() {
        super.dismiss()
        // Null token removes every pending callback on this handler, which stops the
        // self-reposting countdown.
        handler.removeCallbacksAndMessages(null)
        ownerActivity?.let { viewModel?.endConnection(it) }
        (ownerActivity as? LifecycleOwner)?.let { owner ->
            viewModel?.loadingLiveData?.removeObservers(owner)
            viewModel?.subscriptionConfigLiveData?.removeObservers(owner)
            viewModel?.subResultLiveData?.removeObservers(owner)
        }
    }
}
