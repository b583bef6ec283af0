/*
 * Tab widget that shows a title and an optional count badge. The inflated layout is added as its
 * only child, the title's enabled state marks the tab as selected, and the count stays hidden
 * until a non-zero amount is set.
 */
package com.heytap.store.order.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.heytap.store.order.R

class AmountTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var contentTv: TextView
    private lateinit var amountTv: TextView

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context)
            .inflate(R.layout.order_review_tab_widget, this, false).also {
                contentTv = it.findViewById(R.id.widget_tab_title)
                amountTv = it.findViewById(R.id.widget_tab_amount)
                amountTv.isVisible = false
                this.addView(it)
            }
    }

    /**
     * Null and zero both hide the badge. Any other value, negatives included, is shown as decimal
     * text, so 12 shows "12".
     */
    fun setTabContentAmount(amount: Int?) {
        if (amount == 0 || amount == null) {
            amountTv.isVisible = false
        } else {
            amountTv.text = amount.toString()
            amountTv.isVisible = true
        }
    }

    fun setCheckStatus(checked: Boolean) {
        contentTv.isEnabled = checked
    }

    fun setTabContent(content: String) {
        contentTv.text = content
    }
}
