/*
 * Shows the coin packs, buys the chosen one and reports page and purchase events through
 * SparkCoinStoreReportHelper. initData starts the view model, builds the helper from the intent's
 * source string and subscribes to the pack list and the recharge result. getData shows the loading
 * dialog and asks for the packs, passing the same helper. The buy button hands the adapter's
 * selected index to startPurchase. The result then either closes the page or shows a failure
 * toast. The helper also hears of resume, pause and destroy, and destroy ends the view model's
 * connection.
 */
package com.ellevan.ai.spark.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkCoinStoreAdapter
import com.ellevan.ai.spark.databinding.SparkCoinStoreLayoutBinding
import com.ellevan.ai.spark.utils.SparkCoinStoreReportHelper
import com.ellevan.ai.spark.utils.SparkReportUtils
import com.ellevan.ai.spark.viewmodel.SparkCoinStoreVM

/**
 * 金币商店页
 */
class SparkCoinStoreActivity : SparkBaseActivity<SparkCoinStoreLayoutBinding, SparkCoinStoreVM>() {

    companion object {
        /**
         * Extra key written by callIntent and read back in initData, so both sides must use this
         * constant.
         */
        const val SPARK_COIN_STORE_FROM = "spark_coin_store_from"

        /**
         * from is one of the SparkCoinStoreConstant values; initData reads it back as the page
         * source for the report helper.
         */
        fun callIntent(context: Context, from: String): Intent {
            val intent = Intent(context, SparkCoinStoreActivity::class.java)
            intent.putExtra(SPARK_COIN_STORE_FROM, from)
            return intent
        }
    }

    /**
     * Stays null until a non-empty pack list arrives; the buy button's click checks it before
     * doing anything.
     */
    private var adapter: SparkCoinStoreAdapter? = null
    private var coinStoreReportHelper: SparkCoinStoreReportHelper? = null

    override fun getLayoutResId(): Int {
        return R.layout.spark_coin_store_layout
    }

    override fun createViewModel(): SparkCoinStoreVM {
        return SparkCoinStoreVM()
    }

    /**
     * getData hands the report helper to the view model, so it is created here first.
     */
    override fun initData() {
        viewModel?.initData(this)
        // getStringExtra returns null when the page was started without callIntent, and that null
        // is passed to the helper as is.
        coinStoreReportHelper = SparkCoinStoreReportHelper(intent.getStringExtra(SPARK_COIN_STORE_FROM))
        coinStoreReportHelper?.startCoinStorePage()
        observeCoinData()
        observeRechargeResult()
    }

    private fun observeCoinData() {
        // Every emission hides the loading dialog. Only a non-empty list replaces the adapter, so
        // an empty or null plans list leaves whatever was shown before.
        viewModel?.coinDataLiveData?.observe(this) {
            hideLoadingDialog()
            val plans = it.plans
            if (!plans.isNullOrEmpty()) {
                adapter = SparkCoinStoreAdapter(this, plans)
                viewDataBinding?.coinRv?.layoutManager = LinearLayoutManager(this)
                viewDataBinding?.coinRv?.adapter = adapter
                // position indexes the plans list captured at this emission, which is the same
                // list the adapter was built with, so the clicked row and the reported id agree.
                adapter?.setOnItemClickListener { _, _, position, _ ->
                    coinStoreReportHelper?.coinPlanClick(plans[position].id)
                }
            }
        }
    }

    private fun observeRechargeResult() {
        viewModel?.rechargeResultLiveData?.observe(this) {
            // Hides the dialog that the buy tap showed, whatever the outcome.
            hideLoadingDialog()
            // Only true counts as success; otherwise the store stays open for another try.
            if (it == true) {
                // productId is read from the view model when the result arrives, not when the
                // button was tapped.
                coinStoreReportHelper?.submitCoinBuySuccess(viewModel?.productId)
                finish()
            } else {
                viewModel?.showFailedToast(getString(R.string.recharge_fail))
            }
        }
    }

    override fun initView() {
        viewDataBinding?.coinStoreVM = viewModel
    }

    override fun setListener() {
        viewDataBinding?.rechargeBt?.setOnClickListener {
            // Before the packs arrive there is no adapter, so a tap does nothing.
            adapter?.let {
                coinStoreReportHelper?.coinBuyClick()
                // The dialog stays up until rechargeResultLiveData emits.
                showLoadingDialog()
                // Inside let, it is the adapter, so selectedIndex is the pack currently
                // highlighted in the list.
                viewModel?.startPurchase(this, it.selectedIndex)
                SparkReportUtils.reportEvent("af_initiated_checkout", "fb_mobile_initiated_checkout")
            }
        }
        viewDataBinding?.privacyPolicyTv?.setOnClickListener {
            // Both document links open through the same view model method, which takes only the
            // page and the link.
            viewModel?.jump2PrivacyPolicy(this, "https://legal-docs.example/policy.txt")
        }
        viewDataBinding?.termsServiceTv?.setOnClickListener {
            viewModel?.jump2PrivacyPolicy(this, "https://legal-docs.example/terms.txt")
        }
    }

    override fun onResume() {
        super.onResume()
        coinStoreReportHelper?.resumeCoinStorePage()
    }

    override fun onPause() {
        super.onPause()
        coinStoreReportHelper?.pauseCoinStorePage()
    }

    override fun getData() {
        super.getData()
        showLoadingDialog()
        viewModel?.getCoinData(this, coinStoreReportHelper)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The page summary is submitted after the base teardown, and endConnection follows, so the
        // purchase connection closes only when the page itself goes away.
        coinStoreReportHelper?.submitCoinPageInfo()
        viewModel?.endConnection(this)
    }
}
