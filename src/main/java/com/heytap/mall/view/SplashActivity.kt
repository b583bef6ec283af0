/*
 * Runs the app's launch screen. Startup is gated on a stored privacy consent flag and a country
 * selection. It then either goes straight to a countdown, or first fetches an access token,
 * country languages, local strings and white-list domains in one RxJava chain. Optional splash
 * media (an image or a locally cached video) and the skip label depend on splashInfo, whose
 * previewTime sets the countdown length. When the countdown ends, or the skip label or media
 * overlay is tapped, startNextPage opens MainActivity, clears the isFirstLoad flag and finishes.
 * Failed loads show retry dialogs that re-enter the same flow.
 */
package com.heytap.mall.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.google.firebase.FirebaseApp
import com.heytap.mall.R
import com.heytap.mall.bean.MediaType
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.store.context.AppContext
import com.heytap.store.context.initializer.OPushInitializer
import com.heytap.mall.databinding.ActivitySplashBinding
import com.heytap.mall.http.helper.AccessTokenHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.account.ActionType
import com.heytap.mall.http.response.splash.SplashInfoResponse
import com.heytap.user.LocalUser
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.PageNameResolver
import com.heytap.mall.util.RegionHelper
import com.heytap.mall.util.SplashHelper
import com.heytap.store.util.UrlHelper
import com.heytap.mall.util.exitApp
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.asRx3
import com.heytap.mall.view.store.country.CountryPickerDialog
import com.heytap.mall.widget.FlexibleBannerVideoPlayer
import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import io.galvafen.cache.sp.SharedPreHelper
import io.galvafen.core.ui.activity.BaseSplashActivity
import io.galvafen.facebook.factory.FacebookFactory
import io.galvafen.factory.GGFactory
import io.galvafen.screen.adapter.ignore.ScreenIgnorable
import io.galvafen.twitter.bean.TwitterBean
import io.galvafen.twitter.factory.TwitterFactory
import com.heytap.store.base.core.widget.enums.ImageShapeType
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * == 启动页
 */
class SplashActivity : BaseSplashActivity(), ScreenIgnorable {

    /**
     * Read once per activity instance on first access; null means no splash media, no overlay
     * click action and a 100 ms countdown.
     */
    private val splashInfo: SplashInfoResponse? by lazy {
        SplashHelper.getInstance().getSplashInfo()
    }
    /**
     * These getters read the lateinit binding, so they throw if touched before beforeInitView has
     * run setContentView.
     */
    private val backgroundImageView: AppCompatImageView
        get() = binding.ivBackground
    private val skipTextView: AppCompatTextView
        get() = binding.tvSkip
    private val videoPlayer: FlexibleBannerVideoPlayer
        get() = binding.viewVideo

    private lateinit var binding: ActivitySplashBinding
    private var countDownTimer: CountDownTimer? = null
    private var privacyDialog: GeneralLeftRightConfirmDialog? = null
    private var countryPickerDialog: CountryPickerDialog? = null
    private var networkErrorDialog: GeneralLeftRightConfirmDialog? = null

    override fun beforeInitView() {
        super.beforeInitView()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
    }

    /**
     * Countdown length in ms. Example: previewTime 3 gives 3 × 1000 = 3000 ms; without splash info
     * it is 100 ms, so the next page opens almost at once.
     */
    fun delayMilliseconds(): Long {
        return if (hasSplashInfo()) {
            splashInfo!!.previewTime * DELAY_INTERVAL
        } else {
            100L
        }
    }

    override fun initData() {
        // First gate: without the stored consent flag, the privacy dialog runs first and its
        // accept button calls initData again.
        if (SharedPreHelper.getBoolean2("is_privacy_agreed", false)) {
            checkCountryThenProceed()
        } else {
            showPrivacyDialog()
        }
    }

