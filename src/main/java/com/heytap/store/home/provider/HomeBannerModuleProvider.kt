/*
 * Shows the home page slideshow module as a looping banner inside a multi-type list. For each
 * item, convert casts the payload to a HomepageModuleResponse and sizes the banner from the first
 * media's width and height. It then binds the slides, building the adapter, indicator and gallery
 * effect only on the first bind of a view and swapping data after that. A page listener tied to
 * each bind's response recolours the indicator for the selected slide and sends an exposure event.
 */
package com.heytap.store.home.provider

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import home.databinding.BannerBindingBase as HomeItemBannerBinding
import com.heytap.store.home.enums.BgStyle
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.component.banner.HomeBannerAdapter
import com.heytap.store.home.viewmodels.ModuleState as HomeModuleItem
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.oplus.nearx.track.TrackApi
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import org.json.JSONObject

class HomeBannerModuleProvider : BaseItemProvider<HomeModuleItem>() {
    override val layoutId: Int get() = R.layout.home_item_banner
    /**
     * The list adapter sends only items whose type equals this enum ordinal to this provider.
     */
    override val itemViewType: Int get() = ModuleType.SLIDESHOW_IMAGE_MODULE_NEW.ordinal

    /**
     * Looked up through the router on first use and may be null, in which case start_source is put
     * as null and JSONObject leaves that key out.
     */
    private val appService: AppService? by lazy {
        HtRouter.Companion.getInstance().getService(AppService::class.java)
    }

