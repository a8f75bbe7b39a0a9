/*
 * Displays a character's images as data-bound rows and loads each image from its url with Glide. A
 * tap on an image whose lock is "no" opens just that image in ImagePreview's full-screen viewer.
 * Any other lock value sends the tap to an optional listener set through setOnItemClickListener.
 * The view holder keeps the whole binding so binding and tap handling can reach roleImg.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.SparkCharacterImageData
import com.ellevan.ai.spark.databinding.SparkRoleProfileImageItemBinding

class SparkRoleProfileImageAdapter(
    val context: Context,
    val data: List<SparkCharacterImageData>
) : RecyclerView.Adapter<SparkRoleProfileImageAdapter.SparkRoleProfileImageItemVH>() {

    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    class SparkRoleProfileImageItemVH(
        val viewDataBinding: SparkRoleProfileImageItemBinding
    ) : RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparkRoleProfileImageItemVH {
        val spItemBinding = DataBindingUtil.inflate<SparkRoleProfileImageItemBinding>(
            LayoutInflater.from(context),
            R.layout.spark_role_profile_image_item,
            parent,
            false
        )
        return SparkRoleProfileImageItemVH(spItemBinding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SparkRoleProfileImageItemVH, position: Int) {
        val imgData = data[position]
        holder.viewDataBinding.imgData = imgData
        holder.viewDataBinding.executePendingBindings()
        // The request is scoped to the ImageView, so a new load into a recycled view replaces the
        // one still running for its old item.
        Glide.with(holder.viewDataBinding.roleImg).load(imgData.url).into(holder.viewDataBinding.roleImg)
        holder.itemView.setOnClickListener {
            // Looks the item up again at tap time through adapterPosition instead of reusing the
            // imgData captured at bind time.
            val sparkCharacterImageData = data[holder.adapterPosition]
            // Unlocked images open in the preview; locked ones are passed to the listener
            if (sparkCharacterImageData.lock == "no") {
                // A null url makes the tap do nothing.
                sparkCharacterImageData.url?.let {
                    // The preview list holds only this one image, so index 0 is it, and roleImg
                    // serves as the view the preview transitions from.
                    ImagePreview.getInstance()
                        .setContext(context)
                        .setImageList(arrayListOf(it))
                        .setIndex(0)
                        .setTransitionView(holder.viewDataBinding.roleImg)
                        .start()
                }
            } else {
                // Unlike the lookup above, this passes the position captured at bind time, as both
                // position and id.
                onItemClickListener?.onItemClick(
                    null,
                    holder.itemView,
                    position,
                    position.toLong()
                )
            }
        }
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }
}
