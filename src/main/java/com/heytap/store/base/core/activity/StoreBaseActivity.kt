package com.heytap.store.base.core.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.heytap.store.base.core.BR
import com.heytap.store.base.core.R
import com.heytap.store.base.core.creator.LoadingPageCreator
import com.heytap.store.base.core.state.IStateViewHelper
import com.heytap.store.base.core.state.StateViewHelper
import com.heytap.store.base.core.state.StateViewService
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.mvvm.ViewModelActivity

/**
 * Base of the store's pages. onCreate sets up the system bars ([initSystemUI]) and the orientation
 * ([changeScreenOrientation]), inflates [layoutId] with data binding (the view model as its "data"
 * variable) into a container that also holds the page's state layer, and then calls
 * [onCreateActivityFragment], where the page builds itself.
 */
abstract class StoreBaseActivity<VM : BaseViewModel, T : ViewDataBinding> : ViewModelActivity<VM>(),
    IStateViewHelper {

    /** The page's binding; set in onCreate before [onCreateActivityFragment]. */
    lateinit var binding: T
        protected set

    private val stateViewHelper = StateViewHelper()

    @get:LayoutRes
    abstract val layoutId: Int

    /** Declared by each page; the base does not read it (the status bar inset follows [showStatusBar]). */
    abstract val needAppBar: Boolean

    /** Whether the loading state view shows until the page calls [showContentView]. */
    abstract val needLoadingView: Boolean

    /**
     * Whether the base shows the status bar and keeps the content below it (true), or leaves the bar to the page, its
     * content laid under it (false: the main screen's tabs pad themselves for it, the splash hides it).
     */
    open val showStatusBar: Boolean = true

    /** The navigation bar's colour (a colour resource). */
    @get:ColorRes
    open val navigationBarColor: Int = R.color.color_navigation_bar   // white from Android 8.1 (values-v27)

    open val pageName: String get() = javaClass.simpleName

    /** The page builds its views and starts loading here. */
    abstract fun onCreateActivityFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSystemUI()
        changeScreenOrientation()
        val container = LayoutInflater.from(this).inflate(R.layout.fragment_container, null) as ViewGroup
        try {
            binding = DataBindingUtil.inflate(layoutInflater, layoutId, container, true)
            binding.setVariable(BR.data, viewModel)
        } catch (e: Exception) {
            if (container.childCount == 0) layoutInflater.inflate(layoutId, container, true)
        }
        val stateLayout = FrameLayout(this)
        container.addView(stateLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        bindStateLayout(stateLayout)
        hideStateLayout()
        if (showStatusBar) container.fitsSystemWindows = true
        setContentView(container)
        if (needLoadingView) {
            if (!containsStateView("loading")) {
                @Suppress("UNCHECKED_CAST")
                addLoadingViewCreator(LoadingPageCreator(this as ViewModelActivity<BaseViewModel>))
            }
            showLoadingView()
        }
        onCreateActivityFragment()
    }

    /** Status bar and navigation bar of the page. */
    open fun initSystemUI() {
        window.navigationBarColor = ContextCompat.getColor(this, navigationBarColor)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (showStatusBar) controller.show(WindowInsetsCompat.Type.statusBars())
    }

    /** Phones stay in portrait; tablets (smallest width 600dp or more) follow the device. */
    open fun changeScreenOrientation() {
        requestedOrientation = if (resources.configuration.smallestScreenWidthDp >= 600) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /** Shows ([View.VISIBLE]) or hides the navigation bar. */
    fun setNavigationBarVisibility(visibility: Int) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (visibility == View.VISIBLE) {
            controller.show(WindowInsetsCompat.Type.navigationBars())
        } else {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    override fun addCreator(stateViewKey: String, service: StateViewService) = stateViewHelper.addCreator(stateViewKey, service)
    override fun addEmptyViewCreator(service: StateViewService) = stateViewHelper.addEmptyViewCreator(service)
    override fun addErrorViewCreator(service: StateViewService) = stateViewHelper.addErrorViewCreator(service)
    override fun addLoadingViewCreator(service: StateViewService) = stateViewHelper.addLoadingViewCreator(service)
    override fun addNetworkErrorViewCreator(service: StateViewService) = stateViewHelper.addNetworkErrorViewCreator(service)
    override fun bindStateLayout(stateLayout: ViewGroup?) = stateViewHelper.bindStateLayout(stateLayout)
    override fun containsNoneStateView(): Boolean = stateViewHelper.containsNoneStateView()
    override fun containsStateView(stateViewKey: String): Boolean = stateViewHelper.containsStateView(stateViewKey)
    override fun hideLoadingView() = stateViewHelper.hideLoadingView()
    override fun hideStateLayout() = stateViewHelper.hideStateLayout()
    override fun hideStateView(stateViewKey: String) = stateViewHelper.hideStateView(stateViewKey)
    override fun showContentView() = stateViewHelper.showContentView()
    override fun showEmptyView() = stateViewHelper.showEmptyView()
    override fun showErrorView() = stateViewHelper.showErrorView()
    override fun showLoadingView() = stateViewHelper.showLoadingView()
    override fun showNetWorkErrorView() = stateViewHelper.showNetWorkErrorView()
    override fun showStateLayout() = stateViewHelper.showStateLayout()
    override fun showStateView(stateViewKey: String) = stateViewHelper.showStateView(stateViewKey)
}
