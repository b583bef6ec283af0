/*
 * Holds the state for one home-page product card and turns it into analytics events and a price
 * label; the state is filled in field by field through setters. When the view attaches, it logs a
 * view_item_list event with the card's one-based position and builds the struck-through original
 * price into priceDisplay for the layout. A click logs select_item and then calls the optional
 * clickListener. Both events use the same item bundle shape. In it, priceValue is parsed to a
 * Double, and the list name goes under item_brand on the Homepage and under item_category
 * elsewhere.
 */
package com.heytap.mall.viewmodel.home

import android.os.Parcelable
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.binaryfork.spanny.Spanny
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemHomeProductBinding
import com.heytap.mall.util.AnalyticsHelper
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemHomeProductVModel : BaseViewModel<BindingViewHolder<ItemHomeProductBinding>>() {
    private val layoutIdLazy by lazy { R.layout.item_home_product }
    /**
     * Every text field starts as an empty string, so events sent before the setters run carry
     * empty values rather than nulls.
     */
    private var listId = ""
    private var listName = ""
    private var clickListener: (() -> Unit)? = null
    private var productCode = ""
    private var pageName = ""
    private var eventPrefix = ""
    private var itemName = ""
    private var originalPrice = ""
    private var salePrice = ""
    private var priceValue = ""
    private var itemId = ""
    /**
     * Stays unset until onViewAttached runs, so the layout sees null before the first attach.
     */
    private val priceDisplay = ObservableField<Spanny>()

    private fun trackSelectItem() {
        val value = parsePrice()
        // The key for the list name depends on pageName: exactly "Homepage" gives item_brand, and
        // any other value gives item_category.
        val item = bundleOf(
            Pair("item_id", itemId),
            Pair("item_name", itemName),
            Pair(
                if (pageName == "Homepage") "item_brand" else "item_category",
                listName
            ),
            Pair("price", value)
        )
        // bundleOf stores items as a Parcelable array that holds the single item bundle.
        val params = bundleOf(
            Pair("item_list_id", listId),
            Pair("item_list_name", listName),
            Pair("event_action", "${eventPrefix}_Product Entry"),
            Pair("current_screen", "${pageName}+${listName.trim()}"),
            Pair("product_name", itemName),
            Pair("items", arrayOf<Parcelable>(item))
        )
        AnalyticsHelper.logBundleEvent(
            "select_item",
            params
        )
    }

    private fun trackViewItemList() {
        val value = parsePrice()
        // adapterPosition is zero-based, so one is added, and the third card reports index 3 and a
        // product_position such as "Phone + 3".
        val position = viewIF.viewHolder.adapterPosition + 1
        val item = bundleOf(
            Pair("index", position.toLong()),
            Pair("item_id", itemId),
            Pair("item_name", itemName),
            Pair(
                if (pageName == "Homepage") "item_brand" else "item_category",
                listName
            ),
            Pair("price", value)
        )
        val params = bundleOf(
            Pair("item_list_id", listId),
            Pair("item_list_name", listName),
            Pair("event_action", "${eventPrefix}_Product Entry View"),
            Pair("current_screen", "${pageName}+${listName.trim()}"),
            Pair("product_position", "${itemName} + ${position}"),
            Pair("items", arrayOf<Parcelable>(item))
        )
        AnalyticsHelper.logBundleEvent(
            "view_item_list",
            params
        )
    }

    // The original price is shown struck through only when it differs from the sale price
    private fun buildPriceSpan(): Spanny {
        // The comparison is on the raw strings, so "1999" against "1499" shows "1999" struck
        // through, and "10" against "10.00" also counts as different.
        return if (salePrice == originalPrice) {
            Spanny()
        } else {
            Spanny().append(originalPrice, StrikethroughSpan())
        }
    }

    private fun parsePrice(): Double {
        return try {
            // A priceValue that does not parse as a number, such as "N/A", is reported as a price
            // of 0.0 instead of throwing.
            priceValue.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    fun setListId(value: String) {
        listId = value
    }

    fun setListName(value: String) {
        listName = value
    }

    fun setClickListener(value: (() -> Unit)?) {
        clickListener = value
    }

    fun setProductCode(value: String) {
        productCode = value
    }

    fun setPageName(value: String) {
        pageName = value
    }

    fun setEventPrefix(value: String) {
        eventPrefix = value
    }

    fun setItemName(value: String) {
        itemName = value
    }

    fun setOriginalPrice(value: String) {
        originalPrice = value
    }

    fun setSalePrice(value: String) {
        salePrice = value
    }

    fun setPriceValue(value: String) {
        priceValue = value
    }

    fun setItemId(value: String) {
        itemId = value
    }

    override fun onViewAttached(view: View) {
        // Each call logs a new view event and rebuilds the span from the current sale and original
        // prices.
        trackViewItemList()
        priceDisplay.set(buildPriceSpan())
    }

    fun performClick() {
        // select_item is logged before the listener runs, and with no listener set a click only
        // logs.
        trackSelectItem()
        clickListener?.invoke()
    }

    fun getProductCode(): String = productCode

    fun getItemName(): String = itemName
    fun getPriceDisplay(): ObservableField<Spanny> = priceDisplay

    fun getSalePrice(): String = salePrice

    override val layoutId: Int get() {
        return layoutIdLazy
    }

}
