/*
 * Renders the WhatsApp promotion row of the message list and reports how it is used. Each bind
 * fills a logo, title, text and button from the entity's config map, and sets a click listener
 * that opens the button URL in a web page through the app service and sends a click event.
 * Attaching the row to the window sends an exposure event. Both events go to a tracker chosen by
 * the app service's track ID.
 */
package com.heytap.store.message.provider

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import message.databinding.WhatsAppItemBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.message.enums.MessageStyle
import com.heytap.store.message.impl.R
import com.heytap.store.platform.tools.DensityUtils
import com.heytap.store.platform.tools.ResourceHelper
import com.oplus.nearx.track.TrackApi
import o5.ImageLoadListenerHolder
import message.MessageEntity
import org.json.JSONObject
import locator.ServiceLocator

class WhatsAppItemProvider : BaseItemProvider<MessageEntity>() {

    private val itemViewTypeLazy = lazy { MessageStyle.WHATSAPP_PROMOTION.value }
    private val layoutIdLazy = lazy { R.layout.whatsapp_promotion_layout }
    /**
     * Resolved on first use of appService; if no AppService is registered it stays null, so clicks
     * open nothing and tracking falls back to app ID 0.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.instance.getServiceManager().getService(AppService::class.java)
    }


    private val appService: AppService? by appServiceLazy

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<WhatsAppItemBinding>(viewHolder.itemView)
    }

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MessageEntity) {
        // The binding label lets the nested config-map block reach view fields whose names, such
        // as title and textContent, are shadowed by config-map properties.
        DataBindingUtil.getBinding<WhatsAppItemBinding>(helper.itemView)?.apply binding@{
            promotionTitle?.text =
                ResourceHelper.context.resources.getString(R.string.str_Promotion_title)
            val config = item.commonConfigResponse
            config?.configMap?.apply {
                // The first two corner arguments get 8 dp of rounding and the last two get 0, so
                // only two corners of the logo are rounded.
                logoUrl?.let { url ->
                    this@binding.logo?.let { logo ->
                        ImageLoadListenerHolder.load(url).roundCorners(
                            DensityUtils.dpToPx(8f).toFloat(),
                            DensityUtils.dpToPx(8f).toFloat(),
                            0f,
                            0f
                        ).into(logo, null)
                    }
                }
                this@binding.title?.text = title
                // Only a blank (non-null) text hides the view
                this@binding.textContent?.visibility =
                    if (textContent?.isBlank() == true) View.GONE else View.VISIBLE
                this@binding.textContent?.text = textContent
                this@binding.buttonText?.text = buttonText
            }
            // The listener reads the config when the click happens, using the item bound to this
            // row; with no config map a click does nothing, and with no button URL only the click
            // event is sent.
            container?.setOnClickListener {
                item.commonConfigResponse?.configMap?.let { wp ->
                    wp.buttonUrl?.also { url ->
                        appService?.startCommonWebActivity(helper.itemView.context, url)
                    }
                    trackWhatsAppClick(wp.title)
                }
            }
        }
    }

    override val itemViewType: Int
        get() = itemViewTypeLazy.value

    override val layoutId: Int
        get() = layoutIdLazy.value

    private fun trackWhatsAppClick(title: String?) {
        val clickKey = NearxAnalytics.MESSAGE_WHATS_APP_CLICK
        // The payload uses the type ID as a key whose value is the event ID, alongside the button
        // name and a fixed module name.
        val trackData = JSONObject().apply {
            put(clickKey.typeId, clickKey.eventId)
            put("button_name", title)
            put("module", "MESSAGE")
        }
        TrackApi.getInstance(appService?.getTrackAppID() ?: 0L).trackEvent(
            clickKey.typeId,
            clickKey.eventId,
            trackData
        )
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This runs on every attach, so a row that scrolls off and back is reported again.
        trackWhatsAppExposure()
    }

    private fun trackWhatsAppExposure() {
        val clickKey = NearxAnalytics.MESSAGE_WHATS_APP_EXP
        val trackData = JSONObject().apply {
            put(clickKey.typeId, clickKey.eventId)
            put(
                "button_name",
                ResourceHelper.context.resources
                    .getString(R.string.str_Promotion_title)
            )
            put("module", "MESSAGE")
        }
        TrackApi.getInstance(appService?.getTrackAppID() ?: 0L).trackEvent(
            clickKey.typeId,
            clickKey.eventId,
            trackData
        )
    }
}
