/*
 * Builds the account page: a collapsing header with the user's details and a RecyclerView of menu
 * modules, plus pull-to-refresh and a skeleton placeholder. showFragmentContentView sets up the
 * login observers, skeleton, refresh layout and list in that order, then calls loadData(true),
 * which first tries the preloaded results and otherwise asks the view model. The fragment passes
 * itself to AccountViewModel and implements IAccountResp, so results come back through
 * onAccountLayoutData, onUserInfoData and onFinally. onAccountLayoutData rebuilds accountList from
 * the menu, device modules and service entries and hands it to the adapter. The isLogin field
 * keeps the last seen login state, so only a real change reloads the page.
 */
package com.heytap.usercenter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.user.UserService
import com.heytap.usercenter.adpter.AccountDynamicViewAdapter
import com.heytap.usercenter.bean.MenuType
import com.heytap.usercenter.data.AccountMenuResult
import com.heytap.usercenter.data.AccountOrderCountResponse
import com.heytap.usercenter.data.AccountResponse
import com.heytap.usercenter.data.enetity.AccountListEntity
import com.heytap.usercenter.data.enetity.DeviceBlankEntity
import com.heytap.usercenter.databinding.FragmentAccountBinding
import com.heytap.usercenter.listener.IAccountResp
import com.heytap.usercenter.view.FooterTextView
import com.heytap.usercenter.viewmodel.AccountViewModel
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.dispatch.DispatcherHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import java.util.Locale
import kotlin.math.abs
import locator.ServiceLocator
import skeleton.SkeletonScreen

