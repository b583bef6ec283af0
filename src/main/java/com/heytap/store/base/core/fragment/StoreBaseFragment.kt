/*
 * Base fragment that wraps a subclass layout in a container, puts a state-view layer on top and
 * switches that layer through a StateViewHelper. onCreateView builds the view tree once and
 * returns the cached container on every later call. It binds the view model to the layout's data
 * variable when data-binding inflation succeeds. When needLoadingView is true, the fragment starts
 * on the loading view until the subclass calls showFragmentContentView; otherwise that call
 * happens at once. That call also reports a push landing page when the arguments came from a push.
 */
package com.heytap.store.base.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.heytap.store.base.core.BR
import com.heytap.store.base.core.R
import com.heytap.store.base.core.creator.LoadingPageFragmentCreator
import com.heytap.store.base.core.datareport.helper.ReportPushHelper
import com.heytap.store.base.core.state.IStateViewHelper
import com.heytap.store.base.core.state.StateViewHelper
import com.heytap.store.base.core.state.StateViewService
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.mvvm.ViewModelFragment

abstract class StoreBaseFragment<VM : BaseViewModel, T : ViewDataBinding> : ViewModelFragment<VM>(),
    IStateViewHelper {

    /**
     * Stays null until onCreateView runs, and also when data-binding inflation throws.
     */
    var binding: T? = null
        protected set

    /**
     * Cached root: once it is set, onCreateView skips building and returns the same views.
     */
    private var fragmentContainer: ViewGroup? = null
    /**
     * Whether the loading state view is shown when the view is created
     */
    abstract val needLoadingView: Boolean
    /**
     * Every IStateViewHelper override below forwards to this instance, which acts on the layer
     * passed to bindStateLayout in onCreateView.
     */
    private val stateViewHelper = StateViewHelper()

    /**
     * Switches to the content view like showFragmentContentView, but sends no push report.
     */
    open fun countViews() {
        if (needLoadingView){
            hideLoadingView()
        }
        showContentView()

    }
    open fun showFragmentContentView() {
        if (needLoadingView){
            hideLoadingView()
        }
        showContentView()
        //page 展示后上报ReportPush 落地页显示
        arguments?.let {
            val sourceFrom=it.getString("source_from")
            val messageId=it.getString("message_id")
            val pushData=it.getString("push_data")
            // Reports only when source_from equals "PUSH_SERVICE" and both message_id and
            // push_data are non-blank. For example, a push_data of "  " skips the report.
            if(sourceFrom=="PUSH_SERVICE"&&!pushData.isNullOrBlank() &&!messageId.isNullOrBlank()
             ){
                ReportPushHelper.reportMsgLandingPage(sourceFrom,pageName,messageId,pushData)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (fragmentContainer == null) {
            fragmentContainer =
                inflater.inflate(R.layout.fragment_container, container, false) as ViewGroup
            try {
                // Inflates straight into the container, then assigns viewModel to the layout's
                // data variable.
                binding = DataBindingUtil.inflate(inflater, layoutId, fragmentContainer, true)
                binding?.setVariable(BR.data, viewModel)
            } catch (e: Exception) {
                // Fallback without data binding, so a layout that fails to bind still appears and
                // binding stays unset.
                inflater.inflate(layoutId, fragmentContainer, true)
            }
            // A second container serves as the state layer. It is added after the content at
            // match-parent size, so it sits over the content.
            val stateView = inflater.inflate(R.layout.fragment_container, null) as ViewGroup
            stateView.let {
                fragmentContainer?.addView(it, FrameLayout.LayoutParams(-1, -1))
                bindStateLayout(it)
                if (needLoadingView){
                    // Keeps any creator already registered under "loading" instead of replacing
                    // it.
                    if (!containsStateView("loading")) {
                        addLoadingViewCreator(LoadingPageFragmentCreator(this))
                    }
                    showLoadingView()
                }else{
                    showFragmentContentView()
                }
            }
        }
        return fragmentContainer
    }

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Passed to the push landing-page report as the page name.
     */
    abstract val pageName :String

    override fun addCreator(stateViewKey: String, service: StateViewService) {
        stateViewHelper.addCreator(stateViewKey, service)
    }

    override fun addEmptyViewCreator(service: StateViewService) {
        stateViewHelper.addEmptyViewCreator(service)
    }

    override fun addErrorViewCreator(service: StateViewService) {
        stateViewHelper.addErrorViewCreator(service)
    }

    override fun addLoadingViewCreator(service: StateViewService) {
        stateViewHelper.addLoadingViewCreator(service)
    }

    override fun addNetworkErrorViewCreator(service: StateViewService) {
        stateViewHelper.addNetworkErrorViewCreator(service)
    }

    override fun bindStateLayout(stateLayout: ViewGroup?) {
        stateViewHelper.bindStateLayout(stateLayout)
    }

    override fun containsNoneStateView(): Boolean {
        return stateViewHelper.containsNoneStateView()
    }

    override fun containsStateView(stateViewKey: String): Boolean {
        return stateViewHelper.containsStateView(stateViewKey)
    }

    override fun hideLoadingView() {
        stateViewHelper.hideLoadingView()
    }

    override fun hideStateLayout() {
        stateViewHelper.hideStateLayout()
    }

    override fun hideStateView(stateViewKey: String) {
        stateViewHelper.hideStateView(stateViewKey)
    }

    override fun showContentView() {
        stateViewHelper.showContentView()
    }

    override fun showEmptyView() {
        stateViewHelper.showEmptyView()
    }

    override fun showErrorView() {
        stateViewHelper.showErrorView()
    }

    override fun showLoadingView() {
        stateViewHelper.showLoadingView()
    }

    override fun showNetWorkErrorView() {
        stateViewHelper.showNetWorkErrorView()
    }

    override fun showStateLayout() {
        stateViewHelper.showStateLayout()
    }

    override fun showStateView(stateViewKey: String) {
        stateViewHelper.showStateView(stateViewKey)
    }
}
