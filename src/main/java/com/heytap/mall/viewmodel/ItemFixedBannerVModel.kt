/*
 * Drives a full-width promotional banner from one module response. The constructor copies the
 * module's media, titles, topic, action text and colors into observable fields for data binding.
 * onViewAttached logs a view event and applies stroke, text and ripple colors directly onto the
 * two buttons. Learn-more and image clicks log a promotion event, then an ad click, then call the
 * externally set listener. A topic click opens the topic screen or shows a toast.
 */
package com.heytap.mall.viewmodel

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemFixedBannerBinding
import com.heytap.store.businessbase.bean.getFontColor
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.mall.util.showToast
import com.heytap.mall.view.discover.topic.TopicActivity
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

class ItemFixedBannerVModel(private val module: HomepageModuleResponse) :
    BaseViewModel<BindingViewHolder<ItemFixedBannerBinding>>(),
    DiffItem<HomepageModuleResponse> {

    override val itemData: HomepageModuleResponse by lazy { module }
    val mediaUrl = ObservableField<String>()
    val mainTitle = ObservableField<String>()
    val subTitle = ObservableField<String>()
    val textColor = ObservableInt()
    val topic = ObservableField<String>()
    val actionText = ObservableField<String>()
    val strokeColor = ObservableInt()
    @ColorInt
    private var rippleColor: Int = 0
    val topicVisible = ObservableBoolean(false)
    private val emptyText = ObservableField("")
    private var clickListener: (() -> Unit)? = null

    /**
     * Read through viewIF on every access, so it can only be used while a view is bound.
     */
    private val actionButton: MaterialButton
        get() = viewIF.binding.actionBtn

    private val topicButton: MaterialButton
        get() = viewIF.binding.actionTopic

    init {
        mediaUrl.set(module.mediaUrl ?: "")
        mainTitle.set(module.mainTitle)
        subTitle.set(module.subTitle)
        // fontColor
        module.action?.getFontColor(R.color.color_item_module_title)?.let {
            textColor.set(it)
            strokeColor.set(it)
        }
        // topic
        topic.set(module.topic)
        // rippleColor
        rippleColor = getColor(R.color.color_mask_ripple_effect)

        actionText.set(module.action?.text)
    }

    override val layoutId: Int by lazy { R.layout.item_fixed_banner }

    override fun itemEquals(item: HomepageModuleResponse): Boolean {
        // Compares ids, titles, topic and media but not the action, so a change only in action
        // text, link or color counts as the same item.
        return module.id == item.id &&
                module.moduleId == item.moduleId &&
                module.mainTitle == item.mainTitle &&
                module.subTitle == item.subTitle &&
                module.topic == item.topic &&
                module.mediaUrl == item.mediaUrl
    }


    override fun onViewAttached(view: View) {
        // Fires on each attach, so a banner scrolled back into view is logged again.
        trackPromotion("view_promotion")
        actionButton.let { button ->
            button.strokeColor = ColorStateList.valueOf(strokeColor.get())
            button.rippleColor = ColorStateList.valueOf(rippleColor)
        }
        topicButton.let { button ->
            button.setTextColor(textColor.get())
            button.rippleColor = ColorStateList.valueOf(rippleColor)
        }
    }

    fun setClickListener(listener: (() -> Unit)?) {
        this.clickListener = listener
    }

    fun onLearnMoreClick() {
        trackPromotion("select_promotion", "Learnmore")
        trackAdClick()
        // The listener is optional; with none set, a click only produces the two tracking events.
        clickListener?.invoke()
    }

    fun onImageClick() {
        trackPromotion("select_promotion", "Img")
        trackAdClick()
        clickListener?.invoke()
    }

    /**
     * Sends the home ad click event to the track service.
     */
    private fun trackAdClick() {
        NearxAnalytics.HOME_AD_CLICK
            .let { TrackEventBuilder.create(it.typeId, it.eventId) }
            .add("module", "home_kv")
            .add("subpage", module.brandModule ?: "")
            .add("module_id", ModuleType.FULL_IMAGE_MODULE.value)
            .add("ad_url", module.action?.appUri ?: "")
            .commit()
    }

    /**
     * Logs a promotion event for this banner; a non-blank [clickTag] is put before the title.
     */
    private fun trackPromotion(event: String, clickTag: String = "") {
        val trackBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, module.mainTitle ?: "")
        }
        val imageUrl = module.mediaUrl ?: ""
        // Keeps the text after the last slash, so "a/b/banner.png" gives "banner.png"; a URL with
        // no slash gives an empty name.
        val imageName =
            if (imageUrl.contains("/")) imageUrl.substring(imageUrl.lastIndexOf("/") + 1) else ""
        // Adapter position of the bound holder, so position 3 gives the slot "featured_app_3";
        // RecyclerView reports -1 when the holder has no adapter position.
        val todayPosition = viewIF.viewHolder.adapterPosition
        val todayTitle = "${module.mainTitle ?: ""}"
        // With tag "Img" and title "Summer" the title becomes "Img+Summer"; the view event passes
        // no tag and sends just "Summer".
        val clickTitle = if (clickTag.isBlank()) todayTitle else "$clickTag+$todayTitle"
        val parameters = Bundle().apply {
            putString("creative_name", imageName)
            putString("creative_slot", "featured_app_$todayPosition")
            putString("promotion_name", module.mainTitle ?: "")
            putParcelableArray("items", arrayOf<Parcelable>(trackBundle))
            // Joins the main module and the trimmed brand module with a plus sign, so a missing
            // brand module gives a value such as "home+".
            putString(
                "current_screen",
                "${module.mainModule ?: ""}+${module.brandModule?.trim() ?: ""}"
            )
            putString("title", clickTitle)
        }
        AnalyticsHelper.logBundleEvent(event, parameters)
    }


    fun onTopicClick() {
        // A null or blank topic id falls through to the toast instead of opening the topic screen.
        module.topicId?.takeIf { it.isNotBlank() }?.let {
            TopicActivity.startActivity(context, it, module.topic ?: "")
        } ?: showToast(getString(R.string.unfinished_tint))
    }

}
