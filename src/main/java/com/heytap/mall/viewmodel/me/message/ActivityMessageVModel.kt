/*
 * Drives the message screen: attaching the view shows the loading state, binds a header that
 * closes the activity, then fetches the message categories and turns each one into a tab and a
 * matching list page. When the category stream ends, it either builds the tab layout and lazy
 * pager and links them, or shows the empty view. The two lists grow together, so index i in each
 * refers to the same category, and both the tab handler and the analytics lookup depend on that.
 * pageVModel is only assigned inside setupPager, so nothing may read it before the categories
 * arrive.
 */
package com.heytap.mall.viewmodel.me.message

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.galvafen.app.core.databinding.WidgetViewPagerBinding
import com.heytap.mall.R
import com.heytap.mall.bean.MessageStyle
import com.heytap.mall.http.api.impl.MessageServiceImpl
import com.heytap.mall.databinding.ActivityMessageBinding
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapList
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import io.galvafen.app.core.callback.TabBindViewPagerListener
import io.galvafen.app.core.viewmodel.common.frame.StateViewModel
import io.galvafen.app.core.viewmodel.common.widget.LazyViewPagerVModel
import io.galvafen.app.core.viewmodel.common.widget.TabLayoutVModel
import io.galvafen.app.core.viewmodel.common.widget.ViewPager2VModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.state.StateViewHelper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import mvvm.core.view.binding.item.BindingItem
import mvvm.core.tab.listener.OnTabChooseListener

/**
 * Description:ViewModel of the message activity, with a header, category tabs and a pager of message lists
 */
class ActivityMessageVModel : StateViewModel<ActivityBindingHolder<ActivityMessageBinding>>(StateViewHelper()) {
    private val layoutIdLazy = lazy { R.layout.activity_message }
    override val layoutId: Int by layoutIdLazy
    /**
     * Lazy, so viewIF.binding is read on first access to stateLayout and not while the object is
     * being constructed.
     */
    private val stateLayoutLazy = lazy { viewIF.binding.secondFrame }
    override val stateLayout: ViewGroup by stateLayoutLazy
    /**
     * Assigned only in setupPager, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageVModel: ViewPager2VModel<BindingItem<WidgetViewPagerBinding>>
    /**
     * Filled in step with pageVModels and never cleared, so each call to loadMessageData appends
     * more entries.
     */
    private val tabVModels = arrayListOf<ItemMessageTabVModel>()
    private val pageVModels = arrayListOf<PageMessageListVModel>()


    /**
     * Registers the views used by showLoadingView and showEmptyView, so both must be set up before
     * onViewAttached calls them.
     */
    init {
        addLoadingViewCreator(PageLoadingVModel(this))
        addEmptyViewCreator(PageMessageEmptyVModel(this))
    }

    override fun onViewAttached(view: View) {
        // The loading view goes up first and the header is bound without waiting for the request,
        // so the back header works even while categories load.
        showLoadingView()
        bindHeader()
        loadMessageData()
    }

    private fun createHeaderVModel(): ItemGeneralSecondaryTitleVModel {
        val itemHeaderVModel = ItemGeneralSecondaryTitleVModel()
        itemHeaderVModel.getVisibleFlag.set(false)
        itemHeaderVModel.setTitle(LocalStringUtil.getMe().message ?: "")
        itemHeaderVModel.setGravity(Gravity.LEFT)
        // The cast assumes the header's context is an Activity; any other context throws
        // ClassCastException on click.
        itemHeaderVModel.setClickCallback { (itemHeaderVModel.context as Activity).finish() }
        return itemHeaderVModel
    }

    private fun createTabVModel(title: String): ItemMessageTabVModel {
        return ItemMessageTabVModel(title)
    }

    private fun createTabLayoutVModel(data: ArrayList<ItemMessageTabVModel>): TabLayoutVModel {
        val tabVModelBuilder = TabLayoutVModel.Builder(context)
        tabVModelBuilder.addViewModels(data)
        tabVModelBuilder.selectedBold = true
        tabVModelBuilder.selectedTextColor = getColor(R.color.FF8C39)
        tabVModelBuilder.selectedTextSize = getDimension(R.dimen.dimen_18_DP)
        tabVModelBuilder.textSize = getDimension(R.dimen.dimen_14_DP)
        tabVModelBuilder.indicatorColor = getColor(R.color.FF6A6A)
        tabVModelBuilder.scrollable = false
        tabVModelBuilder.onTabChooseListener = (object : OnTabChooseListener {
            override fun onChooseTab(i: Int) {
                trackNavigation(i)
                // The second argument requests a smooth scroll to the chosen page; tracking runs
                // first, while tabVModels still lines up with the index.
                pageVModel.setCurrentItem(i, true)
            }
        })
        return tabVModelBuilder.build()
    }

    private fun createPagerVModel(pageVModels: ArrayList<PageMessageListVModel>): LazyViewPagerVModel<BindingItem<WidgetViewPagerBinding>> {
        val viewPagerVModel: LazyViewPagerVModel<BindingItem<WidgetViewPagerBinding>> = LazyViewPagerVModel(pageVModels)
        // Opens on the first category's page.
        viewPagerVModel.defaultPosition = 0
        return viewPagerVModel
    }

    private fun loadMessageData(){
        // The category list is flattened so each category is handled on its own, and doOnNext
        // appends them in arrival order. doFinally runs after completion or an error, so a failed
        // request with nothing appended shows the empty view. An error after some categories were
        // appended still builds the pager with those. Errors themselves go to RxErrorHandler.
        MessageServiceImpl.get().getMessageCategory()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.applySchedulers())
            .compose(unwrapList())
            .flatMapIterable { it }
            .doOnNext {
                // A null name gives an empty tab title, and a null id becomes 0 for the page.
                tabVModels += createTabVModel(it.messageTypeName?:"")
                pageVModels +=PageMessageListVModel(MessageStyle.parse(it.style),it.messageTypeId?:0)
            }
            .doFinally {
                // the pager is only built when at least one category came back
                if (tabVModels.isNotEmpty()&&pageVModels.isNotEmpty()){
                    setupPager()
                    hideLoadingView()
                }else{
                    showEmptyView()
                }
            }
            .subscribe(Functions.emptyConsumer(),RxErrorHandler.errorPrint("initMessageData"))
            .addTo(lifecycleComposite)
    }
    private fun trackNavigation(position: Int) {
        // The index comes from the tab layout, which was built from tabVModels, so it always falls
        // within the list.
        val navName = tabVModels[position].title
        val map = mapOf(
            "current_screen" to "Account Page",
            "nav_name" to navName
        )
        AnalyticsHelper.trackEventMap("Message_Navigation", map)
    }

    private fun setupPager() {

        // The tab layout is created before pageVModel is assigned, so this relies on tabs not
        // being chosen until binding finishes. The page-change listener then moves the tab
        // selection when pages are swiped, and together with onChooseTab this keeps tabs and pages
        // in sync both ways.
        val tabVModel = createTabLayoutVModel(tabVModels)
        pageVModel = createPagerVModel(pageVModels)
        ViewModelBinder.bind(viewIF.binding.tabLayout, this, tabVModel)
        pageVModel.addOnPageChangeListener(TabBindViewPagerListener(tabVModel.tabLayout))
        ViewModelBinder.bind(viewIF.binding.firstFrame, this, pageVModel)
    }

    /**
     * Public and independent of the request, so it can be called again to rebind a fresh header
     * into linearContainer.
     */
    fun bindHeader() {
        val vModel = createHeaderVModel()
        ViewModelBinder.bind(viewIF.binding.linearContainer, this, vModel)
    }
}