class AccountFragment : StoreBaseFragment<AccountViewModel, FragmentAccountBinding>(),
    IAccountResp, OnRefreshListener {

    override val pageName: String by lazy {
        javaClass.simpleName
    }

    override val layoutId: Int by lazy {
        R.layout.fragment_account
    }

    override val needLoadingView: Boolean = false

    /**
     * Read from the "pageStartMills" argument in initContentView, 0 when absent, and passed to
     * both the adapter and userInfoView.setData.
     */
    private var pageStartMills: Long = 0

    override fun createViewModel(): AccountViewModel {
        return AccountViewModel(this)
    }

    /**
     * Null when the registry has no UserService; every login check then counts as logged out, and
     * observerUserInfo subscribes to nothing.
     */
    private val userService: UserService? by lazy {
        ServiceLocator.instance.getRegistry().getService(UserService::class.java)
    }

    private val accountList = ArrayList<AccountListEntity>()
    /**
     * Evaluated at construction, which resolves the lazy userService early; observerUserInfo
     * compares later login emissions against it.
     */
    private var isLogin = userService?.isLogin() ?: false
    private var accountDynamicViewAdapter: AccountDynamicViewAdapter? = null
    private var skeleton: SkeletonScreen? = null
    private var smartRefresh: SmartRefreshLayout? = null
    /**
     * Holds both subscriptions made in observerUserInfo; it is cleared before they are made again
     * and in onDestroy.
     */
    private val userInfoDisposables = CompositeDisposable()

    /**
     * The adapter must exist before loadData, since onAccountLayoutData fills it via safe calls
     * and a missing adapter would drop the data without an error; passing true lets the first load
     * use preloaded results.
     */
    override fun showFragmentContentView() {
        super.showFragmentContentView()
        observerUserInfo()
        initSkeletonView()
        initRefresh()
        initContentView()
        loadData(true)
    }

    private fun loadData() {
        loadData(false)
    }

    /**
     * User info is requested first through updateData, then the layout. When a preloaded layout
     * exists it is applied directly and onFinally is called here because no request will call it;
     * resetting loadState and data makes the preload count only once. The second callback and the
     * non-cache path, used by pull-to-refresh, always request from the view model.
     */
    private fun loadData(enableCache: Boolean) {
        updateData(enableCache)
        if (enableCache) {
            val preLoader = PreloadDataManager.getDataPreLoader(2)
            preLoader.handlePreloadResult({ result ->
                if (result.data != null) {
                    onAccountLayoutData(result.data as AccountMenuResult)
                    onFinally()
                    preLoader.loadState = DataPreLoader.NONE
                    preLoader.data = null
                } else {
                    viewModel.getLayoutData()
                }
            }, {
                viewModel.getLayoutData()
                preLoader.loadState = DataPreLoader.NONE
                preLoader.data = null
            })
        } else {
            viewModel.getLayoutData()
        }
    }

    private fun updateData() {
        updateData(false)
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateData(enableCache: Boolean) {
        getUserInfo(null)
        if (enableCache) {
            val preLoader = PreloadDataManager.getDataPreLoader(3)
            preLoader.handlePreloadResult({ result ->
                if (result.data != null) {
                    // Only the Pair type is checked at runtime; its element types are erased, so a
                    // wrong element type fails later, where onUserInfoData uses it.
                    val pair = result.data as Pair<AccountResponse?, List<AccountOrderCountResponse>?>
                    onUserInfoData(
                        accountResponse = pair.first,
                        accountOrderCountResponse = pair.second
                    )
                    preLoader.loadState = DataPreLoader.NONE
                    preLoader.data = null
                } else {
                    viewModel.getUserInfo()
                }
            }, {
                viewModel.getUserInfo()
                preLoader.loadState = DataPreLoader.NONE
                preLoader.data = null
            })
        } else {
            viewModel.getUserInfo()
        }
        updateReviewedData()
    }

    @SuppressLint("CheckResult")
    private fun observerUserInfo() {
        // Clearing first stops a repeat call from stacking duplicate subscriptions.
        userInfoDisposables.clear()
        // Each account-info emission re-renders the header; an error is logged under the given tag
        // and, as in RxJava, ends that subscription.
        userService?.toObservable()
            ?.doOnNext { acAccountInfo ->
                getUserInfo(acAccountInfo)
            }?.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--observerUserInfo--"))
            ?.let { userInfoDisposables.add(it) }
        userService?.loginStatus()
            ?.doOnNext { isLogin ->
                //如果在登录状态且登录状态发生变化，则重新获取个人中心页面布局和用户信息，否则清空会员信息展示。
                if (userService?.isLogin() == true) {
                    // Example: isLogin starts false, the user signs in and true is emitted, the
                    // values differ, so layout and user info reload and true is stored; a second
                    // true emission reloads nothing.
                    if (this.isLogin != isLogin) {
                        viewModel.getLayoutData()
                        viewModel.getUserInfo()
                        this.isLogin = isLogin
                    }
                } else {
                    // Recorded, so a later sign-in counts as a change and reloads the layout.
                    this.isLogin = false
                    // The emission may arrive off the main thread, so the view update is posted.
                    runOnUiThread {
                        binding?.userInfoView?.updateVipView(null)
                    }
                }
            }?.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--observerUserInfo loginStatus--"))
            ?.let { userInfoDisposables.add(it) }
    }

    // The view is cached and reused (StoreBaseFragment.onCreateView) and observerUserInfo runs
    // only once, so the subscriptions last until the fragment itself goes.
    override fun onDestroy() {
        userInfoDisposables.clear()
        super.onDestroy()
    }

    /**
     * When logged in, the info argument is ignored and the sign-in account is fetched
     * asynchronously, and a null response is skipped; when logged out, the given info, null from
     * updateData, is passed straight to the view.
     */
    private fun getUserInfo(info: AcAccountInfo?) {
        if (userService?.isLogin() == true) {
            userService?.getSignInAccount {
                it?.let { response->
                    try {
                        runOnUiThread {
                            binding?.userInfoView?.updateUserInfo(response.data)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }
            }
        } else {
            runOnUiThread {
                binding?.userInfoView?.updateUserInfo(info)
            }
        }
    }

    /**
     * Only pull-down refresh is enabled, with load-more and overscroll turned off; content is
     * disabled while refreshing so the list can't be touched while it is being replaced, and
     * onFinally ends the refresh.
     */
    private fun initRefresh() {
        smartRefresh = binding?.refreshLayout
        smartRefresh?.setEnableRefresh(true)
        smartRefresh?.setEnableLoadMore(false)
        smartRefresh?.setEnableAutoLoadMore(false)
        smartRefresh?.setEnableLoadMoreWhenContentNotFull(false)
        smartRefresh?.setEnableOverScrollDrag(false)
        smartRefresh?.setEnableOverScrollBounce(false)
        smartRefresh?.setDisableContentWhenRefresh(true)
        smartRefresh?.setDisableContentWhenLoading(true)
        smartRefresh?.setOnRefreshListener(this)

    }

    /**
     * The skeleton exists only when both flSkeleton and AppService are present; it is shown at
     * once and hidden in onFinally.
     */
    private fun initSkeletonView() {
        binding?.let {
            it.flSkeleton?.let { frameLayout ->
                skeleton = ServiceLocator.instance.getRegistry().getService(AppService::class.java)
                    ?.createSkeleton(frameLayout, R.layout.page_me_skeleton)
                skeleton?.show()
            }
        }
    }

    private fun initContentView() {
        pageStartMills = arguments?.getLong("pageStartMills") ?: 0L
        accountDynamicViewAdapter = AccountDynamicViewAdapter(pageStartMills)
        context?.let { context ->
            accountDynamicViewAdapter?.addFooterView(createCopyrightView(context))
        }
        binding?.let {
            it.rvAccount?.let { rvAccount ->
                rvAccount.layoutManager = LinearLayoutManager(context)
            }
        }
        binding?.rvAccount?.adapter = accountDynamicViewAdapter

        // The pool keeps up to 10 recycled views for the view type equal to ACCOUNT_MENU_MODULE's
        // ordinal, the kind of row that most menu entries use.
        val recycledViewPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(AccountListEntity.ModuleType.ACCOUNT_MENU_MODULE.ordinal, 10)
        }
        binding?.rvAccount?.setRecycledViewPool(recycledViewPool)

        // 根据折叠比例更新顶部视图
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val total = layout.totalScrollRange
            val currentScroll = verticalOffset.toFloat()
            // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed; for
            // example -150 over 300 gives 0.5. With a total of 0 and an offset of 0 the result is
            // NaN, and that case is skipped.
            val percent = abs(currentScroll / total)
            if (!percent.isNaN()) binding?.llTopMe?.updateTopMeView(percent)
        })
    }

    /**
     * Every resume re-fetches user info and reviews without the cache, so the header reflects
     * changes made on other pages.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.instance.log("AccountFragment onResume")
        updateData()
    }

    /**
     * A pull refresh always skips the preload cache; the spinner stops when onFinally runs.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onAccountLayoutData(data: AccountMenuResult) {
        binding?.userInfoView?.let {
            it.setData(data.vipMemberShipInfoResponse, pageStartMills)
        }
        accountList.clear()
        accountList.addAll(covertMenuData(data))
        if (data.deviceModulesResponse != null)
            accountList.addAll(covertTradeInData(data))
        if (DispatcherHolder.getDispatcher().getAppType() == 0) {
            //应用类型为0时，使用快捷服务动态布局
            if (data.support != null) {
                accountList.addAll(covertQuickServiceMenuData(data))
            }
        } else {
            accountList.addAll(covertSupport(data))
        }
        accountDynamicViewAdapter?.setList(accountList)
        accountDynamicViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Support-category items are skipped, and index counts over the full menu. Example: [orders,
     * support, uri with ".action.reviews", coupons] gives ALL_ORDERS_MODULE, nothing,
     * REVIEW_MODULE, ACCOUNT_MENU_MODULE; if the first item is a support item, no
     * ALL_ORDERS_MODULE row appears.
     */
    private fun covertMenuData(result: AccountMenuResult): List<AccountListEntity> {
        val list = ArrayList<AccountListEntity>()
        result.menu?.forEachIndexed { index, actionResponse ->
            if (actionResponse.category != MenuType.SUPPORT.type) {
                if (index == 0) {
                    val entity = AccountListEntity()
                    entity.moduleId = "ALL_ORDERS_MODULE"
                    entity.menu = actionResponse
                    list.add(entity)
                } else {
                    val entity = AccountListEntity()
                    entity.moduleId = if (actionResponse.uri?.contains(".action.reviews") == true) {
                        "REVIEW_MODULE"
                    } else {
                        "ACCOUNT_MENU_MODULE"
                    }
                    entity.menu = actionResponse
                    list.add(entity)
                }

            }
        }
        return list
    }


    /**
     * The blank spacer is added even when the menu holds no support items.
     */
    private fun covertSupport(result: AccountMenuResult): List<AccountListEntity> {
        val list = ArrayList<AccountListEntity>()
        // 快捷服务和支持区域

        val deviceBlankEntity = AccountListEntity()
        deviceBlankEntity.moduleId = "DEVICE_BLANK_MODULE"
        deviceBlankEntity.deviceBlank =
            DeviceBlankEntity(R.color.color_me_background, R.dimen.dp_12)
        list.add(deviceBlankEntity)

        result.menu?.forEach { actionResponse ->
            if (actionResponse.category == MenuType.SUPPORT.type) {
                val entity = AccountListEntity()
                entity.moduleId = "ACCOUNT_MENU_MODULE"
                entity.menu = actionResponse
                list.add(entity)
            }
        }
        return list
    }

    private fun covertQuickServiceMenuData(result: AccountMenuResult): List<AccountListEntity> {
        val list = ArrayList<AccountListEntity>()
        // 快捷服务和支持区域
        val deviceBlankEntity = AccountListEntity()
        deviceBlankEntity.moduleId = "DEVICE_BLANK_MODULE"
        deviceBlankEntity.deviceBlank =
            DeviceBlankEntity(R.color.color_me_background, R.dimen.dp_12)
        list.add(deviceBlankEntity)

        // Entries whose name, lowercased with the default locale, equals the fixed brand string
        // all contribute their services, in order; other brands are ignored.
        result.support?.brandSupportContents?.forEach { brandSupportContent ->
            if (brandSupportContent.contentName.lowercase(Locale.getDefault()) == "oppo") {
                brandSupportContent.quickServices?.services?.forEach { menu ->
                    val entity = AccountListEntity()
                    entity.moduleId = "ACCOUNT_MENU_MODULE"
                    entity.menu = menu
                    list.add(entity)
                }
            }
        }
        return list
    }

    private fun covertTradeInData(result: AccountMenuResult): List<AccountListEntity> {
        val list = ArrayList<AccountListEntity>()
        // 以旧换新和绑定设备区域
        val deviceBlankEntity = AccountListEntity()
        deviceBlankEntity.moduleId = "DEVICE_BLANK_MODULE"

        deviceBlankEntity.deviceBlank =
            DeviceBlankEntity(R.color.color_me_background, R.dimen.dp_12)
        // The spacer appears only when there is at least one module, so an empty device section
        // adds no gap.
        if (result.deviceModulesResponse != null && result.deviceModulesResponse?.modules?.isNotEmpty() == true) {
            list.add(deviceBlankEntity)
        }

        result.deviceModulesResponse?.modules?.forEach { menu ->
            if (menu.moduleId.isNullOrEmpty()) return@forEach
            val entity = AccountListEntity()
            entity.moduleId = menu.moduleId.orEmpty()
            entity.tradeInAndBindDeviceModuleResponse = menu
            list.add(entity)
        }
        return list
    }

    private fun createCopyrightView(context: Context): View {
        return FooterTextView(context).also {
            it.viewWidth = ViewGroup.LayoutParams.MATCH_PARENT
            it.marginTop.set(ResourceHelper.getDimensionPixelOffset(R.dimen.dp_30))
            it.marginLeft.set(ResourceHelper.getDimensionPixelOffset(R.dimen.dp_16))
            it.marginRight.set(ResourceHelper.getDimensionPixelOffset(R.dimen.dp_16))
            it.marginBottom.set(ResourceHelper.getDimensionPixelOffset(R.dimen.dp_30))
            it.textColor = R.color.color_8C1A1A1A
            it.textSize = R.dimen.font_10
            it.textGravity = Gravity.CENTER
            it.textFamily = OppoFont.SANS_TEXT_REGULAR_NORMAL
            it.content = (if (getAppService()?.isSaasStoreApp() == true) getAppService()?.getMe()?.copyright2025.orEmpty() else getAppService()?.getMe()?.copyright.orEmpty())
        }
    }

    override fun onUserInfoData(
        accountResponse: AccountResponse?,
        accountOrderCountResponse: List<AccountOrderCountResponse>?
    ) {
        // Updates the header title and counts, then has the all-orders item observe its order info
        // again so that the list row matches the header.
        binding?.userInfoView?.updateUserTitle(accountResponse, accountOrderCountResponse)
        updateOrderData()
    }

    private fun updateOrderData() {
        accountDynamicViewAdapter?.allOrdersProvider?.itemAllOrdersVModel?.observerOrderInfo()
    }

    private fun updateReviewedData() {
        accountDynamicViewAdapter?.reviewItemProvider?.observerReviewedOrders()
    }

    /**
     * Called for both the preloaded and the requested layout: it stops the refresh spinner and
     * hides the skeleton, and both calls are no-ops when those views are absent.
     */
    override fun onFinally() {
        smartRefresh?.finishRefresh()
        skeleton?.hide()
    }
}
