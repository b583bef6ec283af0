/*
 * Feeds a rotating banner with search hint strings. Each item is inflated from search_item and
 * shows its text in the current color. Tapping an item opens the search screen with that text and
 * then sends a click event to tracking. colorResId is shared state read at bind time, so
 * setTextColor only affects rows bound afterwards.
 */
package com.heytap.store.product.component.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.product.R
import com.heytap.store.product.views.activities.SearchActivity
import com.oplus.nearx.track.TrackApi
import com.youth.banner.adapter.BannerAdapter
import org.json.JSONObject

class SearchItemAdapter(val pageName: String, data: MutableList<String>) :
    BannerAdapter<String, SearchItemAdapter.NoticeViewHolder>(data) {

    /**
     * Passed straight to TextView.setTextColor, so it must hold a color value rather than a
     * resource id.
     */
    private var colorResId = ResourcesHelper.getAppColor(R.color.color_4D000000)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): NoticeViewHolder {
        // parent!! throws if the banner ever passes a null parent.
        var view = LayoutInflater.from(parent!!.context).inflate(R.layout.search_item, parent, false)
        return NoticeViewHolder(view)
    }

    override fun onBindView(
        holder: NoticeViewHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {

        // When holder or item is null, binding is skipped and the row keeps whatever it showed
        // before.
        if (holder?.itemView == null) return
        if (data == null) return
        val context = holder.itemView.context
        val contentView = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_main)
        val contentTxt = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_content)
        contentTxt.setTextColor(colorResId)
        contentTxt.text = data

        // The listener captures this item's text, so rebinding the row replaces it with the new
        // item's.
        contentView.setOnClickListener {
            actionClick(context, data)
        }

    }

    /**
     * Rows already bound are not redrawn, so the new color shows only on their next bind.
     */
    fun setTextColor(colorResId: Int) {
        this.colorResId = colorResId
    }

    class NoticeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private fun actionClick(context: Context, content: String) {

        SearchActivity.startActivity(context, content)
        /**
         * The click is logged with a fixed module and element name and an empty button name, not
         * the tapped text.
         */
        logClickExpose("Search", "Search button", "")
    }

    /**
     * Reports a click event of this page to the tracking service.
     */
    fun logClickExpose(moduleName: String, elementName: String, url: String?) {
        try {
            val nearXMob = NearxAnalytics.APP_CLICK
            val jsonObject = JSONObject()
            val contentJson = JSONObject()
            // button_name is written both inside event_info and at the top level of the event.
            contentJson.put("button_name", url)
            jsonObject.put(nearXMob.typeId, nearXMob.eventId)
            jsonObject.put("page_name", pageName)
            jsonObject.put("module_name", moduleName)
            jsonObject.put("element_name", elementName)
            jsonObject.put("button_name", url)
            // event_info is stored as a JSON string, not as a nested object.
            jsonObject.put("event_info", contentJson.toString())
            // The event is sent through the tracker instance for 20330L, using the click type and
            // event ids as key and value.
            TrackApi.z.getInstance(20330L).trackEvent(
                nearXMob.typeId,
                nearXMob.eventId,
                jsonObject
            )
        } catch (e: Throwable) {
            // Any failure reaches the caller unchanged.
            throw e
        }
    }
}
