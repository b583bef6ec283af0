/*
 * Binds horizontal operation slots, each already a ProductModuleViewModel, to data-binding rows
 * and reports an exposure event on attach and a click event on tap. Each bind installs a click
 * handler on the view model that either opens a reservation dialog or runs the slot's action, then
 * applies image ratio and button style before handing the view model to the binding. The binding
 * is created once per view holder and looked up again on every bind.
 */
package com.heytap.store.home.view.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.helper.ButtonBackgroundHelper
import com.heytap.store.home.helper.NotifyMeDialogHelper
import com.heytap.store.home.viewmodels.ProductModuleViewModel
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.HorizontalOperateContentBinding

/**
 * 横向运营位适配器
 *
 */
class HorizontalOperateAdapter :
    BaseQuickAdapter<ProductModuleViewModel, BaseViewHolder>(R.layout.home_item_horizontal_operate_item) {
    /**
     * Same list handed to the base adapter by setDatas; exposure lookups read it by adapter
     * position.
     */
    private var items: ArrayList<ProductModuleViewModel>? = ArrayList()
    private val appServiceLazy = lazy { ServiceLocator.manager.getInstance().getService(AppService::class.java) }
    /**
     * One helper per adapter, shared by every row's reservation tap.
     */
    private var notifyMeDialogHelper = NotifyMeDialogHelper()

    /**
     * convert finds the binding created here with getBinding; without it that lookup gives null
     * and every binding step there is skipped.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        //创建Binding实例
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }

    /**
     * 我们在convert方法中将item相关数据与binding中进行绑定
     */
    override fun convert(holder: BaseViewHolder, item: ProductModuleViewModel) {
        val binding = DataBindingUtil.getBinding<HorizontalOperateContentBinding>(holder.itemView)
        // Set anew on each bind, replacing any handler left from an earlier bind; the tap is
        // tracked before either branch runs.
        item.clickListener = {
            trackItemClick(item)
            // A missing or empty reservation id takes the normal action path instead of the
            // reservation dialog.
            if (item.action?.params != null && item.action?.params?.get("reservationId")
                    ?.toString()?.isNotEmpty() == true
            ) {
                notifyMeDialogHelper.show(context, item.action!!)
            } else {
                ActionResponse.createActionCallback(item.action, context).invoke()
            }
        }
        applyStyle(binding, item)
        binding?.viewModel = item
    }


    fun setDatas(datas: ArrayList<ProductModuleViewModel>?) {
        this.items = datas
        setList(this.items)
    }

    private fun trackItemClick(viewModel: ProductModuleViewModel?) {
        val event = NearxAnalytics.HOME_CLICK
        // Timed from the item's page start: 2000 then a tap at 5000 gives 3000; with no item or no
        // start time the result is about 0.
        val exposureTime = (System.currentTimeMillis() - (viewModel?.pageStartMills ?: System.currentTimeMillis()))
        val data: JSONObject = JSONObject()
        data.put(event.typeId, event.eventId)
        data.put("page_id", "HOME")
        data.put("mod_name", "BANNER_OPERATION_MOUDLE")
        // URL and media fall back to empty strings so these keys are always present, unlike
        // start_source, which org.json drops when null.
        data.put("mod_url", viewModel?.action?.getUrl() ?: "")
        data.put("mod_res", viewModel?.media?.mediaUrl ?: "")
        data.put("pre_page_url", "splash")
        data.put("exposure_time", exposureTime)
        data.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330).trackEvent(event.typeId, event.eventId, data)
    }
    private fun trackItemExpose(viewModel: ProductModuleViewModel?){
        val event = NearxAnalytics.HOME_EXPOSE
        val exposureTime = (System.currentTimeMillis() - (viewModel?.pageStartMills ?: System.currentTimeMillis()))
        val data: JSONObject = JSONObject()
        data.put(event.typeId, event.eventId)
        data.put("exposure_type", "MOD")
        data.put("mod_name", "BANNER_OPERATION_MOUDLE")
        data.put("mod_url", viewModel?.action?.getUrl() ?: "")
        data.put("mod_res", viewModel?.media?.mediaUrl ?: "")
        data.put("pre_page_url", "splash")
        data.put("pre_mod_name", "bottom_button")
        data.put("exposure_time", exposureTime)
        data.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330).trackEvent(event.typeId, event.eventId, data)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val datas = items
        // An adapterPosition of -1 or past the end of items, or a null list, only skips the
        // lookup.
        val data = datas?.getOrNull(holder.adapterPosition)
        trackItemExpose(data)
    }

    /**
     * 修复图片比例
     */
    private fun applyStyle(
        binding: HorizontalOperateContentBinding?,
        dataSolt: ProductModuleViewModel
    ) {
        //修复图片宽高比
        if (!dataSolt.mediaWidth.isNullOrBlank() && !dataSolt.mediaHeight.isNullOrBlank()) {
            val ratio = binding?.imageFrameLayout?.layoutParams as? ConstraintLayout.LayoutParams
            // Width "750" and height "320" give the constraint ratio "750:320"; params that are
            // not ConstraintLayout params are left untouched.
            ratio?.dimensionRatio = (dataSolt.mediaWidth + ":" + dataSolt.mediaHeight)
            // The button style is applied only inside this branch, so a slot lacking either
            // dimension gets no button styling here.
            binding?.buttonImage?.let {
                //设置按钮颜色样式
                ButtonBackgroundHelper().applyButtonStyle(
                    it,
                    dataSolt.colorModeType,
                    dataSolt.action?.buttonStyle
                )
            }
        }
    }

    /**
     * Resolved from the service locator on first read, then reused.
     */
    private val appService: AppService?
        get() = appServiceLazy.value
}
