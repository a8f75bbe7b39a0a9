// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:gsyvideoplayer, not served here):
// a FrameLayout that plays one video url through a Media3 ExoPlayer (from PlayerFactory) into a
// TextureView, scaled as GSYVideoType says, and tells its VideoAllCallBack when the video is prepared,
// has played to its end, or fails. No controls and no disk cache: the video streams from its url.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlin.math.max
import kotlin.math.min

open class StandardGSYVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val textureView = TextureView(context)

    private var player: ExoPlayer? = null

    private var url: String? = null

    private var videoAllCallBack: VideoAllCallBack? = null

    private var prepared = false

    private var videoSize = VideoSize.UNKNOWN

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY && !prepared) {
                prepared = true
                videoAllCallBack?.onPrepared(url)
            } else if (playbackState == Player.STATE_ENDED) {
                videoAllCallBack?.onAutoComplete(url)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            videoAllCallBack?.onPlayError(url, error)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            this@StandardGSYVideoPlayer.videoSize = videoSize
            applyShowType()
        }
    }

    var isLooping = false
        set(value) {
            field = value
            player?.repeatMode = if (value) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        }

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Takes the url to play next; cacheWithPlay and title are not used here. */
    fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        this.url = url
        return true
    }

    fun setVideoAllCallBack(videoAllCallBack: VideoAllCallBack?) {
        this.videoAllCallBack = videoAllCallBack
    }

    fun startPlayLogic() {
        val player = player ?: PlayerFactory.getPlayManager().newPlayer(context).also {
            it.setVideoTextureView(textureView)
            it.addListener(playerListener)
            player = it
            GSYVideoManager.add(this)
        }
        prepared = false
        player.repeatMode = if (isLooping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player.setMediaItem(MediaItem.fromUri(url.orEmpty()))
        player.prepare()
        player.play()
    }

    fun onVideoPause() {
        player?.pause()
    }

    fun onVideoResume() {
        player?.play()
    }

    fun release() {
        player?.release()
        player = null
        GSYVideoManager.remove(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyShowType()
    }

    private fun applyShowType() {
        val videoWidth = videoSize.width * videoSize.pixelWidthHeightRatio
        val videoHeight = videoSize.height.toFloat()
        // Nothing to scale before the video's size and the view's size are known.
        if (videoWidth == 0f || videoHeight == 0f || width == 0 || height == 0) {
            return
        }
        val scale = if (GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL) {
            max(width / videoWidth, height / videoHeight)
        } else {
            min(width / videoWidth, height / videoHeight)
        }
        // The TextureView stretches the picture over the whole view; this brings it back to the
        // video's aspect at the chosen scale, centred.
        textureView.setTransform(Matrix().apply {
            setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f)
        })
    }
}
