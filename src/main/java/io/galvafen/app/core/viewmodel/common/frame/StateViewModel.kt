package io.galvafen.app.core.viewmodel.common.frame

import android.view.View
import android.view.ViewGroup
import com.heytap.store.base.core.state.IStateViewHelper
import com.heytap.store.base.core.state.StateViewService
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * A page with a state layer: the views made by the added creators (loading, empty) are shown over
 * the content in [stateLayout], one at a time, by [stateViewHelper].
 */
abstract class StateViewModel<V : Any>(private val stateViewHelper: IStateViewHelper) : BaseViewModel<V>() {

    /** The layout of the bound views that the state views are shown in. */
    abstract val stateLayout: ViewGroup

    override fun onBindViews(view: View) {
        super.onBindViews(view)
        stateViewHelper.bindStateLayout(stateLayout)
    }

    fun addLoadingViewCreator(creator: StateViewService) = stateViewHelper.addLoadingViewCreator(creator)

    fun addEmptyViewCreator(creator: StateViewService) = stateViewHelper.addEmptyViewCreator(creator)

    fun showLoadingView() = stateViewHelper.showLoadingView()

    fun hideLoadingView() = stateViewHelper.hideLoadingView()

    fun showEmptyView() = stateViewHelper.showEmptyView()

    /** Hides the state view shown, showing the content. */
    fun showContentView() = stateViewHelper.showContentView()
}
