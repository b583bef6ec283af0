/*
 * View model for a product card that reports analytics and shows a struck-through original price.
 * Callers fill the plain fields before the view attaches. onViewAttached then logs a
 * view_item_list event and builds priceSpannable, and performClick logs select_item before calling
 * clickListener. Both events carry one item bundle shaped the same way, with the price parsed from
 * priceText.
 */
package com.heytap.mall.viewmodel.store.home

import android.os.Bundle
import android.os.Parcelable
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.databinding.ObservableField
import com.binaryfork.spanny.Spanny
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemStoreSurpriseProductBinding
import com.heytap.mall.util.AnalyticsHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

class ItemStoreSurpriseProductVModel : BaseViewModel<BindingViewHolder<ItemStoreSurpriseProductBinding>>() {

    var clickListener: (() -> Unit)? = null
    var productId = ""
    var pageSource = ""
    var listId = ""
    var categoryName = ""
    var eventPrefix = ""
    var subtitle = ""
    var productName = ""
    var currentPrice = ""
    var priceText = ""
    var originalPrice = ""
    val priceSpannable = ObservableField<Spanny>()

    /**
     * When pageSource is exactly "Homepage", the category goes under item_brand; otherwise it goes
     * under item_category. current_screen trims only the category, so pageSource "Homepage" with
     * category " Phones " becomes "Homepage+Phones".
     */
    private fun trackSelectItem() {
        val price = parsePrice()
        val item = Bundle().apply {
            putString("item_id", productId)
            putString("item_name", productName)
            if (pageSource == "Homepage") {
                putString("item_brand", categoryName)
            } else {
                putString("item_category", categoryName)
            }
            putDouble("price", price)
        }
        val mapping = Bundle().apply {
            putString("item_list_id", listId)
            putString("item_list_name", categoryName)
            putString("event_action", "${eventPrefix}_Product Entry")
            putString("current_screen", "$pageSource+${categoryName.trim()}")
            putString("product_name", productName)
            putParcelableArray("items", arrayOf<Parcelable>(item))
        }

        AnalyticsHelper.trackEvent("select_item", mapping)
    }
    private fun trackViewItemList() {
        val price = parsePrice()
        // The adapter position is shifted by one so the first row is reported as 1. The same
        // number is written to index and to product_position, giving for example "name + 3".
        val position = viewIF.viewHolder.adapterPosition + 1
        val item = Bundle().apply {
            putLong("index", position.toLong())
            putString("item_id", productId)
            putString("item_name", productName)
            if (pageSource == "Homepage") {
                putString("item_brand", categoryName)
            } else {
                putString("item_category", categoryName)
            }
            putDouble("price", price)
        }
        val mapping = Bundle().apply {
            putString("item_list_id", listId)
            putString("item_list_name", categoryName)
            putString("event_action", "${eventPrefix}_Product Entry View")
            putString("current_screen", "$pageSource+${categoryName.trim()}")
            putString("product_position", "$productName + $position")
            putParcelableArray("items", arrayOf<Parcelable>(item))
        }

        AnalyticsHelper.trackEvent("view_item_list", mapping)
    }

    /**
     * The event is sent first, so a click is logged even when no listener is set.
     */
    fun performClick() {
        trackSelectItem()
        clickListener?.invoke()
    }

    /**
     * Shows the original price struck through only when it differs from the current price.
     */
    private fun buildPriceSpan(): Spanny {
        // This is a plain string comparison: "99" and "99.0" count as different, so the original
        // price is shown.
        return if (currentPrice == originalPrice) {
            Spanny()
        } else {
            Spanny().apply {
                append(originalPrice, StrikethroughSpan())
            }
        }
    }

    /**
     * This reads priceText, not currentPrice. An empty or unparseable value reports a price of 0.0
     * instead of throwing.
     */
    private fun parsePrice(): Double {
        return try {
            priceText.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    override val layoutId: Int by lazy { R.layout.item_store_surprise_product }

    /**
     * Every attach logs another impression and rebuilds the span from the current fields, so the
     * price fields must be set before the view is attached.
     */
    override fun onViewAttached(view: View) {
        trackViewItemList()
        priceSpannable.set(buildPriceSpan())
    }
}
