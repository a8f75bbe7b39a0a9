// Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu:gsyvideoplayer, not served here): keeps the
// player kernel the video views are played with.
package com.shuyu.gsyvideoplayer.player

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

object PlayerFactory {
    private var playManager: Class<out Exo2PlayerManager> = Exo2PlayerManager::class.java

    @JvmStatic
    fun setPlayManager(playManager: Class<out Exo2PlayerManager>) {
        this.playManager = playManager
    }

    @JvmStatic
    fun getPlayManager(): Exo2PlayerManager = playManager.getDeclaredConstructor().newInstance()
}
