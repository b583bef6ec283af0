/*
 * Renders grid media items as cards whose data binding is created once per view holder and filled
 * from a new view model on each bind. setDatas stores the same list it hands to the base adapter.
 * When a card attaches to the window, its position is looked up in that list to send an exposure
 * event. That event reports how long it has been since the start time given to the constructor.
 */
package com.heytap.store.home.view.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.enums.BgStyle
import com.heytap.store.home.http.response.GridMediaResponse
import com.heytap.store.home.viewmodels.ImageTitleViewModel as GridItemVModel
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.CardBaseBinding

/**
 * startTime is subtracted from the current time to get exposure_time. For example, if startTime is
 * 1000 and the card attaches at 4500, exposure_time is 3500 ms.
 */
class HomeMultiGridAdapter(

    private val startTime: Long,
    private var style: String
) :
    BaseQuickAdapter<GridMediaResponse, BaseViewHolder>(R.layout.home_item_multi_grid_content_item) {

    companion object

    private val appServiceLazy = lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }
    /**
     * Read only by exposure tracking. It holds the same list reference passed to setList, so
     * positions line up.
     */
    private var datas: List<GridMediaResponse>? = ArrayList()

    private fun getAppService(): AppService? = appServiceLazy.value

    override fun convert(holder: BaseViewHolder, item: GridMediaResponse) {
        // Returns the binding created in onItemViewHolderCreated for this item view.
        val localBinding: CardBaseBinding? = DataBindingUtil.getBinding(holder.itemView)
        val layoutParams = holder.itemView.layoutParams
        // fullSpan takes effect only under a staggered grid, where a true value stretches the card
        // across all columns.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = item.fullSpan
        }
        val viewModel = GridItemVModel()

        viewModel.title.set(item.title ?: "")
        viewModel.subTitle.set(item.subTitle ?: "")
        viewModel.coverUrl.set(item.media?.mediaUrl ?: "")
        viewModel.imageKey = item.style.toString()
        // The LIGHT mode gets black title and subtitle text. Any other mode, including null, gets
        // white text.
        if (BgStyle.LIGHT.style == item.colorModeType) {
            viewModel.titleColor.set(ResourcesHelper.getAppColor(R.color.color_000000))
            viewModel.subTitleColor.set(ResourcesHelper.getAppColor(R.color.color_000000))
        } else {
            viewModel.titleColor.set(ResourcesHelper.getAppColor(R.color.color_ffffff))
            viewModel.subTitleColor.set(ResourcesHelper.getAppColor(R.color.color_ffffff))
        }

        // The cast needs the binding to exist, which onItemViewHolderCreated provides. Assigning
        // the params back makes the image view lay out again with the item's ratio.
        val lp = localBinding?.imageView?.layoutParams as ConstraintLayout.LayoutParams
        lp.dimensionRatio = item.dimensionRatio
        localBinding.imageView.layoutParams = lp
        localBinding?.viewModel = viewModel
        // Applies the values now, so a recycled view does not keep showing the previous item's
        // values until the next frame.
        localBinding?.executePendingBindings()

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        // Attaches a binding to the item view so that convert can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun setDatas(datas: List<GridMediaResponse>?) {
        this.datas = datas
        // Both the stored list and the adapter's list are replaced, so exposure lookups match the
        // displayed positions.
        setList(datas)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be NO_POSITION (-1) or exceed the list after a change, in which case
        // getOrNull passes null rather than throwing.
        trackExposure(holder.adapterPosition, datas?.getOrNull(holder.adapterPosition))
    }

    /**
     * 首页-->模块曝光埋点
     */
    private fun trackExposure(position: Int, item: GridMediaResponse?) {
        val navConfig = NearxAnalytics.HOME_EXPOSE
        val exposure = navConfig.eventId
        val exposureTime = System.currentTimeMillis() - startTime

        val jsonObject = JSONObject().apply {
            put(navConfig.typeId, exposure)
            put("exposure_type", "MOD")
            put("mod_name", "MULTI_GRID_MOUDLE")
            // The position is 1-based. For example, style 2 at adapter position 0 gives "2, 1",
            // and a missing item gives "null, 1".
            put("mod_pos", "${item?.style}, ${position + 1}")
            put("mod_url", item?.action?.getUrl() ?: "")
            put("mod_res", item?.media?.mediaUrl ?: "")
            put("mod_cate", item?.style)
            put("pre_page_url", "splash")
            put("pre_mod_name", "bottom_button")
            put("exposure_time", exposureTime)
            put("start_source", getAppService()?.getStartSource())
        }

        // The event type and event id both come from HOME_EXPOSE. The event id is also stored in
        // the payload under the type key.
        TrackApi.z.getInstance(20330L)
            .trackEvent(navConfig.typeId, navConfig.eventId, jsonObject)
    }
}
