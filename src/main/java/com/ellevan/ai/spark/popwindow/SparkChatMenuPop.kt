/*
 * Popup menu with "new chat" and "all chat" items, built from a data-bound layout with its own
 * view model attached. The caller's two listeners are set directly on the items, so this popup
 * does not dismiss itself on a tap; the listeners must do it. Because it has a transparent
 * background and is outside-touchable, a tap outside closes it.
 */
package com.ellevan.ai.spark.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkChatMenuPopLayoutBinding
import com.ellevan.ai.spark.viewmodel.SparkChatMenuPopVM

class SparkChatMenuPop(
    context: Context,
    newChatListener: View.OnClickListener?,
    allChatListener: View.OnClickListener?,
) : PopupWindow(context) {

    private var viewDataBinding: SparkChatMenuPopLayoutBinding? = null
    private var viewModel: SparkChatMenuPopVM? = null

    init {
        viewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.spark_chat_menu_pop_layout,
            null,
            false
        )
        // This view model is used only through the layout's chatMenuVM binding.
        viewModel = SparkChatMenuPopVM()
        this.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.spark_transparent_bg
            )
        )
        // Setting contentView is what gives the popup anything to show.
        contentView = viewDataBinding!!.root
        viewDataBinding?.chatMenuVM = viewModel
        this.isTouchable = true
        this.isOutsideTouchable = true
        // A null listener leaves that item doing nothing on tap.
        viewDataBinding?.newChatTv?.setOnClickListener(newChatListener)
        viewDataBinding?.allChatTv?.setOnClickListener(allChatListener)
    }
}
