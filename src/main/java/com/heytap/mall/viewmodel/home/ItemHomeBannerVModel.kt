/*
 * Drives a home-page banner row: a gallery-style carousel of the module's slide-show media, with a
 * horizontal row of tab indicators holding one tab per media item. The tab models are built once
 * at construction. On every attach, initTabs binds a fresh horizontal list to those models and
 * initBanner wires the carousel. Selecting a page flows through the page-change listener into
 * analytics logging and tab highlighting. A separate ViewPager2 callback reports over RxBus
 * whether the user is dragging, and the pause and resume callbacks forward to the global video
 * manager.
 */
package com.heytap.mall.viewmodel.home

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.adapter.HomeBannerAdapter
import com.heytap.mall.databinding.ItemHomeBannerBinding
import decoration.SpaceItemDecoration
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.youth.banner.listener.OnPageChangeListener
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.rxbus.RxBus
import mvvm.core.view.binding.item.BindingItem

class ItemHomeBannerVModel(
    private val module: HomepageModuleResponse
) : BaseViewModel<BindingItem<ItemHomeBannerBinding>>(), DiffItem<HomepageModuleResponse> {

    override val layoutId: Int by lazy { R.layout.item_home_banner }

    override val itemData: HomepageModuleResponse by lazy { module }

    /**
     * One tab model per slide-show media entry, filled only in init, so it stays empty when
     * slideShowMedias is null or empty.
     */
    private val tabVModels = mutableListOf<ItemHomeBannerTabVModel>()
    private lateinit var tabVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>

    /**
     * Remembers the ViewPager2 that holds bannerTouchCallback, so a later attach can unregister it
     * from that pager before registering on the current one.
     */
    private var touchPager: ViewPager2? = null

    /**
     * Sends the string "false" while the state is SCROLL_STATE_DRAGGING and "true" for idle or
     * settling.
     */
    private val bannerTouchCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                RxBus.get().sendEvent("rx_event_banner_touch", false.toString())
            } else {
                RxBus.get().sendEvent("rx_event_banner_touch", true.toString())
            }
        }
    }

    /**
     * Lazy, so every attach reuses one adapter instance. Null module fields become an empty string
     * or an empty list.
     */
    private val bannerAdapter by lazy {
        HomeBannerAdapter(
            module.mainModule ?: "",
            module.brandModule ?: "",
            module.slideShowMedias ?: emptyList()
        )
    }

    init {
        createTabVModels()
    }

    override fun onViewAttached(view: View) {
        initTabs()
        initBanner()
    }

    /**
     * Two items match only when moduleId, id and the media list all match; the list is compared
     * with ==, so element by element.
     */
    override fun itemEquals(t: HomepageModuleResponse): Boolean {
        return t.moduleId == module.moduleId &&
                t.id == module.id &&
                t.slideShowMedias == module.slideShowMedias
    }

    private fun initBanner() {
        // Page width and margin are both a quarter of margin_40; if that resolves to 40 px, each
        // is 10 px.
        val itemWidth = getDimensionPixelOffset(R.dimen.margin_40) / 4
        val pageMargin = getDimensionPixelOffset(R.dimen.margin_40) / 4
        viewIF.binding.banner.apply {
            // The adapter is assigned only when none is set, so re-attaching keeps the existing
            // adapter and its data.
            if (adapter == null) {
                adapter = bannerAdapter
            }

            // Turning off clipping lets the neighbouring pages from the gallery effect draw
            // outside this view's bounds.
            clipChildren = false
            clipToPadding = false

            setBannerGalleryEffect(
                itemWidth,
                itemWidth,
                pageMargin,
                1f
            )

            addOnPageChangeListener(createPageChangeListener())
            if (bannerAdapter.itemCount > 1) {
                setCurrentItem(1, false)
            } else {
                setCurrentItem(0)
            }

            // Tells listeners whether the user is currently dragging the banner
            touchPager?.unregisterOnPageChangeCallback(bannerTouchCallback)
            touchPager = viewPager2
            viewPager2.registerOnPageChangeCallback(bannerTouchCallback)
        }
    }

    private fun initTabs() {
        tabVModel = createTabViewModel()
        // Each attach binds the includeTab layout to a newly created list model, then refills it
        // with the same tab models built in init.
        ViewModelBinder.bind(viewIF.binding.includeTab, this, tabVModel)
        tabVModel.adapter.apply {
            addAll(tabVModels)
            notifyDataSetChanged()
        }
        // The first tab is highlighted on every attach, whatever page the carousel is on.
        updateTabSelection(0)
    }

    /**
     * Only the count of media entries matters; the entries' contents are not read here.
     */
    private fun createTabVModels() {
        module.slideShowMedias?.let {
            if (it.isEmpty()) return
            it.forEach { _ ->
                tabVModels.add(ItemHomeBannerTabVModel())
            }
        }
    }

    private fun trackPromotionView(postion: Int) {
        // Positions outside the media list log nothing, and a null list counts as size 0.
        if (postion < 0 || postion >= (module.slideShowMedias?.size ?: 0)) {
            return
        }

        val banner = module.slideShowMedias?.get(postion)
        val url = banner?.media?.mediaUrl ?: ""
        // The creative name is the last path segment, so "img/banners/a.jpg" gives "a.jpg"; a URL
        // with no "/" gives "".
        val creativeName = if (url.contains("/")) {
            url.substring(url.lastIndexOf("/") + 1)
        } else {
            ""
        }
        banner?.let {
            val item = Bundle().apply {
                putString("item_name", it.title)
            }
            val params = Bundle().apply {
                putString("creative_name", creativeName)
                putString("creative_slot", "featured_app_${postion}")
                putString("promotion_name", it.title)
                putParcelableArray("items", arrayOf(item))
                // Joins mainModule and the trimmed brandModule with "+", so "home" and " phones "
                // give "home+phones".
                putString("current_screen", "${module.mainModule ?: ""}+${module.brandModule?.trim() ?: ""}")
                putString("banner_name", it.title)
            }
            AnalyticsHelper.logBundleEvent("view_promotion", params)
        }
    }

    /**
     * Only the selected flag differs between tabs; every tab gets the same margin_20 indicator
     * width. A position outside the list leaves every tab unselected.
     */
    private fun updateTabSelection(position: Int) {
        for (index in 0 until tabVModels.size) {
            if (position == index) {
                tabVModels[index].selected.set(true)
                tabVModels[index].indicatorWidth.set(getDimensionPixelOffset(R.dimen.margin_20))
            } else {
                tabVModels[index].selected.set(false)
                tabVModels[index].indicatorWidth.set(getDimensionPixelOffset(R.dimen.margin_20))
            }
        }
    }

    private fun createTabViewModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        return RecyclerVModel.linearLayout<BindingItem<WidgetRecyclerViewBinding>>(context, LinearLayoutManager.HORIZONTAL).apply {
            // Adds 8dp spacing between tabs, and wrap_content keeps the row only as wide as its
            // tabs.
            addItemDecoration(SpaceItemDecoration(io.galvafen.resources.ResourceProvider.getDimensionPixelSize(R.dimen.dp_8)))
            layoutWidth = (LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun createPageChangeListener(): OnPageChangeListener {
        return object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                trackPromotionView(position)
                updateTabSelection(position)
            }
        }
    }

    fun pauseBanner() {
        // Does nothing when no view is attached, since the banner is reached through the bound
        // view.
        if (!isAttached()) return
        viewIF.binding.banner.stop()
    }

    fun startBanner() {
        if (!isAttached()) return
        viewIF.binding.banner.start()
    }

    /**
     * GSYVideoManager is called statically, so this pauses and resumes the shared player rather
     * than one owned by this item.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }
}
