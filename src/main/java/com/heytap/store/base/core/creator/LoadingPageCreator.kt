/*
 * Supplies an activity's loading state view: it fetches the activity-scoped LoadingPageVModel,
 * initialises it with the given context, and lets LoadingPageFragmentCreator build the view from
 * it.
 */
package com.heytap.store.base.core.creator

import android.content.Context
import android.view.View
import com.heytap.store.base.core.state.StateViewService
import com.heytap.store.base.core.vm.LoadingPageVModel
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.mvvm.ViewModelActivity

class LoadingPageCreator(private val viewModelActivity: ViewModelActivity<BaseViewModel>) :
    StateViewService {
    override fun createStateView(context: Context): View? {
        // A finishing activity gets no state view, so no view model is fetched or initialised for
        // it.
        if (viewModelActivity.isFinishing) return null
        val loadingPageActivityScopeVModel =
            viewModelActivity.getActivityScopeViewModel(LoadingPageVModel::class.java)
        loadingPageActivityScopeVModel.init(context, null)
        return LoadingPageFragmentCreator.getComponentLoadingView(
            context,
            loadingPageActivityScopeVModel
        )
    }

}
