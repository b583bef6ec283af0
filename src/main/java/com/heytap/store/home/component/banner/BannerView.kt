/*
 * Shows the homepage slideshow module as an auto-playing banner and keeps the search bar style in
 * step with the slide on screen by posting the current slide on the event bus. Each change of page
 * is recorded twice: as an exposure event and as a slide-direction event. Both depend on the
 * module held in bannerModule and the last page index. The constructor inflates the layout and
 * subscribes to refresh events, which start or stop auto play. The view drops that subscription
 * when it is detached and makes a new one when it is attached again.
 */
package com.heytap.store.home.component.banner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.DeviceChecker
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.SlideShowMediaResponse
import com.heytap.store.platform.tools.AppLogger
import com.oplus.nearx.track.TrackApi
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import schedulers.SchedulerProvider
import home.databinding.BannerBinding
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import locator.ServiceLocator
import org.json.JSONObject

class BannerView : ConstraintLayout {
    /**
     * Holds the last selected page, so trackSlide can tell the direction of each swipe.
     */
    private var lastPosition: Int = 0
    /**
     * Holds the latest non-empty module. The page listener reads this field, not its own argument,
     * so it always sees the data from the most recent setData call.
     */
    private var bannerModule: HomepageModuleResponse? = null
    private var bannerDisposable: Disposable? = null
    private val appService by lazy { ServiceLocator.Companion.getInstance().getService(AppService::class.java) }

    /**
     * 绑定banner
     */
    private fun updateBanner(component: HomepageModuleResponse?) {
        // A null module or an empty slide list leaves the banner exactly as it was.
        val size = component?.slideShowMedias?.size ?: 0
        if (size > 0) {
            bannerModule = component
            val banners = binding?.banner
            banners?.let { banner ->
                if (banner.adapter == null) {
                    banner.setAdapter(
                        HomeBannerAdapter(
                            homepageModule = component,
                            datas = (component?.slideShowMedias ?: emptyList()).toMutableList()
                        )
                    )
                    // 设置banner的一些内置方法
                    banner.setClipChildren(false)
                    banner.setClipToPadding(false)
                    banner.setIndicator(binding?.indicator, false)
                    banner.addOnPageChangeListener(createPageChangeListener(component))
                } else {
                    banner.setDatas(component?.slideShowMedias ?: emptyList<SlideShowMediaResponse>())
                }
                // When the device check passes, auto play is always off. Otherwise it follows
                // automaticSideType, and a null value leaves the current setting unchanged.
                if (!DeviceChecker().check(banner.context)) {
                    component?.automaticSideType?.let { side ->
                        banner.isAutoLoop(side)
                    }
                } else {
                    banner.isAutoLoop(false)
                }
                component?.automaticDuration?.let { duration ->
                    val durationLong = duration.toLong()
                    // The duration is taken as seconds. For example, 5 becomes 5000 ms, while 0 or
                    // a negative value falls back to 3000 ms. A null duration leaves the loop time
                    // unchanged.
                    if (durationLong > 0) {
                        banner.setLoopTime(durationLong * 1000)
                    } else {
                        banner.setLoopTime(3000L)
                    }
                }
            }
            // Index 0 is safe here because size is greater than zero. This styles the search bar
            // for the first slide before any page change fires.
            setTopSearchLayoutStyle(component?.slideShowMedias?.get(0))
        }
    }


    @MainThread
    @SuppressLint("CheckResult")
    private fun initBannerObserver() {
        // A "true" refresh event restarts auto play; any other value stops it. The subscription is
        // disposed when the view is detached and renewed when it is attached again.
        bannerDisposable = RxBus.get().receiveEvent("rx_event_home_refresh", String::class.java)
            .observeOn(SchedulerProvider.mainThread()).doOnNext {
                AppLogger.log("initBannerObserver back=$it")
                if ("true" == it) {
                    binding?.banner?.start()
                } else {
                    binding?.banner?.stop()
                }
            }.subscribe(Functions.emptyConsumer())
    }


