/*
 * Runs the app's launch screen: it settles the user's country, asks for privacy consent, shows an
 * optional image or video splash with a countdown, then routes to the main page, a push target or
 * a deep link and finishes. Control starts in onCreateActivityFragment and goes through initData
 * to either the country picker or onPrivacyChecked. From there showSplashAndContinue starts the
 * countdown at once when cached country, token, string and basic data are all ready, or first
 * fetches them in loadData. The countdown's finish, the skip button and the ad mask all end in
 * startNextPage, and the shared skipClicked flag keeps the timer from navigating a second time.
 * Accepting the privacy dialog initializes the SDKs and re-enters initData, which then finds
 * consent stored and takes the normal path.
 */
package com.heytap.store.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.heytap.store.AppEnvironment
import com.heytap.store.R
import com.heytap.store.base.core.activity.StoreBaseActivity
import com.heytap.store.base.core.datareport.ReportIntentUtil
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.vm.EmptyBaseVModel
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.bean.MediaType
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.ActionType
import com.heytap.store.businessbase.bean.CountryResponse
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.helper.PrivacyAgreementHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.LaunchDataUtils
import com.heytap.store.businessbase.view.GeneralLeftRightConfirmDialog
import com.heytap.store.config.BuildConfig
import com.heytap.store.context.AppContext
import com.heytap.store.context.initializer.AccountSdkInitializer
import com.heytap.store.context.initializer.OPushInitializer
import com.heytap.store.context.initializer.PreLoaderInitializer
import com.heytap.store.context.initializer.StoreInitializer
import com.heytap.store.entity.PushEntity
import com.heytap.store.helper.APPBasicDataListHelper
import com.heytap.store.helper.SdkLazyInitHelper
import com.heytap.store.http.helper.AccessTokenHelper
import com.heytap.store.http.response.mall.HttpMallResponse
import com.heytap.store.impl.WebActivity
import com.heytap.store.platform.share.ShareImpl
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.service.PushService
import com.heytap.store.util.AnalyticsHelper
import com.heytap.store.util.DataSourceHolder
import com.heytap.store.util.PageNameHelper
import com.heytap.store.util.RegionHelper
import com.heytap.store.util.SplashHelper
import com.heytap.store.util.StidSdkUtil
import com.heytap.store.util.UrlHelper
import com.heytap.store.util.isPrivacyAgreed
import com.heytap.store.util.setPrivacyAgreed
import com.heytap.store.util.resoure.LocalStringUtil
import com.heytap.store.view.dialog.CountryPickerDialog
import com.heytap.user.LocalUser
import com.heytap.usercenter.helper.exitApp
import com.oplus.nearx.track.TrackApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import com.binaryfork.spanny.Spanny

import java.io.File
import java.util.Locale

import io.reactivex.schedulers.Schedulers

import locator.ServiceLocator

import org.json.JSONObject

import app.ui.layout.SplashBinding

class SplashActivity: StoreBaseActivity<EmptyBaseVModel, SplashBinding>() {

    companion object {
        /**
         * Values sent as card_pos in the splash click event: SKIP_POS for the skip button,
         * DETAIL_POS for a tap on the ad itself.
         */
        const val SKIP_POS = "1"
        const val DETAIL_POS = "2"
        /**
         * Countdown tick length in ms. It is also the divisor that turns the remaining ms into
         * whole seconds for the skip label.
         */
        const val DELAY_INTERVAL = 1000L

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(createIntent(context))
        }

        @JvmStatic
        fun startActivity(context: Context, intent: Intent) {
            // Only the action and data of the given intent are copied, so its extras, such as the
            // push "data" read by startNextPage and routeLaunchIntent, don't reach the new splash.
            val newIntent = Intent(context, SplashActivity::class.java).apply {
                setAction(intent.action)
                data = intent.data
            }
            context.startActivity(newIntent)
        }

