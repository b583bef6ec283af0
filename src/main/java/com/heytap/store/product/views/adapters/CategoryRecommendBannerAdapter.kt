/*
 * Binds each category banner entry to a card whose width and side paddings depend on how many
 * entries there are and where the card sits. It routes card taps to the entry's action and sends a
 * click tracking event with the tapped position. setDatas replaces the whole list, and convert
 * builds a fresh view model on every bind, so nothing is kept between binds. After binding, both
 * the web and app URIs of the entry's action are handed to WebViewManager for preloading.
 */
package com.heytap.store.product.views.adapters

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.common.WebViewManager
import com.heytap.store.product.R
import com.heytap.store.product.databinding.CategoryRecommendBannerItemBinding
import com.heytap.store.product.http.response.category.CategoryBannerListResponse
import com.heytap.store.product.viewmodels.category.CategoryRecommendVModel
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

class CategoryRecommendBannerAdapter :
    AsyncBaseQuickAdapter<CategoryBannerListResponse>(R.layout.category_recommend_banner_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    fun setDatas(datas: List<CategoryBannerListResponse>){
        setList(datas)
    }
    /**
     * 商品推荐位埋点
     */
    private fun logClickExpose(position: Int){
        // The payload is keyed by the APP_CLICK type and event pair, plus fixed page, module and
        // element names. The position goes both inside event_info and at the top level; it is the
        // adapter position from the click listener, so the second card sends "1".
        NearxAnalytics.APP_CLICK.let {

            val jsobjExtInfo = JSONObject().apply {
                put("position_id", position.toString())
            }

            val jsobj = JSONObject().apply {
                put(it.typeId, it.eventId)
                put("page_name","CATEGORIES")
                put("module_name","Recommand Banner")
                put("element_name","Promotion Image Click")

                // event_info holds the extra info as a JSON string, not as a nested object.
                val jsonStr = jsobjExtInfo.toString()
                put("event_info", jsonStr)

                put("position_id", position.toString())
            }
            // The event type and id are passed to trackEvent on their own as well as inside the
            // payload.
            TrackApi.z
                .getInstance(20330)
                .trackEvent(it.typeId, it.eventId, jsobj)
        }
    }

    override fun convert(
        binding: ViewDataBinding?,
        holder: BaseViewHolder,
        item: CategoryBannerListResponse
    ) {
        // A failed cast leaves dataBinding null, and every later binding step is skipped through
        // safe calls; the view model and the preload still run.
        val dataBinding = binding as? CategoryRecommendBannerItemBinding
        val vModel = CategoryRecommendVModel(item)
        val cardParams = dataBinding?.cvCategoryRecommendBanner?.layoutParams
        // With more than one entry each card is two thirds of the screen width, so a 1080 px
        // screen gives 720 px. Edge cards get dp_16 on their outer side and dp_4 inside, and
        // middle cards get dp_4 on both sides.
        if (itemCount > 1) {
            cardParams?.width = context!!.resources.displayMetrics.widthPixels*2/3
            when {
                holder.adapterPosition == 0 -> {
                    // 第一个
                    vModel.paddingStart.set(ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_16))
                    vModel.paddingEnd.set(ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_4))
                }
                // This is checked only after position 0, so the first card never reaches it; with
                // two entries the second card takes this branch.
                itemCount-1 == holder.adapterPosition -> {
                    // 最后一个
                    vModel.paddingStart.set(ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_4))
                    vModel.paddingEnd.set(ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_16))
                }
                else -> {
                    vModel.paddingStart.set(ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_4))
                    vModel.paddingEnd.set(ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_4))
                }
            }
        }else{
            // A single entry fills the screen width minus dp_32, which matches its dp_16 padding
            // on each side.
            vModel.paddingStart.set(ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_16))
            vModel.paddingEnd.set(ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_16))
            cardParams?.width= context!!.resources.displayMetrics.widthPixels - ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_32)
        }

        dataBinding?.data = vModel
        dataBinding?.cvCategoryRecommendBanner?.setOnClickListener {
            // The action callback runs only while the adapter has a context; the tracking event is
            // sent either way.
            this.context?.let { it2 -> ActionResponse.createActionCallback(item.action, it2).invoke() }
            logClickExpose(holder.adapterPosition)
        }
        // Flushing now applies the new paddings and data at once instead of at the next scheduled
        // binding pass.
        dataBinding?.executePendingBindings()

        // 预加载WebView
        WebViewManager.preloadUrls(
            arrayListOf(
                item.action?.uri ?: "",
                item.action?.appUri ?: ""
            )
        )
    }
}
