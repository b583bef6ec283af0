/*
 * Backs a home-page limited-time promotion module: construction immediately requests the promotion
 * for the module's activity code, and a successful response fills the observable fields the layout
 * binds to. The response flows through loadPromo into bindProducts, which splits the configured
 * products into one hero product and a list handed to the callback. It then reaches showPromo,
 * which starts the countdown and reports state -2 to the state listener. Timer ticks rewrite the
 * three countdown fields until onCleared cancels the timer.
 */
package com.heytap.store.home.viewmodels

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.home.R
import app.util.timer.TickCountDownTimer
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.LimitTimePromoResponse
import com.heytap.store.home.http.response.StoreProductSaleResponse
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.platform.mvvm.BaseViewModel
import app.network.RetrofitManager
import com.heytap.store.platform.tools.LogUtil
import com.oplus.nearx.track.TrackApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * The init block runs before any listener can be set, so state 1, reported synchronously when the
 * activity code is blank, reaches no listener and is only visible through getState.
 */
class HomeStoreSurpriseModule(private val moduleResponse: HomepageModuleResponse) : BaseViewModel() {
    val title = ObservableField(moduleResponse.subTitle ?: "")
    val desc = ObservableField<String>()
    val price = ObservableField<String>()
    val coverUrl = ObservableField<String>()
    private val productName = ObservableField<String>()// 上方大图展示商品信息
    private val productMediaUrl = ObservableField<String>()// 上方大图展示商品信息
    /**
     * Keyed by productCode and rebuilt on each bindProducts call; a duplicate code in the response
     * keeps the last entry.
     */
    private val productMap = HashMap<String, StoreProductSaleResponse>()// 商品Map
    private val bannerVisible = ObservableBoolean(false) // 剩余时间是否超过一天
    private val title_color = ObservableInt()
    private val background_color = ObservableInt()
    private val price_color = ObservableInt()
    private val button_text = ObservableField<String>()
    private val banner_switch = ObservableField<Boolean>()
    private val countdownDayHour = ObservableField<String>()
    private val countdownHourMinute = ObservableField<String>()
    private val countdownMinuteSecond = ObservableField<String>()
    /**
     * The same list instance is passed to the callback and returned by getOtherProducts.
     */
    private val otherProducts = ArrayList<StoreProductSaleResponse>()// 其他的商品
    private var productDetailUrl = ""
    /**
     * Replaced in init by the module's pageStartMills, so it can end up null; trackClick then
     * reports an exposure time of 0.
     */
    private var pageStartMillis: Long? = 0
    /**
     * Starts as the module's action and is replaced by the hero product's action when bindProducts
     * picks one.
     */
    private var action: ActionResponse?
    var mainTitle: String? = ""
        private set

    private var promoResponse: LimitTimePromoResponse? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Once set by an empty or failed request, later loadPromo calls skip the network and report
     * state 1.
     */
    private var requestFinished = false
    /**
     * Values set here are 0 after a request error, 1 when no request is made and -2 once the
     * promotion is shown.
     */
    private var state: Int = 0

    private var callback: ((ArrayList<StoreProductSaleResponse>) -> Unit)? = null
    private var stateListener: ((state: Int) -> Unit)? = null
    private var actionCallback: (() -> Unit)? = null
    /**
     * Lazy, so the router lookup happens on first use; the result may be null and callers use safe
     * calls.
     */
    private val appServiceLazy = lazy { HtRouter.getInstance().getService(AppService::class.java) }

    /**
     * Field initializers above have already run, so promoResponse is still null and initPromoState
     * always goes to loadPromo.
     */
    init {
        action = moduleResponse.action
        mainTitle = moduleResponse.mainTitle
        pageStartMillis = moduleResponse.pageStartMills
        initPromoState()
    }


    /**
     * 曝光打点
     */
    private fun trackExposure() {
        val analytics = NearxAnalytics.HOME_EXPOSE
        // Elapsed time since the page started; a null start time makes the result 0.
        val exposureTime = System.currentTimeMillis() - (moduleResponse.pageStartMills ?: System.currentTimeMillis())
        val modCate = if (moduleResponse.bannerSwitch == true) "1" else "0" // banner开关 0：关；1：开
        val params = JSONObject().apply {
            put(analytics.typeId, analytics.eventId)
            put("exposure_type", "MOD")
            put("mod_name", "LIMITED_TIME_ACTIVITY_MOUDLE")
            put("mod_pos", "0")
            put("mod_cate", modCate)
            put("pre_page_url", "splash")
            put("pre_mod_name", "bottom_button")
            put("exposure_time", exposureTime)
            put("start_source", getAppService()?.getStartSource())
        }
        // Uses the same tracking instance and event shape as trackClick; only the parameter set
        // differs.
        TrackApi.z.getInstance(20330L)
            .trackEvent(analytics.typeId, analytics.eventId, params)
    }

