/*
 * Shows one category's products in a RecyclerView with a row of series tabs above it. Data comes
 * first from a preloaded result keyed by the category code's hash, then from the view model's
 * request, and each result refills both the adapter and the tabs. Selecting a tab scrolls the list
 * to the item at the same index, while scroll listeners keep a background scroll view in step with
 * the list. RxBus events switch the shadow view and the isShowCategory flag; their subscriptions
 * live in eventDisposables, which is cleared before resubscribing and on destroy.
 */
package com.heytap.store.product.views.fragments.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.product.R
import com.heytap.store.product.databinding.CategorySeriesProductFragmentBinding
import com.heytap.store.product.http.response.category.CategoryResponseBean
import com.heytap.store.product.listener.AppBarStateChangeListener
import com.heytap.store.product.viewmodels.category.CategoryProductViewModel
import com.heytap.store.product.views.adapters.CategorySeriesProductAdapter
import schedulers.SchedulerProvider
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import locator.ServiceLocator

class CategorySeriesProductFragment: StoreBaseFragment<CategoryProductViewModel, CategorySeriesProductFragmentBinding>() {

    companion object {
        const val CATEGORY_CODE = "categoryCode"

        /**
         * Stores the code under CATEGORY_CODE, the key showFragmentContentView reads back with a
         * cast to String.
         */
        fun newInstance(categoryCode: String?): CategorySeriesProductFragment {
            val fragment = CategorySeriesProductFragment()
            val bundle = Bundle()
            bundle.putString(CATEGORY_CODE, categoryCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazily takes the runtime simple class name.
     */
    override val pageName: String by lazy { this.javaClass.simpleName }
    override val layoutId: Int
        get() = R.layout.category_series_product_fragment
    private val categoryProductAdapter = CategorySeriesProductAdapter()
    /**
     * Filled from the arguments in showFragmentContentView; refreshObserver compares event
     * payloads against it.
     */
    var categoryCode = ""
    private val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    /**
     * Set from svView's height on a scroll event; while that height is still 0 it is retried on
     * later scrolls.
     */
    private var viewHeight: Int = 0
    /**
     * The last offset the background was scrolled to; updateBackgroundScrollOffset moves it only
     * in the current scroll direction.
     */
    private var lastScrollOffset: Int = 0
    private var isShowCategory = true
    /**
     * Holds the RxBus subscriptions so that both a re-show and onDestroy can dispose them
     * together.
     */
    private val eventDisposables = CompositeDisposable()

    override fun showFragmentContentView() {
        super.showFragmentContentView()

        categoryCode = arguments?.get(CATEGORY_CODE) as String
        AppLogger.logger.trace( "categoryCode=$categoryCode")

        initView()

        // 先加载预加载数据
        val dataPreLoader = PreloadDataManager.getDataPreLoader(categoryCode.hashCode())
        // With preloaded data, the list is shown at once and a fresh request still follows; the
        // loader's data is then nulled so this result is not applied again. A null result, or the
        // second callback, goes straight to the request.
        dataPreLoader.handlePreloadResult({
            if (it.data != null) {
                val dataList = it.data as List<CategoryResponseBean>
                categoryProductAdapter.setData(dataList)
                setTabSeries(dataList)
                getCategoryProduct(categoryCode)
                dataPreLoader.data = null
            }
            else {
                getCategoryProduct(categoryCode)
            }
        }) {
            getCategoryProduct(categoryCode)
        }

        initListener()
        // Disposes the subscriptions from any earlier call, so the two observers added next are
        // not registered twice.
        eventDisposables.clear()
        appBarLayoutObserver()
        initShowCategoryObserver()
    }

    override fun createViewModel(): CategoryProductViewModel {
        return getActivityScopeViewModel(CategoryProductViewModel::class.java)
    }

    @SuppressLint("CheckResult")
    private fun appBarLayoutObserver() {
        // Views are touched, so events are observed on the main thread; only a COLLAPSED payload
        // shows the shadow, and any other value hides it.
        eventDisposables.add(RxBus.get().receiveEvent("rx_event_category_AppBarLayout", Any::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext{
                if (it == AppBarStateChangeListener.State.COLLAPSED) {
                    setShadowShade(true)
                }
                else {
                    setShadowShade(false)
                }
            }
            .subscribe(Functions.emptyConsumer()) { it.printStackTrace() })
    }

    @SuppressLint("CheckResult")
    private fun getCategoryProduct(categoryCode: String) {
        AppLogger.logger.trace( "getCategoryProduct")
        // Every emission replaces the adapter data and rebuilds the tabs from the same list,
        // keeping tab index equal to item position; a null list clears both. This subscription is
        // not added to eventDisposables.
        viewModel.getCategoryProduct(categoryCode)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                categoryProductAdapter.setData(it.orEmpty())
                setTabSeries(it.orEmpty())
            }
            .doFinally {
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getCategoryProduct"))
    }

    private fun getTabView(tabName : String): View {
        // Inflated with a null parent, so layout params on the XML root are not applied; the tab
        // gets this view as its custom view.
        val v = LayoutInflater.from(context).inflate(R.layout.tab_category_title_item_view, null)
        val tv: TextView = v.findViewById(R.id.textview)
        tv.text = tabName
        return v
    }

    @MainThread
    @SuppressLint("CheckResult")
    private fun initShowCategoryObserver() {
        eventDisposables.add(RxBus.get().receiveEvent("rx_event_show_category", Boolean::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                isShowCategory = it
            }
            .subscribe(Functions.emptyConsumer()))
    }

    private fun initView() {

        // This one manager is shared by the list, moveToPosition and CategoryScrollListener.
        val layoutManger = CategoryLayoutManager(activity)
        binding?.recyclerViewProductList?.layoutManager = layoutManger
        binding?.recyclerViewProductList?.adapter = categoryProductAdapter
        (binding?.tabLayoutSeries?.getChildAt(0) as LinearLayout).apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.tablayout_divider_vertical)
            dividerPadding = ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_8)
        }

        binding?.tabLayoutSeries?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as an adapter position, which relies on
                // setTabSeries and setData having been given the same list.
                val index = tab.position
                binding?.recyclerViewProductList?.let { moveToPosition(layoutManger, it, index) }
                viewModel.logClickExpose(tab.text?.toString().orEmpty())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting scrolls again, so the user can return to a series after moving away from
            // it.
            override fun onTabReselected(tab: TabLayout.Tab) {
                binding?.recyclerViewProductList?.let { moveToPosition(layoutManger, it, tab.position) }
            }
        })

