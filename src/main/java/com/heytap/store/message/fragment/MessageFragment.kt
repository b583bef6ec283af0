/*
 * Shows message categories as swipeable pages with an optional tab strip. When content is shown,
 * showFragmentContentView reads the categoryCode argument and takes the tab layout and view pager
 * from the binding. It then calls initView, which sets the title, back button and tab listener and
 * starts loading categories. A non-empty result makes bindCategories install one
 * MessageListFragment page per category, link the tabs and jump to the page whose categoryId
 * matches categoryCode. onDestroyView removes the listener, drops the adapter and clears pending
 * subscriptions.
 */
package com.heytap.store.message.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.state.StateViewService
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.message.component.categorynavigation.CustomNavigationTabView
import com.heytap.store.message.data.MessageCategoryResponse
import com.heytap.store.message.impl.R
import com.heytap.store.message.viewmodel.MessageVModel
import com.oplus.nearx.track.TrackApi
import schedulers.SchedulerProvider
import navigation.NavigationTabItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import locator.ServiceLocator
import message.databinding.FragmentMessageBinding
import org.json.JSONObject

/**
 * 消息页面
 */
class MessageFragment : StoreBaseFragment<MessageVModel, FragmentMessageBinding>() {

    /**
     * Overwritten from arguments in showFragmentContentView; if arguments is null it becomes null,
     * and selectCategory then leaves the pager on its first page.
     */
    private var categoryCode: Int? = 0
    private val appServiceLazy by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    /**
     * Fixed when the fragment is constructed, so every exposure_time sent later is measured from
     * construction, not from when the view appeared.
     */
    private val createTime: Long = System.currentTimeMillis()

    override val pageName: String = MessageFragment::class.simpleName ?: ""
    override val layoutId: Int = R.layout.message_fragment
    override val needLoadingView: Boolean = false
    private val disposables = CompositeDisposable()

    /**
     * Both creators ignore the context they receive and call requireContext(), which throws if the
     * fragment is not attached when a state view is built.
     */
    init {
        addLoadingViewCreator(object : StateViewService {
            override fun createStateView(context: Context): View {
                return LayoutInflater.from(requireContext()).inflate(R.layout.component_loading, null)
            }
        })
        addEmptyViewCreator(object : StateViewService {
            override fun createStateView(context: Context): View {
                return LayoutInflater.from(requireContext()).inflate(R.layout.message_page_empty, null)
            }
        })
    }

    override fun createViewModel(): MessageVModel {
        return MessageVModel()
    }

    companion object {
        /**
         * title is stored only when it is non-empty, while categoryCode is always stored and later
         * read back in showFragmentContentView.
         */
        fun newInstance(categoryCode: Int, title: String?): MessageFragment {
            return MessageFragment().apply {
                arguments = Bundle().apply {
                    if (!title.isNullOrEmpty()) putString("title", title)
                    putInt("categoryCode", categoryCode)
                }
            }
        }
    }

