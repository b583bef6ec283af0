/*
 * Holds one selected filter option shown as a removable chip. Removing it first sends an analytics
 * event and then hands this view model to the owner's callback. Diffing treats two chips as equal
 * when both the option code and the option name match, and the chip's background is a rounded
 * white rectangle with a grey ripple.
 */
package com.heytap.mall.viewmodel.find

import android.graphics.drawable.Drawable
import android.view.View
import mvvm.core.view.binding.item.BindingViewHolder
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFindFilteredOptionBinding
import com.heytap.mall.http.response.mall.find.FindFilterOptionResponse
import com.heytap.mall.util.AnalyticsHelper
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import top.defaults.drawabletoolbox.DrawableBuilder

class ItemFindFilteredOptionVModel(
    val option: FindFilterOptionResponse,
    private val category: String,
    private val removeCallback: (ItemFindFilteredOptionVModel) -> Unit,
) : BaseViewModel<BindingViewHolder<ItemFindFilteredOptionBinding>>(),
    DiffItem<FindFilterOptionResponse> {
    override val layoutId: Int by lazy { R.layout.item_find_filtered_option }

    /**
     * The diff machinery reads the wrapped option here and compares it through itemEquals.
     */
    override val itemData: FindFilterOptionResponse by lazy { option }

    private fun trackDeleteEvent() {
        // The screen label puts the trimmed category after a fixed prefix, so a category of "
        // Phones " gives "Product List Page+Phones".
        val data = mapOf(
            "current_screen" to "Product List Page+" + category.trim(),
            "button_name" to option.optName
        )
        AnalyticsHelper.trackEventMap("SecondFilter_Delete", data)
    }

    override fun onViewAttached(view: View) {
    }

    fun remove() {
        // The event is tracked before the callback runs, so it is sent while the chip is still in
        // its lists.
        trackDeleteEvent()
        removeCallback.invoke(this)
    }

    override fun itemEquals(t: FindFilterOptionResponse): Boolean {
        // Both fields must match: the same code with a different name counts as a different item.
        return t.optCode == option.optCode && t.optName == option.optName
    }

    fun buildBackground(): Drawable {
        return DrawableBuilder()
            .rectangle()
            .cornerRadius(getDimensionPixelOffset(R.dimen.dimen_4))
            .solidColor(getColor(R.color.colorWhite))
            .ripple()
            .rippleColor(getColor(R.color.grey_2))
            .build()
    }
}
