/*
 * Displays a list of strings in a RecyclerView, one data-bound row per string, and reports row
 * taps to an optional AdapterView.OnItemClickListener set from outside. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder puts the string into it and wires the tap. The
 * listener field is read when the tap happens, so a listener set after rows are bound still gets
 * their taps.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkRecommendSessionItemBinding

class SparkRecommendSessionAdapter(
    private val context: Context,
    private val data: List<String>
) : RecyclerView.Adapter<SparkRecommendSessionAdapter.SparkRecommendSessionViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; taps are then silently ignored.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    class SparkRecommendSessionViewHolder(
        val viewDataBinding: SparkRecommendSessionItemBinding
    ) : RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SparkRecommendSessionViewHolder {
        val spItemBinding = DataBindingUtil.inflate<SparkRecommendSessionItemBinding>(
            LayoutInflater.from(context),
            R.layout.spark_recommend_session_item,
            parent,
            false
        )
        return SparkRecommendSessionViewHolder(spItemBinding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SparkRecommendSessionViewHolder, position: Int) {
        val sparkRecommendData = data[position]
        holder.viewDataBinding.recommendData = sparkRecommendData
        // Applies the new string right away instead of on the next frame, so a recycled row does
        // not briefly show its previous string.
        holder.viewDataBinding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // No AdapterView exists here, so that argument is null; the position captured at bind
            // time is passed as both position and id, e.g. row 3 gives position 3 and id 3L.
            onItemClickListener?.onItemClick(null, holder.itemView, position, position.toLong())
        }
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
