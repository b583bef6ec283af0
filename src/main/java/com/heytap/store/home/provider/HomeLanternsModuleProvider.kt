/*
 * Shows the home page lantern module as a four-column grid of entries that does not scroll itself.
 * On the first convert for a view, the provider builds the layout manager and an adapter with a
 * click handler. Every convert then gives the adapter the lanterns of all lanternInfos, flattened
 * into one list. A click runs the entry's action and sends a click event whose stay time is
 * measured from pageStartMills, which the provider records when it creates an adapter.
 */
package com.heytap.store.home.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import home.databinding.RecyclerViewBinding as HomeItemLanternsBinding
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.LanternResponse
import com.heytap.store.home.view.adapter.HomeLanternsAdapter
import com.heytap.store.home.viewmodels.ModuleState as HomeModuleItem
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

class HomeLanternsModuleProvider : BaseItemProvider<HomeModuleItem>() {
    /**
     * Shared by all views of this provider and written each time an adapter is created. Until then
     * it is 0, so the stay time equals the current epoch time.
     */
    private var pageStartMills: Long = 0L
    override val itemViewType: Int = ModuleType.LANTERN_SITE_MODULE_V1.ordinal

    override val layoutId: Int = R.layout.home_item_lanterns

    /**
     * pos is the adapter position and is sent as a 1-based string. A null title leaves mod_cont
     * out of the event.
     */
    private fun trackClick(pos: Int, item: LanternResponse?) {
        val homeClick = NearxAnalytics.HOME_CLICK
        val pageStayTime = System.currentTimeMillis() - pageStartMills
        val jsonBody = JSONObject().apply {
            put(homeClick.typeId, homeClick.eventId)
            put("page_id", "HOME")
            put("mod_name", "LANTERN_SITE_MOUDLE")
            put("mod_pos", (pos + 1).toString())
            put("mod_url", item?.action?.getUrl() ?: "")
            put("mod_res", item?.media?.mediaUrl ?: "")
            put("mod_cont",item?.title)
            put("pre_page_url","splash")
            put("exposure_time", pageStayTime)
            put("start_source", appService?.getStartSource())
        }
        TrackApi.z.getInstance(20330L).trackEvent(homeClick.typeId, homeClick.eventId, jsonBody)
    }
    private val appService: AppService? by lazy {
        HtRouter.Companion.getInstance().getService(AppService::class.java)
    }
    override fun convert(viewHolder: BaseViewHolder, item: HomeModuleItem) {
        val response = item.payload as HomepageModuleResponse
        var binding: HomeItemLanternsBinding? = DataBindingUtil.getBinding(viewHolder.itemView)
        // A null adapter marks the first bind of this view, so setup runs once. Later binds reach
        // only the data update, where a null lanterns list counts as empty.
        if(binding?.recyclerView?.adapter == null){
            val context = binding?.recyclerView?.context
            val recyclerView = binding?.recyclerView
            binding?.recyclerView?.setHorizontalScrollBarEnabled(false);
            // Four spans laid out vertically, with scrolling turned off in both directions so the
            // grid never scrolls on its own.
            recyclerView?.layoutManager = object : GridWrapperLayoutManager(context,4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }.apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            // Falls back to the current time when the response has no start time.
            pageStartMills = response.pageStartMills ?: System.currentTimeMillis()
            val lanternsAdapter = HomeLanternsAdapter(
                response.mainModule ?: "",
                response.pageStartMills ?: System.currentTimeMillis()
            )
            if (lanternsAdapter.getOnItemChildClickListener() == null) {
                // The clicked item is cast to LanternResponse. Its action runs with the provider's
                // context, and only then is the click tracked.
                lanternsAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as LanternResponse
                    item.action.action(this@HomeLanternsModuleProvider.context).invoke()
                    trackClick(position, item)
                }
            }
            recyclerView?.adapter = lanternsAdapter
        }

        (binding?.recyclerView?.adapter as HomeLanternsAdapter).setDatas(response.lanternInfos?.flatMap { it.lanterns.orEmpty() }?.toMutableList())
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a data binding to the item view so convert can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onViewHolderCreated(viewHolder, viewType)
    }




}
