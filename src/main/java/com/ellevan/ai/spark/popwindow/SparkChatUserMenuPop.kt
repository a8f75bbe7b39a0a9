/*
 * Popup with copy and edit items. Each tap calls the matching callback on the caller's
 * MenuItemClickListener and then dismisses the popup, so callers never close it themselves. A null
 * listener still closes the popup on tap. The transparent background and outside-touchable setting
 * let a tap outside close it as well.
 */
package com.ellevan.ai.spark.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkChatUserMenuPopLayoutBinding

class SparkChatUserMenuPop(
    context: Context,
    menuItemClickListener: MenuItemClickListener?,
) : PopupWindow(context) {
    private var viewDataBinding: SparkChatUserMenuPopLayoutBinding? = null

    init {
        viewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.spark_chat_user_menu_pop_layout,
            null,
            false
        )
        this.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.spark_transparent_bg
            )
        )
        contentView = viewDataBinding!!.root
        this.isTouchable = true
        this.isOutsideTouchable = true
        // The callback runs before dismiss, so it still sees the popup as showing.
        viewDataBinding?.tvCopy?.setOnClickListener {
            menuItemClickListener?.copyClick()
            dismiss()
        }

        viewDataBinding?.tvEdit?.setOnClickListener {
            menuItemClickListener?.editClick()
            dismiss()
        }
    }

    /**
     * Implemented by the caller. Each method is invoked once per tap on its item, from the click
     * listener.
     */
    interface MenuItemClickListener {
        fun editClick()
        fun copyClick()
    }
}