        fun createIntent(context: Context): Intent = Intent(context, SplashActivity::class.java)
    }

    override val showStatusBar: Boolean = false
    override val needAppBar: Boolean = false
    override val needLoadingView: Boolean = false
    private var skipClicked = false
    private var countDownTimer: CountDownTimer? = null
    private var privacyDialog: GeneralLeftRightConfirmDialog? = null
    private var networkErrorDialog: GeneralLeftRightConfirmDialog? = null
    private var privacyAgreed = false
    private var countryPickerDialog: CountryPickerDialog? = null

    /**
     * Evaluates to "SplashActivity". routeLaunchIntent passes it to MainActivity, with " - push"
     * appended on the push path.
     */
    override val pageName: String by lazy { javaClass.simpleName }
    override val layoutId: Int by lazy( { R.layout.activity_splash })
    override val navigationBarColor: Int = R.color.color_ffffff
    override fun createViewModel() = EmptyBaseVModel()

    override fun getResources(): Resources? {
        // The flag is raised only while the superclass builds the Resources and is lowered right
        // after, so it doesn't stay set past this call.
        SplitUtils.forceUseOriginal = true
        val resources = super.getResources()
        SplitUtils.forceUseOriginal = false
        return resources
    }

    override fun onCreateActivityFragment() {
        // handleDynamicLink acts here only when consent was stored on an earlier run and the
        // intent carries a data URI.
        handleDynamicLink()
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Shows the plain skip label until the first countdown tick adds the seconds suffix.
        skipView.text = LocalStringUtil.getInstance().translateResponse.splashSkip
        // initListener reads splashInfo and wires the ad mask before initData can lead to
        // navigation.
        initListener()
        initData()
        // Launch analytics run off the main thread and don't hold up the splash flow.
        doAsync {
            trackLaunchEvent()
            trackPushLaunchEvent()
        }

        // Android 15+ (API 35) 隐藏导航栏占位视图
        if (Build.VERSION.SDK_INT >= 35) {
            val navigationBar = findViewById<AppCompatImageView>(
                com.heytap.store.base.core.R.id.navigation_bar
            )
            navigationBar?.visibility = View.GONE
        }
    }

    /**
     * Both steps report back through callbacks: first the remote config, then the country
     * auto-selection, which is given binding.loadingLayout. With a current country the privacy
     * check follows; otherwise showCountryPicker fetches the list. initSplashView calls this
     * method a second time after consent is given.
     */
    private fun initData() {
        SdkLazyInitHelper.getConfig {
            RegionHelper.getInstance().autoSelectCountryRegion(binding.loadingLayout) {
                if(RegionHelper.getInstance().hasCurrentCountry()) {
                    onPrivacyChecked()
                } else {
                    showCountryPicker()
                }
                // Runs right after either branch has been started, not after it completes.
                SdkLazyInitHelper.getRnConfig()
            }
        }
    }

    /**
     * Cancelling the timer here keeps a pending onFinish from navigating away from a destroyed
     * activity. Any exception from the dismissals, super.onDestroy or the video release is caught
     * and printed.
     */
    override fun onDestroy() {
        try {
            privacyDialog?.dismiss()
            networkErrorDialog?.dismiss()
            countDownTimer?.cancel()
            super.onDestroy()
            videoPlayer.releaseVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val videoPlayer by lazy {
        binding.videoPlayer
    }

    /**
     * Set when the activity object is constructed, before onCreate. exposure_time in both splash
     * events is measured from this moment.
     */
    private val startTime = System.currentTimeMillis()
    private val backgroundView by lazy {
        binding.backgroundImage
    }
    private val skipView by lazy {
        binding.skipText
    }
    /**
     * Read once on first access and kept for the activity's life. When it is null, hasSplashInfo,
     * delayMilliseconds, initListener and the media methods all return early.
     */
    private val splashInfo by lazy { SplashHelper.getInstance().getSplashInfo() }

    /**
     * May be null; the privacy policy link then uses an empty URL.
     */
    private val appService: AppService? by lazy {
        ServiceLocator.get().getService(AppService::class.java)
    }

    private fun hasSplashInfo(): Boolean {
        return splashInfo != null
    }
    private var waitingForLaunch = true

    /**
     * Called only from onAgreePrivacy. It swaps rootContainer for guideLayout. For the two store
     * variants tested here the guide is hidden and initData runs at once; otherwise initData waits
     * for the guide's skip callback, which also brings rootContainer back. That second initData
     * pass reaches onPrivacyChecked, which now reads the stored consent.
     */
    private fun initSplashView() {
        binding.guideLayout.visibility = View.VISIBLE
        binding.rootContainer.visibility = View.GONE

        if (AppEnvironment.isAPStoreApp() || AppEnvironment.isSaasStoreApp()) {
            binding.guideView.visibility = View.GONE
            initData()
        } else {
            binding.guideView.setData()
            binding.guideView.setSkipCallBack {
                binding.rootContainer.visibility = View.VISIBLE
                waitingForLaunch = false
                initData()
            }
        }
    }

    /**
     * Places the skip button one status-bar height from the top. Its visibility is decided once
     * here: it shows only when the countdown will start directly and a splash exists. When
     * loadData runs instead, the button stays hidden even though the timer starts later.
     */
    private fun initSplashView2() {
        val layoutParams = skipView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()

        val shouldShow = canShowSplashAd() && hasSplashInfo()
        skipView.visibility = if(shouldShow) View.VISIBLE else View.GONE

        skipView.setOnClickListener {
            trackSplashClick(SKIP_POS)
            stopCountDownAndSkip()
        }
    }

    /**
     * The timer is cancelled and skipClicked is set before navigating, so onFinish can't call
     * startNextPage a second time. Both the skip button and the ad mask come through here.
     */
    private fun stopCountDownAndSkip() {
        countDownTimer?.cancel()
        skipClicked = true
        startNextPage()
    }

    /**
     * Duration comes from delayMilliseconds. With no splash info that is 0, so the countdown ends
     * without a visible delay and the flow moves on to startNextPage.
     */
    private fun createCountDownTimer(): CountDownTimer {
        val delay = delayMilliseconds() // ms
        return object : CountDownTimer(delay, DELAY_INTERVAL) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division plus one rounds the remaining time up. For example, 2,999 ms
                // left gives 2 + 1 = 3, shown as "(3s)", and 999 ms left shows "(1s)".
                val currentSeconds = (millisUntilFinished / DELAY_INTERVAL + 1)
                skipView.text = LocalStringUtil.getInstance().translateResponse.splashSkip + "(${currentSeconds}s)"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                skipView.text = LocalStringUtil.getInstance().translateResponse.splashSkip + "(0s)"
                // The skip button and the detail mask cancel the timer and set skipClicked before
                // navigating. This check keeps a late onFinish from calling startNextPage a second
                // time. A splash the user has left (Back) opens nothing, as its other steps check.
                if (!skipClicked && !isFinishing) {
                    startNextPage()
                }
            }
        }
    }


    /**
     * previewTime is in seconds. For example, 5 gives 5,000 ms, and no splash info gives 0.
     */
    fun delayMilliseconds(): Long {
        if (!hasSplashInfo()) {
            return 0
        }
        return splashInfo!!.previewTime * 1000L
    }

    /**
     * A mediaType equal to the image type shows the image, and every other value is treated as
     * video. Exposure is tracked even when the media method shows nothing, for example with an
     * empty URL or a missing video file.
     */
    private fun showSplashMedia() {
        if (!hasSplashInfo()) {
            return
        }

        if (splashInfo!!.mediaType == MediaType.IMAGE.type) {
            showImageAd()
        } else {
            showVideoAd()
        }
        trackSplashExpose()
    }

    /**
     * With all cached data ready the countdown starts right away. Otherwise loadData fetches the
     * data first and starts the countdown only on success.
     */
    private fun showSplashAndContinue() {
        showSplashMedia()
        if (canShowSplashAd()) {
            startHomePage()
        } else {
            loadData()
        }
    }

    /**
     * Starts the countdown on the calling thread, then refreshes cached data in the background.
     * The refresh is skipped while isFirstLoad is still true, since startNextPage only writes
     * false later; preload and push registration run in either case.
     */
    private fun startHomePage() {
        startCountDown()
        doAsync {
            if (!EasyDataStore.getBooleanData("isFirstLoad", true)) {
                RegionHelper.getInstance().getCountryLanguages()
                LocalStringUtil.getInstance().getLoadString()
                APPBasicDataListHelper.getInstance().requestBasicDataList()
                UrlHelper.getInstance().refreshWhiteListDomains()
            }
            PreLoaderInitializer.preloadData()
            OPushInitializer.loadRegisterId(AppContext.me())
        }
    }

    private fun startCountDown() {
        // The field holds the running timer so onDestroy and stopCountDownAndSkip can cancel it.
        countDownTimer = createCountDownTimer()
        countDownTimer?.start()
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        // Resets the basic data before fetching it again. The token, country languages, local
        // strings, whitelist domains and basic data are then requested in that order, each flatMap
        // starting when the previous source emits.
        APPBasicDataListHelper.getInstance().reset()
        AccessTokenHelper.getInstance().fetchAccessToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                binding.loadingLayout.visibility = View.VISIBLE
                binding.progressBar.indeterminateMode = true
            }
            .flatMap {
                RegionHelper.getInstance().obsCountryLanguages()
            }
            .flatMap {
                LocalStringUtil.getInstance().obsLoadString()
            }
            .flatMap {
                UrlHelper.getInstance().getWhiteListDomains()
            }
            .flatMap {
                APPBasicDataListHelper.getInstance().createBasicDataObservable()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                startHomePage()
            }
            .doOnError{
                // Any failure in the chain lands here. proceedToNextOrRetry still starts the
                // countdown if canShowSplashAd holds; otherwise it shows the retry dialog, whose
                // retry calls loadData again.
                waitingForLaunch = true
                proceedToNextOrRetry()
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getAccessToken"))
    }

    private fun showImageAd() {
        if(splashInfo == null) {
            return
        }
        val imageUrl = splashInfo?.mediaUrl
        if(imageUrl.isNullOrEmpty()) {
            return
        }

        val imageParam = ImageParam(
            AppContext.me(),
            ImageShapeType.SQUARE
        ).url(imageUrl)

        // In split-window mode the whole image is fitted inside the view on a white background.
        if (SplitUtils.needSplitWindow()) {
            backgroundView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            backgroundView.setBackgroundColor(Color.WHITE)
        }

        ImageLoader.get().displayImage(backgroundView, imageParam)
    }

    /**
     * If no local file path is known yet, only the download is started and nothing is shown this
     * time. A known path whose file no longer exists also shows nothing. splashInfo is non-null
     * here because showSplashMedia checked it first.
     */
    private fun showVideoAd() {
        try {
            if(splashInfo?.videoPath == null) {
                SplashHelper.getInstance().downloadSplashVideo(splashInfo!!.mediaUrl)
                return
            }
            val videoFile = File(splashInfo!!.videoPath!!)
            if (!videoFile.exists()) return
            videoPlayer.visibility = View.VISIBLE
            videoPlayer.setVideoPath("file://${videoFile.absolutePath}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All five conditions must hold. privacyAgreed is the field, which stays false until
     * onPrivacyChecked sets it.
     */
    private fun canShowSplashAd(): Boolean {
        val hasCountries = RegionHelper.getInstance().hasCountries()
        val tokenExpired = AccessTokenHelper.isTokenExpired()
        val localStringReady = LocalStringUtil.getInstance().isLocalStringReady()
        val hasBasicData = APPBasicDataListHelper.getInstance().hasBasicData()
        return hasCountries
            && !tokenExpired
            && localStringReady
            && privacyAgreed
            && hasBasicData
    }

    /**
     * The action callback is built once from the splash action, and the mask becomes tappable
     * before the flow has decided anything.
     */
    private fun initListener() {
        if(!hasSplashInfo()) {
            return
        }
        val actionCallback = ActionResponse.createActionCallback(splashInfo!!.action, this)
        binding.maskView.setOnClickListener {
            onDetailClick(actionCallback)
        }
    }

    /**
     * stopCountDownAndSkip ends in startNextPage, so the next page is routed first and the splash
     * action's callback runs after it. The slide transition is applied for every action type
     * except H5_OUT.
     */
    private fun onDetailClick(actionCallback: Function0<Unit?>) {
        trackSplashClick(DETAIL_POS)
        stopCountDownAndSkip()
        actionCallback()

        if (splashInfo!!.action?.type != ActionType.H5_OUT.value) {
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        }
    }

    private fun trackLaunchEvent() {
        // Only an intent with source bounds is recorded as a launcher start. is_first_start reads
        // isFirstLoad, which stays true until startNextPage writes false.
        if (intent.sourceBounds == null) {
            return
        }

        DataSourceHolder.setSource("launcher")
        val isFirstLoad: Boolean =
            EasyDataStore.getBooleanData("isFirstLoad", true)
        val attrs = NearxAnalytics.APP_LAUNCH

        val props = JSONObject()
        props.put(attrs.typeId, attrs.eventId)
        props.put("start_source", "launcher")
        props.put("is_first_start", isFirstLoad.toString())
        props.put("start_url", "splash")
        props.put("start_res", splashInfo?.mediaUrl ?: "")

        LaunchDataUtils.putLaunchDataProps(props)

        TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID)
            .trackEvent(attrs.typeId, attrs.eventId, props)
        LaunchDataUtils.reportLaunchData()
    }

    private fun trackPushLaunchEvent() {
        if (intent == null) {
            return
        }

        // Only a non-blank message_id extra marks a push start. The intent action serves as the
        // URL whose page name is reported.
        val messageId = intent.getStringExtra("message_id")
        if (messageId == null || messageId.isBlank()) {
            return
        }

        DataSourceHolder.setSource("push")

        val isFirstLoad: Boolean =
            EasyDataStore.getBooleanData("isFirstLoad", true)
        val attrs = NearxAnalytics.APP_LAUNCH

        val url: String? = intent.action
        val pageName = PageNameHelper.getPageNameForUrl(url)

        val props = JSONObject()
        props.put(attrs.typeId, attrs.eventId)
        props.put("start_source", "push")
        props.put("is_first_start", isFirstLoad.toString())
        props.put("start_url", pageName)
        props.put("start_src_cont", messageId)
        props.put("start_res", splashInfo?.mediaUrl ?: "")

        LaunchDataUtils.putLaunchDataProps(props)

        TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID)
            .trackEvent(attrs.typeId, attrs.eventId, props)
        LaunchDataUtils.reportLaunchData()
        // Also reports the push landing page for this activity, using the same intent.
        ReportIntentUtil.reportPushMsgLandingPageForActivity(intent, this)
    }

    private fun trackSplashExpose() {
        // exposure_time is in ms since the activity was constructed, and ad_res is always sent
        // empty.
        val displayDuration: Long = System.currentTimeMillis() - startTime
        val attrs = NearxAnalytics.SPLASH_EXPOSE

        val props = JSONObject()
        props.put(attrs.typeId, attrs.eventId)
        props.put("ad_res", "")
        props.put("ad_url", splashInfo?.mediaUrl ?: "")
        props.put("exposure_time", displayDuration)
        props.put("start_url", splashInfo?.action?.uri ?: "")

        TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID)
            .trackEvent(attrs.typeId, attrs.eventId, props)
    }

    private fun trackSplashClick(targetPos: String) {
        // Carries the same properties as the exposure event, plus card_pos for which target was
        // tapped.
        val displayDuration: Long = System.currentTimeMillis() - startTime
        val attrs = NearxAnalytics.SPLASH_CLICK

        val props = JSONObject()
        props.put(attrs.typeId, attrs.eventId)
        props.put("card_pos", targetPos)
        props.put("ad_res", "")
        props.put("ad_url", splashInfo?.mediaUrl ?: "")
        props.put("exposure_time", displayDuration)
        props.put("start_url", splashInfo?.action?.uri ?: "")

        TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID)
            .trackEvent(attrs.typeId, attrs.eventId, props)
    }

    /**
     * 可展示开屏时进入首页，否则提示网络错误。
     */
    private fun proceedToNextOrRetry() {
        // Reached only from loadData's error handler.
        if (canShowSplashAd()) {
            startHomePage()
        } else {
            showNetworkErrorHint()
        }
    }

    /**
     * With isRegister, the DUID is fetched first and sent as the title through trackAppStartClick,
     * so that event is logged only once the DUID callback runs. Otherwise the event is logged at
     * once without a title.
     */
    fun appStartEvent(btnName: String?, isRegister: Boolean = false) {
        if (isRegister) {
            StidSdkUtil.getDuid { duid: String ->
                Log.d("StidSdkUtil.getDuid---", duid)
                trackAppStartClick(btnName, duid)
            }
        } else {
            AnalyticsHelper.logEventToPlatform(
                "app_start_click",
                mapOf(
                    "current_screen" to "App Start Page",
                    "module" to "Start Page",
                    "button_name" to (btnName ?: "")
                ))
        }
    }

    /**
     * newTitle is the DUID passed in from appStartEvent.
     */
    private fun trackAppStartClick(btnName: String?, newTitle: String?) {
        AnalyticsHelper.logEventToPlatform(
            "app_start_click",
            mapOf(
                "current_screen" to "App Start Page",
                "module" to "Start Page",
                "title" to (newTitle ?: ""),
                "button_name" to (btnName ?: "")
            ))
    }

    /**
     * 展示国家无数据或网络错误提示，重试时重新检查国家。
     */
    private fun showCountryNetworkErrorHint() {
        // A finishing activity shows no dialog. Each call builds a new dialog and replaces
        // networkErrorDialog, so onDestroy dismisses only the latest one.
        if (isFinishing) return

        networkErrorDialog = createNetworkErrorDialog(
            context = this,
            onCancel = { exitApp() },
            onRetry = { checkRegionAndProceed() }
        )
        networkErrorDialog?.show()
    }

    @SuppressLint("CheckResult")
    private fun showCountryPicker() {
        // Shows the loading indicator while the country list is fetched, and doFinally hides it
        // again after success, failure or disposal.
        if (isFinishing) return

        binding.loadingLayout.visibility = View.VISIBLE
        binding.progressBar.indeterminateMode = true
        RegionHelper.getInstance().obsCountryLanguages()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response: HttpMallResponse<List<CountryResponse>> ->
                AppLogger.log("showCountryPickerDialog doOnNext")
                // A response counts only when success is exactly true. hasCurrentCountry is
                // checked again after the fetch; if a country is set by then, the picker is
                // skipped and consent is asked for directly.
                if (response != null && response.success == true) {
                    val regionHelper = RegionHelper.getInstance()
                    if (!regionHelper.hasCurrentCountry()) {
                        val countries = regionHelper.countryList
                        showCountryPickerOrProceed(countries)
                    } else {
                        showPrivacyDialog()
                    }
                } else {
                    showCountryNetworkErrorHint()
                }
            }
            .doOnError {
                AppLogger.log("showCountryPickerDialog doOnError")
                showCountryNetworkErrorHint()
            }
            .doFinally {
                AppLogger.log("showCountryPickerDialog doFinally")
                binding.loadingLayout.visibility = View.GONE
                binding.progressBar.indeterminateMode = false
            }
            .subscribe(
                Functions.emptyConsumer(),
                RxAction.errorPrint("--showCountryPickerDialog--")
            )
    }

    /**
     * 为隐私弹窗生成带用户协议和隐私政策链接的内容。
     */
    private fun buildPrivacyContent(context: Context, privacyContent: String): Spanny {
        // The country code is lowercased with the default locale. For example, "FR" gives
        // LEGAL_HOST + "/fr" + USER_AGREEMENT as the agreement link.
        val countryCode = RegionHelper.getInstance().getCountryCode().lowercase(Locale.getDefault())
        return Spanny(privacyContent)
            .append("\n")
            .append(
                ResourcesHelper.getAppString(R.string.str_user_agreement),
                createAgreementSpan(context, AppEnvironment.LEGAL_HOST + "/" + countryCode + BuildConfig.USER_AGREEMENT)
            )
            .append(" ")
            .append(
                ResourcesHelper.getAppString(R.string.str_privacy_name),
                createAgreementSpan(context, appService?.getPrivacyPolicyUrl() ?: "")
            )
    }

    /**
     * 创建打开协议链接的可点击片段。
     */
    private fun createAgreementSpan(context: Context, url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The page opens with isPrivacyAgreed = false, since these links are shown before
                // consent is given.
                WebActivity.startActivity(context = context, url = url, isPrivacyAgreed = false)
                // Any URL other than the privacy policy URL is logged as "user agreement".
                val isPrivacyPolicy = url == (appService?.getPrivacyPolicyUrl() ?: "")
                appStartEvent(
                    if(isPrivacyPolicy) {
                        "privacy policy"
                    } else {
                        "user agreement"
                    }, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesHelper.getAppColor(R.color.color_general_setting_terms)
                ds.isUnderlineText = true
            }
        }
    }

    /**
     * Every route to the next page passes through here: the countdown finish, the skip button and
     * the ad tap. The isFirstLoad write runs in the background and is not awaited before routing.
     */
    private fun startNextPage() {
        waitingForLaunch = true
        videoPlayer.pauseVideo()
        doAsync {
            EasyDataStore.putBooleanData("isFirstLoad", false)
        }

        val isFromPush = intent.getBooleanExtra("source", false)
        val pushString = intent.getStringExtra("data")
        // The push path needs both the boolean "source" extra and a "data" JSON string.
        if (isFromPush && pushString != null) {
            val pushData = Gsons.fromJson(pushString, PushEntity::class.java)
            val vipMemberShipInfoResponse = pushData.data
            if (vipMemberShipInfoResponse != null) {
                // A member URL is followed only if it is non-empty and on the whitelist. The
                // method then returns without calling routeLaunchIntent.
                if (!vipMemberShipInfoResponse.memberUrl.isNullOrEmpty() && UrlHelper.getInstance()
                        .isWhiteListUrl(vipMemberShipInfoResponse.memberUrl)
                ) {
                    PushService.openMemberPage(vipMemberShipInfoResponse)
                    return
                }
            }
            val pushIntent: Intent? = PushService.createPushIntent(action = pushData.action, pushData = pushString)
            if (pushIntent != null) {
                // push_data carries the raw push JSON to the target. Passing entryIntentConsumed =
                // false makes routeLaunchIntent start this intent instead of MainActivity.
                pushIntent.putExtra("push_data", pushString)
            }
            if (pushIntent != null) {
                routeLaunchIntent(pushIntent, false)
                PushService.reportPushOpened(pushString)
                return
            }
        }
        routeLaunchIntent(null, true)
    }

    /**
     * Does nothing until consent is stored, or when there is no data URI. The activity-scoped
     * listeners open the link's destination query parameter when it is present. They fall back to
     * the intent's own data URI when the link resolves to nothing, has no destination, or fails.
     */
    private fun handleDynamicLink() {
        if (!isPrivacyAgreed()) {
            return
        }
        if (intent?.data == null) {
            return
        }
        try {
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        val deepLink = pendingDynamicLinkData.link?.getQueryParameter("destination")
                        if (deepLink != null) {
                            openUri(this, Uri.parse(deepLink))
                        } else {
                            openUri(this, intent.data)
                        }
                    }else{
                        openUri(this, intent.data)
                    }
                }
                .addOnFailureListener(this) {
                    openUri(this, intent.data)
                }
        }catch (e : Exception){
            e.printStackTrace()
            // A synchronous exception takes the same fallback as a failed lookup.
            openUri(this, intent.data)
        }
    }

    /**
     * 处理外链与推送入口；否则打开传入的 intent 或进入主页。
     */
    private fun routeLaunchIntent(processedIntent: Intent?, entryIntentConsumed: Boolean) {
        // The entry intent is checked before processedIntent. A VIEW intent goes to
        // handleDynamicLink, and this method returns without finishing. A "data" extra whose
        // PushEntity has an action opens MainActivity, runs the action only for a whitelisted URI,
        // and finishes. Either way, processedIntent is not used in those cases.
        if (intent != null) {
            if (Intent.ACTION_VIEW == intent.action) {
                handleDynamicLink()
                return
            }
            val extras = intent.extras
            if (extras != null) {
                val data = extras.getString("data")
                if (data != null) {
                    try {
                        val pushAction = Gsons.fromJson(data, PushEntity::class.java).action
                        if (pushAction != null) {
                            MainActivity.launch(this, pageName = "$pageName - push")
                            val actionResponse: ActionResponse = Gsons.fromJson(pushAction, ActionResponse::class.java)
                            actionResponse.messageId = intent.extras?.getString("google.message_id")
                            actionResponse.sourceFrom = "PUSH_SERVICE"
                            actionResponse.pushData = data
                            val appUri = actionResponse.appUri
                            // appUri wins when non-empty, then uri. For example, an empty appUri
                            // with a null uri gives "", which is then checked against the
                            // whitelist.
                            val bestUri =
                                if (!appUri.isNullOrEmpty())
                                    appUri
                                else
                                    actionResponse.uri ?: ""
                            if (UrlHelper.getInstance().isWhiteListUrl(bestUri)) {
                                actionResponse.action(this).invoke()
                            }
                            PushService.reportPushOpened(data)
                            finish()
                            return
                        }
                    } catch (e: Exception) {
                        // A parse failure falls through to the default route below.
                        e.printStackTrace()
                    }
                }
            }
        }
        if (entryIntentConsumed) {
            MainActivity.launch(
                activity = this@SplashActivity,
                pageName = pageName
            )
        } else {
            startActivity(processedIntent)
        }
        // Passing 0 for both disables the transition animation before the splash finishes.
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Declining logs "cancel" and exits the app. Agreeing runs onAgreePrivacy.
     */
    private fun createPrivacyDialog(): GeneralLeftRightConfirmDialog {
        val title = getString(R.string.str_privacy_title)
        val msg = getString(R.string.str_privacy_content)
        return buildConfirmDialog(context = this,
            title = title, content = msg,
            onCancel = {
                appStartEvent("cancel", false)
                exitApp()
            },
        onConfirm = { onAgreePrivacy() })
    }

    /**
     * The content is passed through buildPrivacyContent, so it carries the two agreement links.
     * setCancelable(false) means Back or an outside tap can't dismiss the dialog.
     */
    private fun buildConfirmDialog(context: Context,
                                   title: String,
                                   content: String,
                                   onCancel: (str: String) -> Unit,
                                   onConfirm: (str: String) -> Unit): GeneralLeftRightConfirmDialog {
        val dialog = GeneralLeftRightConfirmDialog(context)
        dialog.viewModel.let {
            it.title.set(title)
            it.content.set(buildPrivacyContent(context, content))
            // (the dialog's content links are always clickable: it sets LinkMovementMethod)
            it.cancelText = ResourcesHelper.getAppString(R.string.str_disagree)
            it.confirmText = ResourcesHelper.getAppString(R.string.str_agree)
            it.dismissed = false
            it.confirmCallback = onCancel
            it.cancelCallback = onConfirm
        }
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * The title and retry label come from the translated strings through getStringOrResource, each
     * given a resource id as the alternative. The dialog also shows a close control and can't be
     * cancelled with Back.
     */
    private fun buildCountryErrorDialog(context: Context,
                                        message: String,
                                        onCancel: (str: String) -> Unit,
                                        onRetry: (str: String) -> Unit): GeneralLeftRightConfirmDialog {
        val dialog = GeneralLeftRightConfirmDialog(context)
        val dialogTitle = LocalStringUtil.getInstance().getStringOrResource(
            LocalStringUtil.getInstance().translateResponse.warning,
            R.string.str_video_cellular_title
        )
        val retryTxt = LocalStringUtil.getInstance().getStringOrResource(
            LocalStringUtil.getInstance().translateResponse.refresh,
            R.string.str_country_language_try_again
        )
        dialog.viewModel.let {
            it.title.set(dialogTitle)
            it.content.set(Spanny(message))
            it.confirmText = retryTxt
            it.confirmCallback = onCancel
            it.cancelCallback = onRetry
            it.dismissed = false
            it.showClose = true
        }
        dialog.setCancelable(false)
        return dialog
    }

    private fun createCountryPickerDialog(): CountryPickerDialog {
        // Choosing a country leads straight on to the privacy dialog.
        return CountryPickerDialog(this) {
            showPrivacyDialog()
        }
    }
    /**
     * 创建国家/网络错误弹窗。
     *
     * @param context 用于展示弹窗的 Activity。
     * @param onCancel 点击左侧取消按钮时触发。
     * @param onRetry 点击右侧重试按钮时触发。
     */
    private fun createNetworkErrorDialog(context: Context,
                                         onCancel: (str: String) -> Unit,
                                         onRetry: (str: String) -> Unit): GeneralLeftRightConfirmDialog {
        // The message comes from the translated networkError string, with a resource id as the
        // alternative.
        return buildCountryErrorDialog(context, LocalStringUtil.getInstance().getStringOrResource(
            LocalStringUtil.getInstance().translateResponse.networkError,
            R.string.str_country_language_empty
        ), onCancel, onRetry)
    }

    /**
     * One privacy dialog is created and reused, and it is shown only when it isn't already
     * showing. This lets the picker, the single-country path and onPrivacyChecked all call here
     * without stacking dialogs.
     */
    private fun showPrivacyDialog() {
        if (isFinishing) return

        if (privacyDialog == null) {
            privacyDialog = createPrivacyDialog()
        }
        if (privacyDialog?.isShowing != true) {
            privacyDialog?.show()
        }
    }

    /**
     * 同意隐私协议后初始化推送、账号、统计和分享等依赖。
     */
    private fun onAgreePrivacy() {
        // Consent is stored in both places before the initializers run. The privacyAgreed field
        // itself changes only when initSplashView's initData pass reaches onPrivacyChecked.
        PrivacyAgreementHelper.setAgreed(true)
        appStartEvent("agree", true)
        setPrivacyAgreed(true)

        val storeInitializer = StoreInitializer()
        storeInitializer.initialize(AppContext.me())

        // The splash media is shown before the guide is set up.
        showSplashMedia()
        initSplashView()
        OPushInitializer.initPush(AppContext.me())
        AccountSdkInitializer().initAccountSdk(AppContext.me())
        AccountSdkInitializer().initCreditAgent(AppContext.me())

        AnalyticsHelper.initTracking(AppContext.me())
        AnalyticsHelper.setupAnalytics()
        initShareSdks()
        LaunchDataUtils.reportLaunchData()
        AnalyticsHelper.logEventToPlatform(
            "privacy_compliance_click",
            mapOf("button_name" to ResourcesHelper.getAppString(R.string.str_agree))
        )
    }

    private fun initShareSdks() {
        // Share keys and app id come from build config.
        ShareImpl.getInstance().setApiKeys(BuildConfig.TWITTER_API_KEY, BuildConfig.TWITTER_API_SECRET_KEY)
        ShareImpl.getInstance().setAppId(BuildConfig.FACEBOOK_APP_ID)
    }

    /**
     * 已有国家时继续启动流程，否则重新拉取国家列表。
     */
    private fun checkRegionAndProceed(
    ) {
        // Goes to showSplashAndContinue without onPrivacyChecked, so canShowSplashAd uses whatever
        // value the privacyAgreed field already has.
        if(RegionHelper.getInstance().hasCurrentCountry()) {
            showSplashAndContinue()
        } else {
            showCountryPicker()
        }
    }

    /**
     * Caches the stored consent in privacyAgreed for canShowSplashAd. With consent, it inits the
     * account, lays out the skip button and continues; without it, only the privacy dialog is
     * shown.
     */
    fun onPrivacyChecked() {
        privacyAgreed = isPrivacyAgreed()
        if(privacyAgreed) {
            LocalUser.getInstance().initAccount()
            initSplashView2()
            showSplashAndContinue()
            waitingForLaunch = true
        } else {
            showPrivacyDialog()
        }
    }

    private fun showNetworkErrorHint() {
        if (isFinishing) return

        // Retry restarts the whole loadData chain, and cancel exits the app.
        networkErrorDialog = createNetworkErrorDialog(
            context = this,
            onCancel = { exitApp() },
            onRetry = { loadData() }
        )
        networkErrorDialog?.show()
    }

    /**
     * 检查是否展示国家选择器或继续打开隐私弹窗。
     */
    private fun showCountryPickerOrProceed(
        countries: List<CountryResponse>?
    ) {
        // A null or empty list shows the error dialog, and a single country goes straight to the
        // privacy dialog. Two or more open the picker, whose selection then leads to the privacy
        // dialog.
        countries?.let {
            when(it.size) {
                0 -> {
                    showCountryNetworkErrorHint()
                }
                1 -> {
                    showPrivacyDialog()
                }
                else -> {
                    countryPickerDialog = createCountryPickerDialog()
                    countryPickerDialog?.show()
                }
            }
        } ?: run {
            showCountryNetworkErrorHint()
        }
    }
    private fun openUri(activity: Activity, uri: Uri?) {
        // A null uri becomes the string "null", which has no host, so it goes to handleSchemeUrl.
        // The fixed shop host with the one fixed path also uses handleSchemeUrl. Any other path on
        // that host uses handleDeepLink, and all other hosts use handleSchemeUrl.
        val uri1 = Uri.parse(uri.toString())
        if(uri1.host.equals("www.shop.example")&&"/in/store/contents/google-ads-deep-link-for-app" == uri1.path){
             UrlHelper.getInstance().handleSchemeUrl(activity, uri1)
        }else if(uri1.host.equals("www.shop.example")){
            UrlHelper.getInstance().handleDeepLink(activity,uri1)
        }else{
            UrlHelper.getInstance().handleSchemeUrl(activity,uri1)
        }
    }
}
