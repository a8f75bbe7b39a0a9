// Stand-in for ShapeBlurView (net.center.blurview, not served here): a plain View in its place in the
// layouts. It draws no blur; a near-opaque dark fill hides what lies under it, as the blur does.
package net.center.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ShapeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    init {
        if (background == null) setBackgroundColor(0xF0202024.toInt())
    }
}
