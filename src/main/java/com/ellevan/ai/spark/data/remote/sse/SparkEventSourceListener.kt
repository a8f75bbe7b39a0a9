package com.ellevan.ai.spark.data.remote.sse

import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * Adapts the okhttp-sse callbacks to four plain ones: the open, each event's data, the close and a
 * failure with the HTTP code (null when there was no response) and the error message.
 */
abstract class SparkEventSourceListener : EventSourceListener() {

    abstract fun onOpen()

    abstract fun onEvent(result: String)

    abstract fun onClosed()

    abstract fun onFailure(errCode: Int?, errMsg: String?)

    override fun onOpen(eventSource: EventSource, response: Response) {
        onOpen()
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        onEvent(data)
    }

    override fun onClosed(eventSource: EventSource) {
        onClosed()
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        onFailure(response?.code, t?.message ?: response?.message)
    }
}
