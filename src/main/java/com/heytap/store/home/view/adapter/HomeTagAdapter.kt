/*
 * Shows home tag rows, each bound through a fresh TagViewModel, and reports analytics: an exposure
 * event when a row attaches to the window and a click event on every tap, both timed from
 * setPageStartMills. A tap then opens the product list for the tag's code through the lazily found
 * AppService.
 */
package com.heytap.store.home.view.adapter

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomeTagResponse
import com.heytap.store.home.viewmodels.TagViewModel
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.AbstractTagBinding

class HomeTagAdapter :
    AsyncBaseQuickAdapter<HomeTagResponse>(R.layout.home_item_tag_item) {
    /**
     * Resolved from the service locator on first access through appService, not at construction.
     */
    private val appServiceLazy = lazy { ServiceLocator.manager.getInstance().getService(AppService::class.java) }
    private var datas: List<HomeTagResponse>? = ArrayList()
    /**
     * Base for exposure_time; left at 0, exposure_time becomes the full current epoch time in
     * milliseconds.
     */
    private var pageStartMills: Long = 0
    private var mainTitle = ""
    private var subTitle = ""

    private fun trackItemClick(position: Int, response: HomeTagResponse) {
        val event = NearxAnalytics.HOME_CLICK
        // Example: page started at 10000, tap at 13500, exposure_time is 3500.
        val exposureTime = (System.currentTimeMillis() - pageStartMills)
        val data: JSONObject = JSONObject()
        data.put(event.typeId, event.eventId)
        data.put("page_id", "HOME")
        data.put("mod_name", "GOODSCENTER_TAG_MODULE")
        // Positions are reported 1-based: adapter position 0 becomes "1".
        data.put("mod_pos", (position+1).toString())
        data.put("mod_url", response.tagUrl)
        data.put("mod_cont", response.tagName)
        data.put("pre_page_url", "splash")
        data.put("exposure_time", exposureTime)
        // org.json drops a key whose value is null, so a missing service or start source omits
        // start_source.
        data.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330).trackEvent(event.typeId, event.eventId, data)
    }
    private fun trackItemExpose(position: Int, response: HomeTagResponse?){
        val event = NearxAnalytics.HOME_EXPOSE
        val exposureTime = (System.currentTimeMillis() - pageStartMills)
        val data: JSONObject = JSONObject()
        data.put(event.typeId, event.eventId)
        data.put("exposure_type", "MOD")
        data.put("mod_name", "GOODSCENTER_TAG_MODULE")
        data.put("mod_pos", (position+1).toString())
        // A null response, as with an out-of-range position, leaves mod_url out of the event; a
        // position of -1 reports mod_pos "0".
        data.put("mod_url", response?.tagUrl)
        data.put("pre_mod_name", "bottom_button")
        data.put("pre_page_url", "splash")
        data.put("exposure_time", exposureTime)
        data.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330).trackEvent(event.typeId, event.eventId, data)
    }

    override fun convert(binding: ViewDataBinding?, holder: BaseViewHolder, item: HomeTagResponse) {
        val tagBinding = binding as? AbstractTagBinding
        val viewModel = TagViewModel(item)
        tagBinding?.viewModel = viewModel
        tagBinding?.frameLayout?.setOnClickListener {
            onItemClick(this, holder, item)
        }
        // Applying bindings at once makes the row show this item before it is drawn rather than on
        // a later frame.
        tagBinding?.executePendingBindings()
    }

    private fun onItemClick(
        adapter: HomeTagAdapter,
        holder: BaseViewHolder,
        item: HomeTagResponse
    ) {
        // The click is tracked before the tag code check, so a tag without a code is still counted
        // but opens nothing.
        adapter.trackItemClick(holder.adapterPosition, item)
        if (item.tagCode == null) return
        adapter.appService?.let {
            it.startProductListActivity(adapter.context, item.tagCode)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(datas: List<HomeTagResponse>?) {
        this.datas = datas
        setList(datas)
    }

    fun setMainTitle(mainTitle: String) {
        this.mainTitle = mainTitle
    }

    fun setSubTitle(subTitle: String) {
        this.subTitle = subTitle
    }

    fun setPageStartMills(pageStartMills: Long) {
        this.pageStartMills = pageStartMills
    }

    override fun getItemCount(): Int {
        // Sized from the list kept by setDatas; a null list gives zero rows.
        return this.datas?.size ?: 0
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val datas = datas
        // adapterPosition can be NO_POSITION (-1) while a holder is attached before layout, and
        // the lookup then gives null; a null datas only skips the lookup.
        trackItemExpose(holder.adapterPosition, datas?.getOrNull(holder.adapterPosition))
    }

    private val appService: AppService?
        get() = appServiceLazy.value
}
