/*
 * Shows one selectable entry per brand in a list and keeps at most one of them expanded, the one
 * held in selectedModel. The entry models are built once in init, before any view exists. Each
 * time the view attaches, bindContent builds a recycler, binds it into the layout and fills it
 * with those same entries. A tap on an entry logs two analytics events, moves the expanded flag
 * from the old selection to the tapped entry, then hands the brand name and that entry's items to
 * onBrandSelected.
 */
package com.heytap.mall.viewmodel.support.homepage

import android.view.View
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemSupportBrandsBinding
import com.heytap.mall.decoration.SupportBrandItemDecoration
import com.heytap.mall.http.response.mall.support.BrandSupportContentResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.widget.appcompat.manager.GridFixedLayoutManager
import java.util.Locale

class ItemSupportBrandsVModel(
    private val data : List<BrandSupportContentResponse>
) : BaseViewModel<BindingItem<ItemSupportBrandsBinding>>() {

    override val layoutId: Int by lazy { R.layout.item_support_brands }

    /**
     * These instances are created in init and later added to the adapter, so the expanded state
     * set here is the state the recycler shows.
     */
    private val brandModels = arrayListOf<ItemSupportBrandVModel>()

    var selectedModel : ItemSupportBrandVModel? = null
        private set

    private lateinit var recyclerVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>

    var onBrandSelected : ((String , List<BaseViewModel<*>>) -> Unit)? = null

    init {
        initBrandModels()
    }

    /**
     * With empty data, selectedModel stays null and no entry is expanded.
     */
    private fun initBrandModels() {
        data.forEach {
            brandModels.add(createBrandVModel(it))
        }
        // The first brand starts out selected
        selectedModel = brandModels.firstOrNull()
        selectedModel?.expanded?.set(true)
    }

    override fun onViewAttached(view: View) {
        // Each attach creates a new recycler model and adds all brand entries to it.
        bindContent()
    }

    private fun bindContent() {
        with(createRecyclerVModel()) {
            recyclerVModel = this
            ViewModelBinder.bind(this@ItemSupportBrandsVModel.viewIF.binding.includeRecycler, this@ItemSupportBrandsVModel, this)
            recyclerVModel.adapter.apply {
                addAll(brandModels)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The module value is the brand name lowercased with the default locale; for example "Phone"
     * gives "support_phone".
     */
    private fun trackBrandClick(brand: String){
        TrackEventBuilder.create(NearxAnalytics.SUPPORT_FUN_CLICK.typeId,NearxAnalytics.SUPPORT_FUN_CLICK.eventId)
            .add("module","support_${brand.lowercase(Locale.getDefault())}")
            .commit()
    }

    private fun trackSwitchBrand(brand :BrandSupportContentResponse){
        // This is called before selectedModel changes, so current_screen names the brand selected
        // before the tap, or is just "Support Page+" when nothing was selected.
        AnalyticsHelper.trackEventMap("Switch_Brand",
            mapOf("current_screen" to "Support Page+${this.selectedModel?.brand?.contentName?.trim() ?: ""}",
                "brand_name" to brand.contentName))
    }

    private fun createRecyclerVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        return RecyclerVModel.linearLayout<BindingItem<WidgetRecyclerViewBinding>>(context,0).apply {
            // With only a few brands, spread them over a single row
            if (this@ItemSupportBrandsVModel.data.size in 1..3){
                setLayoutManager(GridFixedLayoutManager(this@ItemSupportBrandsVModel.context,this@ItemSupportBrandsVModel.data.size,VERTICAL, false))
            }
            addItemDecoration(SupportBrandItemDecoration())
        }
    }

    private fun createBrandVModel(brand: BrandSupportContentResponse): ItemSupportBrandVModel {
        return ItemSupportBrandVModel(brand).apply {
            // The events run first so the switch event sees the old selection. Tapping the brand
            // that is already selected collapses it, expands it again and still calls
            // onBrandSelected.
            setCallback { viewModel ->
                trackSwitchBrand(brand)
                trackBrandClick(brand.contentName)
                selectedModel?.expanded?.set(false);
                selectedModel = viewModel
                viewModel.expanded.set(true)
                onBrandSelected?.invoke(brand.contentName,viewModel.getItems())
            }
        }
    }
}
