/*
 * Shows the signed-in user's message categories as swipeable tabs, with a MessageListFragment on
 * each page. When the base class reports the content view, showFragmentContentView reads the
 * requested category code, binds the tab layout and pager, and starts watching user changes. While
 * logged out, a login state view is shown; on login or retry, loadMessages asks the view model for
 * categories. Results switch between loading, empty, error and content states. Content rebuilds
 * the adapter and tab mediator, then jumps to the page whose categoryId matches the requested
 * code. The tab listener, adapter and Rx subscriptions are released in onDestroyView.
 */
package com.heytap.store.message.impl.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.view.creator.EmptyViewCreator
import com.heytap.store.businessbase.view.creator.LoadingViewCreator
import com.heytap.store.businessbase.view.creator.NetworkErrorViewCreator
import com.heytap.store.message.impl.R
import com.heytap.store.message.impl.databinding.MessageFragmentBinding
import com.heytap.store.message.impl.viewmodel.MessageViewModel
import com.heytap.store.message.impl.data.MessageCategoryResponse
import com.heytap.store.message.impl.view.categorynavigation.CategoryNavigationItem
import com.heytap.store.message.impl.view.categorynavigation.CustomNavigationTabView
import com.heytap.store.message.impl.viewcreator.FragmentLoginCreator
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.platform.tools.LogUtil
import com.heytap.user.UserService
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import org.json.JSONObject

class MessageFragment : StoreBaseFragment<MessageViewModel, MessageFragmentBinding>() {
    override val layoutId: Int
        get() = R.layout.message_fragment
    override val needLoadingView: Boolean
        get() = false
    override val pageName: String
        get() = javaClass.simpleName
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var selectedTabPosition: Int = 0
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Overwritten from arguments in showFragmentContentView; it is null only when the fragment has
     * no arguments, and then no page is preselected.
     */
    private var categoryCode: Int? = 0
    /**
     * Holds the user-change and load subscriptions so onDestroyView can cancel them together.
     */
    private val disposables = CompositeDisposable()
    private val appServiceLazy: AppService? by lazy {
        HtRouter.getInstance().getService(AppService::class.java)
    }
    private val userServiceLazy: UserService? by lazy {
        HtRouter.getInstance().getService(UserService::class.java)
    }
    /**
     * Key of the custom state view registered in init with FragmentLoginCreator; shown while
     * logged out.
     */
    private val loginStateKey = "loginState"
    /**
     * Fixed at construction from the localized message string; empty when the service or string is
     * missing.
     */
    private val title: String

    /**
     * Registers the loading, network error, empty and login state views before any view exists;
     * the error view's retry reruns loadMessages.
     */
    init {
        title = appService?.getLocalString()?.message ?: ""
        addLoadingViewCreator(LoadingViewCreator())
        addNetworkErrorViewCreator(
            NetworkErrorViewCreator(
                { retryLoad() },
                appService?.getLocalString()?.failedLoad ?: "",
                appService?.getLocalString()?.refreshPage
            )
        )

        addEmptyViewCreator(EmptyViewCreator(appService?.getLocalString()?.messageEmptyHint))
        addCreator(loginStateKey, FragmentLoginCreator())
    }

    private fun retryLoad() {
        loadMessages()
    }

    /**
     * Sends one exposure event for a selected tab: the analytics type key maps to its event id,
     * plus the tab label, previous page and start source. App id 0 is used when the service is
     * missing.
     */
    private fun trackTabExposure(labelName: String) {
        val analytics = NearxAnalytics.MESSAGE_EXPOSE
        val jsonObject = JSONObject()
        jsonObject.put(analytics.typeId, analytics.eventId)
        jsonObject.put("exposure_type", "MOD")
        jsonObject.put("mod_name", labelName)
        jsonObject.put("pre_page_url", appService?.getPreviousPage() ?: "")
        jsonObject.put("start_source", appService?.getStartSource() ?: "")
        TrackApi.getInstance(appService?.getTrackAppID() ?: 0L)
            .trackEvent(analytics.typeId, analytics.eventId, jsonObject)
    }

    private fun setSelectedTabPosition(position: Int) {
        selectedTabPosition = position
    }

    override fun createViewModel(): MessageViewModel = MessageViewModel()

    @MainThread
    private fun initUserObserver() {
        // Each user-info emission is handled on the main thread; errors are printed and the
        // subscription is kept in disposables.
        userService?.toObservable()?.observeOn(AndroidSchedulers.mainThread())?.doOnNext {
            onUserInfoChanged(it)
        }?.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--initUserObserver--"))
            ?.let { disposables.add(it) }
    }

    private fun onUserInfoChanged(info: AcAccountInfo) {
        // Logged-out emissions are ignored, so the login view stays as initView left it.
        if (userService?.isLogin() == true) {
            hideStateView(loginStateKey)
            loadMessages()
        }
    }

    @Instrumented
    private fun onBackClick(view: View) {
        activity?.onBackPressed()
        AutoTrackHelper.trackViewOnClick(view)
    }

    private val appService: AppService?
        get() = appServiceLazy

    private val userService: UserService?
        get() = userServiceLazy

