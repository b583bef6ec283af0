/*
 * A list-item view model that shows one homepage operation module. At construction it copies the
 * title, two subtitles, action text and image URL into observable fields for data binding. When
 * its view is attached, the image and its container take the media's width:height ratio, and the
 * button gets a rounded filled background with a ripple. Both click handlers log an analytics
 * event, send a tracking event for homepage modules, invoke the optional callback and then run the
 * module's action. Diffing compares the module's ids and the content it shows.
 */
package com.heytap.mall.viewmodel.home

import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemHorizontalOperateBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.getFontColor
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.resources.ResourceProvider
import top.defaults.drawabletoolbox.DrawableBuilder

class ItemHorizontalOperateVModel(
    private val module: HomepageModuleResponse,
    private val clickCallback: (() -> Unit)? = null
) : BaseViewModel<BindingViewHolder<ItemHorizontalOperateBinding>>(),
    DiffItem<HomepageModuleResponse> {

    private val mainTitle = ObservableField<String>()
    private val subTitle1 = ObservableField<String>()
    private val subTitle2 = ObservableField<String>()
    private val actionText = ObservableField<String>()
    private val mediaUrl = ObservableField<String>()
    private val fontColor = ObservableInt()
    /**
     * Starts as the dark text color, and nothing in this class changes it; the layout reads it
     * through getButtonTextColorField.
     */
    private var buttonTextColor = ObservableInt(getColor(R.color.black_111111))

    override val layoutId: Int by lazy { R.layout.item_horizontal_operate }
    /**
     * The module itself is the value that other items receive in itemEquals.
     */
    override val itemData: HomepageModuleResponse by lazy { module }

    /**
     * The fields are filled only here, and module is a val, so showing different module data means
     * building a new view model.
     */
    init {
        mainTitle.set(module.mainTitle)
        subTitle1.set(module.subTitle1)
        subTitle2.set(module.subTitle2)
        actionText.set(module.action?.text)
        mediaUrl.set(module.media?.mediaUrl)
        // fontColor stays 0 when there is no action; otherwise it comes from the action's
        // getFontColor, which is passed the gray resource.
        module.action?.let {
            fontColor.set(it.getFontColor(R.color.gray_424245))
        }
    }

    fun getSubTitle1Field(): ObservableField<String> = subTitle1
    fun getFontColorField(): ObservableInt = fontColor
    fun getSubTitle2Field(): ObservableField<String> = subTitle2
    fun getMainTitleField(): ObservableField<String> = mainTitle

    /**
     * True only when the ids, media, titles and action all match, so a change to any of them
     * counts as a different item.
     */
    override fun itemEquals(t: HomepageModuleResponse): Boolean {
        return module.moduleId == t?.moduleId &&
                module.id == t?.id &&
                module.media == t?.media &&
                module.mainTitle == t?.mainTitle &&
                module.subTitle1 == t.subTitle1 &&
                module.subTitle2 == t.subTitle2 &&
                module.action == t.action
    }

    /**
     * Sizing needs the bound views, so it is done when the view is attached rather than in init.
     */
    override fun onViewAttached(view: View) {
        updateMediaRatio()
    }

    /**
     * Order: analytics with the button text (empty when there is no action), then tracking, then
     * the caller's callback, and last the module's action built with this view model's context.
     */
    fun onLearnMoreClick() {
        reportBannerClick(module.action?.text ?: "")
        trackAdClick()
        clickCallback?.invoke()
        ActionResponse.createActionCallback(module.action, context).invoke()
    }

    /**
     * Same sequence as onLearnMoreClick, but the analytics label is the fixed "Img", which also
     * picks the image event name in reportBannerClick.
     */
    fun onImageClick() {
        reportBannerClick("Img")
        trackAdClick()
        clickCallback?.invoke()
        ActionResponse.createActionCallback(module.action, context).invoke()
    }

    fun getActionTextField(): ObservableField<String> = actionText
    fun getButtonTextColorField(): ObservableInt = buttonTextColor

    fun getMediaUrlField(): ObservableField<String> = mediaUrl

    /**
     * Only modules whose mainModule is exactly "Homepage" are tracked; the subpage is the brand
     * module, or empty when it is null.
     */
    private fun trackAdClick() {
        if (!(module.mainModule == "Homepage")) {
            return
        }
        TrackEventBuilder.create(
            NearxAnalytics.HOME_AD_CLICK.typeId,
            NearxAnalytics.HOME_AD_CLICK.eventId
        ).add(
            "module",
            "home_operation"
        ).add("subpage", module.brandModule ?: "").add(
            "module_id",
            ModuleType.BANNER_OPERATION_MODULE.value
        ).commit()
    }

    /**
     * Event name: on Homepage it is "Banner_Click" for the image and "Banner_Button_Click" for
     * anything else; any other main module logs "Top_Banner".
     */
    private fun reportBannerClick(type: String) {
        val action = if (module.mainModule == "Homepage") {
            if (type == "Img") "Banner_Click" else "Banner_Button_Click"
        } else {
            "Top_Banner"
        }

        // Example: mainModule "Homepage" with brandModule " Watch " gives "Homepage+Watch"; a
        // blank or null brand gives only the main module, and a null main module becomes empty.
        val pageName = module.brandModule?.let {
            if (it.isBlank()) module.mainModule ?: "" else "${module.mainModule ?: ""}+${it.trim()}"
        } ?: module.mainModule ?: ""

        // banner_name joins the label and the current main title, e.g. "Img+Sale".
        AnalyticsHelper.trackEventMap(
            action, mapOf(
                "current_screen" to pageName,
                "banner_name" to "$type+${this.mainTitle.get() ?: ""}"
            )
        )
    }

    /**
     * Width and height are strings, and both must be non-blank or nothing changes, the button
     * background included; "16" and "9" give the ratio "16:9" on both views.
     */
    private fun updateMediaRatio() {
        val mediaWidth = module.media?.mediaWidth ?: ""
        val mediaHeight = module.media?.mediaHeight ?: ""
        if (mediaWidth.isNotBlank() && mediaHeight.isNotBlank()) {
            (viewIF.binding.ivImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "$mediaWidth:$mediaHeight"
            }
            (viewIF.binding.ciLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "$mediaWidth:$mediaHeight"
            }
            viewIF.binding.btnAction.background = createButtonBackground()
        }
    }

    /**
     * A rounded rectangle filled with a gray color whose ripple uses the same color; the corner
     * radius is the dp_25 dimension cut to an int.
     */
    private fun createButtonBackground(): Drawable = DrawableBuilder().also {
        it.rectangle()
        it.cornerRadius(ResourceProvider.getDimension(R.dimen.dp_25).toInt())
        it.solidColor(ResourceProvider.getColor(R.color.color_ff606164))
        it.ripple()
        it.rippleColor(ResourceProvider.getColor(R.color.color_ff606164))
    }.build()
}
