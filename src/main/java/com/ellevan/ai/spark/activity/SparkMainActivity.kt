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

    override fun getData() {
        super.getData()
        getViewModel()?.queryUserData()
        getViewModel()?.getSubStatus()
        getViewModel()?.queryWalletData()

        getViewModel()?.recoverData()
    }

    override fun initData() {
        getViewModel()?.getSubStatusLiveData()?.observe(this){
                data->
            val isSubVip = data?.let { it.valid?.toInt() } != 0
            homeTabFragment.updateProStatus(data)
            userTabFragment.updateProView(data)
        }

        getViewModel()?.getWalletDataLiveData()?.observe(this){
                data->
            userTabFragment.updateWallet(data)
        }
    }

    override fun createViewModel(): SparkMainVM {
        return SparkMainVM()
    }

    override fun initView() {
        data.add(homeTabFragment)
        data.add(chatTabFragment)
        data.add(userTabFragment)
        data.add(subscribeTabFragment)

        pagerAdapter = SparkMainPagerAdapter(supportFragmentManager,lifecycle,data)
        getViewDataBinding()?.mainVp2?.isUserInputEnabled = false
        getViewDataBinding()?.mainVp2?.offscreenPageLimit = 4
        getViewDataBinding()?.mainVp2?.adapter = pagerAdapter

        getViewDataBinding()?.mainBnv?.inflateMenu(R.menu.spark_main_bnv_menu)
        getViewDataBinding()?.mainBnv?.itemIconTintList = null // 去掉默认着色
    }

    override fun setListener() {
        getViewDataBinding()?.mainVp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> {
                        getViewDataBinding()?.mainBnv?.selectedItemId =
                            R.id.main_bnv_home
                    }
                    1 -> {
                        getViewDataBinding()?.mainBnv?.selectedItemId =
                            R.id.main_bnv_chat
                    }
                    2 -> {
                        getViewDataBinding()?.mainBnv?.selectedItemId =
                            R.id.main_bnv_user
                    }
                    3 -> {
                        getViewDataBinding()?.mainBnv?.selectedItemId =
                            R.id.main_bnv_subscribe
                    }
                }
            }
        })

        getViewDataBinding()?.mainBnv?.setOnItemSelectedListener{
           item->
            if (item.itemId == R.id.main_bnv_home) {
                getViewDataBinding()?.mainVp2?.setCurrentItem(0, false)
                true
            } else if (item.itemId == R.id.main_bnv_chat) {
               getViewDataBinding()?.mainVp2?.setCurrentItem(1, false)
                true
            } else if (item.itemId == R.id.main_bnv_user) {
                getViewDataBinding()?.mainVp2?.setCurrentItem(2, false)
                true
            } else if (item.itemId == R.id.main_bnv_subscribe) {
                   getViewModel()?.jump2CreateRoleActivity(this)
                false
            } else {
                false
            }
        }
    }

    override fun onMessageEvent(event: SparkEvent) {
        super.onMessageEvent(event)
        when(event.eventType){
            "spark_update_user_data"->{
                getViewModel()?.queryUserData()
            }
            "spark_refresh_wallet"->{
                getViewModel()?.queryWalletData()
            }
            "spark_buy_coin_success"->{
                getViewModel()?.queryWalletData()
            }
            "spark_subscription_success"->{
                getViewModel()?.getSubStatus()
                getViewModel()?.queryWalletData()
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

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    fun getSubData():SparkSubStatusData?{
        return getViewModel()?.getSubStatusLiveData()?.value
    }
}
