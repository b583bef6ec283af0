/*
 * Backs one home-page tag chip built from a HomeTagResponse. Fixed colours and the tag's media URL
 * are exposed to the layout as observable fields. The page name, subpage name and click source are
 * set after construction and feed only the click analytics. A click sends a map event through
 * AnalyticsHelper and a TrackEventBuilder event, then opens ProductListActivity with the tag code
 * when one is present. itemData and itemEquals let a diffing adapter compare tags by media, name,
 * code and URL.
 */
package com.heytap.mall.viewmodel.home

import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemHomeTagBinding
import com.heytap.mall.http.response.mall.home.HomeTagResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.mall.view.home.ProductListActivity
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemHomeTagVModel(
    private val tag: HomeTagResponse
) : BaseViewModel<BindingViewHolder<ItemHomeTagBinding>>(),
    DiffItem<HomeTagResponse> {
    private val layoutIdLazy by lazy { R.layout.item_home_tag }
    private val itemDataLazy by lazy { tag }
    private val backgroundColor = ObservableInt()
    private val textColor = ObservableInt()
    private val mediaUrl = ObservableField<String>()
    private var subpageName = ""
    private var pageName = ""
    private var clickSource = ""

    init {
        // The colours are set once here and do not depend on the tag: the background comes from
        // the mall_bg colour resource and the text is white.
        backgroundColor.set(getColor(R.color.mall_bg))
        textColor.set(Color.parseColor("#ffffff"))
        // A missing media gives an empty string, unlike the lantern item, which leaves the field
        // null.
        mediaUrl.set(tag.media?.mediaUrl ?: "")
    }

    private fun trackAdClick() {
        val builder = TrackEventBuilder.create(
            NearxAnalytics.HOME_AD_CLICK.typeId,
            NearxAnalytics.HOME_AD_CLICK.eventId
        )
        builder.add("module", "home_tag")
            .add("subpage", subpageName)
            .add("module_id", ModuleType.GOODSCENTER_TAG_MODULE.value)
            .add("ad_id", tag.tagName)
            .add("ad_detail", "tag")
            .commit()
    }

    private fun trackTagClick() {
        // The event name is built from the trimmed subpage name and the click source, so " Phones
        // " with source "Tag" gives "Phones_Tag_Click".
        val event =
            "${subpageName.trim()}_${clickSource}_Click"
        val params = mapOf(
            Pair("current_screen", "${pageName}+${subpageName.trim()}"),
            Pair("nav_name", tag.tagName)
        )
        AnalyticsHelper.trackEventMap(event, params)
    }

    fun setSubpageName(value: String) {
        subpageName = value
    }

    fun setPageName(value: String) {
        pageName = value
    }

    fun setClickSource(value: String) {
        clickSource = value
    }

    fun performClick() {
        trackTagClick()
        trackAdClick()
        // With a null tagCode, the click still sends both events but opens nothing.
        tag.tagCode?.let { ProductListActivity.startActivity(context, it) }
    }

    fun getTextColor(): ObservableInt = textColor

    fun getMediaUrl(): ObservableField<String> = mediaUrl

    fun getTag() = tag

    fun getBackgroundColor(): ObservableInt = backgroundColor

    override fun onViewAttached(view: View) {

    }

    override val itemData: HomeTagResponse get() {
        return itemDataLazy
    }

    /**
     * Only these four fields decide whether two tags count as having the same content.
     */
    override fun itemEquals(t: HomeTagResponse): Boolean {
        return tag.media == t.media
                && tag.tagName == t.tagName
                && tag.tagCode == t.tagCode
                && tag.tagUrl == t.tagUrl
    }

    override val layoutId: Int get() {
        return layoutIdLazy
    }

}
