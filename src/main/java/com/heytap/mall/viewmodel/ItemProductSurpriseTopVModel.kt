/*
 * Backs one top product card in a list: callers set the plain fields and observable fields, and
 * the bound layout reads them. Each time the view attaches, it sets the badge's visibility from
 * the badge text and logs a "view_item_list" event. A tap through onItemClick logs a "select_item"
 * event and then runs clickAction. List diffing identifies the card by itemId.
 */
package com.heytap.mall.viewmodel

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemProductSurpriseTopBinding
import com.heytap.mall.util.AnalyticsHelper
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

class ItemProductSurpriseTopVModel : BaseViewModel<BindingViewHolder<ItemProductSurpriseTopBinding>>(), DiffItem<String> {
    override val layoutId: Int by lazy { R.layout.item_product_surprise_top }
    /**
     * Lazy, so this holds whatever itemId was when itemData is first read; set itemId before then.
     * itemEquals compares against the live itemId instead.
     */
    override val itemData: String by lazy { itemId }
    var itemId: String = ""
    var category: String = ""
    var categoryOfSourcePage: String = ""
    var price: String = ""
    var itemListId: String = ""
    var eventActionPrefix: String = ""
    val titleField = ObservableField<String>()
    val badgeField = ObservableField<String>()
    /** The top card's picture: the module's banner, else the product's own image. */
    val coverUrl = ObservableField<String>()
    val subtitleField = ObservableField<String>()
    val nameField = ObservableField<String>()
    val priceField = ObservableField<String>()
    val tagField = ObservableField<String>()
    /**
     * Starts VISIBLE and is only changed in onViewAttached, so it reflects the badge text at
     * attach time.
     */
    val badgeVisibility = ObservableInt(View.VISIBLE)
    /** The badge picture and the cover's visibility: the sale response holds neither, so no badge image and a shown cover. */
    val badgeUrl = ObservableField<String>()
    val coverVisibility = ObservableInt(View.VISIBLE)
    /**
     * Optional; when null, a tap only logs the analytics event.
     */
    var clickAction: (() -> Unit)? = null
    override fun itemEquals(t: String): Boolean {
        return this.itemId == t
    }
    override fun onViewAttached(view: View) {
        val badgeStr: String? = badgeField.get()
        // A null or empty badge becomes INVISIBLE rather than GONE, so the badge keeps its space
        // in the layout.
        if (badgeStr == null || badgeStr.isEmpty()) {
            badgeVisibility.set(View.INVISIBLE)
        } else {
            badgeVisibility.set(View.VISIBLE)
        }

        // Runs on every attach, so one card can log several view events.
        reportViewItemList()
    }

    fun onItemClick() {
        // The event is logged before the action runs, so it is sent even if the action leaves the
        // screen.
        reportSelectItem()

        clickAction?.invoke()
    }

    private fun reportSelectItem() {
        // A price that does not parse becomes 0.0: "" gives 0.0, and "12.5" gives 12.5.
        var priceValue = 0.0
        try {
            priceValue = price.toDouble()
        } catch (e: NumberFormatException) {
        }
        val name = nameField.get() ?: ""

        val detail = Bundle()
        detail.putString("item_id", itemId)
        detail.putString("item_name", name)
        // Only the exact string "Homepage" files category as item_brand; any other source page
        // files it as item_category.
        if (categoryOfSourcePage == "Homepage") {
            detail.putString("item_brand", category)
        } else {
            detail.putString("item_category", category)
        }
        detail.putDouble("price", priceValue)

        val event = Bundle()
        event.putString("item_list_id", itemListId)
        // The list name uses category untrimmed; current_screen below trims it.
        event.putString("item_list_name", category)
        event.putString("event_action", "${eventActionPrefix}_Product Entry")
        // With source page "Homepage" and category " Phones ", this gives "Homepage+Phones".
        event.putString("current_screen", "$categoryOfSourcePage+${category.trim()}")
        event.putString("product_name", name)
        event.putParcelableArray("items", arrayOf<Parcelable>(detail))
        AnalyticsHelper.logBundleEvent("select_item", event)
    }

    private fun reportViewItemList() {
        var priceValue = 0.0
        try {
            priceValue = price.toDouble()
        } catch (e: NumberFormatException) {
        }
        val name = nameField.get() ?: ""
        // adapterPosition is 0-based and is -1 when the holder has no position, so the third row
        // reports 3 and an unplaced holder reports 0.
        val position = viewIF.viewHolder.adapterPosition + 1

        val detail = Bundle()
        detail.putLong("index", position.toLong())
        detail.putString("item_id", itemId)
        detail.putString("item_name", name)
        if (categoryOfSourcePage == "Homepage") {
            detail.putString("item_brand", category)
        } else {
            detail.putString("item_category", category)
        }
        detail.putDouble("price", priceValue)

        val event = Bundle()
        event.putString("item_list_id", itemListId)
        event.putString("item_list_name", category)
        event.putString("event_action", "${eventActionPrefix}_Product Entry View")
        event.putString("current_screen", "$categoryOfSourcePage+${category.trim()}")
        // This gives, for example, "Phone X + 3" for the item named "Phone X" in the third row.
        event.putString("product_position", "$name + $position")
        event.putParcelableArray("items", arrayOf<Parcelable>(detail))
        AnalyticsHelper.logBundleEvent("view_item_list", event)
    }

}
