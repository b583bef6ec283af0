/*
 * Binds each slide of a home-page banner carousel to an inflated item view. onCreateHolder
 * inflates the item layout, and onBindView fills in the cover image, the text fields, the price
 * strike-through, an optional secondary strip, text colours that depend on the style, and an
 * optional button. A tap on the card or on the button goes first through trackBannerClick, which
 * sends one event to TrackApi and, when an AppService is found, a second one through it. It then
 * goes through performAction, which runs the slide's action. The enclosing module supplies the
 * page start time used for exposure time.
 */
package com.heytap.store.home.component.banner

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build.VERSION_CODES.M
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.ColorUtils
import com.heytap.store.home.R
import com.heytap.store.home.enums.BannerStyle
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.SlideShowMediaResponse
import com.oplus.nearx.track.TrackApi
import com.youth.banner.adapter.BannerAdapter
import locator.ServiceLocator
import org.json.JSONObject
import top.defaults.drawabletoolbox.DrawableBuilder

class HomeBannerAdapter(private val homepageModule: HomepageModuleResponse?,datas:MutableList<SlideShowMediaResponse>)
    : BannerAdapter<SlideShowMediaResponse,HomeBannerAdapter.BannerViewHolder>(datas)  {
    /**
     * The service is looked up only on the first read of appService, and every later read reuses
     * that result, including a null one.
     */
    private val appServiceLazy: Lazy<AppService?> = lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    val appService: AppService? get() = appServiceLazy.value

    /**
     * The API level requirement follows from the getColor(int, Theme) calls below, which need API
     * 23.
     */
    @RequiresApi(M)
    override fun onBindView(
        holder: BannerViewHolder?,
        data: SlideShowMediaResponse?,
        position: Int,
        size: Int
    ) {
        // With a null holder nothing is bound and no listeners are set.
        val itemView = holder?.itemView ?: return
        val context = itemView.context
        val rootView = itemView.findViewById<ConstraintLayout>(R.id.cly_content)
        val cover = itemView.findViewById<AppCompatImageView>(R.id.iv_cover)
        val title = itemView.findViewById<AppCompatTextView>(R.id.tv_title)
        val slogan = itemView.findViewById<AppCompatTextView>(R.id.tv_slogan)
        val desc = itemView.findViewById<AppCompatTextView>(R.id.tv_desc)
        val currentPrice = itemView.findViewById<AppCompatTextView>(R.id.tv_current_price)
        val originalPrice = itemView.findViewById<AppCompatTextView>(R.id.tv_original_price)
        val buyButton = itemView.findViewById<AppCompatButton>(R.id.tv_buy_button)
        val blackLineLayout =itemView.findViewById<ConstraintLayout>(R.id.cl_bank)
        val blackLineImageView =itemView.findViewById<AppCompatImageView>(R.id.iv_bank)
        val tvBlackLineText =itemView.findViewById<AppCompatTextView>(R.id.bank_title)
        val tvBlackLineTextTwo =itemView.findViewById<AppCompatTextView>(R.id.bank_dec)

        // The card tap does nothing unless both the slide and its action are non-null. Tracking
        // runs before the action, so the event is sent even if the action leaves the page.
        rootView?.setOnClickListener {
            data?.let { banner ->
                banner.action?.let { action ->
                    trackBannerClick(position, banner, action, "banner", banner.title, "picture")
                    performAction(context, action)
                }
            }
        }

        // 图片加载
        Glide.with(context).load(data?.media?.mediaUrl ?: "").into(cover)

        // A local helper, so it serves only the five text views bound below it.
        fun bindTextOrHide(view: AppCompatTextView, value: String?) {
            if (value.isNullOrBlank()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                // The literal "&#10;" sequence in the payload is turned into a real line break
                // before display; blank or null values hide the view instead.
                view.text = value.replace("&#10;","\n")
            }
        }

        // 文本绑定
        bindTextOrHide(title, data?.title)
        bindTextOrHide(slogan, data?.slogan)
        bindTextOrHide(desc, data?.description)
        bindTextOrHide(currentPrice,data?.currentPrice)
        bindTextOrHide(originalPrice,data?.priceDescription)

        if (data?.unDeLinePriceDesc==true){
            // Adding only the strike-through bit keeps every other paint flag, like the masked
            // clear in the other branch.
            originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }else{
            // Item views are reused across slides, so the flag must be cleared explicitly here or
            // a strike-through set for an earlier slide would remain.
            originalPrice.paintFlags = originalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // The strip follows showBlackLine, and a false or null value hides it. Each of the two
        // strip texts is hidden on its own when null or empty. Unlike bindTextOrHide, a blank but
        // non-empty string here stays visible.
        blackLineLayout.visibility = if (data?.showBlackLine == true) View.VISIBLE else View.GONE
        Glide.with(context).load(data?.blackLineMedia?.mediaUrl).into(blackLineImageView)
        tvBlackLineText.text = data?.blackLineText
        tvBlackLineTextTwo.text = data?.blackLineTextTwo
        tvBlackLineText.visibility =  if (data?.blackLineText?.isNotEmpty() == true) View.VISIBLE else View.GONE
        tvBlackLineTextTwo.visibility =  if (data?.blackLineTextTwo?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // 设置文本颜色
        if (BannerStyle.DARK.style == data?.style){
            // In DARK style the title, description and current price share one colour and the
            // slogan and original price share another. A style that matches neither DARK nor LIGHT
            // leaves all five colours as they are.
            title.setTextColor(context.resources.getColor(R.color.color_F2FFFFFF,null))
            slogan.setTextColor(context.resources.getColor(R.color.color_8CFFFFFF,null))
            desc.setTextColor(context.resources.getColor(R.color.color_F2FFFFFF,null))
            currentPrice.setTextColor(context.resources.getColor(R.color.color_F2FFFFFF,null))
            originalPrice.setTextColor(context.resources.getColor(R.color.color_8CFFFFFF,null))
        }else if (BannerStyle.LIGHT.style == data?.style){
            title.setTextColor(context.resources.getColor(R.color.color_F2000000,null))
            slogan.setTextColor(context.resources.getColor(R.color.color_8C000000,null))
            desc.setTextColor(context.resources.getColor(R.color.color_F2000000,null))
            currentPrice.setTextColor(context.resources.getColor(R.color.color_F2000000,null))
            originalPrice.setTextColor(context.resources.getColor(R.color.color_8C000000,null))
        }

        // The button is shown only when the action text is non-empty, but its text, colour and
        // background are set in every case.
        val buttonAction = data?.buttonAction
        // 按钮绑定
        buyButton.visibility =
            if (data?.buttonAction?.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
        buyButton.text = buttonAction?.text
        buyButton.setTextColor(
            ColorUtils.parseColorOrDefault(
                R.color.color_F2000000,
                buttonAction?.fontColor
            )
        )

        buyButton.background = buildButtonBackground(buttonAction?.buttonColor)

        // This listener is set even when buttonAction is null, and it passes that null on to both
        // tracking and performAction. The element name is the button text and the button name is
        // "button".
        buyButton.setOnClickListener {
            trackBannerClick(position, data, buttonAction, buttonAction?.text, data?.title, "button")
            performAction(context, buttonAction)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // A null parent fails here with a NullPointerException.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.home_banner_item_content,parent,false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each bind builds a new rounded rectangle. Its radius comes from the dp_36 dimension, and its
     * fill comes from buttonColor, falling back to the color_7BFB84 resource.
     */
    private fun buildButtonBackground(buttonColor: String?): Drawable =
        DrawableBuilder()
            .rectangle()
            .cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_36))
            .solidColor(ColorUtils.parseColorOrDefault(R.color.color_7BFB84,buttonColor))
            .build()

    private fun trackBannerClick(
        position: Int,
        data: SlideShowMediaResponse?,
        action: ActionResponse?,
        elementName: String?,
        bannerName: String?,
        btnName: String?,
    ) {
        val event = NearxAnalytics.HOME_CLICK
        val currentMills = System.currentTimeMillis()
        /**
         * When the module or its start time is missing, the current time is used, so the exposure
         * is about 0. With a start of 10000 ms and a click at 13500 ms, exposure_time is 3500.
         */
        val pageStartMills = homepageModule?.pageStartMills ?: System.currentTimeMillis()
        val exposureTime = currentMills - pageStartMills

        /**
         * Android's JSONObject.put drops a key whose value is null, so element_name, mod_url and
         * start_source are absent rather than empty when their sources are null. mod_res instead
         * falls back to "".
         */
        val params = JSONObject().apply {
            put(event.typeId, event.eventId)
            put("page_id", "HOME")
            put("page_name", "HOME")
            put("element_name", elementName)
            put("mod_name", "SLIDESHOW_IMAGE_MOUDLE")
            put("mod_pos", position.toString())
            put("mod_url", action?.getUrl())
            put("mod_res", data?.media?.mediaUrl ?: "")
            put("pre_page_url", "splash")
            put("exposure_time", exposureTime)
            put("start_source", appService?.getStartSource())
        }

        /**
         * The event goes out with the same type and event ids that were also written into params.
         */
        TrackApi.z.getInstance(20330L)
            .trackEvent(
                event.typeId,
                event.eventId,
                params,
            )



        /**
         * This second event is skipped entirely when no AppService is found. Inside it, null names
         * and links become "", and status is the login state as the text "true" or "false".
         */
        appService?.onEvent("Home_Top_Banner_Click", mapOf(
            "current_screen" to "Homepage",
            "banner_name" to (bannerName ?: ""),
            "position" to position.toString(),
            "link_site" to (action?.getUrl() ?: ""),
            "button_name" to (btnName ?: ""),
            "status" to (appService?.isLogin() ?: false).toString(),
        ))
    }

    /**
     * The callback is built from the action and context and run at once. What happens for a null
     * action is up to createActionCallback.
     */
    private fun performAction(context: Context, action: ActionResponse?) {
        val callback = ActionResponse.createActionCallback(action, context)
        callback()
    }

}
