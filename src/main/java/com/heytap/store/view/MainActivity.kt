/*
 * Hosts the main screen: a ViewPager2 of home, category, discover and account pages driven by a
 * bottom TabLayout, whose custom MainTabView tabs mirror the selection. Startup runs from
 * onCreateActivityFragment: initView builds the first two pages and the tabs, and initData starts
 * the notice request and schedules account, cookie, splash and analytics work. On each start,
 * setupFragments adds the last two pages 300 ms later, then applies the tab and category named by
 * launchIntent through showHomeModule. RxBus subscriptions made during construction switch tabs,
 * rebuild the page and drive the home tab's back-to-top look; their disposables share one
 * CompositeDisposable that onDestroy disposes. Back presses go through a double-press-to-exit
 * flow, either from onBackPressed or, on API 33+, from an OnBackInvokedCallback.
 */
package com.heytap.store.view

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.MainThread
import androidx.annotation.RawRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import appbuild.AppBuildHelper
import app.webview.OnBackListener
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.heytap.store.EmptyReactFragment
import com.heytap.store.R
import com.heytap.store.base.core.activity.StoreBaseActivity
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.datareport.ReportIntentUtil
import com.heytap.store.base.core.datareport.helper.ReportConversionRateHelper
import com.heytap.store.base.core.datareport.helper.ReportPushHelper
import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rx.rxresult.ActivityResult
import com.heytap.store.base.core.rx.rxresult.ActivityResultOwner
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.base.core.vm.EmptyBaseVModel
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.HomeTab
import com.heytap.store.businessbase.analytics.AnalyticsSourceHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.businessbase.utils.Apps
import com.heytap.store.businessbase.utils.showGeneralToast
import com.heytap.store.businessbase.utils.showNotificationToast
import com.heytap.store.config.BuildConfig
import com.heytap.store.helper.APPBasicDataListHelper
import com.heytap.store.helper.GooglePlayVersionHelper
import com.heytap.store.helper.MessageHelper
import com.heytap.store.home.DataCacheHelper
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.view.fragment.HomeFragment
import com.heytap.store.http.helper.DefaultRequestBody
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.platform.tools.SystemUIUtils
import com.heytap.store.product.views.adapters.ViewPager2Adapter
import com.heytap.store.product.views.fragments.category.CategoryFragments
import com.heytap.store.util.AnalyticsHelper
import com.heytap.store.util.CookieHelper
import com.heytap.store.util.DataSourceHolder
import com.heytap.store.util.NotificationUtils
import com.heytap.store.util.ShopCartHelper
import com.heytap.store.util.SplashHelper
import com.heytap.store.util.popupwindow.ChooseRegionPopupWindow
import com.heytap.store.util.resoure.LocalStringUtil
import com.heytap.store.view.fragment.DiscoverFragment
import com.heytap.store.web.manager.OffLinePackageManager
import com.heytap.store.widget.MainTabView
import com.heytap.user.UserService
import com.heytap.usercenter.AccountFragment
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import app.ui.layout.MainPagerBinding
import host.ReactHostActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import schedulers.IoScheduler
import mainscheduler.MainThreadScheduler
import app.network.RetrofitManager
import notification.NotificationPermissionHelper
import org.json.JSONObject
import service.RouterServiceHolder

/**
 * Implements ActivityResultOwner by handing out a subject that onActivityResult feeds with the
 * next result.
 */
