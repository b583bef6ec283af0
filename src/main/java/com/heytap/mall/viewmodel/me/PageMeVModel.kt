/*
 * Builds and refreshes the account ("Me") page as a pull-to-refresh recycler of item view models,
 * with a title header carrying a message icon. A refresh runs a chain of callbacks:
 * fetchVipMemberShipInfo, then fetchCommentReviewNum, then zipUserInfo. zipUserInfo zips order
 * counts, menu actions and trade-in modules into an AccountInfoResult, and buildItems turns that
 * into the item list that showItems puts in the adapter. Each step passes a placeholder response
 * forward when its request fails, so the chain goes on. Every built result is saved through
 * DeviceIdHelper and read back on lazy load, so cached items show before the network refresh
 * starts. All subscriptions are added to lifecycleComposite.
 */
package com.heytap.mall.viewmodel.me

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.galvafen.app.core.databinding.FrameHeaderRefreshRecyclerFooterBinding
import com.heytap.mall.bean.CountryCode
import com.heytap.mall.bean.OrderType
import com.heytap.mall.http.error.Errors
import com.heytap.mall.http.response.account.AccountOrderCountResponse
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.HttpCommentReviewCountResponse
import com.heytap.store.http.response.mall.VipMemberShipInfoResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.http.api.impl.AccountServiceImpl
import com.heytap.mall.http.api.impl.StoreServiceImpl
import com.heytap.user.LocalUser
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.RegionHelper
import com.heytap.store.util.NotificationUtils
import com.heytap.mall.util.device.DeviceIdHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.unwrapList
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.util.rx.asRx3
import com.heytap.mall.view.account.message.MessageActivity
import com.heytap.mall.viewmodel.ItemGeneralTitleButtonVModel
import com.heytap.mall.viewmodel.ItemGeneralTitleVModel
import com.heytap.mall.viewmodel.home.ItemTradeInVModel
import com.heytap.mall.viewmodel.me.homepage.ItemMeMenuVModel
import com.heytap.mall.viewmodel.me.homepage.ItemMyPurchasesVModel
import com.heytap.mall.viewmodel.me.homepage.ItemVipMemberShipViewModel
import com.heytap.mall.viewmodel.me.homepage.userinfo.ItemUserInfoViewModel
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import com.heytap.mall.viewmodel.support.homepage.ItemDeviceBlankViewModel
import com.heytap.msp.account.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.lazy.LazyLoadable
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder as ViewModelHelper
import io.galvafen.resources.ResourceProvider as ResHelper
import io.galvafen.utils.lazy.helper.LazyHelper
import io.galvafen.utils.lazy.helper.LazyHelperOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import mvvm.core.view.binding.item.BindingItem

/**
 * Page view model that is both lazily loadable and a LazyHelperOwner; the lazyLoad hooks at the
 * end are routed to the LazyHelperOwner side.
 */
