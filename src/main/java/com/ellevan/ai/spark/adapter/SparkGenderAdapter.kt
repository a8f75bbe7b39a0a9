/*
 * Shows gender labels as selectable rows. The row at selectedIndex is drawn with white text and
 * the selected background, and every other row uses the plain style. A tap stores that row's
 * adapter position as the new selection and redraws the whole list. It then forwards the tap to
 * the listener set through setOnItemClickListener, if one is set.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkGenderItemBinding

/**
 * selectedIndex may be any Int, and a value that matches no position, such as -1, leaves every row
 * unhighlighted until the first tap.
 */
class SparkGenderAdapter(
    val context: Context,
    val data: List<String>,
    private var selectedIndex: Int) :
    RecyclerView.Adapter<SparkGenderAdapter.SparkGenderVH>() {

    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparkGenderVH {
        val viewDataBinding = DataBindingUtil.inflate<SparkGenderItemBinding>(
            LayoutInflater.from(context),
            R.layout.spark_gender_item,
            parent,
            false)
        return SparkGenderVH(viewDataBinding!!)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SparkGenderVH, position: Int) {
        if(selectedIndex==position){
            holder.viewDataBinding.genderTv.setTextColor(ContextCompat.getColor(context,
                R.color.white))
            holder.viewDataBinding.genderTv.setBackgroundResource(R.drawable.spark_gender_item_bg_selected)
        }
        else{
            holder.viewDataBinding.genderTv.setTextColor(ContextCompat.getColor(context,
                R.color.color_eaeaea))
            holder.viewDataBinding.genderTv.setBackgroundResource(R.drawable.spark_gender_item_bg)
        }
        holder.viewDataBinding.genderTv.setText(data[position])
        holder.itemView.setOnClickListener {
            selectedIndex = holder.adapterPosition
            // A full refresh is needed so that both the new and the previous selected rows rebind
            // and swap their colours.
            notifyDataSetChanged()
            if (onItemClickListener != null) {
                // The listener gets a null parent, the row view, and the position captured at bind
                // time as both the position and the id.
                onItemClickListener!!.onItemClick(null, holder.itemView, position, position.toLong())
            }
        }
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    class SparkGenderVH(val viewDataBinding: SparkGenderItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {}

}
