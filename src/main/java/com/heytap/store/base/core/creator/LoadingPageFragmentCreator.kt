package com.heytap.store.base.core.creator

import android.content.Context
import android.view.View
import com.heytap.store.base.core.R
import com.heytap.store.base.core.state.StateViewService
import com.heytap.store.base.core.vm.LoadingPageVModel
import com.heytap.store.platform.mvvm.ViewModelFragment

/** The loading state view of a fragment page, with the activity's shared loading model. */
class LoadingPageFragmentCreator(private val fragment: ViewModelFragment<*>) : StateViewService {

    override fun createStateView(context: Context): View? {
        if (fragment.activity == null || fragment.isDetached) return null
        val loadingPageVModel = fragment.getActivityScopeViewModel(LoadingPageVModel::class.java)
        loadingPageVModel.init(context, null)
        return getComponentLoadingView(context, loadingPageVModel)
    }

    companion object {
        /** The loading view, its background taken from [loadingPageVModel]. */
        @JvmStatic
        fun getComponentLoadingView(context: Context, loadingPageVModel: LoadingPageVModel): View {
            val view = View.inflate(context, R.layout.component_loading, null)
            loadingPageVModel.loadingBackgroundColor.get()?.let { view.background = it }
            return view
        }
    }
}
