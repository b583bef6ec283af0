/*
 * A ConstraintLayout that inflates lantern_view and shows LanternModel items in a four-column grid
 * with scrolling turned off in both directions. setData builds a new layout manager on every call,
 * creates the LanternsAdapter only once, and passes the list to it.
 */
package com.heytap.store.home.component.lantern

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import locator.ServiceLocator
import home.databinding.RecyclerItemBinding

class LanternView : ConstraintLayout {

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        // This body runs after the class property initializers, so binding's null initializer does
        // not overwrite this assignment.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lantern_view, this, true)
    }

    private val appServiceLazy = lazy { ServiceLocator.getInstance().getService(AppService::class.java) }

    private val appService by appServiceLazy
    private var binding: RecyclerItemBinding? = null

    /**
     * Each call replaces the layout manager and its span lookup, so the lookup always indexes the
     * list passed most recently.
     */
    fun setData(data: ArrayList<LanternModel>?) {
        val layoutManager: GridWrapperLayoutManager = object : GridWrapperLayoutManager(
            binding?.recyclerView?.context,
            4
        ) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        if (binding?.recyclerView?.adapter == null) {
            layoutManager.run {
                orientation = GridLayoutManager.VERTICAL
            }
            binding?.recyclerView?.adapter = LanternsAdapter()
        }
        // the two-style lantern takes two of the four columns
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, with items of style TWO, other and other, the first row uses 2 + 1
                // + 1 = 4 spans.
                return if (data?.get(position)?.style?.get() == StyleType.TWO.type) {
                    2
                } else {
                    1
                }
            }
        }
        binding?.recyclerView?.layoutManager = layoutManager
        (binding?.recyclerView?.adapter as LanternsAdapter).setDatas(data)
    }
}
