/*
 * Backs a title bar row with left and right titles, a cart count and two tap actions. The host
 * installs callbacks and shared observable fields through the setters. The bound layout reads them
 * back through the getters and calls the perform methods on taps. The two visibility flags start
 * true and can be toggled directly.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemWebviewTitleBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemWebviewTitleVModel : BaseViewModel<BindingItem<ItemWebviewTitleBinding>>() {

    private val layoutRes: Int = R.layout.item_webview_title
    private var rightClick: (() -> Unit)? = null
    private var leftClick: (() -> Unit)? = null
    private var leftTitle: ObservableField<String> = ObservableField()
    private var cartNum: ObservableField<String> = ObservableField()
    private var rightTitle: ObservableField<String> = ObservableField()
    val leftVisible: ObservableBoolean = ObservableBoolean(true)
    val rightVisible: ObservableBoolean = ObservableBoolean(true)

    fun setLeftClick(callback: () -> Unit) {
        leftClick = callback
    }

    /**
     * Setters swap the whole field object, not its value, so the caller's later set() calls show
     * here; anything that fetched a getter result before the swap keeps the earlier field.
     */
    fun setCartNum(cartNum: ObservableField<String>) {
        this.cartNum = cartNum
    }

    fun setRightClick(call: () -> Unit) {
        this.rightClick = call
    }

    override val layoutId: Int get() {
        return layoutRes
    }

    fun setLeftTitle(leftTitle: ObservableField<String>) {
        this.leftTitle = leftTitle
    }

    fun setRightTitle(rightTitle: ObservableField<String>) {
        this.rightTitle = rightTitle
    }

    fun getLeftTitle(): ObservableField<String> = leftTitle

    fun getCartNum(): ObservableField<String> = cartNum

    fun getRightTitle(): ObservableField<String> = rightTitle

    /**
     * Does nothing when no callback was registered.
     */
    fun performRightClick() {
        rightClick?.invoke()
    }

    fun performLeftClick() {
        leftClick?.invoke()
    }

    override fun onViewAttached(view: View) {

    }
}
