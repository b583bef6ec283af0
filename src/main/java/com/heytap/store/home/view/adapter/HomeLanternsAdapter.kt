/*
 * Shows lantern entries as data-bound rows with image, title and text colour, runs each entry's
 * action on tap, and reports click and exposure analytics. Both events carry a 1-based position
 * and an elapsed time measured from the pageStartMills given at construction. setDatas keeps its
 * own reference to the list and passes it to setList, and onViewAttachedToWindow indexes that
 * reference by adapter position. convert builds a fresh LanternItemViewModel on every bind and
 * replaces the row's click listener.
 */
package com.heytap.store.home.view.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.bean.getFontColor
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.databinding.HomeItemLanternBinding
import com.heytap.store.home.http.response.LanternResponse
import com.heytap.store.home.viewmodels.LanternItemViewModel
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

/**
 * pageStartMills is the one time base shared by every row's click and exposure events.
 */
class HomeLanternsAdapter(mainModule: String, private val pageStartMills: Long) :
    BaseQuickAdapter<LanternResponse, BaseViewHolder>(R.layout.home_item_lantern_item) {

    /**
     * Holds whatever setDatas last received, including null, and is indexed directly by adapter
     * position when rows are attached.
     */
    private var datas: MutableList<LanternResponse>? = arrayListOf()

    private val appService by lazy {
        HtRouter.instance.getProvider().getService(AppService::class.java)
    }

    /**
     * 上报点击信息
     */
    private fun trackClick(position: Int, item: LanternResponse?) {
        val nearxAnalytics = NearxAnalytics.HOME_CLICK
        val jsonObject = JSONObject().apply {
            put(nearxAnalytics.typeId, nearxAnalytics.eventId)
            put("page_id", "HOME")
            put("mod_name", "LANTERN_SITE_MOUDLE")
            // Reported 1-based and as a string, e.g. position 0 gives "1".
            put("mod_pos", "${position + 1}")
            put("mod_url", item?.action?.getUrl() ?: "")
            put("mod_res", item?.media?.mediaUrl ?: "")
            put("mod_cont", item?.title)
            put("pre_page_url", "splash")
            // Shared start time for all rows, e.g. an adapter built at 10000 and clicked at 12500
            // reports 2500.
            put("exposure_time", System.currentTimeMillis().minus(pageStartMills))
            put("start_source", appService?.getStartSource())
        }
        TrackApi.z.getInstance(20330L).trackEvent(nearxAnalytics.typeId, nearxAnalytics.eventId, jsonObject)
    }

    /**
     * 上报曝光
     */
    private fun trackExposure(position: Int, item: LanternResponse?) {
        val nearxAnalytics = NearxAnalytics.HOME_EXPOSE
        val jsonObject = JSONObject().apply {
            put(nearxAnalytics.typeId, nearxAnalytics.eventId)
            put("exposure_type", "MOD")
            put("mod_name", "LANTERN_SITE_MOUDLE")
            put("mod_pos", "${position + 1}")
            put("mod_url", item?.action?.getUrl() ?: "")
            put("mod_res", item?.media?.mediaUrl ?: "")
            put("mod_cont", item?.title)
            put("pre_page_url", "splash")
            put("pre_mod_name", "bottom_button")
            put("exposure_time", System.currentTimeMillis().minus(pageStartMills))
            put("start_source", appService?.getStartSource())
        }
        TrackApi.z.getInstance(20330L).trackEvent(nearxAnalytics.typeId, nearxAnalytics.eventId, jsonObject)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per holder so getBinding in convert finds it; without it,
        // convert binds nothing and sets no click listener.
        DataBindingUtil.bind<HomeItemLanternBinding>(viewHolder.itemView)
    }

    fun setDatas(data: MutableList<LanternResponse>?) {
        datas = data
        setList(datas)
    }

    override fun convert(holder: BaseViewHolder, item: LanternResponse) {
        val binding = DataBindingUtil.getBinding<HomeItemLanternBinding>(holder.itemView)
        // A new view model per bind, so a recycled row never keeps the title, image or colour of
        // the entry it showed before.
        val viewModel = LanternItemViewModel()
        viewModel.imageUrl.set(item.media?.mediaUrl)
        viewModel.title.set(item.title)
        // The text colour is only set when the entry has an action; otherwise the view model keeps
        // its own default.
        item.action?.let {
            val fontColor = it.getFontColor(R.color.color_111111)
            viewModel.textColor.set(fontColor)
        }
        binding?.setViewModel(viewModel)
        // Applies the new values immediately rather than on the next frame, so a recycled row does
        // not briefly show its old entry.
        binding?.executePendingBindings()
        binding?.lanternLayout?.setOnClickListener {
            // The action runs before the click is tracked, and the adapter position is read at
            // click time, so a detached row gives -1 and reports mod_pos "0".
            item.action.action(context)()
            trackClick(holder.adapterPosition, item)
        }
    }


    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This relies on datas being the same list passed to setList; a row whose adapterPosition
        // is -1 is not reported.
        val position = holder.adapterPosition
        if (position < 0) return
        trackExposure(position, datas?.get(position))
    }
}