    private fun initView() {
        binding?.titleView?.text = appServiceLazy?.getLocalString()?.message
        binding?.backView?.contentDescription = appServiceLazy?.getLocalString()?.back
        binding?.backView?.setOnClickListener {
            trackClick("top_back")
            activity?.onBackPressed()
        }
        // Kept in a field so onDestroyView can remove this same instance; a null tab records
        // position 0.
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTabPosition = tab?.position ?: 0
            }
        }
        // tabLayout and viewPager are assigned just before initView runs, so this registration
        // depends on that order.
        tabLayout?.addOnTabSelectedListener(tabSelectedListener!!)
        viewPager?.isUserInputEnabled = true

        loadMessageCategories()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabSelectedListener?.let { tabLayout?.removeOnTabSelectedListener(it) }
        viewPager?.adapter = null
        // clear() disposes a category fetch still in flight, so its callbacks cannot reach a
        // destroyed view, and the container stays usable for the next view.
        disposables.clear()
    }

    // 埋点公共参数
    private fun buildTrackParams(): JSONObject {
        // Example: created at 1000 ms and tracked at 4500 ms gives exposure_time 3500.
        return JSONObject().apply {
            put("pre_page_url", appServiceLazy?.getPreviousPage() ?: "")
            put("exposure_time", System.currentTimeMillis() - createTime)
            put("start_source", appServiceLazy?.getStartSource() ?: "")
        }
    }

    // 埋点：页面曝光事件
    private fun trackPageExposure() {
        val e = NearxAnalytics.MESSAGE_EXPOSE
        val params = buildTrackParams()
        // The event's typeId is also written into params as a key whose value is the eventId.
        params.put(e.typeId, e.eventId)
        params.put("exposure_type", "PAGE")
        // Falls back to app ID 0L when no AppService is found.
        TrackApi.z.getInstance(appServiceLazy?.getTrackAppID() ?: 0L).trackEvent(
            e.typeId,
            e.eventId,
            params
        )
    }

    // 埋点：点击事件
    private fun trackClick(modName: String) {
        val e = NearxAnalytics.MESSAGE_CLICK
        val params = buildTrackParams()
        params.put(e.typeId, e.eventId)
        params.put("mod_name", modName)
        TrackApi.z.getInstance(appServiceLazy?.getTrackAppID() ?: 0L).trackEvent(
            e.typeId,
            e.eventId,
            params
        )
    }

    @SuppressLint("CheckResult")
    private fun loadMessageCategories() {
        // Both the success and the error branch below hide this loading view again.
        showLoadingView()
        disposables.add(viewModel.fetchMessageCategories()
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                hideLoadingView()
                // A null or empty list shows the empty view, and only a non-empty list builds
                // pages.
                if (it != null && it.isNotEmpty()) {
                    showIconAndContent()
                    bindCategories(it)
                } else {
                    showEmptyView()
                }
            }
            .doOnError {
                hideLoadingView()
                showNetWorkErrorView()
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getMessageCategory")))
    }

    // TabLayout 与 ViewPager2 绑定相关
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var selectedTabPosition: Int = 0
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private fun bindCategories(list: List<MessageCategoryResponse>?) {
        // Example: one category hides the tab strip, and two or more show it.
        if ((list?.size ?: 0) < 2) {
            tabLayout?.visibility = View.GONE
        } else {
            tabLayout?.visibility = View.VISIBLE
        }
        viewPager?.adapter = CategoryPagerAdapter(list, childFragmentManager, lifecycle)
        // 预加载除当前页外的所有页面
        val total = list?.size ?: 0
        if (total > 1) {
            // Example: 4 categories give a limit of 3, so every page stays created off screen.
            viewPager?.offscreenPageLimit = total - 1
        }
        // Relies on tabLayout and viewPager having been set in showFragmentContentView.
        TabLayoutMediator(tabLayout!!, viewPager!!, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val context = context ?: return@TabConfigurationStrategy
            val tabItemView = CustomNavigationTabView(context)
            val categoryName = list?.get(position)?.categoryName ?: ""
            val data = NavigationTabItem(
                categoryName,
                context.getColor(R.color.color_F2000000),
                context.getColor(R.color.color_BF000000),
                ""
            )
            tabItemView.setData(data)
            tab.customView = tabItemView
            tab.tag = categoryName
        }).attach()
        // Runs after attach so the pages exist; the matching is done against
        // viewModel.messageCategories, not the list passed here.
        selectCurrentCategory()
    }

    private fun showIconAndContent() {
        binding?.coverImage?.visibility = View.VISIBLE
        showContentView()
    }

    private fun selectCurrentCategory() {
        selectCategory(categoryCode)
    }

    private fun selectCategory(categoryId: Int?) {
        if (categoryId == null) return
        // The first matching index wins, and return exits selectCategory from inside the inline
        // lambda. Example: categoryCode 5 found at index 2 selects page 2. With no match, the
        // current page is kept.
        viewModel.messageCategories.forEachIndexed { index, item ->
            if (item?.categoryId == categoryId) {
                selectPage(index)
                return
            }
        }
    }

    private fun selectPage(position: Int) {
        try {
            // Jumps without a scroll animation; any exception is only printed.
            viewPager?.setCurrentItem(position, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 分类页面的 FragmentStateAdapter，每页为 MessageListFragment
     */
    class CategoryPagerAdapter(private val categories: List<MessageCategoryResponse>?, manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(manager, lifecycle) {
        /**
         * A null list gives zero pages.
         */
        override fun getItemCount(): Int = categories?.size ?: 0
        override fun createFragment(position: Int): Fragment {
            // getOrNull hands MessageListFragment a null category for a position outside the list.
            val category = categories?.getOrNull(position)
            return MessageListFragment.newInstance(category)
        }
    }

    override fun showFragmentContentView() {
        super.showFragmentContentView()
        // Must run before initView, which triggers the load whose result is matched against this
        // code.
        categoryCode = arguments?.getInt("categoryCode")
        tabLayout = binding?.tabLayout
        viewPager = binding?.viewPager
        initView()
        trackPageExposure()
    }

}
