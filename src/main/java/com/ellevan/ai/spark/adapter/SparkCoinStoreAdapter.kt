/*
 * Shows coin purchase plans as a single-choice list and tracks the chosen row in selectedIndex.
 * The constructor preselects the first plan flagged is_selected, or row 0 if no plan is flagged.
 * Each bind styles a row as selected or not, and it shows a best-value badge on a flagged plan
 * whichever row is selected. A tap moves the selection, rebinds every row and then notifies the
 * listener.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.SparkCoinPlan
import com.ellevan.ai.spark.databinding.SparkCoinStoreItemBinding
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.invisible
import com.ellevan.ai.spark.extension.show

internal class SparkCoinStoreAdapter(private val context: Context, private val data: List<SparkCoinPlan>) :
    RecyclerView.Adapter<SparkCoinStoreAdapter.SparkCoinStoreVH>() {

    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    class SparkCoinStoreVH(val viewDataBinding: SparkCoinStoreItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    /**
     * Index into data of the highlighted row, readable and writable from outside. It starts at 0,
     * so an empty list leaves it pointing at no row.
     */
    var selectedIndex: Int = 0

    init {
        for (index in data.indices) {
            // The comparison with true treats a null flag as unset. The break lets only the first
            // flagged plan become the preset.
            if (data[index].is_selected == true) {
                // preset
                selectedIndex = index
                break
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparkCoinStoreVH {
        return SparkCoinStoreVH(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.spark_coin_store_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SparkCoinStoreVH, position: Int) {
        val coinPlan = data[position]
        if (position == selectedIndex) {
            // selected style
            holder.viewDataBinding.itemRootCl.setBackgroundResource(R.drawable.spark_coin_store_item_bg_selected)
            holder.viewDataBinding.selectedImg.show()
            // The badge follows the plan's own flag, not the current selection. Only its
            // background changes: the colored one on the selected row and the gray one elsewhere.
            if (coinPlan.is_selected == true) {
                // recommend selected
                holder.viewDataBinding.bestValueTv.setBackgroundResource(R.drawable.spark_coin_store_recommend_item_bg)
                holder.viewDataBinding.bestValueTv.show()
            } else {
                holder.viewDataBinding.bestValueTv.invisible()
            }
        } else {
            // not selected
            holder.viewDataBinding.itemRootCl.setBackgroundResource(R.drawable.spark_coin_store_item_bg)
            holder.viewDataBinding.selectedImg.hide()
            if (coinPlan.is_selected == true) {
                // recommend selected
                holder.viewDataBinding.bestValueTv.setBackgroundResource(R.drawable.spark_coin_store_recommend_item_bg_gray)
                holder.viewDataBinding.bestValueTv.show()
            } else {
                holder.viewDataBinding.bestValueTv.invisible()
            }
        }
        // default
        var coinText = "${coinPlan.average_price_decimal?.currency_symbol} ${coinPlan.average_price_decimal?.decimal_text}"
        // gp
        coinPlan.gpPriceData?.gpFormatPrice?.let {
            coinText = it
        }
        holder.viewDataBinding.coinAmountTv.text = coinText
        holder.viewDataBinding.coinData = coinPlan
        holder.viewDataBinding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // Takes the row's current position at tap time. notifyDataSetChanged then rebinds
            // every row, so the previous row loses its highlight and this row gains it.
            selectedIndex = holder.adapterPosition
            notifyDataSetChanged()
            // The listener is called after the redraw is requested and gets the position captured
            // at bind.
            onItemClickListener?.onItemClick(null, holder.itemView, position, position.toLong())
        }
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = listener
    }
}
