/*
 * View model for a category title row that exposes three observable texts, side margins, a font
 * and a colour value for the layout, and hands taps to clickListener.
 */
package com.heytap.mall.viewmodel.store.home

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.databinding.ItemStoreCategoryTitleBinding
import com.heytap.store.businessbase.font.OppoFont
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.resources.ResourceProvider
import mvvm.core.view.binding.item.BindingItem

class ItemStoreSupporTitleVModel : BaseViewModel<BindingItem<ItemStoreCategoryTitleBinding>>() {

    /**
     * This is optional; performClick does nothing while it is null.
     */
    var clickListener: (() -> Unit)? = null
    val primaryText = ObservableField<String>()
    val secondaryText = ObservableField<String>()
    val tertiaryText = ObservableField<String>()
    val leftMargin = ObservableInt()
    val rightMargin = ObservableInt()
    var font: OppoFont = OppoFont.SANS_TEXT_REGULAR_NORMAL
    var textColor : Int = 2131167005

    /**
     * The margins come from dimension resources and are truncated to whole pixels.
     */
    init {
        leftMargin.set(ResourceProvider.getDimension(2131165967).toInt())
        rightMargin.set(ResourceProvider.getDimension(2131165852).toInt())
    }

    fun performClick() {
        clickListener?.invoke()
    }

    override val layoutId: Int by lazy { 2131558716 }

    override fun onViewAttached(view: View) {
    }
}
