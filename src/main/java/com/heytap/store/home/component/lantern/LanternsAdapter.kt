/*
 * Binds each LanternModel to a data-bound list row, wires the row's two tappable areas to the
 * model's action, and reports clicks and exposures to the tracking SDK. onItemViewHolderCreated
 * creates each binding once per view holder, and convert fetches it again, so that order must
 * hold. Exposure events look up the model in the adapter's own datas list, which setDatas keeps
 * aligned with the list given to the base adapter. Style "2" rows get an icon clipped to a custom
 * outline. Other rows have clipping reset, because rows are recycled.
 */
package com.heytap.store.home.component.lantern

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import home.databinding.LanternBinding
import locator.ServiceLocator
import org.json.JSONObject

/**
 * The base adapter starts with a null list; content arrives through setDatas.
 */
class LanternsAdapter : BaseQuickAdapter<LanternModel, BaseViewHolder>(
    R.layout.lantern_adapter_item,
    null
) {

    /**
     * This list is held apart from the base adapter's list so that exposure tracking can index it
     * by adapter position. setDatas replaces it as a whole.
     */
    private var datas: ArrayList<LanternModel>? = ArrayList()
    /**
     * The service is looked up on the first tracking call and then reused. If the lookup yields
     * null, start_source is null.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    @Instrumented
    private fun onCoverClick(
        data: LanternModel,
        adapter: LanternsAdapter,
        holder: BaseViewHolder,
        v: View
    ) {
        // The model's action runs before tracking. adapterPosition is read at click time, so a row
        // that has already left the adapter reports mod_pos 0.
        data.action.action(context).invoke()
        adapter.trackClick(holder.adapterPosition, data)
        AutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * This runs the same sequence as onCoverClick, but it is wired to the row's action layout
     * instead of its footer.
     */
    @Instrumented
    private fun onBodyClick(
        data: LanternModel,
        adapter: LanternsAdapter,
        holder: BaseViewHolder,
        v: View
    ) {
        data.action.action(context).invoke()
        adapter.trackClick(holder.adapterPosition, data)
        AutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 点击事件
     */
    private fun trackClick(position: Int, model: LanternModel?) {
        val mData = NearxAnalytics.HOME_CLICK
        val jsonObject = JSONObject()
        jsonObject.put(mData.typeId, mData.eventId)
        jsonObject.put("page_id", "HOME")
        jsonObject.put("mod_name", "LANTERN_SITE_MOUDLE")
        // Positions are reported one-based, so adapter position 0 becomes "1".
        jsonObject.put("mod_pos", "${position + 1}")
        jsonObject.put("mod_url", model?.action?.getUrl() ?: "")
        jsonObject.put("mod_res", model?.mediaUrl?.get() ?: "")
        // A null title leaves no mod_cont key, because org.json removes a mapping when it is put
        // with a null value.
        jsonObject.put("mod_cont", model?.title?.get())
        jsonObject.put("pre_page_url", "splash")
        jsonObject.put("start_source", getAppService()?.getStartSource())
        TrackApi.z.getInstance(20330L)
            .trackEvent(mData.typeId, mData.eventId, jsonObject)
    }

    /**
     * This is built like trackClick, with exposure fields and an extra pre_mod_name. It is called
     * from onViewAttachedToWindow, so a row is reported each time it re-enters the window.
     */
    private fun trackExposure(position: Int, model: LanternModel?) {
        val mData = NearxAnalytics.HOME_EXPOSE
        val jsonObject = JSONObject()
        jsonObject.put(mData.typeId, mData.eventId)
        jsonObject.put("exposure_type", "MOD")
        jsonObject.put("mod_name", "LANTERN_SITE_MOUDLE")
        jsonObject.put("mod_pos", "${position + 1}")
        jsonObject.put("mod_url", model?.action?.getUrl() ?: "")
        jsonObject.put("mod_res", model?.mediaUrl?.get() ?: "")
        jsonObject.put("mod_cont", model?.title?.get())
        jsonObject.put("pre_page_url", "splash")
        jsonObject.put("pre_mod_name", "bottom_button")
        jsonObject.put("start_source", getAppService()?.getStartSource())
        TrackApi.z.getInstance(20330L).trackEvent(mData.typeId, mData.eventId,
            jsonObject
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        data: LanternModel
    ) {
        // This returns the binding created in onItemViewHolderCreated. If none exists, every
        // binding call below is skipped.
        val binding = DataBindingUtil.getBinding<LanternBinding>(holder.itemView)
        binding?.lanternModel = data
        binding?.footerLayout?.setOnClickListener { v -> onCoverClick(data, this, holder, v) }
        binding?.actionLayout?.setOnClickListener { v -> onBodyClick(data, this, holder, v) }
        // Views are recycled, so both branches set the outline and clipping explicitly. Otherwise
        // a style-"2" row's clipping would carry over to other rows.
        if (data.style.get() == StyleType.TWO.type) {
            binding?.iconView?.run {
                // Outline.setPath, which RoundRectOutlineProvider uses, exists only from API 30.
                // Below that, the current provider is kept and only clipping is switched on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outlineProvider = RoundRectOutlineProvider()
                }
                clipToOutline = true
            }
        } else {
            binding?.iconView?.run {
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = false
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This creates the binding and attaches it to the item view, so that convert can retrieve
        // it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun setDatas(it: ArrayList<LanternModel>?) {
        datas = it
        // The local reference and the base adapter's list are updated together, so position
        // lookups in onViewAttachedToWindow match the shown rows.
        setList(it)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A row whose adapterPosition is -1 is not reported; indexing with it throws.
        if (holder.adapterPosition < 0) return
        trackExposure(holder.adapterPosition, datas?.get(holder.adapterPosition))
    }

    /**
     * The path is rebuilt from the view's current size on every call, so the outline follows
     * layout changes.
     */
    class RoundRectOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val path = Path()
            // Only the top-right and bottom-right corners are rounded
            val r0 = 0f;
            val r1 = 0f;
            val r2 = 30f
            val r3 = 30f
            val r4 = 30f
            val r5 = 30f
            val r6 = 0f
            val r7 = 0f
            // Radii come in x/y pairs ordered top-left, top-right, bottom-right, bottom-left, so
            // r2 through r5 shape the right side.
            path.addRoundRect(
                0f, 0f, view.width.toFloat(),
                view.height.toFloat(), floatArrayOf(
                    r0, r1, r2, r3, r4,
                    r5, r6, r7
                ), Path.Direction.CW
            )
            outline.setPath(path)
        }
    }

    private fun getAppService(): AppService? {
        return appServiceLazy.value;
    }
}
