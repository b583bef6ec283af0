/*
 * Shows a four-page onboarding banner with a skip control and reports skip and get-started taps to
 * analytics. Construction inflates the layout with data binding, builds the fixed guide list and
 * wires the skip button. setData must then be called to attach the GuideBannerAdapter, or refresh
 * its data, and to start auto-looping. The page-change listener keeps currentPage for tracking. On
 * the last page it stops the loop and hides skip, and on any other page it restores both. Skip and
 * get-started both invoke the one callback set through setSkipCallBack.
 */
package com.heytap.store.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.layout.BannerSkipBindingBase
import com.heytap.store.R
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.config.BuildConfig
import com.heytap.store.util.AnalyticsHelper
import com.heytap.store.util.resoure.LocalStringUtil
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

class SplashGuideView : ConstraintLayout {

    /**
     * Delegates with defStyleAttr 0, so all inflation happens in the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * Run by both skip and get-started. While it is null, a tap only sends tracking.
     */
    private var skipCallback: (() -> Unit)? = null
    private var binding: BannerSkipBindingBase? = null

    /**
     * Index from the last onPageSelected. It starts at 0 and is sent as card_page_pos.
     */
    private var currentPage = 0
    /**
     * Set to guides.size, so with four guides the last index is 3.
     */
    private var pageCount = 0
    private val guides = arrayListOf<SplashGuideEntity>()

    /**
     * Only the fourth entry has isShowNext set to true, so only the last page shows the
     * get-started button. The list is appended to, never cleared.
     */
    private fun initGuideData() {
        val helper = ResourcesHelper
        guides.add(SplashGuideEntity().apply {
            title = helper.getAppString(R.string.guide1_title)
            des = helper.getAppString(R.string.guide1_desc)
            isShowNext = false
            backgroundId = R.drawable.guide_screen_1
        })
        guides.add(SplashGuideEntity().apply {
            title = helper.getAppString(R.string.guide2_title)
            des = helper.getAppString(R.string.guide2_desc)
            isShowNext = false
            backgroundId = R.drawable.guide_screen_2
        })
        guides.add(SplashGuideEntity().apply {
            title = helper.getAppString(R.string.guide3_title)
            des = helper.getAppString(R.string.guide3_desc)
            isShowNext = false
            backgroundId = R.drawable.guide_screen_3
        })
        guides.add(SplashGuideEntity().apply {
            title = helper.getAppString(R.string.guide4_title)
            des = helper.getAppString(R.string.guide4_desc)
            isShowNext = true
            backgroundId = R.drawable.guide_screen_4
        })
        pageCount = guides.size
    }

    private fun initViews(context: Context?) {
        // attachToRoot true adds the layout to this view. The binding must exist before initView
        // reads skipLayout and skipText.
        binding = DataBindingUtil.inflate<BannerSkipBindingBase>(LayoutInflater.from(context), R.layout.splash_guide_layout, this, true)
        initView()
    }

    private fun initView() {
        initGuideData()
        binding?.run {
            skipLayout?.setOnClickListener {
                onSkipClick(it)
            }
            skipText?.text = LocalStringUtil.getInstance().translateResponseAlt5.splashSkip
        }
    }

    /**
     * The owner's callback runs first, then the custom skip event, then auto-tracking of the
     * tapped view.
     */
    @Instrumented
    private fun onSkipClick(view: View) {
        skipCallback?.invoke()
        trackElementClick(ElementName.SKIP.type)
        AutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Sends one event to the track SDK and the same property map to AnalyticsHelper. For example,
     * a skip on the second page sends card_page_pos "1" and element_name "skip".
     */
    private fun trackElementClick(elementName: String) {
        val key = NearxAnalytics.SPLASH_GUIDE_CLICK
        val eventProperties = mapOf(
            key.typeId to key.eventId,
            "card_page_pos" to "" + currentPage,
            "card_type" to "guidance_cards",
            "element_name" to elementName
        )
        TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID).trackEvent(key.typeId, key.eventId, eventProperties)
        AnalyticsHelper.logEventToPlatform("splash_guide_click", eventProperties)
    }

    /**
     * isAutoLoop sets the flag, and start or stop applies it at once. Before the binding exists,
     * nothing happens.
     */
    private fun setBannerAutoLoop(autoLoop: Boolean) {
        binding?.banner?.run {
            isAutoLoop(autoLoop)
            if (autoLoop) {
                start()
            } else {
                stop()
            }
        }
    }

    /**
     * The first call creates the adapter, registers the page listener and adds a circle indicator.
     * Later calls only pass the same guides list again, so the listener is registered just once.
     */
    fun setData() {
        binding?.banner?.run {
            if (adapter == null) {
                // The get-started lambda reads skipCallback at tap time, then tracks GET_START.
                setAdapter(GuideBannerAdapter(this.context, guides) {
                    skipCallback?.invoke()
                    trackElementClick(ElementName.GET_START.type)
                })
                addOnPageChangeListener(pageChangeListener)
                setIndicator(CircleIndicator(this.context))
            } else {
                setDatas(guides)
            }
        }
        // Looping is switched on with each call, whatever page is showing.
        setBannerAutoLoop(true)
    }

    /**
     * A getter, so each read builds a new listener object. setData reads it only when it first
     * attaches the adapter.
     */
    private val pageChangeListener: OnPageChangeListener
        get() = object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentPage = position
                // With pageCount 4, position 3 is the last page. There, looping stops and skip is
                // hidden while that page's get-started button is shown.
                if (pageCount - 1 == position) {
                    setBannerAutoLoop(false)
                    binding?.skipLayout?.visibility = View.GONE
                } else {
                    setBannerAutoLoop(true)
                    binding?.skipLayout?.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    /**
     * Replaces any earlier callback. Because it is read at tap time, a callback set after setData
     * still takes effect.
     */
    fun setSkipCallBack(callback: () -> Unit) {
        this.skipCallback = callback
    }
}
