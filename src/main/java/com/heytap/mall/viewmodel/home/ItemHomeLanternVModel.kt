/*
 * Backs one home-page navigation entry built from a LanternResponse. The constructor copies the
 * media URL and title into observable fields that the bound layout reads. itemData and itemEquals
 * let a diffing adapter compare entries by media, title and action. A click records two analytics
 * events and then runs the callback built from data.action: a map event through AnalyticsHelper,
 * and a TrackEventBuilder event that carries the adapter position. Because of that position, a
 * click needs the view holder to be bound.
 */
package com.heytap.mall.viewmodel.home

import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemHomeLanternBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.LanternResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import android.view.View

class ItemHomeLanternVModel(
    private val mainModule: String,
    private val brandModule: String,
    private val data: LanternResponse
) : BaseViewModel<BindingViewHolder<ItemHomeLanternBinding>>(),
    DiffItem<LanternResponse> {
    private val layoutIdLazy by lazy { R.layout.item_home_lantern }
    private val itemDataLazy by lazy { data }
    private val mediaUrl = ObservableField<String>()
    private val title = ObservableField<String>()

    init {
        // When data.media is null, mediaUrl is left unset, so the layout sees null instead of an
        // empty string.
        data.media?.let {
            mediaUrl.set(it.mediaUrl)
        }
        title.set(data.title)
    }

    private fun trackQuickNavigation() {
        // current_screen joins both module names with a plus sign and trims only brandModule, so
        // "Home" and " Phones " give "Home+Phones".
        val params = mapOf(
            Pair("current_screen", "${mainModule}+${brandModule.trim()}"),
            Pair("nav_name", data.title)
        )
        AnalyticsHelper.trackEventMap("Quick_Navigation", params)
    }

    private fun trackAdClick() {
        val builder = TrackEventBuilder.create(
            NearxAnalytics.HOME_AD_CLICK.typeId,
            NearxAnalytics.HOME_AD_CLICK.eventId
        )
        // The position is read from the view holder at click time, so it reflects the entry's
        // current place in the list, and ad_url falls back to an empty string when there is no
        // action.
        builder.add("module", "home_lantern")
            .add("subpage", brandModule)
            .add("module_id", ModuleType.LANTERN_SITE_MODULE.value)
            .add("ad_position", viewIF.viewHolder.adapterPosition.toString())
            .add("ad_url", data.action?.appUri ?: "")
            .commit()
    }

    fun performClick() {
        trackQuickNavigation()
        trackAdClick()
        // Both events are committed before the action callback is built and invoked.
        ActionResponse.createActionCallback(data.action, context).invoke()
    }

    fun getMediaUrl(): ObservableField<String> = mediaUrl

    fun getTitle(): ObservableField<String> = title

    override fun onViewAttached(view: View) {
    }

    override val itemData: LanternResponse get() {
        return itemDataLazy
    }

    /**
     * Only media, title and action are compared, so a change in any other LanternResponse field
     * does not make two items differ.
     */
    override fun itemEquals(t: LanternResponse): Boolean {
        return data.media == t.media
                && data.title == t.title
                && data.action == t.action
    }

    override val layoutId: Int get() {
        return layoutIdLazy
    }

}
