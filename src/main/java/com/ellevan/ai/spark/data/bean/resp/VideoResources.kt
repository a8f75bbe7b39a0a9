/*
 * Holds video resources: a nullable list of dynamic videos, one first frame and one static video.
 */
package com.ellevan.ai.spark.data.bean.resp

data class VideoResources(
    val dynamicVideo: List<String>?,
    val firstFrame: String?,
    val staticVideo: String?
)
