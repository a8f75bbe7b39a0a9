// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyvideoplayer, not served here): knows the
// video views that hold a player, so that releaseAllVideos can release them all.
package com.shuyu.gsyvideoplayer

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

object GSYVideoManager {
    private val videos = mutableSetOf<StandardGSYVideoPlayer>()

    internal fun add(video: StandardGSYVideoPlayer) {
        videos.add(video)
    }

    internal fun remove(video: StandardGSYVideoPlayer) {
        videos.remove(video)
    }

    @JvmStatic
    fun releaseAllVideos() {
        videos.toList().forEach { it.release() }
    }
}
