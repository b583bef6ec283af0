/*
 * Bottom bar with two buttons for the filter panel. Both labels come from observable fields, and
 * each click goes to an optional listener. Each background rounds only its own outer corners, so
 * the two buttons placed side by side look like one rounded bar.
 */
package com.heytap.mall.viewmodel.find

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFindFilterBottomBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import top.defaults.drawabletoolbox.DrawableBuilder
import android.view.View

class ItemFindFilterBottomVModel : BaseViewModel<BindingItem<ItemFindFilterBottomBinding>>() {
    override val layoutId: Int by lazy { R.layout.item_find_filter_bottom }

    val leftText = ObservableField<String>()
    val rightText = ObservableField<String>()

    var okListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null

    override fun onViewAttached(view: View) {

    }

    fun onOkClick() {
        // Does nothing when no listener has been set.
        okListener?.invoke()
    }

    fun onCancelClick() {
        cancelListener?.invoke()
    }

    /**
     * 创建左边按钮背景
     */
    fun createLeftBackground(): Drawable {
        // Each call creates a new builder, so every call returns a separate drawable.
        val builder = DrawableBuilder()
        builder.rectangle()
        builder.solidColor(getColor(R.color.FFF2F4F5))
        // Only the left corners are rounded, so the right edge meets the right button flush.
        builder.topLeftRadius(getDimensionPixelSize(R.dimen.x12dp))
        builder.bottomLeftRadius(getDimensionPixelSize(R.dimen.x12dp))
        builder.ripple()
        builder.rippleColor(getColor(R.color.color_FFFFFFFF))
        return builder.build()
    }

    /**
     * 创建右边按钮背景
     */
    fun createRightBackground(): Drawable {
        val builder = DrawableBuilder()
        builder.rectangle()
        builder.solidColor(getColor(R.color.color_FF343EBB))
        // Only the right corners are rounded, which mirrors the left background.
        builder.topRightRadius(getDimensionPixelSize(R.dimen.x12dp))
        builder.bottomRightRadius(getDimensionPixelSize(R.dimen.x12dp))
        builder.ripple()
        builder.rippleColor(getColor(R.color.color_FFFDF6FF))
        return builder.build()
    }

}
