/*
 * Binds each home slideshow item into a banner page: a cover image or, for video media, an inline
 * player, plus title, subtitle, price and an optional action button whose look follows the item's
 * numeric style. onCreateHolder inflates the item layout and onBindView fills it on every bind,
 * calling applyStyleColors first and then letting the action's font color override the text
 * colors. Every click target runs the same three steps in order: reportBannerClick, reportAdClick,
 * then performAction, so both analytics events are sent before the action runs. The two
 * constructor strings are used only in the analytics payloads.
 */
package com.heytap.mall.adapter

import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.ImageLoader
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.mall.bean.MediaType
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.getFontColor
import com.heytap.mall.http.response.mall.home.SlideShowMediaResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.mall.widget.FlexibleBannerVideoPlayer
import com.heytap.msp.account.R
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.youth.banner.adapter.BannerAdapter
import io.galvafen.resources.ResourceProvider
import com.heytap.store.base.core.widget.enums.ImageShapeType
import top.defaults.drawabletoolbox.DrawableBuilder

class HomeBannerAdapter(private val mainModule: String, private val brandModule: String, datas: List<SlideShowMediaResponse>) : BannerAdapter<SlideShowMediaResponse, HomeBannerAdapter.BannerViewHolder>(datas) {
    /**
     * Returns early when the holder or item is null, leaving the view as it was. Child views are
     * looked up by id on every bind rather than cached in the holder.
     */
    override fun onBindView(holder: BannerViewHolder?, data: SlideShowMediaResponse?, position: Int, size: Int) {
        val itemView = holder?.itemView ?: return
        data ?: return

        val context = itemView.context
        val textureView = itemView.findViewById<FlexibleBannerVideoPlayer>(R.id.player)
        val ivCover = itemView.findViewById<ImageView>(R.id.iv_cover)
        val mediaType = data.media
        // Only an exact match with MediaType.VIDEO.type counts as video; null media or any other
        // type takes the image path.
        val isVideo = mediaType?.mediaType == MediaType.VIDEO.type
        val clMain = itemView.findViewById<ViewGroup>(R.id.cl_main)
        // A tap on the whole card is reported as "Img"; the player gets an identical handler
        // below.
        clMain?.setOnClickListener {
            reportBannerClick("Img", data, position)
            reportAdClick(position, data.action?.appUri ?: "")
            performAction(context, data)
        }
        // The cover is loaded even for video items, where the ImageView is then hidden.
        val imageParam = createCoverImage(context, mediaType?.mediaUrl ?: "")
        ImageLoader.get().displayImage(ivCover, imageParam)
        // Both branches set visibility on both views because holders are recycled: a cover hidden
        // for a video item must be shown again when the holder later binds an image item.
        if (isVideo){
            ivCover.visibility = View.GONE
            textureView.visibility = View.VISIBLE
            textureView.setOnClickListener {
                reportBannerClick("Img", data,position)
                reportAdClick(position, data.action?.appUri?:"")
                performAction(context, data)
            }
            textureView.loadThumbnail(mediaType?.videoCoverImageUrl)
            //设置视频的显示类型
            GSYVideoType.setShowType(-4)
            textureView.setUp(mediaType?.mediaUrl?:"", true, "")
            // Uses the holder's adapterPosition, not the position argument that the analytics
            // calls receive.
            textureView.setPlayPosition(holder.adapterPosition)
        }else{
            ivCover.visibility = View.VISIBLE
            textureView.visibility = View.GONE
        }

        val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvSubTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_subTitle)
        val tvPrice = itemView.findViewById<AppCompatTextView>(R.id.tv_price)
        val tvButton = itemView.findViewById<AppCompatTextView>(R.id.tv_button)
        // Style colors come first; if an action exists, its font color then replaces the title,
        // subtitle and price colors, so only the button keeps its style-based look.
        applyStyleColors(tvTitle, tvSubTitle, tvPrice, tvButton, data.style)
        tvTitle.text = data.title
        tvSubTitle.text = data.subTitle
        tvPrice.text = data.price
        data.action?.let {
            val fontColor = it.getFontColor(R.color.app_color_white)
            tvTitle.setTextColor(fontColor)
            tvSubTitle.setTextColor(fontColor)
            tvPrice.setTextColor(fontColor)

            tvButton.text = it.text
            // The button tap is reported as "Learnmore", which separates it from card and player
            // taps reported as "Img".
            tvButton.setOnClickListener {
                reportBannerClick("Learnmore", data, position)
                reportAdClick(position, data.action?.appUri?:"")
                performAction(context, data)
            }
        }
        // The button is shown only for an action with non-blank text; with no action, a listener
        // from an earlier bind is not cleared, but a GONE view cannot be tapped.
        val actionText = data.action?.text
        tvButton.visibility =
                if (data.action == null || actionText.isNullOrBlank())
                    View.GONE else
                    View.VISIBLE
    }

    /**
     * parent!! throws if the banner passes a null parent; attachToRoot is false so the view is not
     * added to the parent here.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_item_home_banner, parent, false))
    }


    /**
     * Holds no view references; onBindView finds each child by id.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Colors resolve through ResourceProvider rather than the bound view's context.
     */
    private fun getColor(@ColorRes id: Int): Int {
        return ResourceProvider.getColor(id)
    }

    /**
     * One drawable built from a color resource serves as both the loading and the error
     * placeholder.
     */
    private fun createCoverImage(activity: Context, imageUrl: String): ImageParam {
        val condition = activity.resources.getDrawable(R.color.app_color_background_image, null)
        val param = ImageParam(activity, ImageShapeType.SQUARE)
        param.url(imageUrl)
        param.placeholder(condition)
        param.errorPlaceholder(condition)
        return param
    }

    /**
     * All four button backgrounds share the corner radius and ripple color, and each call builds a
     * new Drawable. This one is filled with the primary button text color and is used by style 4.
     */
    private fun createOutlineBackground(): Drawable? {
        return DrawableBuilder()
                .rectangle()
                .cornerRadius(ResourceProvider.getDimensionPixelSize(R.dimen.app_button_corner_size))
                .solidColor(getColor(R.color.app_color_text_button_primary))
                .ripple()
                .rippleColor(getColor(R.color.app_color_text_disabled_3))
                .build()
    }

    /**
     * Solid purple fill; used by styles 2 and 3.
     */
    private fun createPrimaryBackground(): Drawable? {
        return DrawableBuilder()
                .rectangle()
                .cornerRadius(ResourceProvider.getDimensionPixelSize(R.dimen.app_button_corner_size))
                .solidColor(getColor(R.color.app_color_purple_btn_background_primary))
                .ripple()
                .rippleColor(getColor(R.color.app_color_text_disabled_3))
                .build()
    }

    /**
     * Transparent fill (solid color 0) with a tertiary purple stroke; used by style 5.
     */
    private fun createSecondaryBackground(): Drawable? {
        return DrawableBuilder()
                .rectangle()
                .cornerRadius(ResourceProvider.getDimensionPixelSize(R.dimen.app_button_corner_size))
                .strokeColor(getColor(R.color.app_color_purple_btn_background_tertiary))
                .solidColor(0)
                .ripple()
                .rippleColor(getColor(R.color.app_color_text_disabled_3))
                .build()
    }

    /**
     * Transparent fill with a disabled-color stroke; used for null or unknown styles.
     */
    private fun createDisabledBackground(): Drawable? {
        return DrawableBuilder()
                .rectangle()
                .cornerRadius(ResourceProvider.getDimensionPixelSize(R.dimen.app_button_corner_size))
                .strokeColor(getColor(R.color.app_color_button_disabled_background))
                .solidColor(0)
                .ripple()
                .rippleColor(getColor(R.color.app_color_text_disabled_3))
                .build()
    }

    /**
     * 按样式设置文字颜色与按钮背景
     */
    private fun applyStyleColors(tvTitle: AppCompatTextView, tvSubTitle: AppCompatTextView, tvPrice: AppCompatTextView, tvButton: AppCompatTextView, style: Int?) {
        // Styles 2 to 5 have fixed palettes and null or any other value falls to else. Example:
        // style 4 gives a white title, the outline background and white button text.
        when (style) {
            2 -> {
                tvTitle.setTextColor(getColor(R.color.app_color_text_primary))
                tvSubTitle.setTextColor(getColor(R.color.app_color_text_secondary))
                tvPrice.setTextColor(getColor(R.color.app_color_text_upSweep))
                tvButton.setBackground(createPrimaryBackground())
                tvButton.setTextColor(getColor(R.color.app_color_text_button_white))
            }
            3 -> {
                tvTitle.setTextColor(getColor(R.color.app_color_white))
                tvSubTitle.setTextColor(getColor(R.color.app_color_text_button_quaternary))
                tvPrice.setTextColor(getColor(R.color.app_color_translucent_mask_20))
                tvButton.setBackground(createPrimaryBackground())
                tvButton.setTextColor(getColor(R.color.app_color_text_button_white))
            }
            4 -> {
                tvTitle.setTextColor(getColor(R.color.app_color_white))
                tvSubTitle.setTextColor(getColor(R.color.app_color_text_button_quaternary))
                tvPrice.setTextColor(getColor(R.color.app_color_text_secondary_1))
                tvButton.setBackground(createOutlineBackground())
                tvButton.setTextColor(getColor(R.color.app_color_text_button_white))
            }
            5 -> {
                tvTitle.setTextColor(getColor(R.color.app_color_white))
                tvSubTitle.setTextColor(getColor(R.color.app_color_text_button_quaternary))
                tvPrice.setTextColor(getColor(R.color.app_color_text_secondary_1))
                tvButton.setBackground(createSecondaryBackground())
                tvButton.setTextColor(getColor(R.color.app_color_text_button_senary))
            }
            else -> {
                tvTitle.setTextColor(getColor(R.color.app_color_text_primary))
                tvSubTitle.setTextColor(getColor(R.color.app_color_text_secondary))
                tvPrice.setTextColor(getColor(R.color.app_color_text_secondary_1))
                tvButton.setBackground(createDisabledBackground())
                tvButton.setTextColor(getColor(R.color.app_color_text_button_white))
            }
        }
    }

    /**
     * The event carries a fixed module label and module_id, brandModule as subpage and the
     * position as a string; callers pass the action's appUri, or an empty string when either is
     * null.
     */
    private fun reportAdClick(adPosition: Int, adUrl: String) {
        val analytics = NearxAnalytics.HOME_AD_CLICK
        TrackEventBuilder.create(analytics.typeId, analytics.eventId)
                .add("module", "home_banner")
                .add("subpage", brandModule)
                .add("module_id", ModuleType.SLIDESHOW_IMAGE_MODULE.value)
                .add("ad_position", adPosition.toString())
                .add("ad_id", "")
                .add("ad_url", adUrl)
                .commit()
    }

    /**
     * Builds the callback from the item's action, which may be null, and runs it at once.
     */
    private fun performAction(context: Context, data: SlideShowMediaResponse) {
        ActionResponse.createActionCallback(data.action, context).invoke()
    }

    /**
     * Null data sends no event.
     */
    private fun reportBannerClick(bannerNameType: String, data: SlideShowMediaResponse?, indexPosition: Int) {
        if (data != null) {
            val bundle = Bundle()
            bundle.putString("item_name", data.title)
            // creativeName is the text after the last slash of mediaUrl, for example "a/b/c.mp4"
            // gives "c.mp4"; a null URL or one without a slash leaves it empty.
            val title = data.media?.mediaUrl
            var creativeName = ""
            if (title != null) {
                if (title.contains("/")) {
                    creativeName = title.substring(title.lastIndexOf("/") + 1)
                }
            }
            val bundle2 = Bundle()
            bundle2.putString("creative_name", creativeName)
            // The slot uses the position argument, so position 2 gives "featured_app_2".
            bundle2.putString("creative_slot", "featured_app_$indexPosition")
            bundle2.putString("promotion_name", data.title)
            // The bundle holding item_name goes in as a one-element Parcelable array, which works
            // because Bundle implements Parcelable.
            bundle2.putParcelableArray("items", arrayOf<Parcelable>(bundle))
            // Only brandModule is trimmed: mainModule "home" with brandModule " phone " gives
            // "home+phone".
            bundle2.putString("current_screen", mainModule + "+" + brandModule.trim())
            // For example, a button tap on an item titled Sale gives "Learnmore+Sale".
            bundle2.putString("banner_name", "$bannerNameType+${data.title}")
            AnalyticsHelper.logBundleEvent("select_promotion", bundle2)
        }
    }
}
