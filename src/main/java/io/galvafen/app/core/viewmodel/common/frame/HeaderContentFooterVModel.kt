package io.galvafen.app.core.viewmodel.common.frame

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.galvafen.app.core.R
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.state.StateViewService

/**
 * A page of a header, a content layout and a footer (`frame_header_content_footer`): the header and
 * footer stubs become containers that [initHeader] and [initFooter] fill, then the layout of
 * [contentLayoutId] is inflated into the content area and handed to [initContent], and a loading view
 * can cover the page ([showLoadingView] / [hideLoadingView]).
 */
open class HeaderContentFooterVModel<V : Any> : BaseViewModel<V>() {

    override val layoutId: Int
        get() = R.layout.frame_header_content_footer

    /** Layout of the content area; 0 leaves it empty. */
    open val contentLayoutId: Int
        get() = 0

    /** True while the page content is shown; the frame's content layout follows it. */
    val state = ObservableField<Boolean>(true)

    override fun onBindViews(view: View) {
        super.onBindViews(view)
        initHeader { FrameViews.container(view, R.id.vs_header) }
        initFooter { FrameViews.container(view, R.id.vs_footer) }
        if (contentLayoutId != 0) {
            val content = view.findViewById<ViewGroup>(R.id.fl_layout)
            initContent(ViewModelBinder.inflateLayout(view.context, contentLayoutId, content, true))
        }
    }

    /** Fills the header container; called once the frame is bound. */
    open fun initHeader(header: () -> ViewGroup) {}

    /** Set-up of the inflated content layout. */
    open fun initContent(binding: ViewDataBinding) {}

    /** Fills the footer container; called once the frame is bound. */
    open fun initFooter(footer: () -> ViewGroup) {}

    private var loadingViewCreator: StateViewService? = null

    private val stateViews = HashMap<Any, View>()

    /** The loading view [showLoadingView] shows instead of a plain spinner. */
    fun addLoadingViewCreator(creator: StateViewService) {
        loadingViewCreator = creator
    }

    fun showLoadingView() {
        FrameViews.showLoading(view, R.id.fl_state, loadingViewCreator, stateViews)
        loadingViewCreator?.onStateViewVisibleChanged(true)
        state.set(false)
    }

    fun hideLoadingView() {
        FrameViews.hideLoading(view, R.id.fl_state)
        loadingViewCreator?.onStateViewVisibleChanged(false)
        state.set(true)
    }
}