    override fun initListener() {
        super.initListener()
        // Without splash info no click handler is set on the overlay, so taps on the background do
        // nothing.
        if (splashInfo != null) {
            val actionCallback = ActionResponse.createActionCallback(splashInfo!!.action, this)
            binding.overlayView.setOnClickListener {
                // The next page is started and this activity finished before the configured action
                // runs; the custom transition is skipped for the H5_OUT action type.
                skipSplash()
                actionCallback.invoke()
                if (splashInfo!!.action?.type != ActionType.H5_OUT.value) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.anim_top_out)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        trackLauncherLaunch()
        trackPushLaunch()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        skipTextView.text = LocalStringUtil.getMain().splashSkip
        setupSplashMedia()
        setupSkipView()
    }

    override fun onDestroy() {
        // Open dialogs are dismissed here because a dialog still attached to a destroyed activity
        // leaks its window.
        if (privacyDialog?.isShowing == true) {
            privacyDialog?.dismiss()
        }
        if (networkErrorDialog?.isShowing == true) {
            networkErrorDialog?.dismiss()
        }
        // Cancelling stops onFinish from calling startNextPage on a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
        videoPlayer.release()
    }

    override fun startNextPage() {
        reportUserInfoToAnalytics()
        videoPlayer.onVideoPause()
        startActivity(Intent(this, MainActivity::class.java).also {
            // Runs before startActivity, so the first-load flag is already false by the time
            // MainActivity starts.
            SharedPreHelper.putBoolean("isFirstLoad", false)
        })
        finish()
    }

    private fun setupSplashMedia() {
        if (!hasSplashInfo()) {
            return
        }
        // Any media type other than IMAGE is treated as video.
        if (splashInfo!!.mediaType == MediaType.IMAGE.type) {
            showImageSplash()
        } else {
            showVideoSplash()
        }
    }

    private fun checkCountryThenProceed() {
        // A stored region choice sends startup straight on; otherwise the country list must be
        // loaded and picked first.
        if (RegionHelper.getInstance().hasSelection()) {
            dispatchStartup(shouldRequestCountry = true)
        } else {
            showCountryPicker()
        }
    }

    private fun setupSkipView() {
        (skipTextView.layoutParams as ConstraintLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()
        // Checked once during initView. On a launch that still has to fetch the token or wait for
        // consent, the skip label stays hidden even though the countdown later shows.
        skipTextView.visibility = if (isSkipAllowed() && hasSplashInfo()) View.VISIBLE else View.GONE
        skipTextView.setOnClickListener {
            skipSplash()
        }
    }

    private fun hasSplashInfo() = splashInfo != null

    /**
     * Both branches end in onPreloadReady on success. The flag is only passed through to the
     * country-language request in the fetch chain.
     */
    private fun dispatchStartup(shouldRequestCountry: Boolean) {
        when {
            isSkipAllowed() -> onPreloadReady()
            else -> requestAccessToken(shouldRequestCountry)
        }
    }

    private fun isSkipAllowed(): Boolean {
        val selectedRegion = RegionHelper.getInstance().hasRegions()
        val hasAccessToken = AccessTokenHelper.accessToken.isNotEmpty()
        val hasLocalestring = LocalStringUtil.hasLocalString()
        // Skipping the token request needs all four: regions stored, an access token present, local
        // strings present and privacy agreed. When this is true, startup goes straight to the
        // countdown instead of fetching.
        val hasPrivacySigned = SharedPreHelper.getBoolean2("is_privacy_agreed", false)
        return selectedRegion && hasAccessToken && hasLocalestring && hasPrivacySigned
    }

    private fun requestAccessToken(shouldRequestCountry: Boolean) {
        // Each flatMap waits for the previous step. An error in any of the four steps reaches
        // doOnError, and onPreloadReady runs only after the white-list domains arrive.
        AccessTokenHelper.instance
            .fetchAccessToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                binding.llyLoading.visibility = View.VISIBLE
                binding.progressBar.indeterminateMode = true
            }
            .flatMap { RegionHelper.getInstance().getCountryLanguagesOrEmpty(shouldRequestCountry) }
            .flatMap { LocalStringUtil.fetchLocalString() }
            .flatMap { UrlHelper.getInstance().getWhiteListDomains().asRx3() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onPreloadReady() }
            .doOnError {
                onAccessTokenFailed()
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("getAccessToken"))
    }

    private fun onAccessTokenFailed() {
        // A fetch failure is tolerated when cached token, regions and strings already allow
        // skipping; otherwise the user gets a retry dialog.
        if (isSkipAllowed()) {
            onPreloadReady()
        } else {
            showNetworkErrorHint()
        }
    }

    private fun onPreloadReady() {
        // Read before the countdown because startNextPage later stores false.
        val isFirstLoad = SharedPreHelper.getBoolean2("isFirstLoad", true)
        startCountdown()
        // On later launches the stored data is also refreshed in the background, since the skip
        // path may not have fetched it.
        if (!isFirstLoad) {
            RegionHelper.getInstance().loadCountryLanguages()
            LocalStringUtil.updateLocalString()
            UrlHelper.getInstance().refreshWhiteListDomains()
        }
    }

    private fun showImageSplash() {
        ImageParam(context = AppContext.me(), shapeType = ImageShapeType.SQUARE)
            .also { it.url(splashInfo!!.mediaUrl) }
            .let { ImageLoader.get().displayImage(backgroundImageView, it) }
    }

    private fun showVideoSplash() {
        // With no cached video path, a download of the media URL is started and nothing is shown
        // on this launch.
        if (splashInfo?.videoPath == null) {
            SplashHelper.getInstance().downloadSplashVideo(splashInfo!!.mediaUrl)
            return
        }
        val file = File(splashInfo!!.videoPath!!)
        // A recorded path whose file is gone is ignored silently, leaving the background as is.
        if (!file.exists()) {
            return
        }
        GSYVideoType.setShowType(-4)
        videoPlayer.visibility = View.VISIBLE
        // Plays the local file through a file URI, with caching off and an empty title.
        videoPlayer.setUp("file://${file.absolutePath}", false, "")
        videoPlayer.startPlayLogic()
    }

    private fun showCountryErrorHint() {
        if (isFinishing) {
            return
        }
        // Retrying re-runs the region check, which shows the picker again if no country is
        // selected yet.
        networkErrorDialog = GeneralLeftRightConfirmDialog.createNetworkErrorDialog(context = this) { checkCountryThenProceed() }
        networkErrorDialog?.show()
    }

    private fun showCountryPicker() {
        if (isFinishing) {
            return
        }
        binding.llyLoading.visibility = View.VISIBLE
        binding.progressBar.indeterminateMode = true
        // The loading indicator is hidden only on success; after an error it stays visible behind
        // the retry dialog.
        RegionHelper.getInstance().getCountryLanguages()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                countryPickerDialog = createCountryPickerDialog()
                countryPickerDialog!!.show()
                binding.llyLoading.visibility = View.GONE
                binding.progressBar.indeterminateMode = false
            }
            .doOnError {
                showCountryErrorHint()
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--showCountryPickerDialog--"))
    }

    private fun showNetworkErrorHint() {
        if (isFinishing) {
            return
        }
        networkErrorDialog = GeneralLeftRightConfirmDialog.createNetworkErrorDialog(context = this) {
            // The retry always asks for the country request, whichever flag the failed attempt
            // used.
            requestAccessToken(shouldRequestCountry = true)
        }
        networkErrorDialog?.show()
    }

    private fun createCountryPickerDialog(): CountryPickerDialog {
        // Picking a country continues through onPrivacyAccepted, which starts the SDKs and then
        // startup without a country request.
        return CountryPickerDialog(context = this) {
            onPrivacyAccepted()
        }
    }

    private fun showPrivacyDialog() {
        if (isFinishing) {
            return
        }
        privacyDialog = createPrivacyStatementDialog()
            .also { it.show() }
    }

    private fun onPrivacyAccepted() {
        // On this path these SDK calls run after a country is picked. The privacy dialog's accept
        // button runs them itself only when a region was already selected.
        FirebaseApp.initializeApp(AppContext.me())
        AnalyticsHelper.init(AppContext.me())
        AnalyticsHelper.fetchAppInstanceId()
        initThirdPartySdk()
        dispatchStartup(shouldRequestCountry = false)
    }

    private fun createPrivacyStatementDialog(): GeneralLeftRightConfirmDialog {
        val title = getString(R.string.str_privacy_title)
        val message = getString(R.string.str_privacy_content)
        return GeneralLeftRightConfirmDialog.createTitledDialog(context = this, title = title,
            content = message,
            leftFunc = { exitApp() },
            rightFunc = {
                SharedPreHelper.putBoolean("is_privacy_agreed", true)
                OPushInitializer.initPush(AppContext.me())
                if (RegionHelper.getInstance().hasSelection()) {
                    FirebaseApp.initializeApp(AppContext.me())
                    AnalyticsHelper.init(AppContext.me())
                    AnalyticsHelper.fetchAppInstanceId()
                    initThirdPartySdk()
                }
                initData()
            })
    }

    private fun startCountdown() {
        // Replaces the field, so skipSplash and onDestroy cancel the latest timer.
        countDownTimer = createCountdownTimer()
        countDownTimer!!.start()
    }

    private fun createCountdownTimer(): CountDownTimer {
        return object : CountDownTimer(delayMilliseconds(), DELAY_INTERVAL) {
            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                skipTextView.text = "${LocalStringUtil.getMain().splashSkip}(0s)"
                startNextPage()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds rounded up. Example: 2400 ms left gives 2400 / 1000 + 1 = 3,
                // displayed as "(3s)".
                skipTextView.text = "${LocalStringUtil.getMain().splashSkip}(${millisUntilFinished / DELAY_INTERVAL + 1}s)"
            }
        }
    }

