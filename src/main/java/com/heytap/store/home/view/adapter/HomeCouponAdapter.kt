/*
 * Binds a list of store coupon models into data-bound rows and reports click and exposure
 * analytics for them. setDatas keeps its own reference to the list and also hands it to the base
 * adapter's setList. onViewAttachedToWindow looks shown rows up in that kept list to send an
 * exposure event. convert hides or shows the coupon container from the model's loading state,
 * re-registers the model's callbacks, and then sets the model on the binding. The binding is
 * created once per view holder in onItemViewHolderCreated and fetched again in every convert call.
 */
package com.heytap.store.home.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.utils.ToastHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.databinding.HomeItemStoreCouponBinding
import com.heytap.store.home.viewmodels.HomeStoreCouponVModule
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.platform.tools.LogUtil
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

class HomeCouponAdapter : BaseQuickAdapter<HomeStoreCouponVModule, BaseViewHolder>(R.layout.home_item_store_coupon) {

    /**
     * Starts as an empty list and is replaced by setDatas, possibly with null, in which case every
     * exposure report is skipped.
     */
    private var datas: ArrayList<HomeStoreCouponVModule>? = arrayListOf()

    /**
     * Resolved through the router on first use by either tracking method; if it is null,
     * start_source is put with a null value, which org.json's put treats as removing the key.
     */
    private val appService by lazy {
        HtRouter.instance.getProvider().getService(AppService::class.java)
    }

    /**
     * 上报点击信息
     */
    private fun trackClick(model: HomeStoreCouponVModule?, textTitle: String?) {
        val nearxAnalytics = NearxAnalytics.HOME_CLICK
        val jsonObject = JSONObject().apply {
            put(nearxAnalytics.typeId, nearxAnalytics.eventId)
            put("page_id", "HOME")
            put("mod_name", "COUPON_MOUDLE")
            put("mod_url", model?.action?.getUrl() ?: "")
            // A null activityCode or title is written as the text "null" by the string template,
            // e.g. "null,Get".
            put("mod_cont", "${model?.activityCode},$textTitle")
            put("pre_page_url", "splash")
            // Milliseconds since the model's page start time, e.g. a start of 1000 and a current
            // time of 4500 give 3500; a null model falls back to the current time, so the result
            // is about 0.
            put("exposure_time", System.currentTimeMillis().minus(model?.pageStartMills ?: System.currentTimeMillis()))
            put("start_source", appService?.getStartSource())
        }
        // Uses the same tracker instance as trackExposure, with the event type and id taken from
        // HOME_CLICK.
        TrackApi.z.getInstance(20330L).trackEvent(nearxAnalytics.typeId, nearxAnalytics.eventId, jsonObject)
    }

    /**
     * 上报曝光
     */
    private fun trackExposure(model: HomeStoreCouponVModule?) {
        val nearxAnalytics = NearxAnalytics.HOME_EXPOSE
        val jsonObject = JSONObject().apply {
            put(nearxAnalytics.typeId, nearxAnalytics.eventId)
            put("exposure_type", "MOD")
            put("mod_name", "COUPON_MOUDLE")
            put("mod_url", model?.action?.getUrl() ?: "")
            put("mod_cont", "${model?.activityCode}")
            put("pre_mod_name", "bottom_button")
            put("pre_page_url", "splash")
            put("exposure_time", System.currentTimeMillis().minus(model?.pageStartMills ?: System.currentTimeMillis()))
            put("start_source", appService?.getStartSource())
        }
        TrackApi.z.getInstance(20330L).trackEvent(nearxAnalytics.typeId, nearxAnalytics.eventId, jsonObject)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding to the row view once; without this, getBinding in convert returns
        // null and every binding call there does nothing.
        DataBindingUtil.bind<HomeItemStoreCouponBinding>(viewHolder.itemView)
    }

    fun setDatas(data: ArrayList<HomeStoreCouponVModule>?) {
        datas = data
        setList(datas)
    }

    override fun convert(holder: BaseViewHolder, item: HomeStoreCouponVModule) {
        val binding = DataBindingUtil.getBinding<HomeItemStoreCouponBinding>(holder.itemView)
        LogUtil.instance.log("HomeCouponAdapter convert")
        // Collapsing both hides the container and sets its height to the dp_0 size, while the
        // visible state restores WRAP_CONTENT, so a reused row never keeps the other state's
        // height.
        if (item.isLoading()) {
            binding?.couponContainer?.visibility = View.GONE
            val params: ViewGroup.LayoutParams? = binding?.couponContainer?.layoutParams
            params?.height = ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_0)
        } else {
            binding?.couponContainer?.visibility = View.VISIBLE
            val params: ViewGroup.LayoutParams? = binding?.couponContainer?.layoutParams
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The listener stays on the model after its row is recycled for another item, so a call is
        // ignored unless the binding still shows this exact model (identity check, not equality).
        item.setLoadingListener {
            if (binding?.item !== item) return@setLoadingListener
            if (it) {
                binding?.couponContainer?.visibility = View.GONE
                val params: ViewGroup.LayoutParams? = binding?.couponContainer?.layoutParams
                params?.height = ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_0)
            } else {
                binding?.couponContainer?.visibility = View.VISIBLE
                val params: ViewGroup.LayoutParams? = binding?.couponContainer?.layoutParams
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // The status text is read when the click happens, not when the row is bound.
        item.setOnClickCallback {
            trackClick(item, item.getStatusText())
        }

        item.setOnStartCallback {
            ToastHelper.instance.showToast(context, context.getString(R.string.str_home_store_coupon_getting))
        }
        // createActionCallback returns a function, which the trailing parentheses invoke at once
        // with the model's action and the adapter's context.
        item.setOnUseCallback {
            ActionResponse.createActionCallback(item.action, context)()
        }
        // Set last so that binding.item matches this model before any loading callback can pass
        // the identity check above.
        binding?.setItem(item)
    }


    /**
     * Runs each time a row is attached, so a row that scrolls out and back in is reported again.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be -1 (no position) or stale after the list changes; a null list or
        // a position outside it skips the report.
        datas?.getOrNull(holder.adapterPosition)?.let { trackExposure(it) }
    }
}
