// Stand-in for GSYVideoPlayer's Exo2PlayerManager (gsyvideoplayer-exo2, not served here): the player
// kernel that PlayerFactory hands to the video views, here a Media3 ExoPlayer.
package tv.danmaku.ijk.media.exo2

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

class Exo2PlayerManager {
    fun newPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()
}