    /**
     * Holds the response and binding from one bind, so colours and exposure data come from the
     * media list that was current when the listener was made.
     */
    private inner class BannerPageListener(
        private val response: HomepageModuleResponse,
        private val binding: HomeItemBannerBinding?
    ) : OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            val colorModeType = response.slideShowMedias?.get(position)?.style
            // Styles other than DARK and LIGHT, or a null style, keep the current indicator
            // colour.
            when (colorModeType) {
                BgStyle.DARK.style -> {
                    binding?.banner?.setIndicatorSelectedColor(ResourcesHelper.getAppColor(R.color.color_ffffff))
                }
                BgStyle.LIGHT.style -> {
                    binding?.banner?.setIndicatorSelectedColor(ResourcesHelper.getAppColor(R.color.color_000000))
                }
            }
            // Runs on every page selection, so revisiting a slide reports it again.
            trackExposure(response, binding)
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }

    private fun createPageChangeListener(
        response: HomepageModuleResponse,
        binding: HomeItemBannerBinding?
    ): OnPageChangeListener {
        return BannerPageListener(response, binding)
    }

    private fun bindBanner(binding: HomeItemBannerBinding?, response: HomepageModuleResponse) {
        val banner = binding?.banner
        if (banner == null) return
        // Each bind starts the banner again from its first page.
        banner.setStartPosition(0)
        // A null adapter marks the first bind of this banner view, so the adapter, indicator and
        // gallery effect are created once. Later binds only replace the data.
        if (banner.adapter == null) {
            banner.setAdapter(
                HomeBannerAdapter(
                    response,
                    (response.slideShowMedias ?: emptyList()).toMutableList()
                )
            )
            banner.setClipChildren(false)
            banner.setClipToPadding(false)
            val margin = ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_8)
            banner.setIndicator(CircleIndicator(banner.context))
            // Integer division gives each of the three spacing arguments margin / 3. For example,
            // a 24 px margin gives 8 for each, with a scale of 1f.
            banner.setBannerGalleryEffect(
                margin / 3,
                margin / 3,
                margin / 3,
                1f
            )
        } else {
            banner.setDatas(response.slideShowMedias ?: emptyList<Any>())
        }
        // The banner holds a single page listener, so each bind replaces the previous one and
        // exposure follows the current response.
        banner.addOnPageChangeListener(createPageChangeListener(response, binding))
    }

    /**
     * The first media's size sets the ratio for the whole banner. For example, a width of "750"
     * and a height of "400" give "750:400". A tablet always gets 586:400, and a blank or missing
     * width or height gives 324:400. A null or empty list leaves the layout as it is.
     */
    private fun updateBannerRatio(response: HomepageModuleResponse, binding: HomeItemBannerBinding?) {
        val medias = response.slideShowMedias ?: return
        if (medias.isEmpty()) return

        val media = medias[0].media
        val mediaWidth = media?.mediaWidth
        val mediaHeight = media?.mediaHeight

        val isInvalid = mediaWidth.isNullOrBlank() || mediaHeight.isNullOrBlank()

        val ratio = when {
            SplitUtils.isPad ->  "586:400"
            isInvalid -> "324:400"
            else -> "${mediaWidth}:${mediaHeight}"
        }
        applyDimensionRatio(ratio, binding)
    }

    private fun trackExposure(response: HomepageModuleResponse, binding: HomeItemBannerBinding?) {
        try {
            val homeExpose = NearxAnalytics.HOME_EXPOSE
            // When pageStartMills is null both terms are the current time, so the stay time is
            // about 0.
            val pageStayTime = System.currentTimeMillis() -
                (response.pageStartMills ?: System.currentTimeMillis())

            binding?.banner?.let { banner ->
                val pos = BannerUtils.getRealPosition(true, banner.currentItem, banner.realCount)
                // Sends nothing when the mapped index is past the end of the list.
                if (pos < response.slideShowMedias!!.size) {
                    val mediaResponse = response.slideShowMedias!![pos]
                    val jsonBody = JSONObject().apply {
                        put(homeExpose.typeId, homeExpose.eventId)
                        put("exposure_type", "MOD")
                        put("mod_name", "SLIDESHOW_IMAGE_MOUDLE")
                        // The reported position counts from 1.
                        put("mod_pos", pos + 1)
                        put("mod_url", mediaResponse.action?.getUrl() ?: "")
                        put("mod_res", mediaResponse.media?.mediaUrl ?: "")
                        put("pre_page_url", "splash")
                        put("pre_mod_name", "bottom_button")
                        put("exposure_time", pageStayTime)
                        put("start_source", appService?.getStartSource())
                    }
                    TrackApi.z.getInstance(20330L).trackEvent(
                        homeExpose.typeId,
                        homeExpose.eventId,
                        jsonBody
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getScreenWidth(): Int {
        val metrics = context.resources.displayMetrics
        return  metrics.widthPixels
    }

    // Shrinks the height part of the ratio by the share of screen width taken by the gallery margins
    private  fun applyDimensionRatio(dimensionRatio: String, binding: HomeItemBannerBinding?) {
        // Example: a 24 px margin gives 8 + 8 = 16. If dp2px turns that into 48, doubling makes
        // total 96. On a 1080 px screen the ratio is about 0.089.
        val margin = ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_8)
        val banner = binding?.banner
        val params = banner?.layoutParams as ConstraintLayout.LayoutParams
        val total =  BannerUtils.dp2px((margin / 3 + margin / 3).toFloat()) * 2

        // The division is done in Float, so ratio is the share of screen width taken by the
        // margins; e.g. total 60 on a 1080 px screen gives about 0.056.
        val ratio = total.toFloat() / getScreenWidth()
        val ratios = dimensionRatio.split(":")
        // Only a "width:height" string is adjusted, and any other form is written unchanged.
        if (ratios.size == 2) {
            val herght = ratios[1]
            // Example: a height of 400 with a ratio of 0.089 gives 400 − 35.6 = 364.4. toInt cuts
            // that to 364, so the ratio becomes "750:364".
            val height = herght.toFloat() - herght.toFloat() * ratio
            params.dimensionRatio =  "${ratios[0]}:${height.toInt()}"
        } else {
            params.dimensionRatio = dimensionRatio
        }

        // Assigning the params back makes the view lay itself out with the new ratio.
        banner?.layoutParams = params
    }

    override fun convert(helper: BaseViewHolder, item: HomeModuleItem) {
        val binding: HomeItemBannerBinding? = DataBindingUtil.getBinding(helper.itemView)
        val response: HomepageModuleResponse = item.payload as HomepageModuleResponse
        // The size is applied before the slides are bound.
        updateBannerRatio(response,binding)
        bindBanner(binding, response)
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a data binding to the item view here, so DataBindingUtil.getBinding in convert
        // can find it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onViewHolderCreated(viewHolder, viewType)
    }

}
