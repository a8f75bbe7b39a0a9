/*
 * Gives the chat page's cover view a gradient taken from the loaded background picture. Glide
 * calls onResourceReady, which hands the drawable to setBottomBlur; Palette's callback then builds
 * the gradient and sets it on the activity's cover_view. A failed load changes nothing.
 */
package com.ellevan.ai.spark.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ellevan.ai.spark.R

/**
 * Listens to the chat background load and, as the voice page does with its background, shades the
 * page's cover view with a gradient of the picture's dominant colour. Both callbacks return false,
 * so Glide still puts the result into the target itself.
 */
class ChatBgRequestListener(private val activity: Activity) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        setBottomBlur(resource)
        return false
    }

    private fun setBottomBlur(resource: Drawable) {
        try {
            // Any drawable that is not a BitmapDrawable throws ClassCastException here, which the
            // catch below absorbs, so the cover view keeps its current background.
            val bitmap = (resource as BitmapDrawable).bitmap
            // generate with a listener works off the calling thread and delivers the palette
            // later, so the cover view changes some time after Glide shows the picture.
            Palette.from(bitmap).generate { p: Palette? ->
                if (p != null) {
                    // Fallback is white with zero alpha
                    val tempColor: Int = p.getDominantColor(0xFFFFFF)
                    // GradientDrawable spreads the seven colours evenly, at 0, 1/6 … 1, so the
                    // colour fades in from transparent over the top third and stays opaque for the
                    // lower two thirds.
                    val colors = intArrayOf(
                        Color.argb(
                            0,
                            Color.red(tempColor),
                            Color.green(tempColor),
                            Color.blue(tempColor)
                        ),
                        Color.argb(
                            180,
                            Color.red(tempColor),
                            Color.green(tempColor),
                            Color.blue(tempColor)
                        ),
                        tempColor,
                        tempColor,
                        tempColor,
                        tempColor,
                        tempColor
                    )
                    val shadowBackground =
                        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                    // The safe call skips a layout without cover_view instead of failing.
                    activity.findViewById<View>(R.id.cover_view)?.background = shadowBackground
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
