/*
 * Shows subscription plans as selectable cards, highlighting the card at selectedIndex and showing
 * each plan's price plus a derived per-week price. onBindViewHolder picks the background from the
 * selection and position. It builds the price line from the store-formatted price when present and
 * strikes it through when a sale price exists. A click stores the holder's current position in
 * selectedIndex, passes it to the optional listener with a null parent, then rebinds every row so
 * only the new card stays highlighted.
 */
package com.ellevan.ai.spark.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.data.bean.resp.SubscriptionPlanDetail
import com.ellevan.ai.spark.databinding.SparkSubscriptionDialogItemBinding
import com.ellevan.ai.spark.extension.hide
import com.ellevan.ai.spark.extension.show
import java.util.Locale

/**
 * subDialog adapter
 */
class SparkSubscriptionDialogAdapter(val context: Context, val data: List<SubscriptionPlanDetail>) :
    RecyclerView.Adapter<SparkSubscriptionDialogAdapter.SparkSubscriptionDialogVH>() {


    /**
     * Starts at 0, so the first plan is highlighted before any click. Setting it from outside does
     * not refresh rows by itself; a notify call is still needed.
     */
    var selectedIndex = 0

    /**
     * Called with a null AdapterView parent, so receivers must rely only on the view, position and
     * id arguments.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    class SparkSubscriptionDialogVH(val viewDataBinding: SparkSubscriptionDialogItemBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparkSubscriptionDialogVH {

        val viewDataBinding: SparkSubscriptionDialogItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.spark_subscription_dialog_item,
            parent,
            false
        )
        return SparkSubscriptionDialogVH(viewDataBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SparkSubscriptionDialogVH, position: Int) {
        val itemBean = data[position]

        // Only a selected card at position 0 gets the
        // spark_subscription_dialog_item_year_bg_selected drawable; a selected card anywhere else
        // gets the generic selected drawable.
        if (selectedIndex == position) {
            if (position == 0) {
                holder.viewDataBinding.bgView.setBackgroundResource(R.drawable.spark_subscription_dialog_item_year_bg_selected)
            } else {
                holder.viewDataBinding.bgView.setBackgroundResource(R.drawable.spark_subscription_dialog_item_bg_selected)
            }
        } else {
            holder.viewDataBinding.bgView.setBackgroundResource(R.drawable.spark_subscription_dialog_item_bg)
        }

        holder.viewDataBinding.periodTv.text = itemBean.effective_period
        // Both branches set visibility, because a recycled holder may still show a tag from an
        // earlier plan.
        if (itemBean.popularity_tag.isNullOrEmpty()) {
            holder.viewDataBinding.saleTv.hide()
        } else {
            holder.viewDataBinding.saleTv.text = itemBean.popularity_tag
            holder.viewDataBinding.saleTv.show()
        }

        // A null or empty gpFormatPrice falls back to the currency symbol and decimal text joined
        // by a space.
        val formatPrice = if (itemBean.price_decimal?.gpPriceData?.gpFormatPrice.isNullOrEmpty()) {
            itemBean.price_decimal?.currency_symbol + " " + itemBean.price_decimal?.decimal_text
        } else {
            itemBean.price_decimal?.gpPriceData?.gpFormatPrice
        }

        val priceTextSize: Float
        val priceTextColor: Int
        val periodTextSize: Float
        val priceTypeface: Typeface?

        if (itemBean.price_decimal_sale != null) {
            holder.viewDataBinding.priceTv.paintFlags = holder.viewDataBinding.priceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            priceTextSize = 12f
            priceTextColor = ContextCompat.getColor(context, R.color.color_999999)
            priceTypeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
            periodTextSize = 16f
        } else {
            // Clearing the flag is required, because a recycled holder may keep the strike-through
            // from a sale plan.
            holder.viewDataBinding.priceTv.paintFlags = holder.viewDataBinding.priceTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            priceTextSize = 16f
            priceTextColor = ContextCompat.getColor(context, R.color.color_eaeaea)
            priceTypeface = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
            periodTextSize = 14f
        }
        holder.viewDataBinding.priceTv.text = context.getString(
            R.string.price_unit,
            formatPrice,
            itemBean.effective_period
        )
        holder.viewDataBinding.priceTv.paintFlags = holder.viewDataBinding.priceTv.paintFlags
        holder.viewDataBinding.priceTv.textSize = priceTextSize
        holder.viewDataBinding.priceTv.setTextColor(priceTextColor)
        holder.viewDataBinding.priceTv.typeface = priceTypeface


        // The per-week currency prefers the Play currency code over the symbol and is empty when
        // both are missing.
        var perCurrency = itemBean.price_decimal?.currency_symbol ?: ""
        perCurrency = itemBean.price_decimal?.gpPriceData?.gpCurrencyCode ?: perCurrency

        val perPriceTypeface: Typeface?
        var originalPrice = if (itemBean.price_decimal_sale != null) {
            perPriceTypeface = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
            itemBean.price_decimal_sale?.gpPriceData?.gpNumPrice?.let {
                it / (1000 * 1000F)
            } ?: itemBean.price_decimal_sale?.decimal_text?.toFloat() ?: 0f

        } else {
            perPriceTypeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
            itemBean.price_decimal?.gpPriceData?.gpNumPrice?.let {
                it / (1000 * 1000F)
            } ?: itemBean.price_decimal?.decimal_text?.toFloat() ?: 0f
        }

        // The divisor comes from a case-insensitive match on effective_period, checked in order:
        // Year /52, Quarter /12, Month /4, else /1. For example, "1 Year" at 52.00 gives "1.00".
        // The default locale may print a comma as the decimal separator.
        var perPrice = when {
            itemBean.effective_period?.contains("Year", true) == true -> {
                originalPrice /= 52
                String.format(Locale.getDefault(), "%.2f", originalPrice)
            }
            itemBean.effective_period?.contains("Quarter", true) == true -> {
                originalPrice /= 12
                String.format(Locale.getDefault(), "%.2f", originalPrice)
            }
            itemBean.effective_period?.contains("Month", true) == true -> {
                originalPrice /= 4
                String.format(Locale.getDefault(), "%.2f", originalPrice)
            }
            else -> {
                originalPrice /= 1
                String.format(Locale.getDefault(), "%.2f", originalPrice)
            }
        }
        holder.viewDataBinding.perPriceTv.text = context.getString(
            R.string.per_week_price,
            perCurrency,
            perPrice
        )
        holder.viewDataBinding.perPriceTv.textSize = periodTextSize
        holder.viewDataBinding.perPriceTv.typeface = perPriceTypeface
        // adapterPosition is read at click time, so it reflects moves since binding. It can be -1
        // if the item was removed.
        holder.itemView.setOnClickListener {
            selectedIndex = holder.adapterPosition
            onItemClickListener?.onItemClick(
                null,
                holder.itemView,
                holder.adapterPosition,
                holder.adapterPosition.toLong()
            )
            // A full rebind is needed so the previously selected card drops its highlight.
            notifyDataSetChanged()
        }
    }
}
