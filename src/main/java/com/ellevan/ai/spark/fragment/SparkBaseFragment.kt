/*
 * Serves as the base for the app's fragments: it inflates a data-bound layout, creates the view
 * model, ties the view model's loading flag to a loading dialog and can register with EventBus.
 * onViewCreated drives the subclass hooks initData, initView, setListener and getData.
 * onDestroyView undoes that setup: it hides the dialog, releases the view model and unregisters.
 */
package com.ellevan.ai.spark.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ellevan.ai.spark.dialog.SparkLoadingDialog
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.viewmodel.SparkBaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment twin of SparkBaseActivity: a data-bound layout, the view model's loading flag wired
 * to a dialog, and optional EventBus registration.
 */
abstract class SparkBaseFragment<T : ViewDataBinding, VM : SparkBaseViewModel> : Fragment() {

    private var loadingDialog: SparkLoadingDialog? = null
    protected var viewDataBinding: T? = null
    protected var viewModel: VM? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return viewDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, after the binding exists, so a recreated view gets a
        // fresh result from createViewModel.
        viewModel = createViewModel()
        // viewLifecycleOwner stops this observer when the view is destroyed, even if the fragment
        // itself lives on.
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
        // isRegisterEventBus must return the same value here and in onDestroyView so register and
        // unregister stay paired.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        // Subclass hooks run in this fixed order, after the binding and view model exist.
        initData()
        initView()
        setListener()
        getData()
    }

    abstract fun createViewModel(): VM?

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            // Created once and then reused. requireContext throws if the fragment is no longer
            // attached.
            loadingDialog = SparkLoadingDialog(requireContext())
        }
        loadingDialog?.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    abstract fun getLayoutResId(): Int

    abstract fun initData()

    abstract fun initView()

    abstract fun setListener()

    open fun getData() {}

    open fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideLoadingDialog()
        viewModel?.releaseResource()
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: SparkEvent) {}
}
