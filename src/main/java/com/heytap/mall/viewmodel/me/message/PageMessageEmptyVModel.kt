/*
 * Supplies the empty-state view for a message list. When asked for a state view, it inflates its
 * own layout, binds itself under the parent view model and returns the root view. Its bindable
 * hint comes from the localized message strings.
 */
package com.heytap.mall.viewmodel.me.message

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import mvvm.core.view.binding.item.BindingItem
import com.heytap.mall.R
import com.heytap.mall.databinding.PageMessageEmptyBinding
import com.heytap.mall.util.resoure.LocalStringUtil
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.state.StateViewService as StateAware

class PageMessageEmptyVModel(
    private val parent: BaseViewModel<*>
) : BaseViewModel<BindingItem<PageMessageEmptyBinding>>(), StateAware {

    override val layoutId: Int = R.layout.page_message_empty

    val hint = ObservableField(LocalStringUtil.getMe().messageEmptyHint)

    override fun createStateView(context: Context): View? {
        // Inflates with no container, so the returned view is not attached to anything until the
        // caller places it.
        ViewModelBinder.bind(ViewModelBinder.inflate(context, null, this), parent, this)
        return rootView
    }

    override fun onViewAttached(view: View) {

    }

    override fun onStateViewVisibleChanged(visible: Boolean) {
        super<StateAware>.onStateViewVisibleChanged(visible)
    }
}
