/*
 * Holds settings for one TextView row: fixed size, padding, margin, background drawable, text
 * color and size resources, text, layout width, font and gravity. The bound layout reads these
 * values, and onViewAttached does nothing.
 */
package com.heytap.mall.viewmodel

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableInt
import com.heytap.mall.databinding.ItemTextViewBinding
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.msp.account.R
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem
import com.heytap.mall.R as MallR

/**
 * support the TextView settings
 */
class ItemTextViewModel : BaseViewModel<BindingItem<ItemTextViewBinding>>() {
    //固定宽高
    val heightField = ObservableInt(0)
    /**
     * Declared var, so a caller can replace the whole observable rather than only set its value.
     */
    var widthField = ObservableInt(0)

    //内部间距是多少
    var paddingField = ObservableInt(0)

    //外间距是多少
    var marginField = ObservableInt(0)

    /**
     * Zero means no drawable resource has been chosen.
     */
    @DrawableRes
    var drawableRes: Int = 0

    @ColorRes
    var textColorRes: Int = R.color.black

    @DimenRes
    var textSizeRes: Int = MallR.dimen.dp_14

    var text: String = ""

    //为-1 填充父窗体，为-2 自适应内容
    var layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    var font = OppoFont.SANS_TEXT_REGULAR_NORMAL

    var gravity: Int = Gravity.START

    /**
     * Computed once at construction: 2dp converted to a dimension and truncated to an Int.
     */
    val dimensionValue: Int = getDimension(MallR.dimen.dp_2).toInt()

    override val layoutId: Int by lazy { MallR.layout.item_text_view }
    override fun onViewAttached(view: View) {
    }
}
