/*
 * Holds the text, padding, font and selection state for one category title row and styles the
 * title when its view attaches. The getters return the observable holders themselves, so the
 * layout binding sees later `set` calls. The selection flag is read only in `onViewAttached`, so a
 * change to `selected` restyles the title only when the view attaches again. Taps are passed to an
 * optional lambda.
 */
package com.heytap.mall.viewmodel.store.home

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.ColorUtils
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemStoreCategoryTitleBinding
import com.heytap.store.businessbase.font.OppoFont
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.resources.ResourceProvider

/**
 * 会场页商家主页首页导航名称
 */
class ItemStoreCategoryTitleVModel : BaseViewModel<BindingItem<ItemStoreCategoryTitleBinding>>() {

    /**
     * Resolved once and returned by `layoutId`.
     */
    private val layoutIdLazy by lazy { R.layout.item_store_category_title }

    private val titleText = ObservableField<String>()
    private val subtitleText = ObservableField<String>()
    private val actionText = ObservableField<String>()
    /**
     * Both paddings are filled in `init` from `widget_size_17` and `widget_size_108`, and the
     * binding can overwrite them through the getters.
     */
    private val startPadding = ObservableInt()
    private val endPadding = ObservableInt()

    private var fontStyle: OppoFont = OppoFont.SANS_TEXT_BOLD
    /**
     * Default text-size resource, read through `getTextSizeRes` and replaced through
     * `setTextSizeRes`.
     */
    private var textSizeRes: Int = 2131167002

    /** 是否选中*/
    private val selected: ObservableField<Boolean> = ObservableField(false)

    /**
     * Stays null until `setClickListener` is called, and while null `invokeClickListener` does
     * nothing.
     */
    private var clickListener: (() -> Unit)? = null

    /** Colour of an unselected title; 0 keeps the default grey. */
    var textColorRes: Int = 0

    init {
        startPadding.set(ResourceProvider.getDimensionPixelOffset(R.dimen.widget_size_17))
        endPadding.set(ResourceProvider.getDimensionPixelOffset(R.dimen.widget_size_108))
    }

    override fun onViewAttached(view: View) {
        // `get()` yields a nullable `Boolean`, so both `false` and `null` take the unselected
        // branch.
        when (selected.get()){
            true -> {
                viewIF.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    context.getDrawable(R.drawable.icon_home_category_selected), null)
                viewIF.binding.tvTitle.setTextColor(ColorUtils.string2Int("#046A38"))
            }
            else -> {
                viewIF.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    context.getDrawable(R.drawable.icon_home_category_not_selected), null)
                // When `textColorRes` is 0, the title falls back to `color_4A4A4A`. Any other
                // value is used as the colour resource.
                viewIF.binding.tvTitle.setTextColor(ColorUtils.getColor(if (textColorRes != 0) textColorRes else R.color.color_4A4A4A))
            }
        }
    }

    fun invokeClickListener() {
        clickListener?.invoke()
    }

    fun setClickListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    /**
     * Hands out the holder itself, not its value, so bound views follow later updates.
     */
    fun getStartPadding() = startPadding

    fun getEndPadding() = endPadding

    fun getActionText() = actionText

    fun getSubtitleText() = subtitleText

    fun getTitleText() = titleText

    fun getSelected() = selected

    fun getFontStyle() = fontStyle

    fun getTextSizeRes() = textSizeRes

    fun setFontStyle(fontStyle: OppoFont) {
        this.fontStyle = fontStyle
    }

    fun setTextSizeRes(textSizeRes: Int) {
        this.textSizeRes = textSizeRes
    }

    override val layoutId: Int get() = layoutIdLazy

}