    /**
     * This is null until the constructor inflates the layout. Every use goes through a safe call.
     */
    private var binding: BannerBinding? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The inflated layout is attached to this view, so the banner and indicator are its
        // children.
        binding = DataBindingUtil.inflate<BannerBinding?>(
            LayoutInflater.from(context),
            R.layout.home_banner_item,
            this,
            true
        )
        // This subscribes during construction. Because of that, the first onAttachedToWindow finds
        // a live subscription and does not subscribe again.
        initView()
    }

    private fun trackExposure(component: HomepageModuleResponse?) {
        try {
            val homeExposeUtils = NearxAnalytics.HOME_EXPOSE
            val customMap = JSONObject()
            // getRealPosition turns the banner's loop-padded current item into an index into the
            // slide list, and the bounds check below skips the event when that index is outside
            // the list.
            binding?.banner?.let { banners ->
                val realPosition = BannerUtils.getRealPosition(
                    true,
                    banners.currentItem,
                    banners.realCount
                )
                if (realPosition < (component?.slideShowMedias?.size ?: 0)) {
                    val data: SlideShowMediaResponse? = component?.slideShowMedias?.get(realPosition)
                    val now = System.currentTimeMillis()
                    // If pageStartMills is null, the fallback is the current time, so
                    // exposure_time comes out at or near 0.
                    val exposure_time = now - (component?.pageStartMills ?: System.currentTimeMillis())
                    customMap.put(homeExposeUtils.typeId, homeExposeUtils.eventId)
                    customMap.put("exposure_type", "MOD")
                    customMap.put("mod_name", "SLIDESHOW_IMAGE_MOUDLE")
                    customMap.put("mod_pos", realPosition)
                    customMap.put("mod_url", data?.action?.getUrl() ?: "")
                    customMap.put("mod_res", data?.media?.mediaUrl ?: "")
                    customMap.put("pre_page_url", "splash")
                    customMap.put("pre_mod_name", "bottom_button")
                    customMap.put("exposure_time", exposure_time)
                    customMap.put("start_source", appService?.getStartSource())

                    // The same exposure is sent as a JSON event through TrackApi and as a flat
                    // string map through the app service below.
                    TrackApi.z.getInstance(20330L)
                        .trackEvent(homeExposeUtils.typeId, homeExposeUtils.eventId, customMap)

                    val bannerName = data?.title ?: ""
                    val bannerLinkUrl = data?.action?.getUrl() ?: ""
                    val isLogin = appService?.isLogin() ?: false
                    val bannerEventMap = mapOf<String, String>(
                        "current_screen" to "Homepage",
                        "banner_name" to bannerName,
                        "position" to realPosition.toString(),
                        "link_site" to bannerLinkUrl,
                        "status" to isLogin.toString(),
                    )
                    appService?.onEvent("Home_Top_Banner_View", bannerEventMap)
                }
            }
        } catch (e: Exception) {
            // Any exception while building or sending events is only printed, so a tracking
            // failure cannot break paging.
            e.printStackTrace()
        }
    }

    private fun trackSlide(position: Int) {
        // Moving to a higher index counts as "right" and anything else as "left". For example, 2
        // to 3 gives "right", and wrapping from 3 back to 0 gives "left".
        val contentType = if (position > lastPosition) "right" else "left"
        lastPosition = position
        val bannerEventMap = mapOf<String, String>(
            "current_screen" to "Homepage",
            "content_type" to contentType,
        )
        appService?.onEvent("Home_Top_Banner_Slide", bannerEventMap)
    }

    private fun createPageChangeListener(homepageModuleResponse: HomepageModuleResponse?): OnPageChangeListener {
        return object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                trackExposure(bannerModule)
                // This guards the list lookup, so a position beyond the current slide list skips
                // the search bar update but still records the slide event.
                val size = bannerModule?.slideShowMedias?.size ?: 0
                if (size > position) {
                    val data = bannerModule?.slideShowMedias?.get(position)
                    setTopSearchLayoutStyle(data)
                }
                trackSlide(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }
    }

    private fun initView() {
        initBannerObserver()
    }

    private fun setTopSearchLayoutStyle(data: SlideShowMediaResponse?) {
        data?.let {
            RxBus.get()
                .sendEvent("rx_event_update_search_layout", data)
        }
    }


    fun setData(component: HomepageModuleResponse?) {
        updateBanner(component)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check is true when there is no subscription yet or the previous one was disposed on
        // detach. A live subscription is kept as it is.
        if (bannerDisposable?.isDisposed != false) {
            initBannerObserver()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing here stops refresh events from reaching a banner that is no longer shown.
        bannerDisposable?.dispose()
        super.onDetachedFromWindow()
    }
}