    private fun initThirdPartySdk() {
        // Registers Twitter and Facebook entries with GGFactory using the application context.
        GGFactory.run {
            add(TwitterBean())
            add(TwitterFactory(application, "", "", false))
            add(FacebookFactory(application, "YOUR_FACEBOOK_APP_ID"))
        }
    }

    private fun skipSplash() {
        // Cancelling first keeps the timer's onFinish from calling startNextPage a second time.
        countDownTimer?.cancel()
        startNextPage()
    }

    override fun onBackPressed() {
        //强制不可回退键回退
    }

    private fun reportUserInfoToAnalytics() {
        // Sent right before leaving the splash so the analytics profile carries the current login
        // state and country.
        AnalyticsHelper.apply {
            setLoginStatus(LocalUser.getInstance().isLogin())
            setCountryCode(RegionHelper.getInstance().getCountryName())
        }
    }

    /**
     * 埋点：launcher打开APP
     */
    private fun trackLauncherLaunch() {
        // Only intents carrying source bounds are counted as launcher opens. Nothing is sent while
        // Nearx tracking is uninitialised.
        intent.sourceBounds ?: return
        if (NearxTrackHelper.initialized.not()) {
            return
        }
        // True until the first startNextPage, so events from the very first launch report
        // is_first_time as true.
        val isFirstLoad = SharedPreHelper.getBoolean2("isFirstLoad", true)
        val appStart = NearxAnalytics.APP_START
        TrackEventBuilder.create(appStart.typeId, appStart.eventId)
            .add("source", "launcher")
            .add("is_first_time", isFirstLoad.toString())
            .add("page", "splash")
            .commit()
    }

    /**
     * 埋点：推送打开APP
     */
    private fun trackPushLaunch() {
        intent ?: return
        if (NearxTrackHelper.initialized.not()) {
            return
        }
        // A push launch is recognised only by a non-blank message_id extra. Its page name is
        // derived from the intent action.
        val messageId = intent.getStringExtra("message_id")
        if (messageId.isNullOrBlank()) {
            return
        }
        val isFirstLoad = SharedPreHelper.getBoolean2("isFirstLoad", true)
        val appStart = NearxAnalytics.APP_START
        val pageName = PageNameResolver.pageName(intent.action)
        TrackEventBuilder.create(appStart.typeId, appStart.eventId)
            .add("source", "push")
            .add("is_first_time", isFirstLoad.toString())
            .add("page", pageName)
            .add("attach", messageId)
            .commit()
    }

    companion object {

        /**
         * Countdown tick interval, and the ms-per-second factor used for previewTime and the
         * seconds label.
         */
        const val DELAY_INTERVAL = 1000L

        @JvmStatic
        fun startActivity(context: Context) {
            // Uses the given context's startActivity. A non-activity context may need a new-task
            // flag, which is not added here.
            context.startActivity(Intent(context, SplashActivity::class.java))
        }
    }
}