    /**
     * 点击打点
     */
    private fun trackClick() {
        val analytics = NearxAnalytics.HOME_CLICK
        // Measured from the field copied in init rather than from moduleResponse directly.
        val exposureTime = pageStartMillis?.let { System.currentTimeMillis() - it } ?: 0L
        val params = JSONObject().apply {
            put(analytics.typeId, analytics.eventId)
            put("page_id", "HOME")      // 页面 ID
            put("mod_name", "LIMITED_TIME_ACTIVITY_MOUDLE")    // 模块名称
            put("mod_pos", "1")         // 固定为 1
            put("mod_cate", "1")        // 固定为 1
            put("pre_page_url", "splash")
            put("exposure_time", exposureTime)
            put("start_source", getAppService()?.getStartSource())
        }
        TrackApi.z.getInstance(20330L)
            .trackEvent(analytics.typeId, analytics.eventId, params)
    }


    private fun startCountdown() {
        // Without a promotion there is no end time to count toward; any previous timer is
        // cancelled first so two timers never write the same fields.
        val promo = promoResponse ?: return
        countDownTimer?.cancel()

        val startTime = promo.systemTimestamp
        // The server's timestamp, not the device clock, is the start, so a wrong device clock does
        // not skew the remaining time.
        val countdownMillis = promo.activityEndTime - startTime

        // Example: 90,061,000 ms left gives 90,061 s, so 1 day, 1 h, 1 min, 1 s; that is shown as
        // "01d", "01h", "01min" with bannerVisible true.
        countDownTimer = TickCountDownTimer(countdownMillis, 1000L) { millisUntilFinished ->
            val seconds = millisUntilFinished / 1000
            val days = seconds / (24 * 60 * 60)
            val hours = (seconds % (24 * 60 * 60)) / (60 * 60)
            val minutes = (seconds % (60 * 60)) / 60
            val remainingSeconds = seconds % 60

            // Under a day the three fields shift down one unit and seconds appear, e.g. 3,661 s
            // shows "01h", "01min", "01Sec".
            if (days == 0L) {
                bannerVisible.set(false)
                countdownDayHour.set("${formatTime(hours)}h")
                countdownHourMinute.set("${formatTime(minutes)}min")
                countdownMinuteSecond.set("${formatTime(remainingSeconds)}Sec")
            } else {
                bannerVisible.set(true)
                countdownDayHour.set("${formatTime(days)}d")
                countdownHourMinute.set("${formatTime(hours)}h")
                countdownMinuteSecond.set("${formatTime(minutes)}min")
            }
        }.start()
    }

    /**
     * Pads single digits to two characters: 7 becomes "07", 12 stays "12".
     */
    private fun formatTime(time: Long): String = if (time < 10) "0$time" else "$time"

