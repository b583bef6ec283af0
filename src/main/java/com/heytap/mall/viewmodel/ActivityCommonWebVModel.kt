/*
 * Builds a web page screen with an optional title bar over the web content, creating the title and
 * web child view models lazily on first use. Both children get the same three observable fields:
 * the title bar shows two of them and passes the third to evaluateJsFunction from its right
 * button. On construction it registers a loading view and subscribes to four bus events that show
 * or hide the title bar, reload after login, or store a pending back action, all tied to
 * lifecycleComposite. Back presses go through dispatchBackHandle, which runs a stored JS back
 * action once, otherwise steps back in web history or finishes the activity.
 */
package com.heytap.mall.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.galvafen.app.core.databinding.FrameHeaderContentFooterBinding
import com.heytap.mall.R
import com.heytap.mall.entity.BackHandleEntity
import com.heytap.user.LocalUser
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.asRx3
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import io.galvafen.app.core.viewmodel.common.frame.HeaderContentFooterVModel
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Description: 普通的带标题的web页
 */
class ActivityCommonWebVModel(private val url: String, private val needTitleBar: Boolean) :
    HeaderContentFooterVModel<ActivityBindingHolder<FrameHeaderContentFooterBinding>>() {

    private val contentLayoutIdLazy = lazy {
        R.layout.activity_common_web
    }

    private val titleVModelLazy = lazy {
        createHeaderViewModel()
    }

    private val webVModelLazy = lazy {
        createWebViewModel()
    }

    /**
     * These fields are handed to both child view models, so a value set through the web model
     * appears in the title bar without further wiring.
     */
    private val titleText = ObservableField<String>()
    private val subtitleText = ObservableField<String>()
    private val loadUrl = ObservableField<String>()

    /**
     * Cleared when a new page starts and after one use, so a back action registered by one page
     * never fires on another.
     */
    private var pendingBackHandle: BackHandleEntity? = null

    private fun createHeaderViewModel(): ItemWebviewTitleVModel {
        return ItemWebviewTitleVModel().also {
            it.setLeftTitle(titleText)
            it.setLeftClick {
                dispatchBackHandle()
            }
            it.setRightTitle(subtitleText)
            it.setRightClick {
                // Falls back to an empty string when no action has been set.
                getWebVModel().evaluateJsFunction(loadUrl.get() ?: "")
            }
        }
    }

    private fun createWebViewModel(): ItemCommonWebVModel {
        return ItemCommonWebVModel(url).also {
            it.setOnProgressReached {
                // Hides the loading view shown in onViewAttached once the web model reports its
                // progress target.
                hideLoadingView()
            }

            it.setOnPageStarted {
                pendingBackHandle = null
            }

            it.setTitleField(titleText)
            it.setCompletionCallback {
                // Closes the activity directly, without stepping back through web history.
                viewIF.activity.finish()
            }
            it.setMenuField(subtitleText)
            it.setActionField(loadUrl)
        }
    }

    /**
     * 若有webView缓存则优先返回到上一个页面
     */
    private fun finishOrGoBack() {
        if (getWebVModel().canGoBack()) {
            getWebVModel().goBack()
        } else {
            viewIF.activity.finish()
        }
    }

    /**
     * 隐藏Header
     */
    @MainThread
    private fun observeHideTitleBar() {
        RxBus.get().receiveEvent("rx_event_hide_title_bar", Any::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // The bus is global, so this check keeps the event from changing any instance
                // except the visible one whose activity is in front.
                isPageVisible() && viewIF.activity == ActivityHelper.currentActivity()
            }
            .doOnNext {
                getTitleVModel().rootView.visibility = View.GONE
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("initHideTitleBarObserver"))
            .addTo(lifecycleComposite)
    }

    /**
     * 监测是否需要进行返回的动作处理
     */
    @MainThread
    private fun observeBackHandle() {
        RxBus.get().receiveEvent("rx_event_back_handle", BackHandleEntity::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                isPageVisible() && viewIF.activity == ActivityHelper.currentActivity()
            }
            .doOnNext {
                pendingBackHandle = it
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initPaymentSuccessObserver--"))
            .addTo(lifecycleComposite)
    }

    /**
     * 刷新登录态
     */
    @MainThread
    private fun observeRefreshSession() {
        // Unlike the other observers, this one does not compare activities, so any visible
        // instance reloads, and only while the user is logged in.
        RxBus.get().receiveEvent("rx_event_refresh_session", Any::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                isPageVisible()
            }
            .filter {
                LocalUser.getInstance().isLogin()
            }
            .doOnNext {
                getWebVModel().reloadIfLoggedIn()
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--initRefreshSessionObserver--"))
            .addTo(lifecycleComposite)
    }

    /**
     * 显示Header
     */
    @MainThread
    private fun observeShowTitleBar() {
        RxBus.get().receiveEvent("rx_event_show_title_bar", Any::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                isPageVisible() && viewIF.activity == ActivityHelper.currentActivity()
            }
            .doOnNext {
                getTitleVModel().rootView.visibility = View.VISIBLE
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("initShowCloseButtonObserver"))
            .addTo(lifecycleComposite)
    }

    /**
     * Subscriptions start at construction, before any view is bound; getTitleVModel inside them
     * creates the title model on demand if an event arrives first.
     */
    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        observeShowTitleBar()
        observeHideTitleBar()
        observeRefreshSession()
        observeBackHandle()
    }

    override val contentLayoutId get() = contentLayoutIdLazy.value

    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        // Binds the lazily created title view model to the header view group supplied by the
        // frame.
        ViewModelBinder.bind(header.invoke(), this, this.getTitleVModel())
    }

    override fun initContent(binding: ViewDataBinding) {
        ViewModelBinder.bind(binding.root as ViewGroup, this, this.getWebVModel())
    }

    private fun getTitleVModel() = titleVModelLazy.value

    private fun getWebVModel() = webVModelLazy.value

    fun dispatchBackHandle() {
        // A null entity or a blank action such as "" or "  " takes the normal back path; a
        // non-blank action is evaluated and then cleared, so the next press navigates normally.
        if (pendingBackHandle == null || pendingBackHandle?.action.isNullOrBlank()) {
            finishOrGoBack()
        } else {
            getWebVModel().evaluateJsFunction(pendingBackHandle?.action ?: "")
            pendingBackHandle = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        getWebVModel().runActionName()
    }

    override fun onViewAttached(view: View) {
        // Visibility is only set while the page is visible; otherwise the header keeps its current
        // state, but the loading view is shown in both cases.
        if (isPageVisible()) {
            if (needTitleBar) {
                this.getTitleVModel()?.rootView?.visibility = View.VISIBLE
            } else {
                this.getTitleVModel()?.rootView?.visibility = View.GONE
            }
        }
        showLoadingView()
    }
}
