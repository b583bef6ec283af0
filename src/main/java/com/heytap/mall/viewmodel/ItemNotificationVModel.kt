/*
 * Backs a home-page notification item built from one HomepageModuleResponse. At construction it
 * copies the title, background image, subtitle and action text into observable fields for the
 * layout to bind. Both clicks and exposures send the same two analytics events. The first is an
 * event map named "Notification" with the screen and the adapter position. The second is a
 * home-ad-click track event for the notice module. handleClick also runs the optional callback,
 * and diffing compares only the title, subtitle and background image.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemNotificationBinding
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

class ItemNotificationVModel(private val module: HomepageModuleResponse) :
    BaseViewModel<BindingViewHolder<ItemNotificationBinding>>(),
    DiffItem<HomepageModuleResponse> {

    /**
     * Null until setCallback is called, and handleClick skips it while null.
     */
    private var callback: (() -> Unit)? = null

    override val layoutId: Int by lazy { R.layout.item_notification }

    override val itemData: HomepageModuleResponse by lazy { module }

    private var title = ObservableField<String>()
    var backgroundImage = ObservableField<String>()
        private set
    var subTitle = ObservableField<String>()
        private set
    var actionText = ObservableField<String>()
        private set

    init {
        title.set(module.mainTitle.orEmpty())
        backgroundImage.set(module.backgroundImageUrl.orEmpty())
        subTitle.set(module.subTitle.orEmpty())
        actionText.set(module.action?.text.orEmpty())
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    /**
     * A change to the action text alone is not seen as a change.
     */
    override fun itemEquals(t: HomepageModuleResponse): Boolean = module.mainTitle == t.mainTitle
        && module.subTitle == t.subTitle
        && module.backgroundImageUrl == t.backgroundImageUrl

    override fun onViewAttached(view: View) {
    }

    /**
     * Both reports are sent before the callback runs.
     */
    fun handleClick() {
        reportNotificationExposure()
        trackHomeAdClick()
        callback?.invoke()
    }

    /**
     * Sends the same two events as handleClick, but never runs the callback.
     */
    fun reportExposure() {
        reportNotificationExposure()
        trackHomeAdClick()
    }

    private fun reportNotificationExposure() {
        // The brand part is trimmed and defaults to empty: mainModule "home" with brandModule " x
        // " gives "home+x", and a null brandModule gives "home+".
        val map = mapOf(
            "current_screen" to module.mainModule + '+' + (module.brandModule?.trim() ?: ""),
            "position" to viewIF.viewHolder.adapterPosition.toString()
        )
        AnalyticsHelper.trackEventMap("Notification", map)
    }

    private fun trackHomeAdClick() {
        // ad_id is always sent empty, and ad_url is the action's appUri, or empty when there is no
        // action.
        TrackEventBuilder.create(NearxAnalytics.HOME_AD_CLICK.typeId, NearxAnalytics.HOME_AD_CLICK.eventId)
            .add("module", "home_notice")
            .add("subpage", module.brandModule.orEmpty())
            .add("module_id", ModuleType.NOTICE_MODULE.value)
            .add("ad_id", "")
            .add("ad_url", module.action?.appUri.orEmpty())
            .commit()
    }
}
