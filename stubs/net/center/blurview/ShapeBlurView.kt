// Stand-in for ShapeBlurView (net.center.blurview, not served here): a plain View in its place in the
// layouts; it draws no blur of what lies under it.
package net.center.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ShapeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
