/*
 * Shows each device from a trade-in and device-binding module as one page of a banner pager.
 * setList replaces the items, onCreateHolder inflates a data-binding layout, and onBindView copies
 * one DevicesResponse into a fresh DeviceBannerItemEntity, styles the button by bind status and
 * sets the click listeners. A button tap checks login on a background thread, then on the UI
 * thread either adds deviceModel to the action URIs, runs the action and logs the click, or starts
 * the login flow. logClick builds and sends the analytics event.
 */
package com.heytap.usercenter.adpter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.analytics.LoginSourceFrom
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.user.UserService
import com.heytap.usercenter.R
import com.heytap.usercenter.data.DevicesResponse
import com.heytap.usercenter.data.TradeInAndBindDeviceModuleResponse
import com.heytap.usercenter.data.enetity.DeviceBannerItemEntity
import com.heytap.usercenter.databinding.ItemDeviceBannerContentAccountBinding
import com.oplus.nearx.track.TrackApi
import com.youth.banner.adapter.BannerAdapter
import locator.ServiceLocator
import org.json.JSONObject

/**
 * Package: com.heytap.usercenter.adpter
 * FileName: TradeInAndBindDeviceAdapter
 * Description: banner 适配器
 */
class TradeInAndBindDeviceAdapter constructor(
    val context: Context,
    val module: TradeInAndBindDeviceModuleResponse
) : BannerAdapter<DevicesResponse, TradeInAndBindDeviceAdapter.BannerViewHolder>(null) {
    /**
     * Resolved once, on first access; if the locator returns null, isLogin yields null and the
     * login call is skipped through the safe call.
     */
    val userService: UserService? by lazy {
        ServiceLocator.factory.getInstance().getService(UserService::class.java)
    }

    /**
     * Holds no fields; onBindView gets the binding back from itemView through DataBindingUtil.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<DevicesResponse>) {
        /**
         * The banner's data is replaced as a whole, and notifyDataSetChanged redraws every page,
         * which is why the lint warning is suppressed.
         */
        setDatas(list)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // A null parent throws here; attachToRoot is false because the pager attaches the view
        // itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent!!.context),
            R.layout.item_device_banner_content_account,
            parent,
            false
        )
        // The cast only works if this layout generates ItemDeviceBannerContentAccountBinding;
        // otherwise it throws ClassCastException.
        val view = (binding as ItemDeviceBannerContentAccountBinding).root
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: DevicesResponse?,
        position: Int,
        size: Int
    ) {
        // Returns the binding created in onCreateHolder for this recycled view, or null if the
        // view has none; a null holder throws.
        val binding: ItemDeviceBannerContentAccountBinding? = DataBindingUtil.getBinding(holder!!.itemView)
        // A new entity on each bind keeps values from a previously bound device out of this page;
        // with null data every field keeps its default.
        val itemEntity = DeviceBannerItemEntity()
        data?.apply {
            itemEntity.deviceName.set(deviceName)
            itemEntity.deviceDesc.set(deviceDesc)
            itemEntity.deviceImage.set(deviceImage)
            itemEntity.tradeInMainTitle.set(tradeInMainTitle)
            itemEntity.tradeInDiscountDesc.set(tradeInDiscountDesc)
            itemEntity.tradeInBonusDesc.set(tradeInBonusDesc)
            itemEntity.buttonText.set(data?.deviceAction?.text)
            // Bound devices get the outlined background, black text and a hidden description;
            // unbound ones get the filled background, white text and a description shown only when
            // it is non-empty. Both branches set every style because recycled views keep the last
            // one applied.
            if (bindStatus) {
                binding?.let { v ->
                    v.butDevice?.let { b ->
                        b.setBackgroundResource(R.drawable.bg_black_radius_stroke)
                    }
                }
                binding?.let { v ->
                    v.butDevice?.let { b ->
                        b.setTextColor(context.getColor(R.color.color_000000))
                    }
                }
                itemEntity.deviceDescVisibility.set(View.GONE)
            } else {
                binding?.let { v ->
                    v.butDevice?.let { b ->
                        b.setBackgroundResource(R.drawable.bg_black_radius)
                    }
                }
                binding?.let { v ->
                    v.butDevice?.let { b ->
                        b.setTextColor(context.getColor(R.color.color_ffffff))
                    }
                }
                if (deviceDesc.isNullOrEmpty()) {
                    itemEntity.deviceDescVisibility.set(View.GONE)
                } else {
                    itemEntity.deviceDescVisibility.set(View.VISIBLE)
                }

            }
            // Both flags are needed: supportTradeIn true with module.showTradeIn false still hides
            // the trade-in section.
            if (supportTradeIn && module.showTradeIn){
                itemEntity.tradeInVisibility.set(View.VISIBLE)
            }else{
                itemEntity.tradeInVisibility.set(View.GONE)
            }
        }

        binding?.let {
            // Rebinding replaces the previous listener, so a tap always acts on the data bound
            // last.
            binding.butDevice?.setOnClickListener {
                // isLogin runs off the main thread and its result is handled on the UI thread,
                // where the views and the action are touched.
                doAsync {
                    val isLogin = userService?.isLogin()
                    runOnUiThread {
                        // Only a true result counts as logged in; false, or null from a missing
                        // service, goes to the login branch.
                        if (isLogin == true) {
                            data?.let {
                                // appUri is rewritten on the data object itself, so the change
                                // stays for later taps and rebinds.
                                it.deviceAction?.apply {
                                    if (!this.appUri.isNullOrEmpty()) {
                                        if (!data.deviceModel.isNullOrEmpty()) {
                                            val parse = Uri.parse(this.appUri)
                                            val builder = parse.buildUpon()
                                            if (parse.isOpaque || parse.getQueryParameter("deviceModel") == null) {
                                                builder.appendQueryParameter("deviceModel", data.deviceModel)
                                            }
                                            this.appUri = builder.toString()
                                        }
                                    }
                                }
                                // Same deviceModel handling as for appUri, applied to the web uri.
                                if (!it.deviceAction?.uri.isNullOrEmpty()) {
                                    if (!data.deviceModel.isNullOrEmpty()) {
                                        val parse = Uri.parse(it.deviceAction?.uri)
                                        val builder = parse.buildUpon()
                                        if (parse.isOpaque || parse.getQueryParameter("deviceModel") == null) {
                                            builder.appendQueryParameter("deviceModel", data.deviceModel)
                                        }
                                        it.deviceAction?.uri = builder.toString()
                                    }
                                }
                            }
                            // Runs after both URIs are updated, so the action receives the
                            // deviceModel parameter.
                            ActionResponse.createActionCallback(data?.deviceAction, context).invoke()
                            logClick(data?.deviceAction?.text, data?.bindStatus)
                        } else {
                            // This tap only starts login and does not run the device action.
                            userService?.login(context, "ACCOUNT",
                                LoginSourceFrom.DEVICE_BIND.type)
                        }
                    }
                }
            }
        }
        binding?.let {
            // Runs the module-level trade-in action, the same on every page, without a login
            // check.
            binding.llTradeIn?.setOnClickListener {
                ActionResponse.createActionCallback(module.tradeInAction, context).invoke()
            }
        }
        // executePendingBindings applies the new values at once, before the page is laid out,
        // instead of on the next frame.
        binding?.setData(itemEntity)
        binding?.executePendingBindings()
    }

    /**
     * Sends an APP_CLICK event keyed by its type id, with fixed "ACCOUNT" screen and page names,
     * the module id, and the button label. status is "On" only when isBind is true, so null gives
     * "Off".
     */
    private fun logClick(name: String?, isBind: Boolean?) {
        NearxAnalytics.APP_CLICK.let { dataCenter ->
            JSONObject().apply {
                this.put(dataCenter.typeId, dataCenter.eventId)
                this.put("current_screen", "ACCOUNT")
                this.put("page_name", "ACCOUNT")
                this.put("module_name", module.moduleId)
                this.put("button_name", name)
                this.put("status", if (isBind == true) "On" else "Off")
            }.let {
                TrackApi.z.getInstance(20330L)
                    .trackEvent(dataCenter.typeId, dataCenter.eventId, it)
            }
        }

    }


}
