/*
 * A base dialog that inflates a data-binding layout from the subclass's layoutResId, creates its
 * view model and sizes the window to full width and content height at the given gravity, which is
 * centre by default. Once setup is done it calls initData, initView, setListener and then getData
 * in that order. By the time these hooks run, viewDataBinding and viewModel are already set.
 */
package com.ellevan.ai.spark.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.ellevan.ai.spark.R

abstract class SparkBaseDialog<T : ViewDataBinding, VM : ViewModel>(context: Context, private val gravity: Int) : Dialog(context) {
    protected var viewDataBinding: T? = null
    protected var viewModel: VM? = null

    constructor(context: Context) : this(context, Gravity.CENTER)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layoutResId is read here in onCreate, so a subclass getter must not depend on state that
        // its hooks set later.
        viewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutResId, null, false)
        viewModel = createViewModel()
        setContentView(viewDataBinding!!.root)
        // The side padding goes on the window's content frame. A subclass can undo it in initView,
        // which runs after this.
        val layout = findViewById<View>(Window.ID_ANDROID_CONTENT)
        //设置距屏幕左右边距
        layout.setPadding(context.resources.getDimensionPixelOffset(R.dimen.dp_18), 0, context.resources.getDimensionPixelOffset(R.dimen.dp_18), 0)
        val window = window
        if (window != null) {
            window.setGravity(gravity)
            // A transparent window background means only the inflated layout is drawn, and the
            // side padding shows as empty margins.
            window.setBackgroundDrawableResource(com.ellevan.ai.spark.R.drawable.spark_transparent_bg)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT

            // The changed width and height take effect only when the attributes object is assigned
            // back to the window.
            window.attributes = attributes
            window.setElevation(0f)
        }
        initData()
        initView()
        setListener()
        getData()
    }

    /**
     * An optional last hook that does nothing unless a subclass overrides it.
     */
    open fun getData() {
    }

    abstract val layoutResId: Int
    abstract fun createViewModel(): VM?
    abstract fun initData()
    abstract fun initView()
    abstract fun setListener()
}
