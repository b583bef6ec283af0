/*
 * Binds coupon entities into rows of the coupon dialog list through data binding. Each convert
 * call fills the price and description, sets the limit-time line and shows it only when the
 * activity-time flag is true, and shows the bottom divider only on the last row of lists longer
 * than three.
 */
package com.heytap.store.home.component.coupondialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.heytap.store.home.R
import com.heytap.store.home.component.coupon.CouponEntity
import home.databinding.CouponBaseBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CouponAdapter :
    BaseQuickAdapter<CouponEntity, BaseDataBindingHolder<CouponBaseBinding>>(R.layout.coupon_dialog_item, null) {
    private val fullDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH)
    private val monthDayFormat = SimpleDateFormat("MM.dd", Locale.ENGLISH)

    override fun convert(holder: BaseDataBindingHolder<CouponBaseBinding>, item: CouponEntity) {
        holder.dataBinding?.run {
            price.text = item.price
            invalidTime.text = item.desc
            couponName.visibility =
                if (item.showActivityTime == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            couponName.text = formatLimitTime(item)
            // only the last item of a list longer than three shows the bottom divider
            dividerBottom.visibility = if (itemCount > 3 && itemCount == holder.adapterPosition + 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Applies the bound values at once, so the row is laid out with this item's text
            // before it is drawn.
            executePendingBindings()
        }
    }

    /**
     * A null start or end time falls back to 0, the epoch. Both are formatted in the device time
     * zone, and the end date omits the year.
     */
    fun formatLimitTime(item: CouponEntity): String {
        return "Limit time ${fullDateFormat.format(Date(item.startTime ?: 0L))} - ${monthDayFormat.format(Date(item.endTime ?: 0L))}"
    }
}
