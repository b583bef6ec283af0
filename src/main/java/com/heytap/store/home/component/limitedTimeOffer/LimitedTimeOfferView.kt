/*
 * A ConstraintLayout that inflates a data-bound layout and shows a module's products in a vertical
 * grid of two columns, or three on a pad, logging taps and exposures. Each setData call rebuilds
 * the list's cache, recycled pool and layout manager, but the adapter and its click listener are
 * created only on the first call and then refilled. Product taps open the product's page through
 * AppService, and title taps run the module's action. trackExposure and trackClick both send a
 * JSON event to TrackApi and a second event through AppService, all under the "Flash_Sale" module
 * name.
 */
package com.heytap.store.home.component.limitedTimeOffer

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.component.product.AsyncHomeProductAdapter
import com.heytap.store.home.component.product.ItemProductModel
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject
import home.databinding.LimitedTimeOfferBinding

class LimitedTimeOfferView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?, i : Int = 0) :  ConstraintLayout(context, attributeSet, i)  {

    private var binding: LimitedTimeOfferBinding? = null
    /**
     * The service is looked up on first use and may be null, in which case every call made through
     * it is skipped.
     */
    private val appServiceLazy: Lazy<AppService?> = lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    private val appService: AppService?
        get() = appServiceLazy.value

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.limited_time_offer_item,
            this,
            true
        )
    }

    fun setData(module: LimitedTimeOfferModule) {
        val count = module.getProducts().size
        if (count > 0) {
            // With the cache as large as the product list, every item view stays cached. An empty
            // list leaves the previous cache size.
            binding?.recyclerView?.setItemViewCacheSize(count)
        }
        // A new pool on each call means views pooled by an earlier call are not reused.
        binding?.recyclerView?.setRecycledViewPool(RecyclerView.RecycledViewPool())
        val layoutManager = object : GridWrapperLayoutManager(context, if (SplitUtils.isPad()) 3 else 2) {
            // Items fill the row width and wrap their content height.
            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                return RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }.apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding?.recyclerView?.layoutManager = layoutManager
        // The adapter persists across calls, so the click listener is installed once and reads
        // each row from the adapter's current data.
        if (binding?.recyclerView?.adapter == null) {
            val adapter = AsyncHomeProductAdapter(true).apply {
                setOnItemClickListener { adapter, view, position ->
                    val data = adapter.data[position] as ItemProductModel
                    // A null detail URL is passed on as an empty string.
                    appService?.startCommonWebActivity(this@LimitedTimeOfferView.context, data.productDetailUrl.get() ?: "")
                    trackClick(data, "Product", position)
                }
            }
            binding?.recyclerView?.adapter = adapter
        }
        module.run {
            // An empty product list leaves the adapter showing whatever it held before.
            if (getProducts().size > 0) {
                // This cast relies on the adapter created above.
                val adapter = binding?.recyclerView?.adapter as AsyncHomeProductAdapter
                adapter.setList(getProducts())
            }
        }
        val adapter = binding?.recyclerView?.adapter as AsyncHomeProductAdapter
        // Replaced on every call, so only the latest listener reports exposures.
        adapter.setItemAttachedListener { model, position ->
            trackExposure(model, position)
        }
        binding?.titleText?.setOnClickListener {
            // If the module has no action, nothing runs, but the click is still tracked.
            module.getAction()?.action(context)?.invoke()
            // The title tap has no product, so it is logged with position 0.
            trackClick(null, "More", 0)
        }
        // Sets the layout's binding variable so its expressions read from this module.
        binding?.limitedTimeOffer = module
    }

    private fun trackExposure(model: ItemProductModel?, position: Int) {
        val appTrackBean = NearxAnalytics.HOME_EXPOSE
        // For example, a start of 1000 and a current time of 4500 give 3500 ms. Without a model,
        // the fallback makes the value about 0.
        val stayTime = System.currentTimeMillis() - (model?.pageStartMills ?: System.currentTimeMillis())
        val jsonObject = JSONObject().apply {
            put(appTrackBean.typeId, appTrackBean.eventId)
            put("exposure_type", "MOD")
            put("page_name", "HOME")
            put("mod_name", "Flash_Sale")
            put("mod_pos", position)
            put("mod_cate", model?.originalPriceLabel?.get())
            put("mod_cont", model?.name?.get())
            put("exposure_time", stayTime)
            put("start_source", appService?.getStartSource())
        }
        TrackApi.z.getInstance(20330L)
            .trackEvent(appTrackBean.typeId, appTrackBean.eventId, jsonObject)
        // The per-item values are wrapped as a one-element array under "items".
        val values = Bundle().apply {
            putString("product_name",model?.name?.get())
            putString("position", position.toString())
            putString("content_type", model?.originalPriceLabel?.get())
        }
        appService?.onEvent("Home_Flash_Sale_View", Bundle().apply {
            putString("current_screen", "Homepage")
            putString("module", "Flash_Sale")
            putParcelableArray("items", arrayOf(values))
        })
    }

    private fun trackClick(model: ItemProductModel?, buttonName: String, position: Int) {
        val appTrackBean = NearxAnalytics.HOME_CLICK
        val ext = JSONObject().apply {
            put(appTrackBean.typeId, appTrackBean.eventId)
            put("page_id", "HOME")
            put("mod_name", "Flash_Sale")
            // Without a model, the product keys are left out of the JSON, whereas the map below
            // sends them as empty strings.
            model?.also {
                put("mod_cate", it.originalPriceLabel.get())
            }
            put("button_name", buttonName)
            put("mod_pos", position)
            model?.also {
                put("mod_url", it.productDetailUrl.get())
                put("mod_cont", it.name.get())
            }
        }
        TrackApi.z.getInstance(20330L)
            .trackEvent(appTrackBean.typeId, appTrackBean.eventId, ext)
        appService?.onEvent("Home_Flash_Sale_Click", mapOf(
            "current_screen" to "Homepage",
            "module" to "Flash_Sale",
            "button_name" to buttonName,
            "product_name" to (model?.name?.get() ?: ""),
            "position" to position.toString(),
            "content_type" to (model?.originalPriceLabel?.get() ?: ""),
            "page_content" to (model?.productDetailUrl?.get() ?: ""),
        ));
    }

}
