package com.ellevan.ai.spark.widgets.video

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The voice call screen's role video: the GSY player with no controls, driven by
 * SparkVoiceActivity (setUp, looping, startPlayLogic, pause/resume).
 */
class SparkSimpleGSYVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs)
