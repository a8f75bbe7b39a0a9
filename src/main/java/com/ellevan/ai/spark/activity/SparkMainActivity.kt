/*
 * Hosts four tab fragments in a ViewPager2 and keeps it in step with a bottom navigation bar by
 * matching page index to menu item id, in both directions. On start it asks the view model for
 * user data, subscription status, wallet data and recovery. Subscription and wallet results come
 * back through LiveData observed in initData and are pushed straight into the home and user tab
 * fragments. Event bus messages either re-run those queries or hand purchase reporting to
 * SparkRecoverPurchaseUtils. The fragments are built once as fields, so the observers can reach
 * them directly whatever page is showing.
 */
package com.ellevan.ai.spark.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.adapter.SparkMainPagerAdapter
import com.ellevan.ai.spark.data.bean.resp.SparkSubStatusData
import com.ellevan.ai.spark.databinding.SparkMainLayoutBinding
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.fragment.SparkChatTabFragment
import com.ellevan.ai.spark.fragment.SparkHomeTabFragment
import com.ellevan.ai.spark.fragment.SparkSubscribeTabFragment
import com.ellevan.ai.spark.fragment.SparkUserTabFragment
import com.ellevan.ai.spark.utils.SparkRecoverPurchaseUtils
import com.ellevan.ai.spark.viewmodel.SparkMainVM

class SparkMainActivity : SparkBaseActivity<SparkMainLayoutBinding, SparkMainVM>(){
    private  var pagerAdapter: SparkMainPagerAdapter? = null
    private val data = ArrayList<Fragment>()

    private val homeTabFragment = SparkHomeTabFragment()
    private val chatTabFragment = SparkChatTabFragment()
    private val userTabFragment = SparkUserTabFragment()
    private val subscribeTabFragment = SparkSubscribeTabFragment()

    override fun getLayoutResId(): Int {
        return R.layout.spark_main_layout
    }

    /**
     * Starts the queries without reading any return value; subscription and wallet results arrive
     * later through the observers set up in initData.
     */
    override fun getData() {
        super.getData()
        viewModel?.queryUserData()
        viewModel?.getSubStatus()
        viewModel?.queryWalletData()

        viewModel?.recoverData()
    }

    override fun initData() {
        viewModel?.subStatusLiveData?.observe(this){
                data->
            val isSubVip = data?.let { it.valid?.toInt() } != 0
            // The status object may be null here, and both tabs receive it as is.
            homeTabFragment.updateProStatus(data)
            userTabFragment.updateProView(data)
        }

        viewModel?.walletDataLiveData?.observe(this){
                data->
            userTabFragment.updateWallet(data)
        }
    }

    override fun createViewModel(): SparkMainVM {
        return SparkMainVM()
    }

    override fun initView() {
        // The order of these adds sets page indices 0 to 3, which the page callback and the item
        // listener below map to menu ids, so reordering must change all three together.
        data.add(homeTabFragment)
        data.add(chatTabFragment)
        data.add(userTabFragment)
        data.add(subscribeTabFragment)

        pagerAdapter = SparkMainPagerAdapter(supportFragmentManager,lifecycle,data)
        // Swiping is off, so only the bottom bar changes the page.
        viewDataBinding?.mainVp2?.isUserInputEnabled = false
        // With four pages a limit of 4 keeps every tab fragment alive, so off-screen tabs still
        // take the status and wallet updates.
        viewDataBinding?.mainVp2?.offscreenPageLimit = 4
        viewDataBinding?.mainVp2?.adapter = pagerAdapter

        viewDataBinding?.mainBnv?.inflateMenu(R.menu.spark_main_bnv_menu)
        viewDataBinding?.mainBnv?.itemIconTintList = null // 去掉默认着色
    }

    override fun setListener() {
        viewDataBinding?.mainVp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> {
                        viewDataBinding?.mainBnv?.selectedItemId =
                            R.id.main_bnv_home
                    }
                    1 -> {
                        viewDataBinding?.mainBnv?.selectedItemId =
                            R.id.main_bnv_chat
                    }
                    2 -> {
                        viewDataBinding?.mainBnv?.selectedItemId =
                            R.id.main_bnv_user
                    }
                    3 -> {
                        viewDataBinding?.mainBnv?.selectedItemId =
                            R.id.main_bnv_subscribe
                    }
                }
            }
        })

        // Returning true lets the bar mark the item as selected; setCurrentItem with false jumps
        // to the page without a scroll animation.
        viewDataBinding?.mainBnv?.setOnItemSelectedListener{
           item->
            if (item.itemId == R.id.main_bnv_home) {
                viewDataBinding?.mainVp2?.setCurrentItem(0, false)
                true
            } else if (item.itemId == R.id.main_bnv_chat) {
               viewDataBinding?.mainVp2?.setCurrentItem(1, false)
                true
            } else if (item.itemId == R.id.main_bnv_user) {
                viewDataBinding?.mainVp2?.setCurrentItem(2, false)
                true
            } else if (item.itemId == R.id.main_bnv_subscribe) {
                   // The subscribe item never moves the pager to page 3; it opens another screen
                   // through the view model and returns false, so the previous item stays
                   // highlighted.
                   viewModel?.jump2CreateRoleActivity(this)
                false
            } else {
                false
            }
        }
    }

    override fun onMessageEvent(event: SparkEvent) {
        super.onMessageEvent(event)
        // A successful subscription refreshes both status and wallet, and any event type not
        // listed here is ignored after the base handling.
        when(event.eventType){
            "spark_update_user_data"->{
                viewModel?.queryUserData()
            }
            "spark_refresh_wallet"->{
                viewModel?.queryWalletData()
            }
            "spark_buy_coin_success"->{
                viewModel?.queryWalletData()
            }
            "spark_subscription_success"->{
                viewModel?.getSubStatus()
                viewModel?.queryWalletData()
            }
            "spark_report_buy_coin_result"->{
                SparkRecoverPurchaseUtils.reportBuyCoinResult()
            }
            "spark_report_subscription_result"->{
                SparkRecoverPurchaseUtils.reportSubResult()
            }
            "spark_query_sub_status"->{
                SparkRecoverPurchaseUtils.querySubStatus()
            }
        }
    }

    /**
     * Returning true opts this screen into the event bus so that onMessageEvent gets events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Gives the latest cached status, which is null before the first emission or while the view
     * model is null.
     */
    fun getSubData():SparkSubStatusData?{
        return viewModel?.subStatusLiveData?.value
    }
}
