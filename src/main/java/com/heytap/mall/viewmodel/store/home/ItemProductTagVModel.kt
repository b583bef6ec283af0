/*
 * Backs one product tag chip: the tag text plus a text color and a background drawable chosen
 * once, at construction, from isHover. Hover gives an outlined rounded shape and the other case a
 * filled rounded rectangle. Both are built with DrawableBuilder from color and dimension
 * resources.
 */
package com.heytap.mall.viewmodel.store.home

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import mvvm.core.view.binding.item.BindingItem
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemProductTagBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import top.defaults.drawabletoolbox.DrawableBuilder

class ItemProductTagVModel(
    private val tag: String,
    private val isHover: Boolean
) : BaseViewModel<BindingItem<ItemProductTagBinding>>() {
    private val layoutIdLazy = lazy { R.layout.item_product_tag }

    private val textColor = ObservableInt()

    private val background = ObservableField<Drawable>()

    /**
     * Both branches set the same text color, so isHover changes only the background. Nothing
     * resets these fields afterward, so the choice holds for the item's whole life.
     */
    init {
        if (isHover) {
            textColor.set(2131101192)
            background.set(createHoverBackground())
        } else {
            textColor.set(2131101192)
            background.set(createDefaultBackground())
        }
    }

    /**
     * This shape has a stroke and no solid fill, so it draws only a rounded outline with the same
     * corner radius as the default shape.
     */
    private fun createHoverBackground(): Drawable {
        val builder = DrawableBuilder()
        builder.strokeColor(getColor(2131101189))
        builder.strokeWidth(getDimensionPixelSize(2131165854))
        builder.cornerRadius(getDimensionPixelSize(2131165966))
        return builder.build()
    }

    /**
     * The fill uses the same color as the hover stroke, so the two styles differ only in fill
     * versus outline.
     */
    private fun createDefaultBackground(): Drawable {
        val builder = DrawableBuilder()
        builder.rectangle()
        builder.solidColor(getColor(2131101189))
        builder.cornerRadius(getDimensionPixelSize(2131165966))
        return builder.build()
    }

    fun getTag() = tag
    fun getBackground() = background
    fun getTextColor() = textColor
    override val layoutId: Int get() {
        return layoutIdLazy.value
    }

    override fun onViewAttached(view: View) {
    }
}