    override fun onCleared() {
        // Stops the ticks so they no longer write into fields after the ViewModel is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    // ------------- 状态机 -------------
    @SuppressLint("CheckResult")
    private fun loadPromo() {
        // Nothing to request without an activity code, and nothing more to request once a previous
        // attempt ended.
        if (moduleResponse.activityCode.isNullOrBlank() || requestFinished) {
            updateState(1)
            return
        }

        // The chain from requestPromo already subscribes on io and observes on the main thread, so
        // the steps below run on the main thread.
        requestPromo()
            .doOnNext { promo ->
                if (promo != null) {
                    // Must be stored before bindProducts and showPromo, which both read
                    // promoResponse.
                    promoResponse = promo
                    trackExposure()
                    bindProducts()
                    showPromo()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {}
            .subscribe({}, {
                // An error includes a response with null data, because requestPromo's map throws
                // on it.
                requestFinished = true
                updateState(0)
                it.printStackTrace()
            })
    }

    private fun refreshCountdown() {
        val now = System.currentTimeMillis()
        // Only reached through showPromo, whose null check guards this assertion.
        val promo = promoResponse!!

        // The end check compares against the device clock, while startCountdown measures from the
        // server timestamp.
        if (promo.activityEndTime <= now) {
            bannerVisible.set(false)
            countdownDayHour.set("0")
            countdownHourMinute.set("0")
            countdownMinuteSecond.set("0")
            countDownTimer?.cancel()
            return
        }

        // Restarts the timer from the full server-based duration each time this runs.
        startCountdown()
    }

    private fun initPromoState() {
        // Shows a stored promotion without a new request; otherwise fetches one.
        if (promoResponse != null) showPromo() else loadPromo()
    }

    private fun showPromo() {
        if (promoResponse == null) return
        refreshCountdown()
        updateState(-2)
    }

    private fun bindProducts() {
        val storeList = promoResponse?.storeProductSalesDTOList
        // Cleared first so products from a previous response do not linger in the map.
        productMap.clear()
        val isShowBanner = moduleResponse.bannerSwitch == true
        banner_switch.set(moduleResponse.bannerSwitch)
        // The cover image is set only when the banner is on; on a pad the pad media URL wins,
        // falling back to the background image.
        if (isShowBanner)
            if (SplitUtils.isPad()) {
                coverUrl.set(
                    moduleResponse.padMedia?.mediaUrl ?: moduleResponse.backgroundImageUrl
                )
            } else {
                coverUrl.set(moduleResponse.backgroundImageUrl)
            }
        // An empty response returns here, before the callback, so listeners get no product list at
        // all.
        if (storeList.isNullOrEmpty()) return
        // 封装商品到Map
        storeList.forEach { productMap[it.productCode] = it }

        // Walks the module's configured order and keeps only products the promotion response also
        // contains.
        moduleResponse.storeProductSalesList?.forEachIndexed { index, item ->
            if (productMap.containsKey(item.productCode)) {
                val p = productMap[item.productCode]!!
                p.pageStartMills = moduleResponse.pageStartMills
                // Only the first configured product can become the hero, and only with the banner
                // on; if it is missing from the response there is no hero.
                if (index == 0 && isShowBanner) {
                    ModuleType.LIMITED_TIME_ACTIVITY_MODULE_V1.value

                    productName.set(p.productName ?: "")
                    desc.set(p.desc ?: "")
                    // The localized template receives the formatted price; a missing template
                    // yields an empty price.
                    val localString = getAppService()?.getLocalStringUtilGeneral()?.surpriseTopProductPrice ?: ""
                    price.set(String.format(localString, PriceUtils.formatPrice(p.nowPrice ?: "")))
                    button_text.set(p.action?.text ?: "")
                    // The product image is used only when the background URL is an empty string,
                    // not when it is null.
                    if (moduleResponse.backgroundImageUrl?.isEmpty() == true) {
                        productMediaUrl.set(p.productMediaUrl)
                    }
                    title_color.set(ResourcesHelper.getAppColor(R.color.color_horizontal_operate_title_dark))
                    price_color.set(ResourcesHelper.getAppColor(R.color.color_horizontal_operate_price))
                    p.mediaWidth
                    p.mediaHeight
                    productDetailUrl = p.productDetailUrl
                    // From here on actionClick logs the hero product's action instead of the
                    // module's.
                    action = p.action
                    background_color.set(R.color.color_horizontal_operate_background)
                } else {
                    // With the banner off, every matched product ends up in this list.
                    otherProducts.add(p)
                }
            }
        }
        // 其他商品列表
        callback?.invoke(otherProducts)
    }

    // ------------- 公共 API -------------
    fun getBannerVisible(): ObservableBoolean = bannerVisible

    fun setActionCallback(callback: (() -> Unit)?) {
        this.actionCallback = callback
    }

    fun setStateListener(callback: ((state: Int) -> Unit)?) {
        this.stateListener = callback
    }

    /**
     * The host callback runs before the click is tracked.
     */
    fun actionClick() {
        LogUtil.log("actionClick action=$action")
        actionCallback?.invoke()
        trackClick()
    }

    /**
     * Stored so a listener attached later can still read the last state through getState.
     */
    private fun updateState(state: Int) {
        this.state = state
        this.stateListener?.invoke(state)
    }

    fun getButtonText() = button_text

    fun getBannerSwitch() = banner_switch

    /**
     * Builds a new drawable on each call: solid background, dp_2 corner radius and a ripple in its
     * own color.
     */
    fun createButtonDrawable(): Drawable {
        val builder = DrawableBuilder()
        builder.solidColor(ResourcesHelper.getAppColor(R.color.color_horizontal_operate_button_bg))
        builder.cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_2))
        builder.ripple()
        builder.rippleColor(ResourcesHelper.getAppColor(R.color.color_horizontal_operate_button_ripple))
        return builder.build()
    }

    fun getTitleColor() = title_color

    /**
     * Returns the last value passed to updateState, 0 before any.
     */
    fun getState(): Int {
        return state
    }

    /**
     * Sends the module's activity code, or an empty string when it is null, as the only request
     * parameter.
     */
    fun requestPromo(): Observable<LimitTimePromoResponse> {
        return RetrofitManager.getApiService(HomeService::class.java)
            .getLimitTimePromo(
                params = HttpParameterHelper.buildRequestBody(
                    "activityCode" to (moduleResponse.activityCode ?: "")
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .switchIfEmpty {
                // Runs only when the response completes without an item, so later loadPromo calls
                // stop requesting.
                requestFinished = true
            }
            .map { it.data!! }
    }

    /**
     * Resolves the lazy lookup on the first call.
     */
    fun getAppService(): AppService? = appServiceLazy.value

    fun getPriceColor() = price_color

    fun getProductMediaUrl() = productMediaUrl

    fun getProductDetailUrl(): String {
        return this.productDetailUrl
    }

    fun getProductName() = productName

    /**
     * Filled by bindProducts; empty until a promotion with matching products arrives.
     */
    fun getOtherProducts() = otherProducts

    fun getCountdownMinuteSecond() = countdownMinuteSecond

    fun getCountdownHourMinute() = countdownHourMinute

    fun getCountdownDayHour() = countdownDayHour

    /**
     * Holds the value copied from the module in init.
     */
    fun getPageStartMillis() = pageStartMillis

    fun setCallback(callback: ((ArrayList<StoreProductSaleResponse>) -> Unit)?) {
        this.callback = callback
    }

}
