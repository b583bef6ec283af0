/*
 * Runs the store home screen: a top bar with search, cart badge, message dot and slide notice sits
 * above a ViewPager2 holding one HomeBandFragment per homepage category. Category lists arrive
 * from DataCacheHelper, then from a preloader, then from the network, and any list that differs
 * rebuilds the band pages. Band scroll callbacks flip transparentBackground, which decides whether
 * the banner style received over RxBus or the light style paints the status bar, top banner and
 * search bar. After showFragmentContentView, the privacy check runs first and then hands over to
 * loadDialog, which starts at most one popup module per pass and passes the rest to that popup's
 * handler. RxBus and service subscriptions added with addTo share one CompositeDisposable, which
 * is cleared in onDestroy.
 */
package com.heytap.store.home.view.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.state.StateViewService
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.StoreSdk
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.helper.AppVersionHelper
import com.heytap.store.businessbase.helper.ConfigCache
import com.heytap.store.businessbase.helper.PopupHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.AnimationHelper
import com.heytap.store.home.DataCacheHelper
import com.heytap.store.home.R
import com.heytap.store.home.component.binddevicedialog.BindDeviceAwardDialog
import com.heytap.store.home.component.coupondialog.CouponDialog
import com.heytap.store.home.component.newbiedialog.NewBieDialogVModule
import com.heytap.store.home.component.routinedialog.RoutineDialog
import com.heytap.store.home.component.slideNotice.SlideNoticeModel
import com.heytap.store.home.enums.BannerStyle
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.response.DeviceBindResponse
import com.heytap.store.home.http.response.HomepageCategoryResponse
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.NewbieReceiveResponse
import com.heytap.store.home.http.response.PrivacyPolicyModuleResponse
import com.heytap.store.home.http.response.SlideShowMediaResponse
import com.heytap.store.home.view.dialog.PrivacyDialog
import com.heytap.store.home.viewmodels.HomeViewModel
import com.heytap.store.message.impl.util.NotificationPermissionUtils
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.SystemUIUtils
import com.heytap.store.platform.tools.ToastUtils
import com.heytap.store.product.views.activities.SearchActivity
import com.heytap.user.UserService
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import skeleton.SkeletonScreen
import app.dispatch.DispatcherHolder
import org.json.JSONObject
import schedulers.SchedulerProvider
import home.databinding.HomeFragmentBinding2

