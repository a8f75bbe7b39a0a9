/*
 * Binds a list of SubscriptionPlanDetail entries into selectable plan cards in a RecyclerView, all
 * using one inflated item layout. Each bind styles the card by position, shows an optional tag,
 * and builds a headline price that a sale price overrides. A per-unit price is then derived by
 * dividing the plan amount by a divisor picked from the period text. Tapping a card stores its
 * position in selectedIndex, notifies the registered listener and redraws every row so only that
 * card shows as selected.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.SubscriptionPlanDetail
import com.ellevan.ai.spark.databinding.SparkSubscriptionMonthlyItemBinding
import com.ellevan.ai.spark.databinding.SparkSubscriptionPerYearItemBinding
import com.ellevan.ai.spark.extension.invisible
import com.ellevan.ai.spark.extension.show
import java.util.Locale

class SparkSubscriptionCenterAdapter(
    private val context: Context,
    private val data: List<SubscriptionPlanDetail>
) : RecyclerView.Adapter<SparkSubscriptionCenterAdapter.SparkSubscriptionMonthlyItemViewHolder>() {
    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Starts at 0, so the first card is selected before any tap; changing it from outside does not
     * redraw rows unless the caller notifies the adapter.
     */
    var selectedIndex = 0

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    class SparkSubscriptionMonthlyItemViewHolder(
        val viewDataBinding: SparkSubscriptionMonthlyItemBinding
    ) : RecyclerView.ViewHolder(viewDataBinding.root)

    class SparkSubscriptionPerYearItemViewHolder(
        val viewDataBinding: SparkSubscriptionPerYearItemBinding
    ) : RecyclerView.ViewHolder(viewDataBinding.root)

    /**
     * viewType is ignored, so every row gets the monthly layout and its holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SparkSubscriptionMonthlyItemViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<SparkSubscriptionMonthlyItemBinding>(
            LayoutInflater.from(context),
            R.layout.spark_subscription_monthly_item,
            parent,
            false
        )
        return SparkSubscriptionMonthlyItemViewHolder(viewDataBinding)
    }

    override fun getItemCount(): Int {
        return  data.size
    }

    override fun onBindViewHolder(
        holder: SparkSubscriptionMonthlyItemViewHolder,
        position: Int
    ) {
        data[position].apply {
            //设置bgView
            when(position) {
                // Positions 0 and 1 get their own backgrounds; every later position shares the
                // third one.
                0 -> {
                    holder.viewDataBinding.bgView.setBackgroundResource(R.drawable.spark_subscription_center_item_one_bg)
                }
                1 -> {
                    holder.viewDataBinding.bgView.setBackgroundResource(R.drawable.spark_subscription_center_item_two_bg)
                }
                else -> holder.viewDataBinding.bgView.setBackgroundResource(R.drawable.spark_subscription_center_item_three_bg)
            }

            // Set on every bind because holders are recycled, so a reused row never keeps a stale
            // selected state.
            holder.viewDataBinding.contentLayout.isSelected = selectedIndex == position

            // The tag text is white only on the first card and black on the rest.
            holder.viewDataBinding.saleTv.setTextColor(if (position == 0) ContextCompat.getColor(context, R.color.white)
            else ContextCompat.getColor(context, R.color.black))
            if (!popularity_tag.isNullOrEmpty()) {
                holder.viewDataBinding.saleTv.text = popularity_tag
                holder.viewDataBinding.saleTv.show()
            } else {
                holder.viewDataBinding.saleTv.invisible()
            }
            //priceTv
            var priceTvStr = if (!price_decimal?.gpPriceData?.gpFormatPrice.isNullOrEmpty()) price_decimal?.gpPriceData?.gpFormatPrice
            else {
                "${price_decimal?.currency_symbol} ${price_decimal?.decimal_text}"
            }
            // When a sale price exists it replaces the headline price, again preferring the
            // formatted store string over symbol plus text.
            if (price_decimal_sale != null) {
                priceTvStr = if (!price_decimal_sale.gpPriceData?.gpFormatPrice.isNullOrEmpty()) price_decimal_sale.gpPriceData?.gpFormatPrice
                else {
                    "${price_decimal_sale.currency_symbol} ${price_decimal_sale.decimal_text}"
                }
            }
            holder.viewDataBinding.priceTv.text = context.getString(R.string.center_price_unit, priceTvStr, effective_period)
            //perPriceTv
            val currencyCode: String = price_decimal?.gpPriceData?.gpCurrencyCode
            ?: price_decimal?.currency_symbol ?: ""
            // A numeric store price is scaled down by one million, e.g. 9990000 becomes 9.99;
            // without it the decimal text is parsed, and a null chain gives 0f.
            val fMoney: Float = if (price_decimal?.gpPriceData?.gpNumPrice != null) {
                price_decimal.gpPriceData!!.gpNumPrice!!.toFloat() / 1_000_000f
            } else {
                price_decimal?.decimal_text?.toFloat()?: 0f

            }
            // Checks run in order and ignore case: "Year" divides by 52, "Quarter" by 12, "Month"
            // by 4, anything else by 1, e.g. 52.00 with "1 Year" gives "1.00".
            val usdDollar: String = if (effective_period?.contains("Year", true) == true) {
                "%.2f".format(Locale.getDefault(), fMoney / 52f)
            } else if (effective_period?.contains("Quarter", true) == true) {
                "%.2f".format(Locale.getDefault(), fMoney / 12f)
            } else if (effective_period?.contains("Month", true) == true) {
                "%.2f".format(Locale.getDefault(), fMoney / 4f)
            } else {
                "%.2f".format(Locale.getDefault(), fMoney / 1f)
            }
            holder.viewDataBinding.perPriceTv.text = context.getString(
                    R.string.per_subscribe_center_price,
                    currencyCode,
                    usdDollar
                )
            //设置中划线
            val paintFlag = if (price_decimal_sale!= null) {
                holder.viewDataBinding.priceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                holder.viewDataBinding.priceTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            holder.viewDataBinding.perPriceTv.paintFlags = paintFlag
            // adapterPosition is read at click time rather than captured from position, so the
            // index still matches after rows move.
            holder.itemView.setOnClickListener {
                selectedIndex = holder.adapterPosition
                this@SparkSubscriptionCenterAdapter.onItemClickListener?.onItemClick(
                    null,
                    holder.itemView,
                    holder.adapterPosition,
                    holder.adapterPosition.toLong()
                )
                // A full refresh is needed because the previously selected row must also rebind to
                // drop its selected state.
                notifyDataSetChanged()
            }
        }
    }
}
