/*
 * Shows one homepage category as a two-column staggered grid of store modules, with
 * pull-to-refresh and a page-level loading, empty and content state. onViewAttached builds the
 * grid and the scroll listener, and makes every refresh run loadStoreModules. lazyLoadData then
 * either shows cached modules from HomeModuleCache and refreshes, or goes straight to a refresh.
 * Each network result is cached, checked for a popup module and added to the grid;
 * finishLoadingState then picks the empty or content view. A popup module starts a 3-second timer
 * that posts an RxBus event, and showWelcomeGift shows the dialog at most once per instance.
 */
package com.heytap.mall.viewmodel.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import mvvm.core.view.binding.item.BindingItem
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.http.api.impl.HomeServiceImpl
import com.heytap.mall.databinding.FragmentHomeBrandBinding
import com.heytap.mall.decoration.HomeItemDecoration
import com.heytap.mall.helper.VideoScrollHelper
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.mall.home.HomepageCategoryResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.ModuleType
import com.heytap.mall.util.cache.HomeModuleCache
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.addHomepageModules
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.view.WelcomeGiftDialog
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.galvafen.app.core.viewmodel.common.frame.StateViewModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.lazy.LazyLoadable
import com.heytap.store.platform.tools.AppLogger as Logger
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.state.StateViewHelper
import io.galvafen.utils.lazy.helper.LazyHelper
import io.galvafen.utils.lazy.helper.LazyHelperOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The category's categoryId keys the module request, the HomeModuleCache entry and the popup
 * event, so each category needs its own instance.
 */
