/*
 * Drives a guide banner whose data values choose each page's layout. On the third guide page it
 * runs an auto-scrolling, looping comment carousel inside a nested ViewPager2. Binding that page
 * builds the carousel and schedules commentRunnable on a main-thread handler. The runnable
 * advances one page every 2 seconds and reposts itself. The attach listener pauses the runnable
 * while the carousel is off the window and restarts it 3 seconds after the carousel returns.
 * commentVp2 and commentAdapter hold the most recently bound carousel, and both the runnable and
 * the listener act on it.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkNewGuide1ItemBinding
import com.ellevan.ai.spark.databinding.SparkNewGuide2ItemBinding
import com.ellevan.ai.spark.databinding.SparkNewGuide3ItemBinding
import com.ellevan.ai.spark.databinding.SparkNewGuide4ItemBinding
import com.youth.banner.adapter.BannerAdapter

class SparkNewGuideBannerAdapter(private val context: Context, data: List<Int>) :
    BannerAdapter<Int, RecyclerView.ViewHolder>(data) {
    private var commentVp2: ViewPager2? = null
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var commentAdapter: SparkNewGuide3CommentAdapter? = null
    private val commentRunnable: Runnable = object : Runnable {
        override fun run() {
            // With the six-entry list, page 5 gives 6 % 6 = 0, so the pager animates to page 0. If
            // no adapter exists yet, the divisor falls back to 1.
            val currentItem: Int = ((commentVp2?.currentItem ?: 0) + 1)%(commentAdapter?.itemCount ?:1)
            if (currentItem >= (commentAdapter?.itemCount ?:1)) {
                commentVp2?.setCurrentItem(0)
            } else {
                commentVp2?.setCurrentItem(currentItem, true)
            }
            handler.postDelayed(this, 2000)
        }
    }
    /**
     * Stops the comment carousel while its pager is off the window and starts it again when the
     * pager comes back.
     */
    private val commentAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (v === commentVp2) {
                // Removing the runnable first keeps at most one tick queued, so reattaching does
                // not make the carousel run faster.
                handler.removeCallbacks(commentRunnable)
                handler.postDelayed(commentRunnable, 3000)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (v === commentVp2) {
                handler.removeCallbacks(commentRunnable)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Types 0, 1 and 2 pick guide layouts 1 to 3, and any other value falls through to guide
        // layout 4.
        when(viewType){
            0 ->{
                val viewDataBinding = DataBindingUtil.inflate<SparkNewGuide1ItemBinding>(
                    LayoutInflater.from(context), R.layout.spark_new_guide_1_item, parent, false)!!
                viewHolder=SparkNewGuideBannerVH1(viewDataBinding)
            }
            1 ->{
                val viewDataBinding = DataBindingUtil.inflate<SparkNewGuide2ItemBinding>(
                    LayoutInflater.from(context), R.layout.spark_new_guide_2_item, parent, false)!!
                viewHolder=SparkNewGuideBannerVH2(viewDataBinding)

            }
            2 ->{
                val viewDataBinding = DataBindingUtil.inflate<SparkNewGuide3ItemBinding>(
                    LayoutInflater.from(context), R.layout.spark_new_guide_3_item, parent, false)!!
                viewHolder=SparkNewGuideBannerVH3(viewDataBinding)

            }
            else ->{
                val viewDataBinding = DataBindingUtil.inflate<SparkNewGuide4ItemBinding>(
                    LayoutInflater.from(context), R.layout.spark_new_guide_4_item, parent, false)!!
                viewHolder=SparkNewGuideBannerVH4(viewDataBinding)

            }
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // The item's data value itself is the view type, so each data entry maps directly onto one
        // of the guide layouts.
        return getRealData(position)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: Int, position: Int, size: Int) {
        // Only the third guide page needs binding work; the other holders show static layouts.
        when (holder) {
            is SparkNewGuideBannerVH3 -> {
                commentVp2= holder.viewDataBinding.commentVp2
                holder.viewDataBinding.commentVp2.removeOnAttachStateChangeListener(commentAttachListener)
                holder.viewDataBinding.commentVp2.addOnAttachStateChangeListener(commentAttachListener)
                // Clears any carousel tick queued for a previously bound pager before this one
                // starts its own.
                handler.removeCallbacksAndMessages(null)
                // The first and last entries copy the last and first real comments, so the loop
                // can jump between copies with no visible change.
                val list = arrayListOf(R.mipmap.spark_new_guide_3_comment_4,
                    R.mipmap.spark_new_guide_3_comment_1,
                    R.mipmap.spark_new_guide_3_comment_2,
                    R.mipmap.spark_new_guide_3_comment_3,
                    R.mipmap.spark_new_guide_3_comment_4,
                    R.mipmap.spark_new_guide_3_comment_1)
                holder.viewDataBinding.commentVp2.setOffscreenPageLimit(1)
                val child: View = holder.viewDataBinding.commentVp2.getChildAt(0)
                val recyclerView: RecyclerView = child as RecyclerView
                // Start and end padding, with clipToPadding turned off, lets the neighbouring
                // cards show at the sides of the current one.
                recyclerView.setPadding(recyclerView.context.resources.getDimensionPixelOffset(R.dimen.dp_22),
                    0,
                    recyclerView.context.resources.getDimensionPixelOffset(R.dimen.dp_57),
                    0)
                recyclerView.clipToPadding = false
                holder.viewDataBinding.commentVp2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        if (ViewPager2.SCROLL_STATE_IDLE == state) {
                            // When scrolling stops on an edge copy, the pager jumps without
                            // animation to the real page with the same image: index 5 (comment 1)
                            // goes to index 1, and index 0 (comment 4) goes to index 4.
                            if (holder.viewDataBinding.commentVp2.currentItem == list.size - 1) {
                                holder.viewDataBinding.commentVp2.setCurrentItem(1,
                                    false)
                            } else if (holder.viewDataBinding.commentVp2.currentItem == 0) {
                                holder.viewDataBinding.commentVp2.setCurrentItem(list.size - 2,
                                    false)
                            }
                        }
                    }
                })
                commentAdapter = SparkNewGuide3CommentAdapter(context, list)
                holder.viewDataBinding.commentVp2.setAdapter(commentAdapter)
                // Starts on index 1, the first real comment, so a backward swipe has the copy at
                // index 0 to land on.
                holder.viewDataBinding.commentVp2.setCurrentItem(1, false)
                val pageTransformer = CompositePageTransformer()
                pageTransformer.addTransformer(MarginPageTransformer(context.resources.getDimension(R.dimen.dp_20)
                    .toInt()))
                holder.viewDataBinding.commentVp2.setPageTransformer(pageTransformer)
                // The first advance comes 3 seconds after binding, and later ones come every 2
                // seconds from the runnable.
                handler.postDelayed(commentRunnable, 3000)

            }
        }
    }
    class SparkNewGuideBannerVH1(val viewDataBinding: SparkNewGuide1ItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {}

    class SparkNewGuideBannerVH2(val viewDataBinding: SparkNewGuide2ItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {}

    class SparkNewGuideBannerVH3(val viewDataBinding: SparkNewGuide3ItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {}
    class SparkNewGuideBannerVH4(val viewDataBinding: SparkNewGuide4ItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {}
}
