// Stand-in for ImagePreview (cc.shinichi.library, not served here): start() shows the image at the
// chosen index of the list full screen, in a Dialog with an ImageView that Glide loads; a tap closes it.
// The preview opens without the transition from the given view.
package cc.shinichi.library

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference

class ImagePreview private constructor() {

    private var context: WeakReference<Context>? = null

    private var imageList: List<String> = emptyList()

    private var index = 0

    fun setContext(context: Context): ImagePreview {
        this.context = WeakReference(context)
        return this
    }

    fun setImageList(imageList: List<String>): ImagePreview {
        this.imageList = imageList
        return this
    }

    fun setIndex(index: Int): ImagePreview {
        this.index = index
        return this
    }

    fun setTransitionView(transitionView: View?): ImagePreview {
        return this
    }

    fun start() {
        val context = context?.get() ?: return
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setBackgroundColor(Color.BLACK)
        imageView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(imageView)
        Glide.with(imageView).load(imageList[index]).into(imageView)
        dialog.show()
    }

    companion object {
        private val instance = ImagePreview()

        @JvmStatic
        fun getInstance(): ImagePreview = instance
    }
}