    /**
     * Registers the tab listener and keeps it for removal, then shows either the login state or
     * the loaded content depending on login.
     */
    private fun initView() {
        binding?.backContainer?.setOnClickListener { v -> onBackClick(v) }
        binding?.titleText?.text = title
        val selectedListener = object : TabLayout.OnTabSelectedListener {
            @Instrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectedTabPosition(tab?.position ?: 0)
                // The tag is the category name set in configureTab; a tab without a tag reports
                // the text "null".
                trackTabExposure(tab?.tag.toString())
                AutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        tabLayout?.addOnTabSelectedListener(selectedListener)
        tabSelectedListener = selectedListener
        viewPager?.isUserInputEnabled = true
        if (userService?.isLogin() != true) {
            // The placeholder image stays hidden while logged out and is shown again by
            // showContentState.
            binding?.placeholderImage?.visibility = View.GONE
            showStateView(loginStateKey)
        } else {
            hideStateView(loginStateKey)
            loadMessages()
        }
    }

    @SuppressLint("CheckResult")
    private fun loadMessages() {
        // Does nothing while logged out. Otherwise it shows loading and subscribes to the
        // categories: each result goes to onMessagesLoaded, and an error goes to onMessagesError
        // and then printError.
        if (userService?.isLogin() == true) {
            showLoadingView()
            viewModel.loadCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { list ->
                    onMessagesLoaded(list)
                }
                .doOnError {
                    onMessagesError(it)
                }
                .subscribe(Functions.emptyConsumer(), ::printError)
                .let { disposables.add(it) }
        }
    }

    private fun onMessagesLoaded(list: List<MessageCategoryResponse>?) {
        hideLoadingView()
        // A null or empty list shows the empty view; otherwise content is shown and the tabs are
        // rebuilt.
        if (list.isNullOrEmpty()) {
            showEmptyView()
        } else {
            showContentState()
            setupCategories(list)
        }
    }

    private fun onMessagesError(throwable: Throwable) {
        hideLoadingView()
        showNetWorkErrorView()
    }

    private fun printError(t: Throwable) {
        t.printStackTrace()
    }

    /**
     * Builds a fresh adapter for each load, so pages always match the latest list.
     */
    private fun setupCategories(list: List<MessageCategoryResponse>?) {
        val adapter = CategoryPagerAdapter(list, childFragmentManager, lifecycle)
        viewPager?.adapter = adapter
        val pageCount = list?.size ?: 0
        // Keeps every page alive, e.g. 4 categories give a limit of 3. A single page is skipped
        // because ViewPager2 rejects a limit of 0.
        if (pageCount > 1) {
            viewPager?.offscreenPageLimit = pageCount - 1
        }
        // The old mediator is detached first so two mediators never drive the same tabs.
        tabLayoutMediator?.detach()
        // Relies on showFragmentContentView having bound tabLayout and viewPager before initView
        // triggered loading.
        tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewPager!!) { tab, position -> configureTab(list, tab, position) }
        tabLayoutMediator?.attach()
        // Matching walks viewModel.categoryList by index, so it assumes that list lines up with
        // the pages just built.
        selectInitialCategory()
    }

    private fun configureTab(list: List<MessageCategoryResponse>?, tab: TabLayout.Tab, position: Int) {
        // If the fragment is detached, the tab is left without a custom view or tag.
        val context = context ?: return
        val tabView = CustomNavigationTabView(context)
        val categoryName = list?.get(position)?.categoryName ?: ""
        tabView.setData(
            CategoryNavigationItem(
                name = categoryName, context.getColor(R.color.color_F2000000),
                context.getColor(R.color.color_BF000000), modName = ""
            )
        )
        tab.customView = tabView
        tab.tag = categoryName
    }

    private fun selectInitialCategory() {
        selectCategory(categoryCode)
    }

    /**
     * Jumps without animation; any exception is printed and not rethrown.
     */
    private fun scrollToPage(position: Int) {
        try {
            viewPager?.setCurrentItem(position, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showContentState() {
        binding?.placeholderImage?.visibility = View.VISIBLE
        showContentView()
    }

    /**
     * Scrolls to the first index whose categoryId equals the code, e.g. ids [3, 7, 9] with code 7
     * give page 1. With no match or a null code, the pager stays on its current page.
     */
    private fun selectCategory(categoryCode: Int?) {
        if (categoryCode != null) {
            for (index in 0 until viewModel.categoryList.size) {
                LogUtil.logger.log(
                    "categoryId=$categoryCode viewModel.categoryList[index].categoryCode=${
                        viewModel.categoryList[index].categoryId
                    }"
                )
                if (viewModel.categoryList[index].categoryId == categoryCode) {
                    scrollToPage(index)
                    break
                }
            }
        }
    }

    /**
     * Removing the adapter lets ViewPager2 release the child fragments. clear, unlike dispose,
     * leaves the container usable if the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tabSelectedListener?.let { listener ->
            tabLayout?.removeOnTabSelectedListener(listener)
        }
        viewPager?.adapter = null
        disposables.clear()
    }

    /**
     * Order matters: views must be bound before initView uses tabLayout, and the user observer
     * starts after the first login check.
     */
    override fun showFragmentContentView() {
        super.showFragmentContentView()
        // getInt yields 0 when the key is missing.
        categoryCode = arguments?.getInt("categoryCode")
        tabLayout = binding?.tabLayout
        viewPager = binding?.viewPager
        initView()
        initUserObserver()
    }

    companion object {
        /**
         * The title is stored only when non-empty; the category code is always stored.
         */
        fun newInstance(categoryCode: Int, title: String?): MessageFragment {
            val fragment = MessageFragment()
            val bundle = Bundle()
            if (!title.isNullOrEmpty()) {
                bundle.putString("title", title)
            }
            bundle.putInt("categoryCode", categoryCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Creates one MessageListFragment per category. An index outside the list passes null, and a
     * null list gives zero pages.
     */
    class CategoryPagerAdapter(
        private val categories: List<MessageCategoryResponse>?,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            val fragment = MessageListFragment.newInstance(categories?.getOrNull(position))
            return fragment
        }

        override fun getItemCount(): Int {
            return categories?.size ?: 0
        }
    }
}
