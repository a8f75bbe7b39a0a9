// Stand-in for GSYVideoPlayer's VideoAllCallBack and GSYSampleCallBack (com.shuyu:gsyvideoplayer, not
// served here): what a video view tells about its playback; the sample class does nothing on each.
package com.shuyu.gsyvideoplayer.listener

interface VideoAllCallBack {
    fun onPrepared(url: String?, vararg objects: Any?)
    fun onAutoComplete(url: String?, vararg objects: Any?)
    fun onPlayError(url: String?, vararg objects: Any?)
}

open class GSYSampleCallBack : VideoAllCallBack {
    override fun onPrepared(url: String?, vararg objects: Any?) {
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
    }
}