class PageHomeBrandVModel(val category: HomepageCategoryResponse) :
    StateViewModel<BindingItem<FragmentHomeBrandBinding>>(StateViewHelper()), LazyHelperOwner, LazyLoadable
{
    // Assigned only in initRecycler, called from onViewAttached; any read before that throws,
    // which is why isContentVModelUninited guards the carousel methods.
    private lateinit var contentVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>
    private lateinit var videoScrollHelper: VideoScrollHelper
    // Last visible position recorded while item 0 is fully visible, roughly the end of the first
    // screen; for example, items 0 to 5 on screen gives anchor 5, and isAboveAnchor turns false
    // once the first visible position reaches 5.
    private var anchorPosition = 0

    /**
     * 定位控件强弱
     */
    var scrollCallback: ((isSecondary: Boolean, isTop: Boolean) -> Unit)? = null

    // Lazy because the binding exists only once the view has been created.
    private val _stateLayout by lazy { viewIF.binding.emptyFrame }
    override val layoutId: Int by lazy { R.layout.fragment_home_brand }

    private var welcomeGiftDialog: WelcomeGiftDialog? = null
    // Set by findPopupModule and cleared after the dialog is shown, so a later showWelcomeGift
    // call finds nothing to show.
    private var popupModule: HomepageModuleResponse? = null
    // Once true, showWelcomeGift shows no further dialog for the life of this instance.
    private var welcomeGiftShown: Boolean = false

    init {
        this.addLoadingViewCreator(PageLoadingVModel(this))
    }

    private fun animateBottomHintVisibility(visible: Boolean) {
        val targetAlpha = if (visible) 1f else 0f
        findBottomHintView().animate()
            .alpha(targetAlpha)
            .setDuration(200L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    if (visible) {
                        findBottomHintView().visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    if (!visible) {
                        findBottomHintView().visibility = View.GONE
                    }
                }
            })
            .start()
    }

    // autoRefresh(200) starts the refresh after a 200 ms delay, and the layout's refresh listener
    // then calls loadStoreModules.
    private fun autoRefreshIfActive() {
        if (!isAttached()) {
            return
        }
        getRefreshLayout().autoRefresh(200)
    }

    private fun findBottomHintView(): FrameLayout = viewIF.binding.contentFrame

    /**
     * 加载店铺装修模块
     */
    private fun loadStoreModules() {
        // The request runs on the io thread; if data is null, the non-null assertion throws inside
        // map and RxJava sends it to the error consumer.
        HomeServiceImpl.get().getHomepageModule(
            bizContent = RequestBodyHelper.create("categoryId" to category.categoryId)
        )
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(RxTransformers.handleResponse())
            .map { it.data!! }
            .compose(RxTransformers.listTransformer())
            .doOnNext {
                // Runs before the modules are added to the grid, so the raw list is cached and
                // scanned for a popup even if adding the modules later fails.
                findPopupModule(it)
                HomeModuleCache.save(category.categoryId, it)
            }
            .compose(
                addHomepageModules(
                    "Homepage",
                    category.categoryId,
                    category.categoryName,
                    contentVModel
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success or error, so the refresh spinner always stops and
                // the page state is chosen even when the request fails.
                finishLoadingState()
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("getStoreModule"))
            .addTo(lifecycleComposite)
    }

    private fun getRefreshLayout(): SmartRefreshLayout =
        viewIF.binding.refreshLayout

    private fun initRecycler() {
        contentVModel = RecyclerVModel.staggeredGrid(
            context,
            2,
            RecyclerView.VERTICAL
        )
        contentVModel.addItemDecoration(HomeItemDecoration(contentVModel))
        // Binds the grid view model into the included recycler binding so it owns that
        // RecyclerView.
        ViewModelBinder.bind(
            viewIF.binding.recyclerBinding,
            this,
            contentVModel
        )
    }

    // Cached modules appear at once, and the refresh started in doFinally replaces them with
    // network data.
    private fun showCachedModules(cache: List<HomepageModuleResponse>) {
        Observable.just(cache)
            .compose(
                addHomepageModules(
                    "Homepage",
                    category.categoryId,
                    category.categoryName,
                    contentVModel
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                finishLoadingState()
                autoRefreshIfActive()
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("initStoreModuleData"))
            .addTo(lifecycleComposite)
    }

    private fun attachScrollListener() {
        // Tracks the video play view (iv_video_play) in grid items so playback follows scrolling.
        videoScrollHelper = VideoScrollHelper(R.id.iv_video_play)
        contentVModel.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                videoScrollHelper.onScrollStateChanged(recyclerView)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on initRecycler having set a staggered layout manager; only the
                // first span's position ([0]) is read below.
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                val firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPositions(null)[0]
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPositions(null)[0]
                val lastVisibleItemPosition =
                    layoutManager.findLastVisibleItemPositions(null)[0]

                // The third argument is the visible range; with first 3 and last 8 it is 5.
                videoScrollHelper.onScrolled(
                    firstVisibleItemPosition,
                    lastVisibleItemPosition,
                    lastVisibleItemPosition - firstVisibleItemPosition
                )
                // The anchor is only updated while item 0 is fully on screen.
                if (firstCompletelyVisibleItemPosition == 0) {
                    anchorPosition = layoutManager.findLastVisibleItemPositions(null)[0]
                }
                val isSecondary = !isAboveAnchor()
                // True when the list cannot scroll further up, meaning it is at the very top.
                val isTop = !recyclerView.canScrollVertically(-1)
                scrollCallback?.invoke(isSecondary, isTop)
            }
        })
    }

    /**
     * 是否未初始化
     */
    private fun isContentVModelUninited(): Boolean {
        // Returns true when contentVModel is unassigned or not attached, so callers stop before
        // touching its adapter.
        return if (::contentVModel.isInitialized && contentVModel.isAttached()) {
            false
        } else {
            true
        }
    }

    /**
     * 弹窗模块
     */
    private fun findPopupModule(modules: List<HomepageModuleResponse>) {
        // Only the first module with the popup id is taken, and every load that finds one starts a
        // new countdown.
        modules.find { it.moduleId == ModuleType.POP_UP_MODULE.value }?.also {
            popupModule = it
            startPopupCountdown()
        }
    }

    private fun createPopupTimer(): CountDownTimer {
        // Lasts 3000 ms in total; the 500 ms ticks only log, and onFinish posts the category id
        // with the event.
        return object : CountDownTimer(3000L, 500L) {
            override fun onFinish() {
                RxBus.get().sendEvent("rx_event_show_popup_module", category.categoryId)
            }

            override fun onTick(millisUntilFinished: Long) {
                Logger.i("onTick: $millisUntilFinished")
            }
        }
    }

    /**
     * 弹窗倒计时
     */
    private fun startPopupCountdown() {
        // Does nothing when no popup module was found.
        popupModule ?: return
        // Posted to the main thread because loads call this from the io thread, and CountDownTimer
        // uses a Handler on the creating thread's Looper.
        AndroidSchedulers.mainThread().scheduleDirect { createPopupTimer().start() }
    }

    // Touches views, so it runs after observeOn(mainThread); an empty adapter shows the empty view
    // instead of the content.
    private fun finishLoadingState() {
        getRefreshLayout().finishRefresh()
        if (contentVModel.adapter.isEmpty()) {
            showEmptyView()
        } else {
            showContentView()
        }
        hideLoadingView()
    }

    /**
     * 回到顶部
     */
    fun scrollToTop() {
        // Both checks are needed: the page can be attached before the recycler view model is
        // bound.
        if (isAttached()) {
            if (contentVModel.isAttached()) {
                contentVModel.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * 是否在锚点以上
     */
    fun isAboveAnchor(): Boolean {
        // When the page or grid isn't ready, or the grid is empty, it reports above-anchor, so the
        // scroll callback gets isSecondary false.
        if (!isAttached() || !contentVModel.isAttached() || contentVModel.adapter.isEmpty()) {
            return true
        }
        val layoutManager =
            contentVModel.recyclerView.layoutManager as StaggeredGridLayoutManager
        val firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null)[0]
        return firstVisibleItemPositions < anchorPosition
    }

    fun startCarousels() {
        if (isContentVModelUninited()) {
            return
        }
        contentVModel.adapter.getItems()
            .filter { it is ItemHomeBannerVModel || it is ItemSlideNoticeVModel }
            .forEach {
                if (it is ItemHomeBannerVModel) {
                    it.pauseBanner()
                }
                if (it is ItemSlideNoticeVModel) {
                    it.stopAutoPlay()
                }
            }
    }

    fun stopCarousels() {
        if (isContentVModelUninited()) {
            return
        }
        contentVModel.adapter.getItems()
            .filter { it is ItemHomeBannerVModel || it is ItemSlideNoticeVModel }
            .forEach {
                if (it is ItemHomeBannerVModel) {
                    it.startBanner()
                }
                if (it is ItemSlideNoticeVModel) {
                    it.startAutoPlay()
                }
            }
    }

    // A finishing current activity skips the dialog, while a null activity does not; any exception
    // while showing is only printed.
    fun showWelcomeGift() {
        try {
            val currentActivity = ActivityHelper.currentActivity()
            if (currentActivity != null && currentActivity.isFinishing) {
                return
            }
            if (popupModule != null && welcomeGiftShown.not()) {
                // Dismisses an older dialog that is still showing before a new one replaces the
                // reference.
                if (welcomeGiftDialog?.isShowing == true) {
                    welcomeGiftDialog?.dismiss()
                }
                welcomeGiftDialog = WelcomeGiftDialog(context, popupModule!!).also {
                    it.show()
                }
                welcomeGiftShown = true
                popupModule = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * lazy
     */
    override val lazyHelper = LazyHelper(this)

    // On a cache miss, the loading view stays until loadStoreModules reaches finishLoadingState.
    override fun lazyLoadData() {
        if (!isAttached()) {
            return
        }
        showLoadingView()
        val cache = HomeModuleCache.get(category.categoryId)
        if (cache.isNullOrEmpty()) {
            autoRefreshIfActive()
        } else {
            this.showCachedModules(cache)
        }
    }


    /**
     * lifecycle cycle
     */
    override fun onViewAttached(view: View) {
        // The grid must exist before attachScrollListener, which reads contentVModel.recyclerView.
        initRecycler()
        getRefreshLayout().apply {
            setEnableAutoLoadMore(false)
            // Load-more is off, so pull-to-refresh, which reloads the whole module list, is the
            // only way to fetch.
            setEnableLoadMore(false)
            setOnRefreshListener { loadStoreModules() }
        }
        attachScrollListener()
    }

    override val stateLayout: ViewGroup
        get() = _stateLayout


}
