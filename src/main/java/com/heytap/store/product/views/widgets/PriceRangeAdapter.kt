/*
 * Shows a list of price ranges as tappable items, keeps one checked index, and reports taps by
 * position to a listener set by the caller. setDataList fills the list. onCreateViewHolder gives
 * every holder one shared click listener. setContent stores the holder's position in the item's
 * tag, and the listener reads that tag back. The adapter never changes the selection on a click by
 * itself; the caller does that through setBeanChecked.
 */
package com.heytap.store.product.views.widgets

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.product.R
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

/**
 * Description: 价格区间列表
 */
class PriceRangeAdapter : RecyclerView.Adapter<PriceRangeAdapter.PriceRangeViewHolder>() {


    private val priceRangeBeans: MutableList<PriceRangeBean> = ArrayList()
    /**
     * -1 means nothing is checked; only setBeanChecked changes this value.
     */
    var checkedIndex = -1
        private set

    val priceRangeBean: PriceRangeBean?
        get() {
            // Returns null when checkedIndex is -1 or past the end of the current list.
            val index = itemCount
            return if (checkedIndex in (0 until index)) {
                priceRangeBeans[checkedIndex]
            } else null
        }

    /**
     * Example: with index 2 checked, setBeanChecked(0) unchecks bean 2, checks bean 0 and rebinds
     * both rows so their backgrounds swap. An index outside the list clears the selection.
     */
    fun setBeanChecked(index: Int) {
        val size = itemCount
        if (checkedIndex in (0 until size)) {
            priceRangeBeans[checkedIndex].isChecked = false
        }
        if (index in (0 until size)) {
            priceRangeBeans[index].isChecked = true
        }
        // This runs before checkedIndex is updated, so the old position is still here to rebind.
        notifyItemChanged(checkedIndex)
        notifyItemChanged(index)
        checkedIndex = index
    }

    fun setDataList(list: List<PriceRangeBean>) {
        priceRangeBeans.clear()
        priceRangeBeans.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PriceRangeViewHolder, position: Int) {
        if (position in 0 until itemCount) {
            holder.setContent(priceRangeBeans[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceRangeViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_price_range_item, parent, false)
        val rangeViewHolder = PriceRangeViewHolder(itemView)
        // One listener serves all rows; it tells them apart by the view tag.
        rangeViewHolder.itemView.setOnClickListener(holderClickCallback)
        return rangeViewHolder
    }

    /**
     * Before a row is bound its tag is not an Int, so the listener is skipped, but the click is
     * still tracked.
     */
    private val holderClickCallback: View.OnClickListener = View.OnClickListener { v ->
        val index = v.tag as? Int
        if (index != null) {
            itemClickListener?.invoke(index)
        }
        AutoTrackHelper.trackViewOnClick(v)
    }

    override fun getItemCount(): Int {
        return priceRangeBeans.size
    }

    private var itemClickListener: ((Int) -> Unit)? = null
    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    class PriceRangeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the inflated root is not a TextView; then setContent does nothing.
         */
        private val priceRangeTv: TextView? = itemView as? TextView

        /**
         * The drawable is loaded once per holder, on first use.
         */
        private val uncheckedBg: Drawable? by lazy {
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_price_range_item_unchecked)
        }
        private val checkedBg: Drawable? by lazy {
            ContextCompat.getDrawable(itemView.context, R.drawable.bg_price_range_item_checked)
        }

        fun setContent(priceRangeBean: PriceRangeBean) {
            priceRangeTv?.let {
                // Saved at bind time so the click listener can report this row's position.
                itemView.tag = layoutPosition
                // Only lowPrice set uses the one-value format, for example 100.0 with no
                // highPrice. Both set uses the two-value format. A null lowPrice gives empty text.
                it.text = if (priceRangeBean.lowPrice != null && priceRangeBean.highPrice == null) {
                    String.format(
                        ResourceHelper.getString(R.string.price_range_format_2),
                        PriceUtils.formatPrice(priceRangeBean.lowPrice.toString())
                    )
                } else if (priceRangeBean.lowPrice != null && priceRangeBean.highPrice != null) {
                    String.format(
                        ResourceHelper.getString(R.string.price_range_format_1),
                        PriceUtils.formatPrice(priceRangeBean.lowPrice.toString()),
                        PriceUtils.formatPrice(priceRangeBean.highPrice.toString())
                    )
                } else {
                    ""
                }
                // The background follows the bean's isChecked flag, which setBeanChecked keeps in
                // step.
                it.background = if (priceRangeBean.isChecked) checkedBg else uncheckedBg
            }
        }
    }
}
