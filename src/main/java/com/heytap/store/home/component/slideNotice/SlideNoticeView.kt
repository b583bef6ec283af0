/*
 * Shows one slide notice row: the constructor inflates the layout into this view, setData binds a
 * SlideNoticeModel, toggles the arrow and wires the click, and setStyle recolors the text and
 * icons. setStyle reads the model that setData stores, so it has an effect only after setData has
 * been called with non-empty content. A click runs the notice's action and then records a click
 * event.
 */
package com.heytap.store.home.component.slideNotice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.enums.BannerStyle
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.SlideNoticeBinding

class SlideNoticeView : ConstraintLayout{

    private var binding: SlideNoticeBinding? = null
    /**
     * The service is looked up on first use; if it is null, the click event carries a null start
     * source.
     */
    private val appServiceLazy = lazy { ServiceLocator.Companion.getInstance().getService(AppService::class.java) }
    private val appService: AppService? get() = appServiceLazy.value
    private var notice: SlideNoticeModel? = null

    /**
     * The two-argument constructor delegates to the three-argument one, which is where the binding
     * is created.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.slide_notice_item,this,true)
    }

    /**
     * Runs the callable built by the action's action(context), then records the click. If either
     * step throws, the exception is printed and swallowed, and a throw from the action also skips
     * the tracking.
     */
    private fun performAction(context: Context, item: SlideNoticeModel?) {
        try {
            item?.action?.let {
                it.action(context)?.invoke()
            }
            trackClick(item)
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    private fun trackClick(item: SlideNoticeModel?) {
        val event = NearxAnalytics.HOME_CLICK
        val items = JSONObject()
        items.put(event.typeId, event.eventId)
        items.put("page_id", "HOME")
        items.put("mod_name", "NOTICE_MOUDLE")
        // Falls back to an empty URL when the notice has no action.
        items.put("mod_url", item?.action?.getUrl() ?: "")
        items.put("pre_page_url", "splash")
        items.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330L)
            .trackEvent(event.typeId, event.eventId, items)
    }

    fun setData(item: SlideNoticeModel?) {
        notice = item
        // The arrow is shown only when the data has an app URI, and hidden otherwise so a reused
        // view does not keep it.
        if((item?.action?.appUri?.length ?: 0) > 0){
            binding?.rightArrow?.visibility = View.VISIBLE
        } else {
            binding?.rightArrow?.visibility = View.GONE
        }
        binding?.container?.setOnClickListener{
            performAction(context,item)
            AutoTrackHelper.trackViewOnClick(it)
        }
        binding?.setSlideNotice(item)
        binding?.contentText?.requestFocus()
        binding?.contentText?.setSelected(true)
    }

    fun setStyle(style: String?) {
        // Nothing is restyled when the text is empty, and a style matching neither DARK nor LIGHT
        // keeps the current colors and images.
        if((notice?.content?.get()?.length ?: 0) > 0){
            if(style == BannerStyle.DARK.style){
                binding?.contentText?.setTextColor(ResourcesHelper.getAppColor(R.color.color_8CFFFFFF))
                binding?.icon?.setImageResource(R.drawable.ic_notice_white)
                binding?.rightArrow?.setImageResource(R.drawable.ic_arrow_right_white_alpha)
            }else if(style == BannerStyle.LIGHT.style){
                binding?.contentText?.setTextColor(ResourcesHelper.getAppColor(R.color.color_8C000000))
                binding?.icon?.setImageResource(R.drawable.ic_notice_black)
                binding?.rightArrow?.setImageResource(R.drawable.ic_arrow_right_black_alpha)
            }
        }
    }
}