class PageMeVModel : HFSRecyclerVModel<BindingItem<FrameHeaderRefreshRecyclerFooterBinding>>(), LazyLoadable,
    LazyHelperOwner {

    /**
     * Helper built around this page; LazyHelperOwner requires it.
     */
    override val lazyHelper = LazyHelper(this)

    /**
     * Colour resource returned by getBackgroundColorResId.
     */
    @ColorRes
    private val backgroundColor = R.color.transparent

    /**
     * Builds the title view model, attaches the message icon as its child, starts listening for
     * the message count and binds the title into the supplied header container. The message icon
     * is created here on first access, through msgIconLazy.
     */
    override fun initHeader(header: () -> ViewGroup) {
        val titleVModel = createTitleVModel()
        titleVModel.addChild(msgIconVModel)
        subscribeMsgCount()
        ViewModelHelper.bind(header(), this, titleVModel)
    }

    /**
     * Turns off both automatic and manual load-more, so the page only supports pull-to-refresh.
     */
    override fun initRefreshLayout(refreshLayout: RefreshLayout) {
        super.initRefreshLayout(refreshLayout)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setEnableLoadMore(false)
    }

    @ColorRes
    override fun getBackgroundColorResId(): Int = backgroundColor

    /**
     * The lazy delegate keeps the icon from being built before initHeader first reads
     * msgIconVModel.
     */
    private val msgIconLazy = lazy { createMsgIconVModel() }
    private val msgIconVModel: ItemGeneralTitleButtonVModel by msgIconLazy

    /**
     * Title button whose click first passes through requireLogin. The tracking event and the
     * MessageActivity start run inside that callback.
     */
    private fun createMsgIconVModel(): ItemGeneralTitleButtonVModel {
        return ItemGeneralTitleButtonVModel(
            2131231814
        ) {
            LocalUser.getInstance().requireLogin(context) {
                trackMessageClick()
                MessageActivity.startActivity(context)
            }
        }
    }

    /**
     * Refresh is enabled and a loading view creator is registered when the model is constructed,
     * before any header or data work.
     */
    init {
        enableRefresh.set(true)
        addLoadingViewCreator(PageLoadingVModel(this))
        // Login status changes trigger an auto-refresh after a 200 ms delay; skip(1) drops the
        // first emission of the subject. The safe call on smartRefreshLayout means nothing happens
        // if no layout is set yet.
        val disposable = LocalUser.getInstance()
            .loginStatusSubject.skip(1).asRx3()
            .doOnNext { smartRefreshLayout?.autoRefresh(200) }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--loginStatusChangedObservable--"))
        disposable.addTo(lifecycleComposite)
    }

    /**
     * merge order count 和 review count
     */
    private fun mergeCommentCount(
        orderCount: List<AccountOrderCountResponse>?,
        commentResponse: HttpCommentReviewCountResponse?
    ) {
        // Mutates the given order list in place and does nothing when commentResponse is null.
        // Example: an entry with the COMMENT status and count 3, with unReviewCount 5, ends with
        // count 5 and the comment's unReviewUrl.
        if (commentResponse != null) {
            // 找到 order中type为 OrderType.COMMENT，并且修改 该type的数量
            var findOrderCommentItem = false
            // Every entry whose status matches the COMMENT type is overwritten, not only the
            // first.
            orderCount?.forEach { arrayItem ->
                if (arrayItem.orderStatus == OrderType.COMMENT.type) {
                    findOrderCommentItem = true
                    arrayItem.redirectUrl = commentResponse.unReviewUrl
                    arrayItem.count = commentResponse.unReviewCount
                }
            }

            // When no COMMENT entry exists, a new one is appended, but only if the list really is
            // a MutableList; buildItems passes a toMutableList copy, so the append takes effect
            // there.
            if (!findOrderCommentItem) {
                (orderCount as? MutableList<AccountOrderCountResponse>)?.add(
                    AccountOrderCountResponse(
                        commentResponse.unReviewCount,
                        OrderType.COMMENT.type, commentResponse.unReviewUrl
                    )
                )
            }
        }
    }

    /**
     * Holds everything one refresh produces; it is Parcelable so it can be saved by DeviceIdHelper
     * and rebuilt on the next lazy load.
     */
    data class AccountInfoResult(
        var orderCount: List<AccountOrderCountResponse>?,
        var menu: List<ActionResponse>?,
        var tradeInList: List<HomepageModuleResponse>?,
        var commentResponse: HttpCommentReviewCountResponse?,
        var vipMemberShipInfoResponse: VipMemberShipInfoResponse
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<AccountInfoResult> {
            /**
             * Reads fields in exactly the order writeToParcel writes them: three lists, a presence
             * flag plus the optional comment response, then the membership info. Changing either
             * side alone breaks the other.
             */
            override fun createFromParcel(parcel: Parcel): AccountInfoResult {
                return AccountInfoResult(
                    arrayListFromParcel(parcel, AccountOrderCountResponse.CREATOR),
                    arrayListFromParcel(parcel, ActionResponse.CREATOR),
                    arrayListFromParcel(parcel, HomepageModuleResponse.CREATOR),
                    if (parcel.readInt() != 0) {
                        // Read only when the preceding flag is non-zero; a 0 flag yields a null
                        // comment response and nothing more is consumed for it.
                        HttpCommentReviewCountResponse.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    VipMemberShipInfoResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AccountInfoResult?> {
                return arrayOfNulls(size)
            }

            /**
             * Reads a list written by [arrayListToParcel]: a presence flag, the size, then the items.
             */
            private fun <T> arrayListFromParcel(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
                if (parcel.readInt() == 0) {
                    return null
                }
                // The loop counts size down to zero, reading one item per pass; a size of 0 gives
                // an empty but non-null list.
                var size = parcel.readInt()
                val list = ArrayList<T>(size)
                while (size != 0) {
                    list.add(creator.createFromParcel(parcel))
                    size--
                }
                return list
            }
        }

        /**
         * Example: orderCount with two items writes 1, 2, item, item; a null menu writes just 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            arrayListToParcel(parcel, orderCount)
            arrayListToParcel(parcel, menu)
            arrayListToParcel(parcel, tradeInList)
            val comment = commentResponse
            // A flag of 1 or 0 comes before the comment response so createFromParcel knows whether
            // to read it.
            if (comment != null) {
                parcel.writeInt(1)
                comment.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // Written without a flag, since this field is not nullable.
            vipMemberShipInfoResponse.writeToParcel(parcel, 0)
        }

        /**
         * Writes a presence flag, then the size and the items when the list is not null.
         */
        private fun <T : Parcelable> arrayListToParcel(parcel: Parcel, list: List<T>?) {
            // The flag keeps null and empty lists apart: null writes only 0, while an empty list
            // writes 1 then 0.
            if (list != null) {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * A null account title becomes an empty string. The title is created with a transparent
     * background, not selected and with its visible field set to false.
     */
    private fun createTitleVModel(): ItemGeneralTitleVModel {
        val title = LocalStringUtil.getMe().titleAccount ?: ""
        return ItemGeneralTitleVModel(title).apply {
            getBgColor.set(ResHelper.getColor(R.color.transparent))
            getSelectedFlag.set(false)
            getVisibleField.set(false)
        }
    }

    private fun createUserInfoVModel(): ItemUserInfoViewModel {
        val model = ItemUserInfoViewModel(this)
        return model
    }

    private fun createMyPurchasesVModel(orderCounts: List<AccountOrderCountResponse>?): ItemMyPurchasesVModel {
        return ItemMyPurchasesVModel(orderCounts)
    }

    private fun createVipMemberShipVModel(vipMemberShipInfoResponse: VipMemberShipInfoResponse): ItemVipMemberShipViewModel {
        return ItemVipMemberShipViewModel(vipMemberShipInfoResponse)
    }

    /**
     * Zips the three sources through func, so AccountInfoResult is only built once each source has
     * emitted. When logged out, order counts are not requested and an empty list takes their
     * place.
     */
    private fun zipAccountInfo(
        func: Function3<List<AccountOrderCountResponse>, List<ActionResponse>, List<HomepageModuleResponse>, AccountInfoResult>
    ): Observable<AccountInfoResult> = if (LocalUser.getInstance().isLogin()) {
        Observable.zip(
            fetchOrderCounts(),
            fetchActions(),
            fetchHomepageModules(),
            func
        )
    } else {
        Observable.zip(
            Observable.just(arrayListOf<AccountOrderCountResponse>()),
            fetchActions(),
            fetchHomepageModules(),
            func
        )
    }

    private fun trackMessageClick() {
        val properties: Map<String, String> = mapOf(
            "current_screen" to "Account Page",
            "button_name" to "Top Function_Message"
        )
        AnalyticsHelper.trackEventMap("TopFunction_Message", properties)
    }

    /**
     * Failures of the menu request become an empty list, so one failed source never stops the zip.
     */
    private fun fetchActions(): Observable<List<ActionResponse>> {
        return AccountServiceImpl.get().getMenuList()
            .compose(RxTransformers.handleResponse())
            .compose(unwrapList())
            .onErrorResumeNext { Observable.just(arrayListOf()) }
    }

    /**
     * Order counts also fall back to an empty list on any upstream error.
     */
    private fun fetchOrderCounts(): Observable<List<AccountOrderCountResponse>> {
        return AccountServiceImpl.get().getOrderCount()
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .onErrorResumeNext {
                Observable.just(arrayListOf())
            }
    }

    /**
     * Trade-in modules fall back to an empty list on error in the same way.
     */
    private fun fetchHomepageModules(): Observable<out List<HomepageModuleResponse>> {
        return StoreServiceImpl.get().getTradeInComponentInfo()
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .onErrorResumeNext {
                Observable.just(arrayListOf())
            }
    }

    /**
     * Called from zipUserInfo for fresh data and from lazyLoadData for cached data. It returns the
     * response alongside the ordered items that showItems puts in the adapter.
     */
    private fun buildItems(response: AccountInfoResult): Pair<AccountInfoResult, List<BaseViewModel<*>>> {
        // Every built result is stored, which is what lazyLoadData later reads back.
        DeviceIdHelper.saveAccountInfo(response)
        // The copy is mutable so mergeCommentCount can append a COMMENT entry; the original list
        // in the response is left unchanged.
        val orderCounts = response.orderCount?.toMutableList()
        val menu = response.menu
        val tradeInList = response.tradeInList
        val commentResponse = response.commentResponse
        val itemVModels = ArrayList<BaseViewModel<*>>().apply {
            add(createUserInfoVModel())
            // The merge must run before createMyPurchasesVModel reads the counts.
            mergeCommentCount(orderCounts, commentResponse)

            // The membership item is added only when the two-letter country code matches ID.
            if (CountryCode.ID.code == RegionHelper.getInstance().getCountryCode2()) {
                val vipVModel = createVipMemberShipVModel(response.vipMemberShipInfoResponse)
                add(vipVModel)
            }
            val blankVModel = ItemDeviceBlankViewModel(2131165888, R.color.transparent)
            add(blankVModel)
            add(createMyPurchasesVModel(orderCounts))
            // The spacer colour depends on region: MY uses a different colour resource, and other
            // regions use transparent.
            val blankVModel1 = if (CountryCode.MY.code == RegionHelper.getInstance().getCountryCode2()) {
                ItemDeviceBlankViewModel(2131165888, 2131101103)
            } else {
                ItemDeviceBlankViewModel(2131165888, R.color.transparent)
            }
            add(blankVModel1)

            // Only for ID, each trade-in module is tagged with its page name and added after its
            // own spacer.
            if (CountryCode.ID.code == RegionHelper.getInstance().getCountryCode2()) {
                tradeInList?.forEach {
                    it.mainModule = "Me Page"
                    val blankVModel = ItemDeviceBlankViewModel(2131165888, 2131101103)
                    add(blankVModel)
                    val item = ItemTradeInVModel(it)
                    add(item)
                }
            }

            val blankVModel2 = if (CountryCode.MY.code == RegionHelper.getInstance().getCountryCode2()) {
                ItemDeviceBlankViewModel(2131165888, 2131101103)
            } else {
                ItemDeviceBlankViewModel(2131165888, R.color.transparent)
            }
            add(blankVModel2)
            add(ItemMeMenuVModel(menu))
            // The page always ends with this spacer, placed after the menu item.
            val blankVModel3 = ItemDeviceBlankViewModel(2131166411, 2131101103)

            add(blankVModel3)
        }

        return Pair(response, itemVModels)
    }

    private fun createZipper(
        vipMemberShipInfoResponse: VipMemberShipInfoResponse,
        commentResponse: HttpCommentReviewCountResponse?
    ): Function3<List<AccountOrderCountResponse>, List<ActionResponse>, List<HomepageModuleResponse>, AccountInfoResult> {
        // Captures the membership and comment responses so the zip only has to supply the three
        // list results.
        return Function3 { orderCounts, actions, tradeInList ->
            AccountInfoResult(orderCounts, actions, tradeInList, commentResponse, vipMemberShipInfoResponse)
        }
    }

    /**
     * Requests the unreviewed-comment count, then passes it with the membership info to
     * zipUserInfo on the main thread.
     */
    private fun fetchCommentReviewNum(vipMemberShipInfoResponse: VipMemberShipInfoResponse) {
        StoreServiceImpl.get()
            .getCommentUnReviewNum()
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .subscribeOn(Schedulers.io())
            .map {
                return@map it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                zipUserInfo(vipMemberShipInfoResponse, it)
            }
            .doOnError { err ->
                val response = HttpCommentReviewCountResponse(0, 0, err.message)
                // On failure a placeholder comment response carrying the error message is built,
                // so the page still loads; the subscribe error handler then logs the error.
                zipUserInfo(vipMemberShipInfoResponse, response)
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--getCommentUnReviewNum--"))
            .addTo(lifecycleComposite)
    }

    private fun zipUserInfo(
        vipMemberShipInfoResponse: VipMemberShipInfoResponse,
        commentResponse: HttpCommentReviewCountResponse?
    ) {
        // The zipper already sets commentResponse on each result. buildItems runs in map, before
        // the switch to the main thread.
        val disposable = zipAccountInfo(createZipper(vipMemberShipInfoResponse, commentResponse))
            .subscribeOn(Schedulers.io())
            .map {
                it.commentResponse = commentResponse
                buildItems(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Items are shown on the main thread; doFinally hides the loading view whether the
                // zip completes or fails.
                showItems(it)
            }
            .doFinally {
                hideLoadingView()
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("zipUserInfoHttp"))

        disposable.addTo(lifecycleComposite)
    }

    /**
     * Replaces the adapter content completely rather than merging, so a refresh never leaves stale
     * items behind.
     */
    private fun showItems(it: Pair<AccountInfoResult, List<BaseViewModel<*>>>) {
        adapter.clear()
        adapter.addAll(it.second)
        adapter.notifyChanged()
    }

    private fun subscribeMsgCount() {
        val disposable = NotificationUtils.getMessageCountObservable().asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The icon is shown only for a positive count; zero hides it.
                msgIconVModel.setVisible(it > 0)
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("subMsgCount"))
        disposable.addTo(lifecycleComposite)
    }

    /**
     * Start of the refresh chain triggered by onRefresh. Success passes the membership info on to
     * fetchCommentReviewNum.
     */
    private fun fetchVipMemberShipInfo() {
        StoreServiceImpl.get()
            .getVipMemberShipInfo()
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .subscribeOn(Schedulers.io())
            .map {
                return@map it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                fetchCommentReviewNum(it)
            }
            .doOnError { err ->
                when (err) {
                    is Errors.OnePlusApiResponseException -> {
                        // API errors keep the server's error code and message in the placeholder
                        // membership response, so the chain continues.
                        var vipMemberShipResponse =
                            VipMemberShipInfoResponse(0, -1, 0, err.errCode, err.errMsg, null, null)
                        fetchCommentReviewNum(vipMemberShipResponse)
                    }
                    else -> {
                        // Any other error uses the code "-1" and the exception message.
                        var errorResponse =
                            VipMemberShipInfoResponse(0, -1, 0, "-1", err.message, null, null)
                        fetchCommentReviewNum(errorResponse)
                    }
                }
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--getVipMemberShipInfo--"))
            .addTo(lifecycleComposite)
    }

    /**
     * Explicit super<LazyHelperOwner> selects that interface's implementation among the inherited
     * ones.
     */
    override fun lazyLoadBefore() {
        super<LazyHelperOwner>.lazyLoadBefore()
    }

    /**
     * Does nothing until the view is attached, and shows the loading view before any data is
     * loaded.
     */
    override fun lazyLoadData() {
        if (!isAttached()) {
            return
        }

        showLoadingView()

        var accountInfo: AccountInfoResult? = null
        try {
            // Any exception while reading the cache is ignored, leaving accountInfo null.
            accountInfo = DeviceIdHelper.getAccountInfo()
        } catch (ignore: Exception) {

        }

        // Cached data, when present, is shown at once and the loading view is hidden before the
        // network refresh.
        accountInfo?.let {
            showItems(buildItems(it))
            hideLoadingView()
        }

        // Always starts a refresh after 200 ms, which reaches onRefresh whether or not cached data
        // was shown.
        smartRefreshLayout.autoRefresh(200)
    }

    /**
     * Each pull-to-refresh restarts the whole chain, beginning with the membership request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchVipMemberShipInfo()
    }

    override fun onViewAttached(view: View) {
        // Stops the state container's layout transition from animating parent layouts, then sets
        // the footer colour and spacer background from resources.
        viewIF.binding.flState.layoutTransition.setAnimateParentHierarchy(false)
        viewIF.binding.run {
            footerLayout.setBackgroundColor(ColorUtils.getColor(2131101103))
            spacerView.setBackgroundResource(2131233008)
        }
    }

    /**
     * Routed explicitly to the LazyHelperOwner implementation, like lazyLoadBefore.
     */
    override fun lazyLoadAfter() {
        super<LazyHelperOwner>.lazyLoadAfter()
    }
}
