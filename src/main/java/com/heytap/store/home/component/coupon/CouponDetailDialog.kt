/*
 * Shows a bottom-styled dialog for one coupon, with its tags in a horizontal list, labels taken
 * from the app service's localized strings, and close, cancel and claim buttons. The binding is
 * inflated at construction, and onCreate sets it as the content view before calling bindContent.
 * show reports an exposure event and each button reports a click event. Each report goes out
 * twice: once to the tracking SDK as a JSON payload and once to the app service as a string map. A
 * null couponModule still renders, with the tag list hidden.
 */
package com.heytap.store.home.component.coupon

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import home.databinding.CouponDetailBaseBinding

class CouponDetailDialog(mContext: Context, private val couponModule: CouponVModule?) :
    Dialog(mContext, R.style.Dialog_Bottom) {

    /**
     * Resolved through the service locator on first use and then cached; the result may be null,
     * so every caller uses safe calls.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    /**
     * Inflated with no parent and not attached; onCreate later passes its root to setContentView.
     */
    private val binding: CouponDetailBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.coupon_detail_dialog, null, false
    )

    /**
     * Layout manager and adapter are set only when no adapter exists, so repeated calls keep the
     * same CouponTagAdapter and only refresh its list.
     */
    private fun bindContent() {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager =
                LinearWrapperLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = CouponTagAdapter()
        }
        binding.apply {
            // Each label gets null text when the service or its string utility is missing.
            conditionText.text = getAppService()?.getLocalStringUtilMain()?.conditionUse
            validityText.text = getAppService()?.getLocalStringUtilMain()?.validityPeriod
            scopeText.text = getAppService()?.getLocalStringUtilMain()?.scopeApplication
            descriptionText.text = getAppService()?.getLocalStringUtilMain()?.couponDescription
        }
        // A null module or null tags count as 0 and hide the list; two tags give 2 and show it.
        val tagsSize = couponModule?.tags?.size ?: 0
        if (tagsSize > 0) {
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
        }
        // The cast holds because the branch above only installs a CouponTagAdapter. When tags is
        // null, setList is skipped and the adapter keeps its previous list.
        couponModule?.tags?.run { (binding.recyclerView.adapter as CouponTagAdapter).setList(this) }
        binding.closeButton.setOnClickListener {
            dismiss()
            trackClick("Close")
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
            trackClick("Cancel")
        }
        // Unlike close and cancel, this handler does not dismiss the dialog.
        binding.claimButton.setOnClickListener {
            couponModule?.claimClick(context)
            trackClick("Claim Now")
        }
        binding.couponModule = couponModule
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        bindContent()
    }

    /**
     * Tracking after super.show means the first show runs onCreate and binds content before
     * reporting; every later show reports again.
     */
    override fun show() {
        super.show()
        trackExposure()
    }

    /**
     * typeId and eventId come from NearxAnalytics.HOME_CLICK through the with scope; a null name
     * becomes an empty string in both payloads.
     */
    private fun trackClick(name: String?) {
        with(NearxAnalytics.HOME_CLICK) {
            val properties = org.json.JSONObject().apply {
                put(typeId, eventId)
                put("page_id", "HOME")
                put("page_name", "HOME")
                put("mod_name", "coupon_popup")
                put("pre_mod_name", "bottom_button")
                put("pre_page_url", "splash")
                // When the module or the field is null, JSONObject.put removes the key, so the
                // payload omits mod_cont instead of carrying null.
                put("mod_cont", couponModule?.activityCode)
                put("mod_res", couponModule?.title?.get())
                put("button_name", name ?: "")
                put("start_source", getAppService()?.getStartSource())
            }
            // Report the click event to the tracking SDK
            TrackApi.z.getInstance(20330L).trackEvent(typeId, eventId, properties)
            // The title is read again so the map gets an empty string where the JSON dropped the
            // key.
            val titleStr = couponModule?.title?.get()
            val map = mapOf(
                "current_screen" to "Homepage",
                "module" to "Coupon",
                "content" to (titleStr ?: ""),
                "button_name" to (name ?: ""),
            )
            getAppService()?.onEvent("Home_Promo_Popup_click", map)
        }
    }

    /**
     * Builds the same fields as trackClick but without button_name, under HOME_EXPOSE's type and
     * event ids.
     */
    private fun trackExposure() {
        with(NearxAnalytics.HOME_EXPOSE) {
            val properties = org.json.JSONObject().apply {
                put(typeId, eventId)
                put("page_id", "HOME")
                put("page_name", "HOME")
                put("mod_name", "coupon_popup")
                put("pre_mod_name", "bottom_button")
                put("pre_page_url", "splash")
                put("mod_cont", couponModule?.activityCode)
                put("mod_res", couponModule?.title?.get())
                put("start_source", getAppService()?.getStartSource())
            }
            // Report the exposure event to the tracking SDK
            TrackApi.z.getInstance(20330L).trackEvent(typeId, eventId, properties)
            val titleStr = couponModule?.title?.get()
            val map = mapOf(
                "current_screen" to "Homepage",
                "module" to "Coupon",
                "content" to (titleStr ?: ""),
            )
            getAppService()?.onEvent("Home_Promo_Popup_Exp", map)
        }
    }

    /**
     * Null when the locator has no AppService; callers then skip localized text, start source and
     * app-service events.
     */
    private fun getAppService() = appServiceLazy.value


}
