/*
 * Shows a homepage notice module as an auto-scrolling banner whose pages come from the module's
 * notice list. When the view is attached, the banner is set up: adapter, starting page, loop time,
 * and swiping disabled. The hosting code can then pause or resume auto-play. A tap maps the
 * banner's current page back to a notice and runs that notice's action.
 */
package com.heytap.mall.viewmodel.home

import android.view.View
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.adapter.SlideNoticeAdapter
import com.heytap.mall.databinding.ItemSlideNoticeBinding
import com.heytap.store.businessbase.bean.action
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemSlideNoticeVModel constructor(private val module: HomepageModuleResponse) :
    BaseViewModel<BindingItem<ItemSlideNoticeBinding>>(),
    DiffItem<HomepageModuleResponse> {

    override val layoutId by lazy { R.layout.item_slide_notice }
    override val itemData: HomepageModuleResponse by lazy { module }

    val visibility = ObservableInt(View.GONE)

    /**
     * Built once from the module's notice list, and reused on every attach; a null list gives an
     * adapter with no notices.
     */
    private val bannerAdapter by lazy {
        SlideNoticeAdapter(module.noticeList ?: listOf())
    }

    private fun setupBanner() {
        viewIF.binding.banner.run {
            // The adapter is assigned only when the banner has none, so re-attaching keeps the
            // adapter that is already set.
            if (adapter == null) {
                adapter = (bannerAdapter)
            }
            // With more than one notice, page 1 is used as the first notice; with one or none, the
            // banner starts at page 0.
            when (bannerAdapter.itemCount > 1) {
                true -> setCurrentItem(1, false)
                else -> setCurrentItem(0)
            }

            module.duration?.let {
                // Duration is multiplied by 1000, so a duration of 5 gives a loop time of 5000.
                setLoopTime(it.toLong() * 1000)
            }

            // Swiping is turned off, so pages change only through the banner's own looping.
            viewPager2.isUserInputEnabled = false
        }
    }

    fun stopAutoPlay() {
        // Before the view is bound there is no binding to reach, so the call does nothing.
        if (!isBound) return
        viewIF.binding.banner.stop()
    }

    fun startAutoPlay() {
        if (!isBound) return
        viewIF.binding.banner.start()
    }

    override fun onViewAttached(view: View) {
        setupBanner()
    }

    override fun itemEquals(t: HomepageModuleResponse): Boolean {
        return module.moduleId == t.moduleId && module.noticeList == t.noticeList
    }

    fun onNoticeClick() {
        val index =
            when (module.noticeList?.size!! > 1) {
                // 无限滚动时候，取对面的下标
                true -> viewIF.binding.banner.currentItem - 1
                else -> 0
            }
        // With several notices, page 0 gives index -1, and the tap is ignored.
        if (index < 0) return
        try {
            // Page 3 with several notices reads notice 2; any exception from the lookup or the
            // action is only printed.
            val item = bannerAdapter.getData(index)
            val action = item.action
            // The view is made visible only when the action has a non-empty appUri; the action
            // still runs either way.
            if (action?.appUri?.isNullOrEmpty() == false) {
                visibility.set(View.VISIBLE)
            }
            action?.let { it.action(context).invoke() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
