// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu:gsyvideoplayer, not served here): how the video
// views scale their picture. SCREEN_TYPE_FULL fills the view and crops the overflow; otherwise the whole
// picture shows, letterboxed.
package com.shuyu.gsyvideoplayer.utils

object GSYVideoType {
    const val SCREEN_TYPE_FULL = 4

    private var type = 0

    @JvmStatic
    fun setShowType(type: Int) {
        this.type = type
    }

    @JvmStatic
    fun getShowType(): Int = type
}
