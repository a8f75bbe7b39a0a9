/*
 * Auto-scrolls a RecyclerView backed by a LinearLayoutManager by posting Runnables on the view
 * every 16 ms, each moving it 2 px. start() picks one of two chains: the reverse task bounces
 * between the two ends, while the restart task hands off at the last item to EndRunnable, which
 * jumps to item 0 and resumes the chain a second later. The running flag gates every chain, and
 * stop() removes all pending callbacks. A touch down stops scrolling and a release resumes it in
 * the last chosen mode. The tasks hold the view only weakly.
 */
package com.ellevan.ai.spark.widgets.rv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class SparkAutoPollRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    private var autoRestartPollTask: AutoRestartPollTask? = null

    private var autoReversePollTask: AutoReversePollTask? = null

    private val endRunnable: EndRunnable = EndRunnable(this)

    /**
     * Each task checks this before it scrolls or reposts, and stop() clears it.
     */
    private var running = false

    /**
     * Set by start() and never cleared here, so after the first start() every touch release
     * restarts scrolling.
     */
    private var canRun = false

    /**
     * Remembers the mode so that a touch release resumes the same kind of chain.
     */
    private var reverse = true

    init {
        autoRestartPollTask = AutoRestartPollTask(this@SparkAutoPollRecyclerView)
        autoReversePollTask = AutoReversePollTask(this@SparkAutoPollRecyclerView)
    }

    /**
     * When isReverse is true the list scrolls back and forth. When it is false, it jumps back to
     * item 0 after reaching the end. Nothing is scheduled if the layoutManager or adapter is unset
     * or the adapter is empty.
     */
    fun start(isReverse: Boolean = true) {
        // 如果 layoutManager 没有设置，adapter 没有设置，不做操作，因为 AutoPollTask 中会使用到这两个
        if (layoutManager == null || adapter == null) {
            return
        }
        // 如果 adapter 中元素为0，不做操作
        if (adapter != null && adapter!!.itemCount == 0) {
            return
        }

        // 如果正在运行，先停止
        if (running) {
            // Removing pending callbacks first keeps two chains from running at once, which would
            // double the scroll speed.
            stop()
        }
        canRun = true
        running = true
        reverse = isReverse

        // 开始执行
        if (isReverse) {
            postDelayed(autoReversePollTask, TIME_AUTO_POLL)
        } else {
            postDelayed(autoRestartPollTask, TIME_AUTO_POLL)
        }
    }

    fun stop() {
        running = false
        // All three are removed because any of them may be pending, including EndRunnable during
        // its one-second delay.
        removeCallbacks(autoRestartPollTask)
        removeCallbacks(autoReversePollTask)
        removeCallbacks(endRunnable)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stopping on touch down keeps the auto-scroll from fighting the user's drag.
                if (running) {
                    stop()
                }
            }

            // start() is called with the last chosen mode, so scrolling resumes in that mode.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> if (canRun) {
                start(reverse)
            }
            else -> {}
        }
        return super.onTouchEvent(e)
    }

    /**
     * Scrolls forward only. Any exception, such as a failed cast to LinearLayoutManager, is
     * printed and the chain ends because nothing is reposted.
     */
    class AutoRestartPollTask(reference: SparkAutoPollRecyclerView) : Runnable {
        private val mReference = WeakReference(reference)
        private var scrollXDistance = 2
        /**
         * Both axes are set because RecyclerView.scrollBy drops the axis the layout manager cannot
         * scroll, so the same step works for horizontal and vertical lists.
         */
        private var scrollYDistance = 2

        override fun run() {
            try {
                val recyclerView = mReference.get()
                if (recyclerView!= null && recyclerView.running && recyclerView.canRun) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val moveHolder = recyclerView.findViewHolderForAdapterPosition(lastPosition)
                    val moveWidth: Int =
                        moveHolder?.itemView?.width ?: recyclerView.width

                    // Items per screen are estimated from the width of the last fully visible
                    // item, or from the whole view width when that position has no holder, such as
                    // position -1. Example: a 1080 px view with 300 px items gives 3, so a list of
                    // 3 items or fewer returns without reposting and the chain stops.
                    val visibleItemCount = recyclerView.width / moveWidth

                    val adapter: Adapter<*>? = recyclerView.adapter
                    val itemCount = adapter?.itemCount ?: 0
                    if (itemCount <= 0 || itemCount <= visibleItemCount) {
                        return
                    }

                    recyclerView.scrollBy(scrollXDistance, scrollYDistance)

                    // Reaching the last item replaces the next step with EndRunnable after 1000
                    // ms.
                    if (lastPosition == itemCount - 1) {
                        recyclerView.postDelayed(recyclerView.endRunnable, 1000)
                    } else {
                        recyclerView.postDelayed(recyclerView.autoRestartPollTask, TIME_AUTO_POLL)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // 往回滑动
    class AutoReversePollTask(reference: SparkAutoPollRecyclerView) : Runnable {
        private val mReference = WeakReference(reference)
        private var scrollXDistance = 2
        private var scrollYDistance = 2

        override fun run() {
            try {
                val recyclerView = mReference.get()
                if (recyclerView!= null && recyclerView.running && recyclerView.canRun) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val moveHolder = recyclerView.findViewHolderForAdapterPosition(lastPosition)
                    val moveWidth: Int =
                        moveHolder?.itemView?.width ?: recyclerView.width

                    val visibleItemCount = recyclerView.width / moveWidth

                    val adapter: Adapter<*>? = recyclerView.adapter
                    val itemCount = adapter?.itemCount ?: 0
                    if (itemCount <= 0 || itemCount <= visibleItemCount) {
                        return
                    }

                    recyclerView.scrollBy(scrollXDistance, scrollYDistance)

                    // The direction flips at the ends: +2 once item 0 is fully visible and -2 once
                    // the last item is. Between the ends the current direction is kept, so the
                    // list moves back and forth continuously.
                    if (firstPosition == 0) {
                        scrollXDistance = 2
                        scrollYDistance = 2
                    } else if (lastPosition == itemCount - 1) {
                        scrollXDistance = -2
                        scrollYDistance = -2
                    }
                    recyclerView.postDelayed(recyclerView.autoReversePollTask, TIME_AUTO_POLL)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    class EndRunnable(reference: SparkAutoPollRecyclerView) :
        Runnable {
        private val mReference = WeakReference(reference)

        /**
         * Jumps to item 0 and restarts the forward chain one second later. stop() removes it while
         * it is pending.
         */
        override fun run() {
            try {
                val recyclerView = mReference.get()
                recyclerView?.scrollToPosition(0)
                recyclerView?.postDelayed(recyclerView.autoRestartPollTask, 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * About one frame at 60 Hz. With 2 px per step the list moves about 125 px per second.
         */
        private const val TIME_AUTO_POLL = 16L
    }
}