class HomeFragment:
    StoreBaseFragment<HomeViewModel, HomeFragmentBinding2>() {

    private val layoutResId by lazy { R.layout.home_fragment_layout }
    /**
     * Skeleton placeholder created in showFragmentContentView. getData shows it and hideSkeleton
     * hides it, so it has to be assigned before getData runs.
     */
    private  var skeletonView: SkeletonScreen?=null
    private val pageNameLazy: String by lazy { this::class.java.simpleName }
    private val appServiceLazy: AppService? by lazy { StoreSdk.appServiceProvider() }
    private val userServiceLazy: UserService? by lazy { StoreSdk.userServiceProvider() }
    /**
     * Index of the selected band page. The page change callback keeps it current, and
     * refreshCurrentBand and scrollToTop read it.
     */
    private var currentPage = 0
    /**
     * The category list the pager was last built from. Its order defines page positions, and
     * scrollToStoreCategory searches it by categoryId.
     */
    private var categories = arrayListOf<HomepageCategoryResponse>()
    /**
     * The lazy value is fixed on first read, null included, so the first read must come after the
     * binding exists.
     */
    private val giftContainerLazy by lazy { binding?.llyChatEntry }
    /**
     * Holds one HomeBandFragment per entry in categories, in the same order. The adapter hands
     * these exact instances out by position, so this list and categories must be rebuilt together,
     * as initBandPages does.
     */
    val bandFragments = mutableListOf<HomeBandFragment>()
    /**
     * Collects every subscription registered with addTo so that onDestroy can dispose of them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * The expanding animation runs from min to min plus range, and the collapsing one from max
     * down to max minus range. The two directions only meet at the same radii while max equals min
     * plus range.
     */
    companion object {
        private val minRadiusRes = R.dimen.dp_6
        private val maxRadiusRes = R.dimen.dp_25
        private val radiusRangeRes = R.dimen.dp_19

    }
    /**
     * Set only when getData finds cached categories. Once it is true, a failing category request
     * leaves the cached pages on screen instead of switching to the network error view.
     */
    private var dataLoaded = false
    /**
     * Registers factories for the base fragment's loading, network error and empty state views.
     * The error view's refresh button reruns the category request through retryLoad.
     */
    init {
        addLoadingViewCreator(object: StateViewService {
            override fun createStateView(context: Context): View {
                return LayoutInflater.from(requireContext()).inflate(R.layout.component_loading, null)
            }
        })
        addNetworkErrorViewCreator(object:  StateViewService {
            override fun createStateView(context: Context): View {
                val view= LayoutInflater.from(requireContext()).inflate(R.layout.page_network_error, null)
                view.findViewById<AppCompatTextView>(R.id.tv_refresh).setOnClickListener {
                    retryLoad()
                    AutoTrackHelper.trackViewOnClick(it)
                }
                return view
            }
        })
        addEmptyViewCreator(object:  StateViewService {
            override fun createStateView(context: Context): View {
                return LayoutInflater.from(requireContext()).inflate(R.layout.message_page_empty, null)
            }
        })
    }
    /**
     * Drives the gift container slide. Each change fires the callback added in
     * bindExpandedObserver, which animates translationX and corner radius. It is written only
     * through setExpandedState.
     */
    private val expandedState =  ObservableBoolean()
    /**
     * Optional outside hook. It receives each band's top and mixed scroll state after this
     * fragment has updated its own expanded state and styles.
     */
    var bandStateListener:((isTop:Boolean,colorful:Boolean)->(Unit))?=null
    /**
     * True while the top bars should show through over the band content. Band scroll state flips
     * it, and every apply*Style method reads it to choose between the transparent and the white
     * background.
     */
    private var transparentBackground = true
    /**
     * Last banner style received over RxBus. It is kept even while the background is white, so
     * that applyStyles can use it when the background turns transparent again.
     */
    private var bannerStyle: String? = BannerStyle.LIGHT.style
    /**
     * Reports a cart click event with page, element and start source fields. When no app service
     * exists, the start source is null, and JSONObject.put with a null value leaves that key out.
     */
    private fun trackCartClick() {
        TrackApi.z.getInstance(20330L).trackEvent(
            NearxAnalytics.APP_CLICK.typeId,
            NearxAnalytics.APP_CLICK.eventId,
            JSONObject().apply {
                put(NearxAnalytics.APP_CLICK.typeId, NearxAnalytics.APP_CLICK.eventId)
                put("page_name", "HOME")
                put("element_name", "Shopping Bag Click")
                put("pre_page_url", "splash")
                put("start_source", getAppService()?.getStartSource())
            }
        )
    }

    /**
     * Used by the network error view's refresh button. It shows the base loading view and then
     * repeats only the network category request.
     */
    private fun retryLoad() {
        showLoadingView()
        loadHomepageCategories()
    }

    /**
     * The bar is shown when the dispatcher reports app type 0, or otherwise only when the basic
     * data has appSearchEnable set to true. A missing app service or missing basic data hides it.
     */
    private fun updateSearchVisibility() {
        val isNearMe = DispatcherHolder.getDispatcher().getAppType() == 0
        val visible = isNearMe || getAppService()?.getBasicDataResponse()?.appSearchEnable == true
        setSearchBarVisible(visible)
    }

    /**
     * The search bar and the logo are mutually exclusive. Showing the bar also fetches its search
     * words through getSearch, on every call.
     */
    private fun setSearchBarVisible(visible: Boolean) {
        if (visible) {
            binding?.searchLayout?.searchBarLayout?.visibility = View.VISIBLE
            binding?.ivLogo?.visibility = View.GONE
            getSearch()
        } else {
            binding?.searchLayout?.searchBarLayout?.visibility = View.GONE
            binding?.ivLogo?.visibility = View.VISIBLE
        }
    }

    /**
     * For DARK, the notice background is always transparent and the logo is white. For LIGHT, the
     * background follows transparentBackground. Any other style changes neither, but is still
     * passed to clTose.setStyle.
     */
    private fun applyTopBannerStyle(style: String?) {
        if (style == BannerStyle.DARK.style) {
            // 深色模式的操作
            binding?.clTose?.let {
                it.setBackgroundColor(ResourcesHelper.getAppColor(R.color.transparent))
            }
            binding?.ivLogo?.setImageResource(R.drawable.home_icon_logo_white)
        } else if (style == BannerStyle.LIGHT.style) {
            // 浅色模式的操作
            if (transparentBackground) binding?.clTose?.setBackgroundColor(ResourcesHelper.getAppColor(R.color.transparent)) else binding?.clTose?.setBackgroundColor(ResourcesHelper.getAppColor(R.color.color_ffffff))
            binding?.ivLogo?.setImageResource(R.drawable.home_icon_logo)
        }
        binding?.clTose?.setStyle(style)
    }

    /**
     * The status bar background follows transparentBackground whatever the style is. The window's
     * status bar mode is set to false for DARK and true for LIGHT, and is left alone for any other
     * value.
     */
    private fun applyStatusBarStyle(style: String?) {
        if (transparentBackground) binding?.statusBar?.setBackgroundColor(ResourcesHelper.getAppColor(R.color.transparent))
         else binding?.statusBar?.setBackgroundColor(ResourcesHelper.getAppColor(R.color.color_ffffff))

        if (style==BannerStyle.DARK.style) {
            activity?.window?.let {
                SystemUIUtils.setStatusBarMode(it, false)
            }
        }else if(style==BannerStyle.LIGHT.style){
            activity?.window?.let {
                SystemUIUtils.setStatusBarMode(it, true)
            }
        }
    }

    /**
     * Recolours the search bar, search icon, cart and bell icons as one set for DARK or LIGHT.
     * Like applyStatusBarStyle, it also sets the window status bar mode, so the later of the two
     * calls decides it.
     */
    private fun applySearchBarStyle(style: String?) {
        if (transparentBackground) binding?.cl?.setBackgroundColor(ResourcesHelper.getAppColor(R.color.transparent))
        else binding?.cl?.setBackgroundColor(ResourcesHelper.getAppColor(R.color.color_ffffff))
        if (style==BannerStyle.DARK.style) {
            binding?.searchLayout?.searchBarLayout?.setBackgroundResource(R.drawable.bg_home_search_white)
            binding?.searchLayout?.tvSearch?.setTextColor(ResourcesHelper.getAppColor(R.color.color_4DFFFFFF))
            binding?.searchLayout?.homeSearchIv?.setBackgroundResource(R.drawable.home_icon_search_white)
            binding?.ivShopCart?.setImageResource(R.drawable.icon_cart_white)
            binding?.ivMsg?.setImageResource(R.drawable.ic_bell_white)
            activity?.window?.let {
                SystemUIUtils.setStatusBarMode(it, false)
            }
        }else if(style==BannerStyle.LIGHT.style){
            binding?.searchLayout?.searchBarLayout?.setBackgroundResource(R.drawable.bg_home_search_entrance)
            binding?.searchLayout?.tvSearch?.setTextColor(ResourcesHelper.getAppColor(R.color.color_4D000000))
            binding?.searchLayout?.homeSearchIv?.setBackgroundResource(R.drawable.home_icon_search)
            binding?.ivShopCart?.setImageResource(R.drawable.icon_cart)
            binding?.ivMsg?.setImageResource(R.drawable.ic_bell_black)
            activity?.window?.let {
                SystemUIUtils.setStatusBarMode(it, true)
            }
        }
    }
    /**
     * Reveals the base content view and the container, which showNetworkError hides with
     * INVISIBLE.
     */
    private fun showContent() {
        showContentView()
        binding?.msvContainer?.visibility = View.VISIBLE
    }

    /**
     * Builds the close handler for the newbie dialog from the current popup key, the remaining
     * modules and the caller's callback. A null callback becomes an empty lambda, so the handler
     * always has one to pass on.
     */
    private val newBieCallback: ((String, HomeFragment, ArrayList<HomepageModuleResponse>, DeviceBindResponse?, String?, (() -> Unit)?) -> ((Boolean) -> Unit)) =
        { popUpKey, fragment, list, response, topStyle, callback ->
            ShowDialogsFirstCallback(popUpKey, fragment, list, response, topStyle, callback ?: {})
        }

    /**
     * Same shape as newBieCallback, but builds the handler given to CouponDialog.
     */
    private val couponDialogCallback: ((String, HomeFragment, ArrayList<HomepageModuleResponse>, DeviceBindResponse?, String?, (() -> Unit)?) -> ((Boolean) -> Unit)) =
        { popUpKey, fragment, list, response, topStyle, callback ->
            ShowDialogsSecondCallback(popUpKey, fragment, list, response, topStyle, callback ?: {})
        }

    /**
     * Walks the popup modules in order and starts the first one whose conditions hold, then
     * breaks. Modules after it travel in surplusList to that dialog's handler. A null list shows
     * nothing and never invokes callback here.
     */
    fun showDialogs(
        data: ArrayList<HomepageModuleResponse>?,
        deviceBindResponse: DeviceBindResponse?,
        topStyle: String?,
        callback: (() -> Unit)? = null
    ) {
        // A single list reused for whichever module matches. It is cleared before it is filled,
        // and the break right after keeps it from being overwritten.
        val surplusList = arrayListOf<HomepageModuleResponse>()
        if(data!=null){
            for ((index, mv) in data.withIndex()) {
                // Key identifies one popup module per host, banner style and position
                val popUpKey = (getAppService()?.getBaseUrl() ?: "") + topStyle + mv.moduleId + index
                // The key joins the base URL, style, module id and index as text. For base URL B,
                // style S and module M at index 2 it is B+S+M+"2". A null style adds the word
                // null, and a missing app service adds nothing.
                when (mv.moduleId) {
                    ModuleType.POPUP_NEWBIE_MODULE.value -> {
                        // The dialog shows only while no true flag is stored under this key. This
                        // method reads that flag but does not write it for newbie or coupon
                        // modules.
                        if (!EasyDataStore.getBooleanData(popUpKey, false)) {
                            surplusList.clear()
                            // Takes everything after this module. For example, index 1 of four
                            // modules passes modules 2 and 3.
                            surplusList.addAll(data.subList(index + 1, data.size))
                            showNewBieDialog(
                                mv,
                                newBieCallback(
                                    popUpKey,
                                    this@HomeFragment,
                                    surplusList,
                                    deviceBindResponse,
                                    topStyle,
                                    callback
                                )
                            )
                            break
                        }
                    }

                    ModuleType.COMMON_POP_UP_COUPON.value -> {
                        // Same rule as the newbie module: an unset flag shows the coupon dialog
                        // and hands the remaining modules to its handler.
                        if (!EasyDataStore.getBooleanData(popUpKey, false)) {
                            surplusList.clear()
                            surplusList.addAll(data.subList(index + 1, data.size))
                            CouponDialog(requireContext()).showDialog(
                                mv,
                                couponDialogCallback(
                                    popUpKey,
                                    this@HomeFragment,
                                    surplusList,
                                    deviceBindResponse,
                                    topStyle,
                                    callback
                                )
                            )
                            break
                        }
                    }

                    ModuleType.COMMON_POP_UP_ROUTINE.value -> {
                        // Frequency type "1" caps how often the dialog shows, using a counter per
                        // key. With popUpTimes 3 it shows on the first three passes, and after
                        // that the loop moves on to later modules. A null popUpTimes counts as 0,
                        // so the dialog never shows.
                        if (mv.frequencyType == "1") {
                            if (EasyDataStore.getIntData(popUpKey, 0) < (mv.popUpTimes ?: 0)) {
                                RoutineDialog(requireContext()).showDialog(mv)
                                if (mv.frequencyType == "1") {
                                    EasyDataStore.putIntData(
                                        popUpKey, EasyDataStore.getIntData(popUpKey, 0) + 1
                                    )
                                }
                                break
                            }
                        } else {
                            // Any other frequency type shows the routine dialog on every pass and
                            // stops the loop.
                            RoutineDialog(requireContext()).showDialog(mv)
                            if (mv.frequencyType == "1") {
                                EasyDataStore.putIntData(
                                    popUpKey, EasyDataStore.getIntData(popUpKey, 0) + 1
                                )
                            }
                            break
                        }
                    }

                    ModuleType.COMMON_POP_UP_LINK_DEVICE.value -> {
                        // Needs a bind response and no stored flag. The flag is written before the
                        // activity check, so the module counts as seen even when the activity is
                        // finishing, and in that case the loop carries on to later modules.
                        if (!EasyDataStore.getBooleanData(popUpKey, false) && deviceBindResponse != null) {
                            EasyDataStore.putBooleanData(popUpKey, true)
                            if (activity?.isFinishing != true) {
                                activity?.let { BindDeviceAwardDialog(it) }?.showDialog(
                                    deviceBindResponse, mv
                                )
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a toast plus the base error view, and hides the container with INVISIBLE so that
     * showContent can bring it back.
     */
    private fun showNetworkError() {
        ToastUtils.showToastWithGravity(getString(R.string.str_network_error), 1)
        showNetWorkErrorView()
        binding?.msvContainer?.visibility = View.INVISIBLE
    }
    /**
     * Thin pass-through: the view model runs the auto-bind and reports the response, possibly
     * null, to data.
     */
    internal fun requestDeviceBind(data: (deviceBindResponse: DeviceBindResponse?) -> Unit) {
        viewModel.autoBindDevice(data)
    }

    /**
     * Adapts the newbie data stream to the dialog callback. A null result reports false at once,
     * and any other result goes to NewbieReceiveHandler together with the module and the callback.
     */
    private val newBieNextCallback: ((HomepageModuleResponse, HomeFragment, ((Boolean) -> Unit)?) -> ((HttpMallResponse<NewbieReceiveResponse>?) -> Unit)) =
        { popupModule, fragment, callback ->
            { result ->
                if (result != null) NewbieReceiveHandler(popupModule, fragment, callback)(result) else callback?.invoke(false)
            }
        }

    private fun showNewBieDialog(
        response: HomepageModuleResponse, callback: ((Boolean) -> Unit)?
    ) {
        // Logged-out users skip the newbie popup, and false is reported at once. A null
        // activityCode neither shows anything nor calls callback.
        if (userServiceLazy?.isLogin() != true) {
            callback?.invoke(false)
            return
        }
        response.activityCode?.let {
            NewBieDialogVModule().getNewBieData(it)?.observeOn(SchedulerProvider.mainThread())
                ?.doOnNext(newBieNextCallback(response,this,callback))
                ?.doOnError(newBieErrorCallback(callback))
                ?.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getNewBieData"))
        }
    }

    /**
     * Turns a newbie data failure into a false result for the popup chain.
     */
    private val newBieErrorCallback: (((Boolean) -> (Unit))?) -> ((Throwable) -> Unit) =
        { callback ->
            {
                callback?.invoke(false)
            }
        }

    @SuppressLint("CheckResult")
    private fun observeMsgCount() {
        // Mirrors the message count stream onto the bell's dot, on the main thread, for as long as
        // disposables is not cleared.
        appServiceLazy?.toMsgCountObservable()?.observeOn(SchedulerProvider.mainThread())
            ?.doOnNext({
                AppLogger.log("subMsgCountUpdate Count=$it")
                binding?.ivMsg?.setDotNum(it)

            })?.subscribe()?.addTo(disposables)
    }


    /**
     * Builds the action that isLoginStartNext receives for the given activity.
     */
    private val actionToMessageCallback: ((FragmentActivity) -> (() -> Unit)) =
        { activity -> ActionToMessageAction(activity) }

    /**
     * Does nothing while the fragment is detached from an activity.
     */
    private fun actionToMessage() {
        activity?.let {
            userServiceLazy?.isLoginStartNext(it, actionToMessageCallback(it))
        }
    }

    /**
     * Curried so that one badge view can be bound once and then reused as an RxBus consumer and as
     * a one-off update.
     */
    private val cartBadgeUpdater: (AppCompatTextView?) -> (String?) -> Unit = {
        view -> { badge -> updateBadgeNum(badge, view) }
    }
    @MainThread
    private fun initShopCartBadgeObserver(view: AppCompatTextView?) {
        AppLogger.log("initShopCartBadgeObserver")
        // The cart count is read off the main thread, and the badge is updated back on the UI
        // thread. Later changes arrive through the RxBus event below, and both paths go through
        // updateBadgeNum.
        doAsync {
            val badgeNum = appServiceLazy?.getCartNumCount()
            runOnUiThread { cartBadgeUpdater(view)(badgeNum) }
        }
        val cartBadgeUpdateEvent = RxBus.get().receiveEvent(
            "rx_event_update_cart_badge", String::class.java
        )
        cartBadgeUpdateEvent.observeOn(SchedulerProvider.mainThread())
            .doOnNext(cartBadgeUpdater(view))
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Requires built band pages. Unlike scrollToTop, it indexes the list directly.
     */
    fun refreshCurrentBand() {
        bandFragments[currentPage].refresh()
    }

    /** Scrolls the band on show back to its top (the main screen's back-to-top button). */
    fun scrollToTop() {
        // Does nothing when no band pages exist yet.
        bandFragments.getOrNull(currentPage)?.scrollToTop()
    }

    /**
     * Ignores the account payload and re-reads login state from the user service. notLoggedIn
     * becomes true only for a logged-out user once band pages exist, and setExpandedState checks
     * it.
     */
    private val userNextCallback: (HomeFragment) -> ((AcAccountInfo) -> Unit) = {
            fragment ->
        {
            val hasBandPages = fragment.bandFragments.isNotEmpty()
            val isLogin = fragment.getUserService()?.isLogin() == true

            fragment.viewModel.notLoggedIn.set(!isLogin && hasBandPages)
        }
    }

    /**
     * Turns a category id received over RxBus into a page switch.
     */
    private val tabNextCallback = { fragment: HomeFragment ->
        { targetCategoryId: String ->
            fragment.scrollToStoreCategory(targetCategoryId)
        }
    }
    @MainThread
    private fun initShowTabObserver() {
        // Lets other screens select a home band by category id. Blank ids and unknown ids are
        // ignored by scrollToStoreCategory.
        RxBus.get()
            .receiveEvent(
                "rx_event_show_home_brand"
                , String::class.java
            )
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext(tabNextCallback(this))
            .subscribe()
            .addTo(disposables)
    }

    private val searchErrorCallback: () -> ((Throwable) -> Unit) = {
        {
            RxAction.errorPrint("getPageDetail")
        }
    }

    @SuppressLint("CheckResult")
    private fun getSearch(){
        // Fills the search bar's word list from the page detail response under the page name HOME.
        // A null response or null data leaves the current words as they are.
        viewModel.getPageDetail().observeOn(SchedulerProvider.mainThread())
            .doOnNext({ response ->
                response?.data?.let {
                    binding?.searchLayout?.tvSearch?.setData("HOME", viewModel.getSearchWordList(it))
                }

            }).doOnError(searchErrorCallback()).subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getPageDetail"))
    }

    private fun bindClickListeners() {
        binding?.searchLayout?.searchBarLayout?.setOnClickListener {
            onSearchClick(this, it)
        }
        binding?.ivShopCart?.setOnClickListener {
            onCartClick(this, it)
        }
        binding?.ivMsg?.setOnClickListener { onMessageClickHandler(this, it) }
    }

    @Instrumented
    private  fun onCartClick(fragment: HomeFragment, view: View){
        // Opens the cart only while a context exists, but the click event and the auto-track
        // report are sent either way.
        fragment.context?.let {  fragment.getAppService()?.startCartActivity(it,fragment.pageName) }
        fragment.trackCartClick()
        AutoTrackHelper.trackViewOnClick(view)
    }

    @Instrumented
    private  fun onSearchClick(fragment: HomeFragment, view: View){
        fragment.context?.let {
            SearchActivity.startActivity(it)
        }
        AutoTrackHelper.trackViewOnClick(view)
    }

    @Instrumented
    private fun onMessageClickHandler(fragment: HomeFragment,view: View){
        fragment.actionToMessage()
        AutoTrackHelper.trackViewOnClick(view)
    }
    @MainThread
    private fun initSearchStyleObserver() {
        val updateSearchEvent = RxBus.get().receiveEvent(
            "rx_event_update_search_layout", SlideShowMediaResponse::class.java
        )
        // Every event updates bannerStyle. The restyle happens at once only while the background
        // is transparent; otherwise the band scroll listener applies the stored style when
        // transparency returns.
        updateSearchEvent.observeOn(SchedulerProvider.mainThread()).doOnNext({ response ->
            bannerStyle = response.style
            if (transparentBackground) {
                applyStyles(transparentBackground, response.style)
            }
        }).subscribe()
            .addTo(disposables)

    }

    @MainThread
    private fun initSlideNoticeObserver() {
        val updateSearchEvent = RxBus.get().receiveEvent(
            "rx_event_update_top_slide_notice", SlideNoticeModel::class.java
        )
        updateSearchEvent.observeOn(SchedulerProvider.mainThread()).doOnNext({ response ->
            val hasContent=(response.content.get() as String?)?.length?:0> 0
            if (hasContent) {
                binding?.clTose?.visibility = View.VISIBLE
                binding?.clTose?.setData(response)
            } else {
                binding?.clTose?.visibility = View.GONE
            }
        }).subscribe().addTo(disposables)

    }

    /**
     * Runs only after the version check reports that no update prompt was shown and no
     * notification permission dialog is up. It then loads the common modules, requests the device
     * bind and passes both, along with the current bannerStyle, to showDialogs.
     */
    internal fun loadDialog() {
        AppVersionHelper.getInstance().obsNewVersion { shown ->
            if (!shown && !NotificationPermissionUtils.getInstance().isPermissionDialogShowing()) {
                viewModel.getHomepageCommonModule()
                    .doOnNext { modules ->
                        requestDeviceBind { deviceBindResponse ->
                            showDialogs(modules?.moduleList, deviceBindResponse, bannerStyle)
                        }
                    }
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getHomepageModule"))
                    .addTo(disposables)
            }
        }
    }

    /**
     * Called once the privacy dialog closes. Agreeing stores the popupId so the same policy is not
     * asked for again, and either answer then continues to loadDialog.
     */
    private val privacyCallback: (PrivacyPolicyModuleResponse, HomeFragment) -> ((Boolean) -> Unit) =
        { response, fragment ->
            { agree ->
                if (agree) {
                    EasyDataStore.putStringData("popupId", response.popupId ?: "")
                }
                fragment.loadDialog()
            }
        }

    /**
     * A failed privacy request must not block the other popups, so loadDialog still runs.
     */
    private val privacyErrorCallback: (Throwable) -> Unit = {
        loadDialog()
        RxAction.errorPrint("getPrivacyPolicyModule")
    }
    /**
     * If privacy is already confirmed, the popupId is stored and popups load. If not, an unchanged
     * popupId skips straight to loadDialog, while a new one shows PrivacyDialog, whose callback
     * goes through privacyCallback with agree set to true. Without a context, nothing further
     * happens.
     */
    private val privacyNextCallback: (PrivacyPolicyModuleResponse) -> Unit =
        { response ->
            if (ConfigCache.isPrivacyConfirmed()){
                loadDialog()
                EasyDataStore.putStringData("popupId", response.popupId?:"")
            }else{
                if (EasyDataStore.getStringData("popupId")!=response.popupId){
                    context?.let {
                        PrivacyDialog(it) { privacyCallback(response, this)(true) }.show()
                    }
                }else{
                    loadDialog()
                }
            }
        }
    private fun loadPrivacyDialog() {
        // Starts the popup sequence. A null stream from the view model means no privacy check and
        // no popups in this pass.
        viewModel.getPrivacyPolicyModule()?.doOnNext(privacyNextCallback)
            ?.observeOn(SchedulerProvider.mainThread())
            ?.subscribe(Functions.emptyConsumer(), privacyErrorCallback)?.addTo(disposables)
    }

    @SuppressLint("CheckResult")
    fun loadHomepageCategories() {
        // Network path for categories. Each emission reveals content, but the band pages are
        // rebuilt only when the list differs from the cached one, so an identical response keeps
        // the existing pages and their scroll state.
        viewModel.getHomepageCategory()
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext({ category ->
                hideSkeleton()
                showContent()
                // Compared with list equality, so the check depends on how
                // HomepageCategoryResponse defines equals.
                if (category != DataCacheHelper.getCategories()) {
                    applyHomepageCategories(category!!)
                    doAsync(GetDataCallback(category))
                }
            })
            .doFinally(onCategoryFinally())
            .doOnError(onCategoryError())
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getHomepageCategory"))
    }

    private fun applyHomepageCategories(category: List<HomepageCategoryResponse>) {
        initBandPages(category)
    }

    private fun onCategoryFinally(): () -> Unit = {
    }

    /**
     * The error view only appears when nothing cached is on screen; see dataLoaded.
     */
    private fun onCategoryError(): (Throwable) -> Unit = {
        if (!dataLoaded) {
            showNetworkError()
        }

    }

    /**
     * Order matters: the skeleton must exist before getData shows it, and loadPrivacyDialog comes
     * last, after all RxBus observers are registered, because it opens the popup sequence.
     */
    override fun showFragmentContentView() {
        super.showFragmentContentView()
        skeletonView = PopupHelper.showPopup(binding!!.flySkeleton, R.layout.fragment_home_skeleton)
        setGiftVisible()
        updateSearchVisibility()
        bindClickListeners()
        getData()
        initShopCartBadgeObserver(binding?.tvBadge)
        initUserObserver()
        bindExpandedObserver()
        initShowTabObserver()
        observeMsgCount()
        initSearchStyleObserver()
        initSlideNoticeObserver()
        loadPrivacyDialog()
    }

    /**
     * Reads login state off the main thread. The container is shown while logged out and hidden
     * while logged in.
     */
    private fun setGiftVisible(){
        doAsync {
            val isLogin = userServiceLazy?.isLogin() == true
            runOnUiThread { updateGiftVisible(!isLogin) }
        }
    }

    private fun hideSkeleton() {
        skeletonView?.hide()
        // Uses a non-null assertion, so it must only run while the view binding exists.
        binding!!.flySkeleton.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun getData() {
        // Shows the skeleton first, then replaces it at once with cached pages when the cache is
        // non-empty.
        skeletonView?.show()
        val data = DataCacheHelper.getCategories()
        if (data.isNotEmpty()) {
            this@HomeFragment.initBandPages(data)
            this@HomeFragment.hideSkeleton()
            dataLoaded = true
        }
        // The preloader result either replaces the cached pages or falls back to the network
        // request. Both the error case and the null-data case end in loadHomepageCategories.
        PreloadDataManager.getDataPreLoader(0)
            .handlePreloadResult(preloadNextCallback(data), preloadErrorCallback())
    }

    @Suppress("UNCHECKED_CAST")
    private val preloadNextCallback: (List<HomepageCategoryResponse>) -> (DataPreLoader) -> Unit = {
        dataCache -> { loader ->
            if (loader.data != null) {
                hideSkeleton()
                // Preloaded data is a pair whose first item holds the categories
                val list = (loader.data as Pair<*, *>).first as List<HomepageCategoryResponse>
                // Pages are rebuilt and the background task runs only when the preloaded list
                // differs from the cache that getData has already shown.
                if (list != dataCache) {
                    initBandPages(list)
                    doAsync(GetDataInternalCallback(list))
                }
            } else {
                loadHomepageCategories()
            }
        }
    }
    private val preloadErrorCallback: () -> () -> Unit = { { loadHomepageCategories() } }

    /**
     * Rebuilds categories and bandFragments in step and attaches a fresh FragmentStateAdapter.
     * Every page is a new HomeBandFragment created from its category id, so earlier band instances
     * are dropped.
     */
    private fun initBandPages(categories: List<HomepageCategoryResponse>) {
        AppLogger.info("dataPreLoader home initView")
        this.categories.clear()
        this.categories.addAll(categories)
        bandFragments.clear()

        for(index in this.categories.indices) {
            val bandFragment = HomeBandFragment.newInstance(categories[index].categoryId)
            // mixedState becomes the new transparentBackground. Styles are reapplied only when it
            // changes, which avoids restyling on every scroll tick. The first argument is passed
            // as not-isTop, so setExpandedState stores isTop itself.
            bandFragment.scrollStateListener = { isTop: Boolean, mixedState: Boolean ->
                setExpandedState(!isTop)
                if(transparentBackground!=mixedState){
                    transparentBackground = mixedState
                    applyStyles(mixedState, bannerStyle)
                }
                bandStateListener?.invoke(isTop,mixedState)
            }
            // The refresh progress fades the search row and the notice bar together.
            bandFragment.refreshProgressListener = { alpha ->
                binding?.cl?.alpha = alpha
                binding?.clTose?.alpha = alpha
            }
            bandFragments.add(bandFragment)
        }
        binding!!.viewpagerHomeFragment.apply {
            // -1 is ViewPager2's default value, so offscreen pages are left to the RecyclerView's
            // own caching.
            offscreenPageLimit = -1
            adapter = object : FragmentStateAdapter(this@HomeFragment) {
                // The item count comes from categories, while the fragments come from
                // bandFragments. initBandPages keeps the two the same length.
                override fun getItemCount(): Int = categories.size

                override fun createFragment(position: Int): Fragment {
                    return bandFragments[position]
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // currentPage is updated before anything else reads it, so later refresh and
                    // scroll-to-top calls target this page.
                    currentPage = position
                    val isTop = isTopBand(bandFragments[position])
                    AppLogger.info("registerOnPageChangeCallback isTop="+isTop)
                    setExpandedState(isTop)
                }
            })
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the subscriptions added with addTo but leaves the container usable.
        disposables.clear()
    }
    fun isTopBand(fragment: HomeBandFragment?): Boolean {
        // A null fragment counts as being at the top.
        return fragment?.isAtTop() ?: true
    }


    internal fun updateGiftVisible(isLogin: Boolean) {
        // The argument is already negated by setGiftVisible, so true means the user is logged out
        // and the entry is shown.
        giftContainerLazy?.visibility = if (isLogin) View.VISIBLE else View.GONE
    }

    @SuppressLint("CheckResult")
    private fun initUserObserver() {
        // Each user event recomputes notLoggedIn. Errors are only printed.
        userServiceLazy?.toObservable()
            ?.doOnNext(userNextCallback(this))
            ?.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--initUserObserver--"))?.addTo(disposables)
    }

    private fun scrollToStoreCategory(targetCategoryId: String) {
        // Does nothing without categories or with a blank id. Otherwise the first page whose
        // categoryId matches is selected, and an unknown id leaves the current page as it is.
        if (categories.isEmpty() || targetCategoryId.isBlank()) {
            return
        }
        for (index in 0 until categories.size) {
            val category = categories[index]
            if (category.categoryId == targetCategoryId) {
                binding!!.viewpagerHomeFragment.currentItem=index
                return
            }
        }
    }

    private fun getAppService() = appServiceLazy

    private fun getUserService() = userServiceLazy

    private fun getGiftContainer() = giftContainerLazy

    private fun bindExpandedObserver() {
        // On each change, the gift container slides out by the content's measured width when
        // expanded and back to 0 when collapsed. If the binding is gone, there is no width, so
        // nothing animates.
        expandedState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val targetTranslationX = if (expandedState.get()) {
                    binding?.llyChatContent?.measuredWidth?.toFloat()
                } else {
                    0f
                }
                targetTranslationX?.let {
                    animateTranslationX(it)
                }
            }
        })
    }

    private fun animateTranslationX(targetTranslationX: Float) {
        // A 300 ms slide with the standard interpolator. Each frame also resizes the corner radius
        // through onCornerAnimationUpdate.
        getGiftContainer()?.animate()
            ?.translationX(targetTranslationX)
            ?.setUpdateListener {
                onCornerAnimationUpdate(it)
            }
            ?.setDuration(300)
            ?.setInterpolator(AnimationHelper.standardInterpolator())
            ?.start()
    }

    private fun onCornerAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animated fraction runs from 0 to 1. With min 6, max 25 and range 19, a fraction of
        // 0.5 gives 15.5 when expanding and 15.5 when collapsing, and the ends reach 25 and 6
        // respectively.
        val percent = (valueAnimator.animatedFraction)
        val radius = if (expandedState.get()) {
            ResourcesHelper.getAppDimension(minRadiusRes) +
                    percent * ResourcesHelper.getAppDimension(radiusRangeRes)
        } else {
            ResourcesHelper.getAppDimension(maxRadiusRes) -
                    percent * ResourcesHelper.getAppDimension(radiusRangeRes)
        }
        setCornerRadius(radius)
    }

    private fun setCornerRadius(radius: Float) {
        // Only a RippleDrawable whose first layer is a GradientDrawable is reshaped. Any other
        // background keeps its corners.
        val background = getGiftContainer()?.background
        if (background is RippleDrawable) {
            if (background.numberOfLayers > 0 && background.getDrawable(0) is GradientDrawable) {
                (background.getDrawable(0) as GradientDrawable).cornerRadii =
                    floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
            }
        }
    }
    private fun setExpandedState(state: Boolean) {
        // Ignored unless notLoggedIn is true, so for logged-in users the gift container never
        // moves. Otherwise the stored value is the negation of state.
        if (!viewModel.notLoggedIn.get()) {
            return
        }
        expandedState.set(!state)
    }
    internal fun updateBadgeNum(badgeNum: String?, viewToShowBadge: AppCompatTextView?) {
        // Null or blank values hide the badge. For example, "0" or "-3" also hides it, "150" shows
        // 99+, and "7" shows 7. Text that is not a number is only logged and leaves the badge
        // unchanged.
        if (badgeNum.isNullOrBlank()) {
            viewToShowBadge?.visibility = View.GONE
            viewToShowBadge?.text = ""
            return
        }
        try {
            val commCount = Integer.valueOf(badgeNum)
            if (commCount <= 0) {
                viewToShowBadge?.visibility = View.GONE
                viewToShowBadge?.text = ""
                return
            } else if (commCount > 99) {
                viewToShowBadge?.text = "99+"
            } else {
                // The original text is shown as it is, so "007" appears with its leading zeros.
                viewToShowBadge?.text = badgeNum
            }
            viewToShowBadge?.visibility = View.VISIBLE
        } catch (e: NumberFormatException) {
            AppLogger.info("updateBadgeNum e: ${e.message}")
        }
    }
    private fun applyStyles(isMix: Boolean, itemStyle: String?) {
        // A transparent background uses the given banner style. A white background always uses
        // LIGHT, whatever style was received.
        if (isMix) {
            applyStatusBarStyle(itemStyle)
            applyTopBannerStyle(itemStyle)
            applySearchBarStyle(itemStyle)
        } else {
            applyStatusBarStyle(BannerStyle.LIGHT.style)
            applyTopBannerStyle(BannerStyle.LIGHT.style)
            applySearchBarStyle(BannerStyle.LIGHT.style)
        }
    }
    /**
     * Opts out of the base fragment's automatic loading view, because getData shows the skeleton
     * instead. retryLoad still calls showLoadingView explicitly.
     */
    override val needLoadingView: Boolean get() = false

    override val layoutId: Int get() = layoutResId

    override val pageName: String get() = pageNameLazy

    override fun createViewModel(): HomeViewModel {
        return HomeViewModel()
    }
}
