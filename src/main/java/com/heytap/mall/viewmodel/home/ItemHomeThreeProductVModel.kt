/*
 * Backs one home-page module that shows an optional title row above a grid of product cells. The
 * constructor decides whether the title row is visible and builds one child view model per product
 * sale. Nothing is bound until the view is attached: then the title child and a newly created grid
 * recycler are bound into their included layouts, and the grid is filled with the children. Title
 * and product clicks send analytics events before they navigate. The diff check compares the
 * module's ids, title, action and product list.
 */
package com.heytap.mall.viewmodel.home

import android.view.View
import androidx.databinding.ObservableBoolean
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemHomeThreeProductBinding
import decoration.SpaceItemDecoration
import io.galvafen.resources.ResourceProvider
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.http.response.mall.home.StoreProductSaleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.view.ProductWebviewActivity
import com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingItem
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ItemHomeThreeProductVModel(
    private val module: HomepageModuleResponse
) : BaseViewModel<BindingViewHolder<ItemHomeThreeProductBinding>>(),
    DiffItem<HomepageModuleResponse> {

    /**
     * Read only through layoutId, which resolves the item layout on first access.
     */
    private val layoutIdLazy: Lazy<Int> = lazy { R.layout.item_home_three_product }
    /**
     * Holds the module passed to the constructor, so itemData always returns that same instance.
     */
    private val itemDataLazy: Lazy<HomepageModuleResponse> = lazy { module }
    /**
     * Filled once from init, in the order of storeProductSales, so an entry's index is the
     * position its clicks report.
     */
    private val productVModels: ArrayList<ItemHomeProductVModel> = arrayListOf()

    // Created anew every time the view is bound
    private lateinit var contentVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>

    /**
     * Observable so the layout's visibility binding follows it; only init sets it.
     */
    val titleVisible = ObservableBoolean(false)
    /**
     * Null exactly when titleVisible is false, and bindViews then skips binding the title.
     */
    private var titleVModel: ItemStoreCategoryTitleVModel? = null

    init {
        // The title row is shown when there is a main title or an action text
        if (module.mainTitle.isNullOrBlank() && module.action?.text.isNullOrBlank()) {
            titleVisible.set(false)
        } else {
            titleVModel = createTitleVModel()
            titleVisible.set(true)
        }
        // A null storeProductSales leaves productVModels empty, so the grid shows no cells.
        loadProducts()
    }

    private fun loadProducts() {
        // createProductVModel reads the list size before this add, so the first sale gets position
        // 0, the second 1, and so on.
        module.storeProductSales?.forEach {
            productVModels.add(createProductVModel(it))
        }
    }

    /**
     * Reports a click on the whole module: ad_detail is "All" and the URL comes from the module
     * action, where product clicks send ad_id and ad_position instead.
     */
    private fun trackAdClick() {
        val nearxAnalytics = NearxAnalytics.HOME_AD_CLICK
        TrackEventBuilder.create(
            nearxAnalytics.typeId,
            nearxAnalytics.eventId
        )
            .add("module", "home_goodsshelves")
            .add("subpage", module.brandModule ?: "")
            .add("module_id", ModuleType.THREECOLUMN_PRODUCT_IMAGE_MODULE.value)
            .add("ad_detail", "All")
            .add("ad_url", module.action?.appUri ?: "")
            .commit()
    }

    /**
     * position is zero-based, so the third product reports "2".
     */
    private fun trackProductClick(position: Int, productCode: String) {
        val nearxAnalytics = NearxAnalytics.HOME_AD_CLICK
        TrackEventBuilder.create(
            nearxAnalytics.typeId,
            nearxAnalytics.eventId
        )
            .add("module", "home_goodsshelves")
            .add("subpage", module.brandModule ?: "")
            .add("module_id", ModuleType.THREECOLUMN_PRODUCT_IMAGE_MODULE.value)
            .add("ad_id", productCode)
            .add("ad_position", position.toString())
            .commit()
    }

    /**
     * The event name is the main title with spaces turned into underscores, e.g. "New Arrivals"
     * becomes "New_Arrivals". current_screen joins mainModule and the trimmed brandModule with
     * "+", and a missing part becomes an empty string.
     */
    private fun trackTitleClick() {
        AnalyticsHelper.trackEventMap(
            module.mainTitle?.replace(" ", "_") ?: "",
            mapOf(
                Pair("current_screen", (module.mainModule ?: "") + "+" + (module.brandModule?.trim() ?: "")),
                Pair("button_name", module.action?.text ?: "")
            )
        )
    }

    /**
     * Binding waits for attachment because it needs viewIF.binding and context.
     */
    override fun onViewAttached(view: View) {
        bindViews()
    }

    private fun bindViews() {
        // The title child is bound into includeTitle only if init created it.
        titleVModel?.run {
            ViewModelBinder.bind(
                this@ItemHomeThreeProductVModel.viewIF.binding.includeTitle,
                this@ItemHomeThreeProductVModel,
                this
            )
        }
        // A new recycler view model is made on every attach, then every product child is added and
        // the whole adapter is refreshed.
        contentVModel = createContentVModel()
        ViewModelBinder.bind(viewIF.binding.includeProduct, this, contentVModel)
        contentVModel.adapter.run {
            addAll(productVModels)
            notifyDataSetChanged()
        }
    }

    private fun createContentVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        // Grid layout built from the context with the arguments 3 and 1, matching the three-column
        // module.
        return RecyclerVModel.gridLayout<BindingItem<WidgetRecyclerViewBinding>>(
            context,
            3,
            1
        ).apply {
            // Spacing between cells is the dp_8 dimension in pixels.
            addItemDecoration(SpaceItemDecoration(ResourceProvider.getDimensionPixelSize(R.dimen.dp_8)))
        }
    }

    private fun createProductVModel(storeProductSaleResponse: StoreProductSaleResponse): ItemHomeProductVModel {
        // Captured before the caller adds this child, so it equals the child's index in
        // productVModels.
        val productPosition = productVModels.size
        return ItemHomeProductVModel().apply {
            setItemName(storeProductSaleResponse.productName ?: "")
            setItemId(storeProductSaleResponse.productCode)
            setPageName(module.mainModule ?: "")
            setListId(module.brandModuleId ?: "")
            setListName(module.brandModule ?: "")
            setEventPrefix(module.mainTitle ?: "")
            // The formatted current price is inserted into the general price-unit pattern; a null
            // pattern becomes "", so the text is empty.
            setSalePrice(String.format(
                LocalStringUtil.getGeneral().productPriceUnit ?: "",
                PriceUtils.formatPrice("", storeProductSaleResponse.nowPrice)
            ))
            setPriceValue(storeProductSaleResponse.nowPrice)
            // The original price is set only when salePrice is non-blank; otherwise it stays
            // unset.
            storeProductSaleResponse.salePrice?.takeIf { it.isNotBlank() }?.let {
                setOriginalPrice(String.format(
                    LocalStringUtil.getGeneral().productPriceUnit ?: "",
                    PriceUtils.formatPrice("", storeProductSaleResponse.salePrice ?: "")
                ))
            }
            setProductCode(storeProductSaleResponse.productMediaUrl ?: "")
            // The click is tracked first, then the product detail URL opens.
            setClickListener {
                trackProductClick(
                    productPosition,
                    storeProductSaleResponse.productCode
                )
                ProductWebviewActivity.startActivity(
                    this@ItemHomeThreeProductVModel.context,
                    storeProductSaleResponse.productDetailUrl
                )
            }
        }
    }

    /**
     * Shows the main title and the action text in bold with fixed size and end padding resources.
     */
    private fun createTitleVModel(): ItemStoreCategoryTitleVModel {
        return ItemStoreCategoryTitleVModel().apply {
            getTitleText().set(module.mainTitle)
            setFontStyle(OppoFont.SANS_TEXT_BOLD)
            setTextSizeRes(2131167002)
            getActionText().set(module.action?.text)
            getEndPadding().set(this@ItemHomeThreeProductVModel.getDimensionPixelSize(2131165922))
            // Sends both the title event and the module-click event, then runs the callback built
            // from module.action.
            setClickListener {
                trackTitleClick()
                trackAdClick()
                ActionResponse.createActionCallback(module.action, this@ItemHomeThreeProductVModel.context).invoke()
            }
        }
    }

    override val layoutId: Int get() = layoutIdLazy.value

    /**
     * True only when all five fields compare equal under their own equals, including the whole
     * product list.
     */
    override fun itemEquals(t: HomepageModuleResponse): Boolean {
        return module.moduleId == t.moduleId &&
                module.id == t.id &&
                module.mainTitle == t.mainTitle &&
                module.action == t.action &&
                module.storeProductSales == t.storeProductSales
    }

    override val itemData: HomepageModuleResponse get() {
        return itemDataLazy.value
    }

}
