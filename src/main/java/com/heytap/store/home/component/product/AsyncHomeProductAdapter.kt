/*
 * Binds each product model to a recycled product row through data binding, and reports rows as
 * they attach to the window. convert first derives the model's visibility flags from the
 * coming-soon, out-of-stock and price state. It then restores the layout's text colours and
 * switches to a light palette when a background image URL is set, and only after that binds the
 * model and flushes it. A listener set by the caller gets the model and adapter position each time
 * a row attaches.
 */
package com.heytap.store.home.component.product

import android.content.res.ColorStateList
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import home.databinding.HomeProductItemBinding
import locator.ServiceLocator

class AsyncHomeProductAdapter(private val showDivider: Boolean = true) : AsyncBaseQuickAdapter<ItemProductModel>(R.layout.home_product_item) {
    private val appServiceLazy = lazy {
        ServiceLocator.get().getService(AppService::class.java)
    }
    val appService: AppService? get() = appServiceLazy.value

    /** The layout's own text colours, in the order restored in convert, read before any bind changes them. */
    private val defaultTextColors = HashMap<Int, ColorStateList>()

    /**
     * The derived flags are written into the model before setProduct so the layout reads them in
     * the same pass. When both comingSoon and outStock are set, comingSoon wins because its branch
     * matches first.
     */
    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ItemProductModel) {
        //将数据与界面进行绑定的操作
        val dataBinding = binding as? HomeProductItemBinding
        val priceDisplay = item.priceDisplay.get()
        item.priceDisplayVisible.set(!priceDisplay.isNullOrEmpty())
        when {
            item.comingSoon.get() -> {
                item.comingSoonString.set(appService?.getLocalStringUtilGeneral()?.comingSoon)
                dataBinding?.tvComingSoon?.setTextColor(ResourcesHelper.getAppColor(R.color.color_2EC84E))
            }
            item.outStock.get() -> {
                item.comingSoonString.set(appService?.getLocalStringUtilGeneral()?.outStock)
                dataBinding?.tvComingSoon?.setTextColor(ResourcesHelper.getAppColor(R.color.color_8C000000))
            }
            else -> {}
        }
        when {
            // Either stock state hides both price lines and shows the status text, overriding the
            // price flag set above.
            item.comingSoon.get() || item.outStock.get() -> {
                item.originPriceVisible.set(false)
                item.priceDisplayVisible.set(false)
                dataBinding?.tvComingSoon?.visibility = View.VISIBLE
            }

            else -> {
                dataBinding?.tvComingSoon?.visibility = View.GONE
            }
        }
        // Views are recycled, so the layout's look is restored first and a row does not keep the
        // background-image look of an earlier item.
        dataBinding?.ivDefaultBg?.visibility = View.VISIBLE
        // The list index is the cache key, so each colour is stored from the view at that position
        // on the first bind, and every later bind reuses it.
        listOf(dataBinding?.tvName, dataBinding?.tvDesc, dataBinding?.tvPrice, dataBinding?.tvOriginPrice).forEachIndexed { index, tv ->
            tv?.setTextColor(defaultTextColors.getOrPut(index) { tv.textColors })
        }
        if (!item.bgUrl.get().isNullOrEmpty()) {
            dataBinding?.ivDefaultBg?.visibility = View.INVISIBLE
            dataBinding?.ivBg?.visibility = View.VISIBLE
            dataBinding?.tvName?.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2FFFFFF))
            dataBinding?.tvDesc?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
            dataBinding?.tvPrice?.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2FFFFFF))
            dataBinding?.tvOriginPrice?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
        }
        dataBinding?.setProduct(item)
        // With the divider on, an empty hint is INVISIBLE and keeps its space. With it off, the
        // hint is GONE and takes none.
        val visibility = if (showDivider) {
            if (!item.hintText.get().isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        } else {
            View.GONE
        }
        dataBinding?.tvHint?.visibility = visibility
        // Applies the pending values now rather than on the next frame.
        dataBinding?.executePendingBindings()
    }

    private var itemAttachedListener: ((itemModel: ItemProductModel, position: Int) -> Unit)? = null
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        // adapterPosition can be -1 or past the end of the list. getOrNull then returns null and
        // the listener is skipped.
        val model = data.getOrNull(position) ?: return
        itemAttachedListener?.invoke(model, position)
    }

    fun setItemAttachedListener(listener: ((itemModel: ItemProductModel, position: Int) -> Unit)?) {
        this.itemAttachedListener = listener
    }
}
