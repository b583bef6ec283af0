/*
 * Renders the all-orders block of the account page and reports a page exposure event. Each attach
 * of the item view sends a tracking event built from AppService login and start-source data.
 * Creating a holder binds its view and clears isShow; the next convert adds layout-change
 * animations, builds ItemAllOrdersVModel from the entry's menu, wires a vertical order list to
 * OderAdapter and sets the flag, so later convert calls leave the view untouched.
 */
package com.heytap.usercenter.adpter

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.usercenter.R
import com.heytap.usercenter.data.enetity.AccountListEntity
import com.heytap.usercenter.data.enetity.AccountListEntity.ModuleType
import com.heytap.usercenter.databinding.ItemAllOrdersBinding
import com.heytap.usercenter.viewmodel.ItemAllOrdersVModel
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject

class AllOrdersProvider: BaseItemProvider<AccountListEntity>() {
    /**
     * Stored on the provider rather than per holder, so it is shared by every view holder this
     * provider serves; only onViewHolderCreated resets it.
     */
    private var isShow = false
    override val itemViewType by lazy {ModuleType.ALL_ORDERS_MODULE.ordinal}
    /**
     * Looked up once on first use and nullable, so each use goes through a safe call.
     */
    val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(
            AppService::class.java
        )
    }

    override val layoutId = R.layout.item_all_orders

    var itemAllOrdersVModel: ItemAllOrdersVModel? = null

    /**
     * Views added to llRoot grow from nothing while fading in, and removed views fade out while
     * collapsing vertically.
     */
    private fun initLayoutChangeAnim(binding: ItemAllOrdersBinding?) {
        val layoutTransition = LayoutTransition()
        //属性动画：渐渐的出现
        val fadeInAnimator: ValueAnimator = ObjectAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1f))

        //属性动画：渐渐的消失
        val fadeOutAnimator: ValueAnimator = ObjectAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0f))

        layoutTransition.setAnimator(LayoutTransition.APPEARING, fadeInAnimator);
        // This overload sets 400 ms on every transition type, not only on the two custom
        // animators.
        layoutTransition.setDuration(400)
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, fadeOutAnimator)

        binding?.llRoot?.layoutTransition = layoutTransition
    }

    private fun logPageExpose() {
        val analytics = NearxAnalytics.ACCOUNT_EXPOSE
        val isLogin = appService?.isLogin()
        val obj = JSONObject()
        obj.put(analytics.typeId, analytics.eventId)
        obj.put("exposure_type", "PAGE")
        obj.put("page_name", "ACCOUNT")
        // When AppService is missing, both this value and start_source are null.
        obj.put("mod_cate", isLogin)
        obj.put("pre_page_url", "splash")
        obj.put("start_source", appService?.getStartSource())

        var typeID = 20330L
        TrackApi.z.getInstance(typeID).trackEvent(
            analytics.typeId,
            analytics.eventId,
            obj
        )
    }

    /**
     * Runs on every attach, so scrolling the item back into view logs the exposure again.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        logPageExpose()
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        isShow = false

        // Creates the binding that convert later fetches with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: AccountListEntity) {
        val binding: ItemAllOrdersBinding? = DataBindingUtil.getBinding(helper.itemView)
        // The flag is set even when item.menu is null, so such an entry leaves the order list
        // unset until a new holder is created.
        if (!isShow) {
            initLayoutChangeAnim(binding)
            item.menu?.let { actionResponse ->
                ItemAllOrdersVModel(context, actionResponse).also { itemAllOrdersVModel = it }.observerOrderInfo()
                val lm = LinearWrapperLayoutManager(
                    context,
                    RecyclerView.VERTICAL, false
                )
                binding?.orderRecycler?.layoutManager = lm
                val rvAdapter = OderAdapter()
                binding?.orderRecycler?.adapter = rvAdapter

                // Each order list the view model delivers replaces the adapter's data.
                itemAllOrdersVModel?.callback = {
                    rvAdapter.setDatas(it)
                }
                binding?.data = itemAllOrdersVModel
            }
            isShow = true
        }
    }

    private fun createAllOrderVModel(data: ActionResponse): ItemAllOrdersVModel {
        return ItemAllOrdersVModel(context, data)
    }
}
