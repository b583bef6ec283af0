/*
 * Backs one home-page event card in a bound list. It copies the image, the titles and an
 * underlined action label from a ModuleActivityResponse into observable fields for the layout. It
 * answers list diffing by comparing only the image and the titles. A click on the image or on
 * "learn more" sends a named click event, then an ad-click event, and then runs the response's
 * action in the current context.
 */
package com.heytap.mall.viewmodel.store.home

import android.text.style.UnderlineSpan
import android.view.View
import androidx.databinding.ObservableField
import mvvm.core.view.binding.item.BindingViewHolder
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemHomeEventBinding
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.bean.getFontColor
import com.heytap.mall.http.response.mall.ModuleActivityResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import com.binaryfork.spanny.Spanny

class ItemHomeEventVModel(
    private val moduleName: String,
    private val mainModule: String,
    private val brandModule: String,
    private val event: ModuleActivityResponse
) : BaseViewModel<BindingViewHolder<ItemHomeEventBinding>>(),
    DiffItem<ModuleActivityResponse> {
    private val layoutIdLazy = lazy { R.layout.item_home_event }
    /**
     * The item data is always the constructor's response; the lazy wrapper only defers returning
     * it.
     */
    private val itemDataLazy = lazy { event }

    private var imageUrl = ObservableField(event.imageUrl)
    /**
     * Null titles become empty strings, so the bound text views never receive null.
     */
    private var mainTitle = ObservableField(event.mainTitle ?: "")
    private var subTitle = ObservableField(event.subTitle ?: "")
    /**
     * The whole label is underlined; a null action text gives an empty span.
     */
    private var actionText = ObservableField(Spanny().apply {
        append(event.action.text ?: "", UnderlineSpan())
    })
    /**
     * This value is computed once when the item is built and is not wrapped in an observable
     * field, so the view does not see later changes to it.
     */
    private var fontColor = event.action.getFontColor(2131101220)

fun getFontColor() = fontColor

    fun getMainTitle() = mainTitle
    override val layoutId: Int get() {
        return layoutIdLazy.value
    }

    override fun onViewAttached(view: View) {
    }

    override val itemData: ModuleActivityResponse get() {
        return itemDataLazy.value
    }

    /**
     * Action data is ignored here. Two responses with the same image URL and titles count as equal
     * even if their action text or link differ.
     */
    override fun itemEquals(t: ModuleActivityResponse): Boolean {
        return event.imageUrl == t.imageUrl
                && event.mainTitle == t.mainTitle
                && event.subTitle == t.subTitle
    }

    /**
     * Tracking runs before the action, so both events are sent even if the action leaves the
     * screen.
     */
    fun onImageClick() {
        trackClick("Img")
        trackAdClick()
        event.action.action(context).invoke()
    }

    fun onLearnMoreClick() {
        trackClick("Learnmore")
        trackAdClick()

        // This reaches the button through the holder's binding, so the item must be bound to a
        // view when it is clicked.
        viewIF.binding.actionButton.performClick()
        event.action.action(context).invoke()
    }

    private fun trackAdClick() {
        val analytics = NearxAnalytics.HOME_AD_CLICK
        TrackEventBuilder.create(analytics.typeId, analytics.eventId)
            .add("module", "home_activity")
            .add("subpage", brandModule)
            .add("module_id", ModuleType.COMMON_ACTIVITY_MODULE.value)
            .add("ad_id", "")
            .add("ad_url", event.action.appUri ?: "")
            .commit()
    }

    /**
     * For example, moduleName "Home", mainModule "Store", brandModule " Phones ", type "Img" and
     * mainTitle " Sale " send "Home_Click" with current_screen "Store+Phones" and title
     * "Img+Sale".
     */
    private fun trackClick(type: String) {
        AnalyticsHelper.trackEventMap(
            moduleName + "_Click",
            mapOf(
                "current_screen" to "$mainModule+${brandModule.trim()}",
                "title" to "${type}+${event.mainTitle?.trim() ?: ""}"
            )
        )
    }

    fun getActionText() = actionText
    fun getImageUrl() = imageUrl
    fun getSubTitle() = subTitle
}