class MainActivity : StoreBaseActivity<EmptyBaseVModel, MainPagerBinding>(), ActivityResultOwner,
    ReactHostActivity {

    /**
     * Every intent built here carries the tabIndex, categoryId and source_from extras with
     * CLEAR_TOP and SINGLE_TOP, so an existing instance in the task is brought forward and
     * receives onNewIntent instead of a second instance being created.
     */
    companion object {
        //启动动画时长
        const val ANIM_DURATION = 300L

        //加速动画速率
        const val ANIM_SPEED = 1.0F

        //逆向动画速率
        const val ANIM_REVERSE_SPEED = -1.0F

        /**
         * setupFragments adds pages only while the adapter holds fewer than this many; after
         * initView it holds at most two (home and category), so it adds two to reach four, and
         * later calls add nothing. It is also used as the pager's offscreen limit, which keeps all
         * three other pages alive around the current one.
         */
        private const val MAX_PAGE_NUM = 3

        /**
         * Starts the activity first and then reports the home page start, with the given source
         * and the fixed name "MainActivity".
         */
        @JvmStatic
        private fun startWithReport(context: Context, intent: Intent, source: String?) {
            context.startActivity(intent)
            ReportConversionRateHelper.reportHomePageStart(source, "MainActivity")
        }

        /**
         * The source is used twice: as the source_from extra and as the reported source; no
         * category is passed.
         */
        @JvmStatic
        fun startActivity(context: Context, tabIndex: Int? = HomeTab.HOME.index, source: String?) {
            startWithReport(
                context,
                intentFor(context, tabIndex, source = source),
                source
            )
        }

        /**
         * A null tabIndex leaves each reader's default in force: initView and setupFragments read
         * 0, while showHomeModule reads -1 and selects no tab. The default source "" means
         * reportHomePageStart, which skips blank sources, reports nothing.
         */
        @JvmStatic
        fun intentFor(
            context: Context,
            tabIndex: Int?,
            categoryId: String? = null,
            source: String? = ""
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("tabIndex", tabIndex)
                putExtra("categoryId", categoryId)
                putExtra("source_from", source)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }

        /**
         * Sets no source, so source_from stays "" and the home-page-start success report is
         * skipped.
         */
        @JvmStatic
        fun createIntent(context: Context, tabIndex: Int?, categoryId: String? = null): Intent =
            intentFor(context, tabIndex, categoryId)

        /** Opens the main screen on [tabIndex] (the home tab unless given), reporting [pageName] as the source. */
        @JvmStatic
        fun launch(
            activity: Context,
            tabIndex: Int? = HomeTab.HOME.index,
            categoryId: String? = null,
            pageName: String? = null
        ) {
            startWithReport(activity, intentFor(activity, tabIndex, categoryId, source = pageName), pageName)
        }

        /**
         * NEW_TASK lets this start from a context that is not an activity. The two extra values
         * are read in onStart by showRegionPopupIfNeeded, which removes the region flag after
         * showing the popup.
         */
        fun launchWithStoreView(
            context: Context,
            source: String?,
            tabIndex: Int? = HomeTab.HOME.index,
            categoryId: String? = null,
            storeViewCode: String = "",
            isShowRegion: Boolean = false
        ) {
            val intent = intentFor(context, tabIndex, categoryId, source = source)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("storeViewCodeHome", storeViewCode)
            intent.putExtra("isShowRegionHome", isShowRegion)
            startWithReport(context, intent, source)
        }
    }

    /**
     * Resolves to the class's simple name, "MainActivity".
     */
    override val pageName: String by lazy { MainActivity::class.java.simpleName }

    override val layoutId: Int = R.layout.activity_home_main

    override val needAppBar: Boolean = true

    override fun createViewModel(): EmptyBaseVModel {
        return EmptyBaseVModel()
    }

    override var needLoadingView: Boolean = false

    override var showStatusBar: Boolean = false

    override val navigationBarColor: Int = R.color.color_000000

    /**
     * The four tab views are created by initTabLayout and replaced with new ones each time it
     * runs; they are null until then.
     */
    var homeTabView: MainTabView? = null
    var categoryTabView: MainTabView? = null
    var discoverTabView: MainTabView? = null
    var accountTabView: MainTabView? = null
    private lateinit var viewPager2: ViewPager2
    /**
     * Nothing in this class reassigns it, so initView always starts on index 0, the home page.
     */
    private var currentTabIndex = 0
    /**
     * Consulted only while the discover page is current; returning true from onBack consumes the
     * back press.
     */
    private var backListener: OnBackListener? = null
    /**
     * Set in onCreate and onNewIntent, and read by initView and setupFragments to choose which
     * page gets the push landing report. handlePushLanding clears it after a push landing is
     * reported, so a later showHomeModule(launchIntent) returns at once.
     */
    private var launchIntent: Intent? = null
    /**
     * Replaced on each getActivityResult call; only the newest subject receives a result, and it
     * is completed after that one result.
     */
    private var activityResultSubject: Subject<ActivityResult>? = null
    // API 33+ 预测式返回回调
    private var onBackInvokedCallback: Any? = null
    // 退到后台的 double-click 待确认状态
    private var pendingBackExit = false

    /**
     * Returns the activity result subject.
     *
     * @return the activity result subject
     */
    override fun getActivityResult(): Subject<ActivityResult> {
        // A fresh serialized subject is made on every call, so a caller has to subscribe before
        // starting the activity whose result it waits for.
        activityResultSubject = PublishSubject.create<ActivityResult>().toSerialized()
        activityResultSubject?.hide()
        return activityResultSubject!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // launchIntent is captured before super.onCreate because initView and setupFragments read
        // this field rather than getIntent().
        launchIntent = intent
        // On API 33+ this creates and registers the callback; its body reads viewPager2 only when
        // back is invoked, so creating it before the views exist does not touch the lateinit.
        registerBackCallbackIfNeeded()
        super.onCreate(savedInstanceState)
        OffLinePackageManager.init(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only on API 35+ is the navigation bar hidden in landscape and shown otherwise.
        if (Build.VERSION.SDK_INT >= 35) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //隐藏导航栏
                this.setNavigationBarVisibility(View.GONE)
            } else {
                //显示导航栏
                this.setNavigationBarVisibility(View.VISIBLE)
            }
        }
        // Sent on every configuration change that reaches this activity, not only on rotation.
        RxBus.get().sendEvent("main_screen_rotation", Any())
    }

    /**
     * Forwards the platform back event to the lambda that getOnBackInvokedCallback supplies.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private class MyOnBackInvokedCallback(val exitDelayFunc: () -> Unit) : OnBackInvokedCallback {
        override fun onBackInvoked() {
            exitDelayFunc()
        }
    }

    // 首页是否显示回到顶部
    var isBackTopShow: ObservableBoolean = ObservableBoolean(false)
    // 首页是否在Top
    var isTop: ObservableBoolean = ObservableBoolean(true)
    /**
     * Assigned from the binding in initView; selectTab and initTabLayout use it, so neither may
     * run before initView.
     */
    lateinit var tabHomeLayout: TabLayout
    /**
     * Set to true inside the delayed request block, which keeps a later call from asking again
     * during this activity's life.
     */
    private var notificationPermissionRequested = false
    private val iconAnimator by lazy {
        // 动画更新时不做额外处理
        ValueAnimator.AnimatorUpdateListener { }
    }
    /**
     * Resolved once while the activity is being constructed; it may be null, so initData calls it
     * through a safe call.
     */
    val userService: UserService? = RouterServiceHolder.getInstance().getService(UserService::class.java)
    /**
     * One adapter for the activity's whole life; initView empties and refills it on each rebuild.
     */
    private val viewPagerAdapter = ViewPager2Adapter(this)
    /**
     * Construction time; reportTabClick measures exposure_time from here, so a tab tapped 12,000
     * ms after construction reports 12000.
     */
    private val startTime: Long = System.currentTimeMillis()

    /**
     * Refreshes cookies when the user service reports a login, and also when no user service is
     * registered.
     */
    private fun refreshLoginStatus() {
        val service = RouterServiceHolder.getInstance().getService(UserService::class.java)
        val isLogin: Boolean = service?.isLogin() ?: true
        if (isLogin) {
            CookieHelper.refreshCookies()
        }
    }

    /**
     * Once onDestroy disposes this composite, RxJava disposes anything added later at once,
     * including subscriptions from delayed work that runs after destruction.
     */
    private var disposables = CompositeDisposable()
    /**
     * Kept so that subscribeMsgCount can drop the previous badge subscription when initTabLayout
     * runs again.
     */
    private var msgCountDisposable: Disposable? = null

    /**
     * These subscriptions are set up during construction, before onCreate. observeBackTopShow
     * is not added to disposables, so onDestroy never disposes it.
     */
    init {
        // Kotlin runs property initializers and init blocks in text order, so disposables and
        // isBackTopShow, declared above, already exist here; moving this block above them would
        // meet uninitialized fields.
        observeBackTopShow()
        initSelectTabObserver()
        initUpdateObserver()
        initBackTopObserver()
    }

    @SuppressLint("CheckResult")
    private fun initSelectTabObserver() {
        // The event carries the tab index as text: "2" selects the discover page. A non-numeric
        // value makes toInt throw inside doOnNext, which sends the error to errorPrint and ends
        // this subscription.
        RxBus.get()
            .receiveEvent("rx_event_show_main_tab", String::class.java)
            .observeOn(MainThreadScheduler.get())
            .doOnNext {
                selectTab(it.toInt())
            }.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--initSelectTabObserver--"))
            .addTo(disposables)
    }


    /**
     * ObservableBoolean notifies only when the stored value changes, so setting the same value
     * twice runs the animation and view update once.
     */
    private fun observeBackTopShow() {
        isBackTopShow.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                startBackTopAnimation()
                updateBackTopView(isBackTopShow.get())
            }
        })
    }

    /**
     * 回到顶部图标动画
     */
    private fun startBackTopAnimation() {
        val backTopAnimator: ValueAnimator = ObjectAnimator.ofFloat(0f, 1f)
        with(backTopAnimator) {
            duration = ANIM_DURATION
            addUpdateListener(iconAnimator)
            start()
        }
    }

    /**
     * The notice request starts at once; the rest waits 500 ms. refreshPage calls this again, so
     * every rebuild repeats all of it.
     */
    private fun initData() {
        loadNoticeDialogInfo()
        postDelayed(500L) {
            userService?.initAccount()
            refreshLoginStatus()
            SplashHelper.getInstance().requestSplashInfo()
            syncNotificationStatus()
            AnalyticsHelper.setupAnalytics()
        }
    }

    /**
     * Rebuilds the four tab views and the tab list; the discover title comes from the translation
     * table or from APPBasicDataListHelper, depending on appType.
     */
    private fun initTabLayout() {
        AppLogger.trace("initTabLayout ")
        val discovery = if (AppBuildHelper.getConfig().appType == 0) {
            LocalStringUtil.getInstance().translateResponse.discovery.orEmpty()
        } else {
            APPBasicDataListHelper.getInstance().getSupportTabName()
        }
        homeTabView =
            createMainTabView(LocalStringUtil.getInstance().translateResponse.tabHome, R.raw.tab_main_home)
        categoryTabView = createMainTabView(
            LocalStringUtil.getInstance().translateResponse.tabCategory,
            R.raw.tab_main_category
        )
        discoverTabView = createMainTabView(
            discovery,
            R.raw.tab_main_discovery
        )
        accountTabView =
            createMainTabView(LocalStringUtil.getInstance().translateResponse.tabMe, R.raw.tab_main_me)
        // Removing all tabs (and the listener added below) first lets refreshPage call initTabLayout
        // again without adding duplicate tabs. The four tabs must be added in the same order as the
        // HomeTab indices.
        tabHomeLayout.clearOnTabSelectedListeners()
        tabHomeLayout.removeAllTabs()
        tabHomeLayout.addTab(tabHomeLayout.newTab().setCustomView(homeTabView))
        tabHomeLayout.addTab(tabHomeLayout.newTab().setCustomView(categoryTabView))
        tabHomeLayout.addTab(tabHomeLayout.newTab().setCustomView(discoverTabView))
        tabHomeLayout.addTab(tabHomeLayout.newTab().setCustomView(accountTabView))
        // Clicks on the home tab's view are handled here: a tap while home is not selected
        // switches to it, and a tap while it is already selected goes to refreshFirstTab, which
        // scrolls home to the top only when the back-to-top icon is showing.
        tabHomeLayout.getTabAt(0)?.customView?.setOnClickListener {
            if (tabHomeLayout.getTabAt(0)?.isSelected != true) {
                selectTab(0)
                SystemUIUtils.setStatusBarMode(window, true)
                // onTabUnselected hid the back-to-top icon when home was left, so it is shown
                // again at once if the home page is still scrolled down.
                if (!isTop.get()) {
                    updateBackTopView(true)
                }
                postDelayed(100L) {
                    homeTabView?.select()
                }
            } else {
                refreshFirstTab(0)
            }
            AutoTrackHelper.trackViewOnClick(it)
        }
        // Marks the home view selected directly; the listener is attached afterwards, so this
        // starts no selectTab call and no report.
        homeTabView?.select()
        tabHomeLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                AppLogger.debug("getTabAt onTabSelected tab.position=${tab.position}")
                selectTab(tab.position)
                // Each page's status bar mode is set and its tab view is selected 100 ms later;
                // only the account page, index 3, passes false.
                when (tab.position) {
                    0 -> {
                        SystemUIUtils.setStatusBarMode(window, true)
                        postDelayed(100L) {
                            homeTabView?.select()
                        }
                    }

                    1 -> {
                        SystemUIUtils.setStatusBarMode(window, true)
                        postDelayed(100L) {
                            categoryTabView?.select()
                        }
                    }

                    2 -> {
                        SystemUIUtils.setStatusBarMode(window, true)
                        postDelayed(100L) {
                            discoverTabView?.select()
                        }
                    }

                    3 -> {
                        SystemUIUtils.setStatusBarMode(window, false)
                        postDelayed(100L) {
                            accountTabView?.select()
                        }
                    }
                }
                AutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            // Leaving home also restores its title and animation in place of the back-to-top icon.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        updateBackTopView(false)
                        homeTabView?.deselect()
                    }

                    1 -> {
                        categoryTabView?.deselect()
                    }

                    2 -> {
                        discoverTabView?.deselect()
                    }

                    3 -> {
                        accountTabView?.deselect()
                    }
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })
        // The badge subscription is made only when the account tab view has a tv_badge child.
        accountTabView?.findViewById<AppCompatTextView?>(R.id.tv_badge)?.let {
            subscribeMsgCount(it)
        }
    }

    /**
     * INVISIBLE, rather than GONE, keeps the hidden view's space, so the tab does not change size
     * when the icon and animation swap; a missing translation shows an empty title.
     */
    private fun updateBackTopView(isBackTopShow: Boolean) {
        if (isBackTopShow) {
            homeTabView?.findViewById<ImageView?>(R.id.iv_back_top)?.visibility = View.VISIBLE
            homeTabView?.findViewById<ImageView?>(R.id.lottie_view)?.visibility = View.INVISIBLE
            homeTabView?.findViewById<TextView?>(R.id.textview)?.text =
                LocalStringUtil.getInstance().translateResponse.backTop ?: ""
        } else {
            homeTabView?.findViewById<ImageView?>(R.id.iv_back_top)?.visibility = View.INVISIBLE
            homeTabView?.findViewById<ImageView?>(R.id.lottie_view)?.visibility = View.VISIBLE
            homeTabView?.findViewById<TextView?>(R.id.textview)?.text =
                LocalStringUtil.getInstance().translateResponse.tabHome ?: ""
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeMsgCount(tvBadge: View) {
        // CompositeDisposable.remove also disposes the old subscription, so a replaced badge view
        // stops updating.
        msgCountDisposable?.let { disposables.remove(it) }
        msgCountDisposable = NotificationUtils.getMessageCountObservable()
            .observeOn(MainThreadScheduler.get())
            .doOnNext { count ->
                tvBadge.visibility =
                    if (count > 0) {
                        View.VISIBLE
                    } else View.GONE
            }.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("subMsgCountUpdate"))
            .addTo(disposables)
    }

    @SuppressLint("WrongConstant")
    private fun initView() {
        binding.apply {
            tabHomeLayout = tabLayout
            if (SplitUtils.isPad()) {
                val tabLayoutParams = tabHomeLayout.layoutParams
                tabLayoutParams.height =
                    resources?.getDimensionPixelSize(R.dimen.dp_60) ?: tabLayoutParams.height
                tabHomeLayout.layoutParams = tabLayoutParams
            }
            tabHomeLayout.setSelectedTabIndicatorHeight(0)
            viewPager2 = viewPager
            viewPager2.isUserInputEnabled = false
            viewPager2.isSaveEnabled = false
            viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            viewPager2.setPageTransformer(null)
        }
        // Emptying the adapter first lets refreshPage rebuild from nothing; the size check in
        // setupFragments then sees two pages again.
        viewPagerAdapter.clearFragments()
        // Null when there is no launchIntent, and then each comparison below with a HomeTab index
        // is false.
        val tabIndex = launchIntent?.getIntExtra("tabIndex", 0)
        var homeFragment: Fragment = createHomeFragment()
        ReportIntentUtil.reportPushMsgLandingPageFragment(
            launchIntent,
            homeFragment,
            tabIndex == HomeTab.HOME.index
        )
        (homeFragment as? EmptyReactFragment)?.let {
            it.callback = { isBackTopShow, isTop ->
                this@MainActivity.isTop.set(isTop)
                this@MainActivity.isBackTopShow.set(isBackTopShow)
            }
            viewPagerAdapter.addFragment(it)
        }
        val categoryFragment = CategoryFragments()
        ReportIntentUtil.reportPushMsgLandingPageFragment(
            launchIntent,
            categoryFragment,
            tabIndex == HomeTab.CATEGORY.index
        )
        // When preloader 1 completes, CategoryDataListener makes the category page load the
        // preloaded data.
        PreloadDataManager
            .getDataPreLoader(1).mDataPreLoaderResultListener = (
                CategoryDataListener(categoryFragment)
            )
        viewPagerAdapter.addFragment(categoryFragment)
        // The adapter is attached holding two pages; setupFragments adds the other two after a
        // delay.
        viewPager2.adapter = viewPagerAdapter
        initTabLayout()
        // Starts on home; the tab and category that the intent names are opened once setupFragments
        // has added the last two pages.
        tabHomeLayout.getTabAt(currentTabIndex)?.select()
        viewPager2.setCurrentItem(currentTabIndex)
        // Reports a start on index 0 when the current intent has a source.
        reportHomePageStart(currentTabIndex)
    }

    private fun createHomeFragment(): Fragment = EmptyReactFragment.newInstance("homePage")

    override fun onCreateActivityFragment() {
        val fcmToken = MessageHelper.instance.getFcmToken()
        // Logs only whether a token exists; its value is masked as "***".
        AppLogger.info("fcmToken=" + if (fcmToken.isNullOrEmpty()) "" else "***")
        // Views are built before initData and the permission request, whose work needs the pages
        // and tabs.
        initView()
        initData()
        requestNotificationPermissionIfNeeded()
        GooglePlayVersionHelper.getInstance(this).checkForUpdate()
    }

    override fun changeScreenOrientation() {
        // With appType 1 the orientation follows the device; other types keep the base class
        // behaviour.
        if (AppBuildHelper.getConfig().appType == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            super.changeScreenOrientation()
        }
    }

    /**
     * With delayTime 3000, no prior rejection and isSaasStoreApp() false, it asks on API 33+ after
     * 3 s, only if the permission is denied and on whatever activity is current then, and skips
     * checkPermission. With delayTime 0, a prior rejection, or isSaasStoreApp() true or unknown,
     * it falls through to NotificationPermissionHelper.checkPermission.
     */
    private fun requestNotificationPermissionIfNeeded() {
        val delayTime = ConfigManagerDataHelper.getNotificationDelayTime()
        val isRejectNotificationPermission =
            getAppService()?.isRejectNotificationPermission ?: false
        if (delayTime > 0 && !notificationPermissionRequested && !isRejectNotificationPermission) {
            if (getAppService()?.isSaasStoreApp() == false) {
                postDelayed(delayTime) {
                    notificationPermissionRequested = true
                    getAppService()?.currentActivity()
                        ?.also { activity ->
                            if (Build.VERSION.SDK_INT >= 33) {
                                val permission = Manifest.permission.POST_NOTIFICATIONS
                                val isDenied = ContextCompat.checkSelfPermission(
                                    activity,
                                    permission
                                ) == PackageManager.PERMISSION_DENIED
                                if (isDenied) {
                                    ActivityCompat.requestPermissions(
                                        activity,
                                        arrayOf(permission),
                                        300
                                    )
                                }
                            }
                        }
                }
                return
            }
        }
        NotificationPermissionHelper.checkPermission(this)
    }

    override fun initSystemUI() {
        super.initSystemUI()
        // Applied after the base setup, so these status and navigation bar settings win over it.
        BarUtils.transparentStatusBar(window)
        BarUtils.setNavBarColor(
            this,
            ResourcesHelper.getAppColor(R.color.color_navigation_bar)
        )
    }

    /**
     * Passes Apps.exitOnDoublePress the list of open activities, a toast to show for the first
     * press, and a way to run delayed work on this activity.
     */
    private fun exitByDoublePressed() {
        Apps.exitOnDoublePress(
            // 所有 activity 集合
            activities = ActivityHelper.allActivity(),
            // 当最后一个 activity 时，遇到第一次点击事件处理
            firstTouchFunc = {
                showGeneralToast(
                    this,
                    LocalStringUtil.getInstance().translateResponse.doubleClickExit ?: ""
                )
            },
            delayFunc = { delay, function ->
                postDelayed(delay, function)
            }
        )
    }

    override fun onBackPressed() {
        // On the discover page the listener gets the first chance; if there is none or it returns
        // false, the double-press exit runs. Any exception, for example viewPager2 not yet
        // assigned, is printed and falls through to the double-press exit.
        try {
            if (viewPager2.currentItem == HomeTab.DISCOVERY.index) {
                if (backListener == null || !backListener!!.onBack()) {
                    exitByDoublePressed()
                }
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        exitByDoublePressed()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getOnBackInvokedCallback(): OnBackInvokedCallback {
        if (onBackInvokedCallback == null) {
            onBackInvokedCallback = MyOnBackInvokedCallback {
                if (viewPager2.currentItem == HomeTab.DISCOVERY.index) {
                    if (backListener == null || !backListener!!.onBack()) {
                        handleExitPress()
                    }
                } else {
                    handleExitPress()
                }
            }
        }
        return onBackInvokedCallback as MyOnBackInvokedCallback
    }

    /**
     * 双击退出逻辑
     */
    private fun handleExitPress() {
        // While an exit is pending, further calls do nothing. The first call shows the toast,
        // unregisters the callback so a second back press within 2000 ms is not handled here, and
        // re-registers it when the delay ends.
        if (!pendingBackExit) {
            pendingBackExit = true
            showGeneralToast(
                this,
                LocalStringUtil.getInstance().translateResponse.doubleClickExit ?: ""
            )
            registerBackCallbackIfNeeded(true)
            val resetExitState: () -> Unit = {
                registerBackCallbackIfNeeded()
                pendingBackExit = false
            }
            postDelayed(2000L, resetExitState)
        }
    }

    /**
     * With remove false it registers the cached callback at default priority; with true it
     * unregisters it. On API levels below 33 it does nothing.
     */
    private fun registerBackCallbackIfNeeded(remove: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (onBackInvokedCallback == null) {
                onBackInvokedCallback = getOnBackInvokedCallback()
            }
            onBackInvokedDispatcher.apply {
                if (!remove)
                    onBackInvokedCallback?.let { callback ->
                        registerOnBackInvokedCallback(
                            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                            callback as OnBackInvokedCallback
                        )
                    }
                else
                    onBackInvokedCallback?.let { unregisterOnBackInvokedCallback(it as OnBackInvokedCallback) }
            }
        }
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    fun setBackListener(backListener: OnBackListener) {
        this.backListener = backListener
    }

    fun selectTab(index: Int) {
        // ViewPager2 clamps the index to its item count, so before setupFragments has run, index 3
        // shows the category page while tab 3 is selected.
        viewPager2.setCurrentItem(index, false)
        // Selecting an unselected tab fires onTabSelected, which calls selectTab again; that
        // second select finds the tab already selected and reaches the empty onTabReselected, so
        // the chain stops there. An index with no tab gives null and selects nothing.
        tabHomeLayout.getTabAt(index)?.select()
        reportTabClick(index)
        reportScreenView(index)
    }

    /**
     * mod_pos is one-based, so index 2 sends "3"; exposure_time is the time since construction,
     * not since the last tab change.
     */
    private fun reportTabClick(index: Int) {
        val analytics = NearxAnalytics.HOME_CLICK
        //计算页面停留时长
        val exposureTime = System.currentTimeMillis() - startTime
        val params = JSONObject()
        analytics.apply {
            params.put(typeId, eventId)
            params.put("page_id", "HOME")
            params.put("mod_name", "BOTTOM_BOTTON")
            params.put("mod_pos", (index + 1).toString())
            params.put("mod_cont", getPageGroupName(index))
            params.put("pre_page_url", "splash")
            params.put("exposure_time", exposureTime)
            params.put("start_source", DataSourceHolder.getSource())
            TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID)
                .trackEvent(typeId, eventId, params)
        }
    }

    /**
     * Any index outside the four HomeTab indices maps to "".
     */
    private fun getPageGroupName(index: Int): String = when (index) {
        HomeTab.HOME.index -> HomeTab.HOME.pageGroup
        HomeTab.CATEGORY.index -> HomeTab.CATEGORY.pageGroup
        HomeTab.DISCOVERY.index -> HomeTab.DISCOVERY.pageGroup
        HomeTab.ME.index -> HomeTab.ME.pageGroup
        else -> ""
    }

    private fun reportScreenView(index: Int) {
        val map = mapOf(
            "screen_class" to "Homepage",
            "screen_name" to getPageGroupName(index)
        )
        AnalyticsHelper.logEventToPlatform("screen_view", map)
    }

    /**
     * Reports only when source_from is non-blank.
     */
    private fun reportHomePageStart(index: Int) {
        // This reads getIntent(), which onNewIntent updates through setIntent.
        val source = intent.getStringExtra("source_from")
        if (!source.isNullOrBlank()) {
            ReportConversionRateHelper.reportHomePageStartSuccess(
                source,
                AnalyticsSourceHelper.pageGroupForIndex(index)
            )
        }
    }

    /**
     * 按下通知跳转落地页打点
     */
    private fun handlePushLanding(intent: Intent?, function: (() -> Unit)?) {
        // Reports only when the source is "PUSH_SERVICE" and both the message id and the push data
        // are non-blank; the callback runs only after that report.
        val source = intent?.getStringExtra("source_from")
        val msgIdValue = intent?.getStringExtra("message_id")
        val pushDataValue = intent?.getStringExtra("push_data")
        if (source == "PUSH_SERVICE" && !pushDataValue.isNullOrBlank() && !msgIdValue.isNullOrBlank()) {
            ReportPushHelper.reportMsgLandingPage(
                source = source,
                landingPage = HomeTab.HOME.name,
                msgId = msgIdValue,
                pushData = pushDataValue
            )
            function?.invoke()
        }
    }

    /**
     * Runs on every resume: the cart count is refreshed and the message count reset.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.debug("MainActivity onResume")
        ShopCartHelper.getInstance().checkCartProductNum() //获取购物车
        NotificationUtils.resetMessageCount()
        GooglePlayVersionHelper.getInstance(this).recheckDownloadedUpdate()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent() reads, in reportHomePageStart and in onStart's region
        // check, see this intent; launchIntent is replaced for setupFragments.
        setIntent(intent)
        launchIntent = intent
        showHomeModule(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        disposables.dispose()
        GooglePlayVersionHelper.getInstance(this).clearUpdateManager()
    }

    /**
     * 展示Home或Category模块
     */
    private fun showHomeModule(intent: Intent?) {
        if (intent == null) return
        val tabIndex = intent.getIntExtra("tabIndex", -1)
        val categoryId = intent.getStringExtra("categoryId")
        AppLogger.debug("showHomeModule tabIndex=$tabIndex")
        if (tabIndex >= 0) {
            selectTab(tabIndex)
            launchIntent?.let {
                handlePushLanding(it) {
                    launchIntent = null
                }
            }
            if (categoryId.isNullOrBlank()) {
                return
            }
            if (tabIndex == HomeTab.HOME.index) {
                RxBus.get().sendEvent("rx_event_show_home_brand", categoryId ?: "")
            }
            if (tabIndex == HomeTab.CATEGORY.index) {
                RxBus.get().sendEvent("rx_event_show_category", categoryId ?: "")
            }
        }
        reportHomePageStart(tabIndex)
    }

    @SuppressLint("CheckResult")
    @MainThread
    private fun initUpdateObserver() {
        val updateDisposable = RxBus.get()
            .receiveEvent("rx_event_store_home_update",
                Any::class.java)
            .observeOn(MainThreadScheduler.get())
            .doOnNext {
                refreshPage()
            }.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("initUpdateObserver"))
        updateDisposable.addTo(disposables)
    }

    /**
     * 收到首页更新事件后重建页面并回到首页
     */
    private fun refreshPage() {
        // The whole rebuild happens again: adapter, tabs, delayed data init, then the last two
        // pages, ending on home (then on the tab that launchIntent names, once those pages are in).
        initView()
        initData()
        setupFragments()
        // Selecting home here runs before the delayed setupFragments block, which then applies the
        // tab that launchIntent names.
        selectTab(HomeTab.HOME.index)
    }

    @SuppressLint("CheckResult")
    private fun initBackTopObserver() {
        RxBus.get()
            .receiveEvent("rx_event_home_isbacktopshow", String::class.java)
            .observeOn(MainThreadScheduler.get())
            .doOnNext {
                isBackTopShow.set(it.toBoolean())
            }.subscribe(Functions.emptyConsumer())
            .addTo(disposables)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On a grant it syncs the message switch, broadcasts success and shows a toast 300 ms
        // later; on a denial it records the denial with the helper.
        if (requestCode == NotificationPermissionHelper.getRequestCode()) {
            val permissionAllow = NotificationPermissionHelper.isNotificationEnabled(this)
            getAppService()?.toggleMsgSwitch(permissionAllow)
            if (permissionAllow) {
                RxBus.get().sendEvent("rx_event_notification_success", Any())
                getAppService()?.initMessageSwitch()
                postDelayed(300L) {
                    showNotificationToast(ResourceHelper.getString(R.string.str_permission_allowed))
                }
            } else {
                NotificationPermissionHelper.setPermissionDenied(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The subject completes after this one result, so further results sent to it are ignored
        // until getActivityResult makes a new one.
        activityResultSubject?.apply {
            onNext(ActivityResult(requestCode, resultCode, data))
            onComplete()
        }
        // Same handling as the permission result, except that the toast shows at once and a denial
        // is not recorded.
        if (requestCode == NotificationPermissionHelper.getRequestCode()) {
            val permissionAllow = NotificationPermissionHelper.isNotificationEnabled(this)
            // 通知服务：弹窗同意状态，控制通知sdk小红点权限
            getAppService()?.toggleMsgSwitch(permissionAllow)
            if (permissionAllow) {
                RxBus.get().sendEvent("rx_event_notification_success", Any())
                getAppService()?.initMessageSwitch()
                showNotificationToast(ResourceHelper.getString(R.string.str_permission_allowed))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, but the page-count guard in setupFragments stops it from adding
        // pages once all four exist.
        setupFragments()
        showRegionPopupIfNeeded(intent)
    }

    private fun setupFragments() {
        if (viewPagerAdapter.fragments.size < MAX_PAGE_NUM) {
            postDelayed(300L) {
                // Raising the limit to 3 keeps every other page alive, so from any page all three
                // others stay created.
                viewPager2.offscreenPageLimit = MAX_PAGE_NUM
                val tabIndex = launchIntent?.getIntExtra("tabIndex", 0)
                var discoverFragment = DiscoverFragment()
                ReportIntentUtil.reportPushMsgLandingPageFragment(
                    launchIntent,
                    discoverFragment,
                    tabIndex == HomeTab.DISCOVERY.index
                )
                val accountFragment = AccountFragment()
                ReportIntentUtil.reportPushMsgLandingPageFragment(
                    launchIntent,
                    accountFragment,
                    tabIndex == HomeTab.ME.index
                )
                viewPagerAdapter.addFragment(discoverFragment)
                viewPagerAdapter.addFragment(accountFragment)
                // Applies the intent's tab and category now that all four pages exist, so indices
                // 2 and 3 reach real pages.
                showHomeModule(launchIntent)
            }
        }
    }

    private fun showRegionPopupIfNeeded(intent: Intent?) {
        val storeViewCode = intent?.getStringExtra("storeViewCodeHome").toString()
        val isShowRegion = intent?.getBooleanExtra(
            "isShowRegionHome",
            false
        ) ?: false
        if (isShowRegion) {
            ChooseRegionPopupWindow(this, storeViewCode) {}.showDelayed(binding.root)
            // Removing the flag stops later onStart calls on the same intent from showing the
            // popup again.
            intent?.removeExtra("isShowRegionHome")
        }
    }

    private fun createMainTabView(titleValue: String?, @RawRes lottieRawId: Int): MainTabView {
        // Tab views are built on the application context; a null title becomes "".
        return MainTabView(applicationContext).apply {
            setTabName(titleValue ?: "")
            setLottieRes(lottieRawId)
        }
    }

    private fun loadNoticeDialogInfo() {
        // The request body carries guideScene HOME and guideType ALERT; only the first item of the
        // response list is used, and its guideConfig is cached if present.
        val params = mutableListOf<Pair<String, String>>()
            .apply {
                add("guideScene" to "HOME")
                add("guideType" to "ALERT")
            }
            .toTypedArray()
        val requestBody =
            DefaultRequestBody.create(*params)

        val service = RetrofitManager.getApiService(HomeService::class.java)
        val disposable = service.getNoticeDialogInfo(requestBody)
            .subscribeOn(IoScheduler.get())
            .map {
                val data = it.data
                data?.getOrNull(0)
            }
            .observeOn(MainThreadScheduler.get())
            .doOnNext {
                it?.guideConfig?.let { guideConfig ->
                    AppLogger.logWithTag("getNoticeDialogInfo", "$guideConfig")
                    DataCacheHelper.saveHomeNoticeDialog(guideConfig)
                }
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("loadNoticeDialogInfo"))
        disposable.addTo(disposables)
    }

    /**
     * Acts only for index 0 while the back-to-top icon is showing; the first page is scrolled to
     * the top whether it is a HomeFragment or an EmptyReactFragment, and any exception is printed.
     */
    private fun refreshFirstTab(index: Int) {
        try {
            if (index != 0) {
                return
            }
            if (!isBackTopShow.get()) {
                return
            }
            val fragment = viewPagerAdapter.fragments[0]
            if (fragment is HomeFragment) {
                fragment.scrollToTop()
            } else if (fragment is EmptyReactFragment) {
                fragment.scrollToTop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 同步通知授权结果
     */
    private fun syncNotificationStatus() {
        // Reads the system notification state; topics are synced only when it is enabled, and it
        // is reported as "open" or "close".
        val enable = NotificationPermissionHelper.isNotificationEnabled(this)
        MessageHelper.setSwitchOn(enable)
        if (enable) {
            MessageHelper.syncTopicsWithSwitch()
        }
        NotificationPermissionHelper.syncStatus()
        val statusValue = if (enable) "open" else "close"
        getAppService()?.onEvent("notification_status", mapOf("status" to statusValue))
    }

    /**
     * Holds the category page and makes it load the preloaded data when the preloader reports
     * completion.
     */
    class CategoryDataListener(private val mCategoryFragments: CategoryFragments) :
        DataPreLoader.IDataPreLoaderResultListener {
        override fun onCompleted() {
            mCategoryFragments.loadPreData()
        }
    }
}