        binding?.recyclerViewProductList?.addOnScrollListener(
                CategoryScrollListener(
                    layoutManger,
                    this
                )
        )
    }

    fun moveToPosition(
        manager: LinearLayoutManager,
        mRecyclerView: RecyclerView,
        n: Int
    ) {
        // Example with items 3..7 visible: n=2 scrolls back to the item, n=5 takes child 5-3=2 and
        // scrolls by its top so it lands at the top edge, and n=9 scrolls forward to the item.
        val firstItem: Int = manager.findFirstVisibleItemPosition()
        val lastItem: Int = manager.findLastVisibleItemPosition()
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n)
        } else if (n <= lastItem) {
            val top: Int = mRecyclerView.getChildAt(n - firstItem).getTop()
            mRecyclerView.smoothScrollBy(0, top)
        } else {
            mRecyclerView.smoothScrollToPosition(n)
        }
    }

    @SuppressLint("CheckResult")
    private fun refreshObserver() {
        // Refreshes only when the event payload equals this fragment's categoryCode.
        RxBus.get().receiveEvent("rx_event_category_refresh", Any::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext{
                if (categoryCode == it) {
                    getCategoryProduct(categoryCode)
                }
            }
            .subscribe(Functions.emptyConsumer()) { it.printStackTrace() }
    }

    private fun setTabSeries(list: List<CategoryResponseBean>) {
        // Clears the old tabs first, because this runs once for preloaded data and again for
        // fetched data.
        binding?.tabLayoutSeries!!.removeAllTabs()
        val tabLayout = binding?.tabLayoutSeries
        list.forEach {
            try {
                // Tabs are skipped while detached, since getTabView needs the context.
                if (activity != null) {
                    val tabView = getTabView(it.categoryName.orEmpty())
                    tabView?.let { it2 ->
                        tabLayout!!.addTab(tabLayout.newTab().setCustomView(it2).setText(it.categoryName))
                    }
                }
            }
            catch (e: Exception) {
                // A failing item is only logged; the remaining categories still get tabs.
                e.printStackTrace()
            }
        }
    }

    private fun initListener() {
        binding?.recyclerViewProductList?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Passes the list's total vertical offset, not just this event's delta.
                updateBackgroundScrollOffset(dy, recyclerView.computeVerticalScrollOffset())
                if (viewHeight == 0) {
                    viewHeight = binding?.svView?.height ?: 0
                }
            }
        })
    }

    private fun updateBackgroundScrollOffset(dy: Int, offset: Int) {
        // Follows only when the offset moves past lastScrollOffset in the direction of dy.
        // Example: with last=100, dy=+20 and offset=120 scrolls to 120; dy=+5 and offset=90 is
        // ignored.
        val flag0 = dy > 0 && offset > lastScrollOffset
        val flag1 = dy < 0 && offset < lastScrollOffset
        if (flag0 || flag1) {
            binding?.svBackground?.smoothScrollTo(0, offset)
            lastScrollOffset = offset
        }
    }

    /**
     * Logs the change, then defers to the base class.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        AppLogger.logger.info( "CategorySeriesProductFragment onHiddenChanged=$hidden")
        super.onHiddenChanged(hidden)
    }

    /**
     * Logs the hint, then passes it to the base class.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        AppLogger.logger.info( "CategorySeriesProductFragment setUserVisibleHint isVisibleToUser=$isVisibleToUser")
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Returns the base value unchanged after logging it.
     */
    override fun getUserVisibleHint(): Boolean {
        val isVisibleHint = super.getUserVisibleHint()
        AppLogger.logger.info( "CategorySeriesProductFragment getUserVisibleHint isVisibleHint=$isVisibleHint")
        return isVisibleHint
    }

    override fun onStart() {
        super.onStart()
        AppLogger.logger.info( "onStart")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logger.info( "onResume")
    }

    override fun onPause() {
        super.onPause()
        AppLogger.logger.info( "onPause")
    }

    override fun onDestroy() {
        // Disposes the event subscriptions so bus events stop reaching this fragment's views.
        eventDisposables.clear()
        super.onDestroy()
    }

    /**
     * This page opts out of the base loading view.
     */
    override val needLoadingView = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun setShadowShade(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden shadow takes no layout space.
        binding?.ivShadowShade?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
