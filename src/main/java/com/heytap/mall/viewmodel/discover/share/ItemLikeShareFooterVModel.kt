/*
 * Holds state for a like/share footer row: a liked flag, a label and three optional callbacks that
 * the owner assigns. Each invoke method forwards a view event to its callback and does nothing
 * while that callback is null. Only the select callback receives this model itself, so its handler
 * can read or change liked and label on the footer that fired.
 */
package com.heytap.mall.viewmodel.discover.share

import android.view.View
import androidx.databinding.ObservableBoolean
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemLikeShareFooterBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemLikeShareFooterVModel : BaseViewModel<BindingItem<ItemLikeShareFooterBinding>>() {

    private val layoutIdLazy by lazy { R.layout.item_like_share_footer }

    /**
     * default value is false
     */
    var liked: ObservableBoolean = ObservableBoolean()

    /**
     * default value is empty string
     */
    var label: String = ""

    /**
     * 点赞选择回调
     */
    var onSelectCallback: ((ItemLikeShareFooterVModel) -> Unit)? = null

    /**
     * 分享点击回调
     */
    var onShareCallback: (() -> Unit)? = null

    /**
     * 点赞点击回调
     */
    var onLikeCallback: (() -> Unit)? = null

    override val layoutId: Int get() {
        return layoutIdLazy
    }

    override fun onViewAttached(view: View) {
    }

    /**
     * 触发点赞选择回调
     */
    fun invokeSelectCallback() {
        // The safe call skips the invocation when no handler has been assigned.
        onSelectCallback?.invoke(this)
    }

    /**
     * 触发分享点击回调
     */
    fun invokeShareCallback() {
        onShareCallback?.invoke()
    }

    /**
     * 触发点赞点击回调
     */
    fun invokeLikeCallback() {
        onLikeCallback?.invoke()
    }
}
