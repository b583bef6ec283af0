/*
 * Shows slide notices in a banner carousel, where each item has a title, an optional icon with a
 * divider, and an arrow when its action carries an app URI. The banner calls onCreateHolder to
 * inflate an item and onBindView to fill it and attach a click listener. A click runs the item's
 * action and then sends a home-click analytics event. That event uses fields of the module given
 * at construction and the time since that module's page start.
 */
package com.heytap.store.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.SlideNoticeResponse
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.oplus.nearx.track.TrackApi
import com.youth.banner.adapter.BannerAdapter
import org.json.JSONObject

/**
 * The module is read only for analytics, on each click, while data is the notice list handed to
 * the banner base class.
 */
class HomeSlideNoticeAdapter(private val module: HomepageModuleResponse, data: List<SlideNoticeResponse>) :
    BannerAdapter<SlideNoticeResponse, HomeSlideNoticeAdapter.NoticeViewHolder>(data) {

    /**
     * The router lookup runs on the first click report and its result, null included, is cached
     * for later reports.
     */
    private val appServiceLazy = lazy { HtRouter.Companion.getInstance().getService(AppService::class.java) }

    class NoticeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * A null holder or null item returns before any view is touched.
     */
    override fun onBindView(holder: NoticeViewHolder?, data: SlideNoticeResponse?, position: Int, size: Int) {
        val view = holder?.itemView ?: return
        if (data == null) return
        val context = view.context
        val ivIcon: AppCompatImageView = view.findViewById(R.id.iv_icon)
        val viewDivider: View = view.findViewById(R.id.view_divider)
        val tvContent: AppCompatTextView = view.findViewById(R.id.tv_content)
        val ivRightArrow: AppCompatImageView = view.findViewById(R.id.iv_right_arrow)
        val rlMain: ConstraintLayout = view.findViewById(R.id.rl_main)
        /**
         * A null title is bound as an empty string, so a recycled view never keeps the previous
         * item's text.
         */
        tvContent.text = data.title ?: ""
        val iconImage = data.logoImageUrl
        /**
         * A null, empty or whitespace-only URL hides both the icon and its divider, and any other
         * URL shows both and loads a square image.
         */
        if (iconImage.isNullOrBlank()) {
            ivIcon.visibility = View.GONE
            viewDivider.visibility = View.GONE
        } else {
            ImageLoader.get().displayImage(ivIcon, buildImageParam(context, iconImage))
            ivIcon.visibility = View.VISIBLE
            viewDivider.visibility = View.VISIBLE
        }

        /**
         * The arrow shows only for an item with an app URI and is hidden otherwise, so a recycled
         * view does not keep the state left by an earlier item.
         */
        if (data.action?.appUri?.length ?: 0 > 0) {
            ivRightArrow.visibility = View.VISIBLE
        } else {
            ivRightArrow.visibility = View.GONE
        }
        /**
         * The listener is replaced on every bind, so a recycled view reacts with its current item.
         */
        rlMain.setOnClickListener {
            onItemClick(context, data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): NoticeViewHolder {
        // The view is inflated with attachToRoot false because the banner adds it to the parent
        // itself.
        val v = LayoutInflater.from(parent!!.context).inflate(
                R.layout.home_item_slide_notice_content_item,
                parent,
                false
        )
        return NoticeViewHolder(v)
    }

    private fun buildImageParam(context: Context, url: String) =
            ImageParam(context, ImageShapeType.SQUARE).url(url)

    /**
     * If the item has no action, nothing navigates but the click is still reported. Any exception
     * is caught and printed, so a failing action or report does not crash the tap, but a throw
     * from the action skips the report.
     */
    private fun onItemClick(context: Context, response: SlideNoticeResponse) {
        try {
            response.action?.let { actionResponse ->
                val block = actionResponse.action(context)
                block?.invoke()
            }
            reportHomeClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportHomeClick() {
        val nearxAnalytics = NearxAnalytics.HOME_CLICK
        // With a null page start the fallback gives about zero, and with a start of 1000 and a
        // current time of 4000 it gives 3000 ms.
        val stayTime = System.currentTimeMillis() - (module.pageStartMills ?: System.currentTimeMillis())
        val data = JSONObject()
        data.put(nearxAnalytics.typeId, nearxAnalytics.eventId)
        data.put("page_id", "HOME")
        data.put("mod_name", "NOTICE_MOUDLE")
        data.put("mod_url", module.action?.getUrl() ?: "")
        data.put("mod_cont", module.mainTitle ?: "")
        data.put("pre_page_url", "splash")
        data.put("exposure_time", stayTime)
        // When no service is found the value is null, and JSONObject.put with null removes the
        // key, so start_source is left out.
        data.put("start_source", getAppService()?.getStartSource())
        TrackApi.z.getInstance(20330L)
                .trackEvent(nearxAnalytics.typeId, nearxAnalytics.eventId, data)
    }

    private fun getAppService(): AppService? {
        return appServiceLazy.value
    }

}
