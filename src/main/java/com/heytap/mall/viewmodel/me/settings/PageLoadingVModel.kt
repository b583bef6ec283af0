/*
 * A loading indicator that also serves as a StateViewService state view. createStateView inflates
 * the loading layout and binds it under the given parent. Visibility callbacks then switch the
 * progress bar's indeterminate mode on or off. The hint defaults to the localized loading string.
 */
package com.heytap.mall.viewmodel.me.settings

import android.content.Context
import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.ComponentLoadingBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.resources.ResourceProvider
import com.heytap.store.base.core.state.StateViewService
import mvvm.core.view.binding.item.BindingItem

/**
 * Page loading status
 */
class PageLoadingVModel(
    private val parent: BaseViewModel<*>,
    val hint: String = ResourceProvider.getString(R.string.str_loading)
) :
    BaseViewModel<BindingItem<ComponentLoadingBinding>>(),
    StateViewService {

    /**
     * Also used as the loading state view, via StateViewService.
     */
    override val layoutId: Int = R.layout.component_loading

    override fun onViewAttached(view: View) {
        // Empty
    }

    override fun createStateView(context: Context): View? {
        // Inflates with no parent container and binds this model under parent, so rootView is set
        // before it is returned.
        ViewModelBinder.bind(ViewModelBinder.inflate(context, null, this), parent, this)
        return rootView
    }

    override fun onStateViewVisibleChanged(isVisible: Boolean) {
        // Until createStateView has bound the view there is no binding to update, so these calls
        // are ignored.
        if (!isBound) return
        viewIF.binding.progressBar
            .indeterminateMode = isVisible
    }
}
