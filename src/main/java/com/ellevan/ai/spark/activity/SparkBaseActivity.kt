/*
 * Serves as the base class for data-bound activities. onCreate sends logged-out users to the login
 * page unless the activity is one of four exempt screens; otherwise it inflates the layout,
 * creates the view model and calls initData, initView, setListener and getData in that order. The
 * view model's loading LiveData drives a shared loading dialog, and back presses go through a
 * callback that can show an interstitial ad instead of finishing. EventBus registration is opt-in
 * and is undone in onDestroy.
 */
package com.ellevan.ai.spark.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ellevan.ai.spark.dialog.SparkLoadingDialog
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.utils.SparkAccountUtils
import com.ellevan.ai.spark.viewmodel.SparkBaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class SparkBaseActivity<T : ViewDataBinding, VM : SparkBaseViewModel> : AppCompatActivity() {

    private var loadingDialog: SparkLoadingDialog? = null
    protected var viewDataBinding: T? = null
    var viewModel: VM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // False gives light status bar icons, suited to a dark background behind the edge-to-edge
        // layout.
        controller.isAppearanceLightStatusBars = false
        if (intercept()){
            // Returning early skips binding, view model creation and all hooks, so viewDataBinding
            // and viewModel stay null for this instance.
            return
        }
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        viewModel = createViewModel()
        // Observed with this activity as owner, so updates stop once it is destroyed; true shows
        // the dialog and false hides it.
        viewModel?.loadingLiveData?.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
        if (isRegisterEventBus()){
            // Registration needs a @Subscribe method on the class, and onMessageEvent below
            // supplies one, so a subclass only has to override isRegisterEventBus.
            EventBus.getDefault().register(this)
        }
        onBackPressedDispatcher.addCallback(this, callback)
        initData()
        initView()
        setListener()
        getData()
    }

    private fun intercept(): Boolean {
        if (!SparkAccountUtils.getInstance().isLogin() && this !is SparkMainActivity && this !is SparkLoginActivity
            && this !is SparkNewGuideActivity && this !is SparkPrivacyPoliceActivity
        ) {
            SparkAccountUtils.jump2LoginPage()
            return true
        }
        return false
    }

    abstract fun createViewModel(): VM?

    fun showLoadingDialog() {
        // Created on the first show and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = SparkLoadingDialog(this)
        }
        loadingDialog?.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Initialized at construction, before onCreate adds it to the dispatcher; it stays enabled, so
     * it handles every back press for this activity.
     */
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (needShowInterAd()){
                // This branch does not call finish.
                viewModel?.showInterAd(this@SparkBaseActivity)
            }else{
                finish()
            }
        }
    }

    abstract fun getLayoutResId(): Int

    abstract fun initData()

    abstract fun initView()

    abstract fun setListener()

    open fun getData(){}

    open fun isRegisterEventBus():Boolean{
        return false
    }

    open fun needShowInterAd():Boolean{
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that may still be showing as the activity is destroyed.
        hideLoadingDialog()
        viewModel?.releaseResource()
        if (isRegisterEventBus()){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread; the empty body lets subclasses override it only when they
     * register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: SparkEvent){}
}
