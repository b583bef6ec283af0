/*
 * Hosts a web page for pageUrl inside a header/content/footer frame. A loading view is shown when
 * the view attaches and hidden once the web view model reports its progress callback. While this
 * page is visible and its activity is the current one, a session-refresh bus event for a logged-in
 * user requests a new session, refreshes cookies and reloads the page. Back presses go back in web
 * history before finishing the activity, and every resume runs the web model's action.
 */
package com.heytap.mall.viewmodel.bag

import com.heytap.store.util.CookieHelper
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.databinding.ViewDataBinding
import com.galvafen.app.core.databinding.FrameHeaderContentFooterBinding
import com.heytap.mall.R
import com.heytap.mall.helper.SessionHelper
import com.heytap.user.LocalUser
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.asRx3
import com.heytap.mall.viewmodel.ItemCommonWebVModel
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import io.galvafen.app.core.viewmodel.common.frame.HeaderContentFooterVModel
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

/**
 *
 * desc   :Activity Product Web VModel
 */
class ActivityProductWebVModel(
        private val pageUrl: String
) : HeaderContentFooterVModel<ActivityBindingHolder<FrameHeaderContentFooterBinding>>() {
    private val webLayoutId: Int by lazy {
        R.layout.item_common_web
    }
    /**
     * Built on first access, from initContent or a session refresh, and reused afterward so both
     * act on the same web model.
     */
    private val webViewModel: ItemCommonWebVModel by lazy {
        createWebViewModel()
    }

    /**
     * Runs at construction, so the bus subscription exists before any view attaches. The
     * visibility filter drops events that arrive before the page is shown.
     */
    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        initRefreshSessionObserver()
    }

    private fun createWebViewModel(): ItemCommonWebVModel {
        return ItemCommonWebVModel(pageUrl).apply {
            setOnProgressReached{
                this@ActivityProductWebVModel.hideLoadingView()
            }
        }
    }

    /**
     * Events are moved to the main thread before the filters read page and activity state. Errors
     * are only printed, and the subscription is held in lifecycleComposite.
     */
    @MainThread
    private fun initRefreshSessionObserver() {
        RxBus.get()
            .receiveEvent("rx_event_refresh_session", Any::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                //确保在该页面（当前页面）才会更新页面
                isPageVisible() && viewIF.activity == ActivityHelper.currentActivity()
            }
            .filter(LoginPredicate.instance)
            .doOnNext { refreshSession() }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initRefreshSessionObserver--"))
            .addTo(lifecycleComposite)
    }

    private fun refreshSession() {
        // A failed session request stops here. On success, cookies are refreshed before
        // reloadIfLoggedIn, so the reload comes after the cookie update.
        SessionHelper.requestSession { isSuccess ->
            if (!isSuccess) return@requestSession
            CookieHelper.refreshCookies()
            //重新LOAD 网页
            webViewModel.reloadIfLoggedIn()
        }
    }


    override val contentLayoutId: Int
        get() = webLayoutId

    override fun initContent(binding: ViewDataBinding) {
        val rootView = binding.root
        // Assumes the content root is a ViewGroup; the cast throws otherwise.
        ViewModelBinder.bind(rootView as ViewGroup, this, webViewModel)
    }

    fun handleBack() {
        if (webViewModel.canGoBack()) {
            webViewModel.goBack()
        } else {
            viewIF.activity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        webViewModel.runActionName()
    }

    override fun onViewAttached(view: View) {
        showLoadingView()
    }

    /**
     * Uses one shared instance. It reads login state on each test call, so the check is made per
     * event rather than captured once.
     */
    private class LoginPredicate : Predicate<Any> {
        override fun test(o: Any): Boolean {
            return LocalUser.getInstance().isLogin()
        }

        companion object {
            val instance = LoginPredicate()
        }
    }
}
