/*
 * Shows product search results in a RecyclerView as product cards, one NPS survey card inserted
 * among them and a footer row after the last entry. setDataList replaces the list, inserts the
 * survey item, stores the search id and experiment ids, and redraws everything. Binding a product
 * card stores the product and its position as view tags and sends an exposure report through the
 * SearchBean given to setSensorData. The shared click listener reads those tags back to call the
 * item callback and open the product detail page. The survey view bound most recently is kept so
 * that setQueryWord can forward the query to it.
 */
package com.heytap.store.product.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.product.R
import com.heytap.store.product.bean.NpsType
import com.heytap.store.product.bean.analytics.SearchBean
import com.heytap.store.product.databinding.SearchResultProductBinding
import com.heytap.store.product.http.response.search.ProductBean
import com.heytap.store.product.http.response.search.SearchDataResponseBean
import com.heytap.store.product.utils.WidgetUtils
import com.heytap.store.product.views.NpsWindowView
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import locator.ServiceLocator

class SearchResultAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Products plus the inserted survey item; the footer is not stored here, which is why
     * getItemCount adds one.
     */
    private val searchedProducts: MutableList<ProductBean> = arrayListOf()
    /**
     * Arguments are the product, its position from the view tag (null if absent), a flag always
     * passed as false here, the search id and the experiment ids.
     */
    private var onItemCallback: ((ProductBean, Int?, Boolean, String, ArrayList<String>) -> Unit?)? =
        null
    /**
     * Null until a survey row is bound, so setQueryWord before that has no effect.
     */
    private var npsView: NpsWindowView? = null
    private var searchId: String = ""
    private var experimentId: ArrayList<String> = arrayListOf()
    private var searchBean: SearchBean? = null

    /**
     * One listener instance is shared by all product cards and works only from the tags set in
     * setContent; a view without a ProductBean tag skips straight to the auto-track call.
     */
    private val productCardClickListener: View.OnClickListener = View.OnClickListener {
        (it.getTag(R.id.key_tag_content) as? ProductBean)?.let { content ->
            val position = it.getTag(R.id.key_tag_position) as? Int
            // An empty experiment list is passed on as a new empty list instead of the stored one.
            if (experimentId.isNullOrEmpty()) {
                onItemCallback?.invoke(content, position, false, searchId, arrayListOf())
            } else {
                onItemCallback?.invoke(
                    content,
                    position,
                    false,
                    searchId,
                    experimentId
                )
            }
            // The service is looked up on every click; a null service skips navigation, and a
            // missing detail url is passed as an empty string.
            val appService =
                ServiceLocator.holder.instance().getService(AppService::class.java)
            appService?.jumpToProductDetailPage(
                context,
                content.productDetailUrl ?: ""
            )
        }
        AutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * Overwrites fields on the single shared SearchBean in place and reports it; with no bean set,
     * nothing is reported. The scene id is read from a string resource.
     */
    private fun productExposureReport(
        content: ProductBean,
        position: Int,
        searchId: String,
        experimentId: ArrayList<String>
    ) {
        searchBean?.apply {
            this.positionId = position.toString()
            this.sceneId = ResourceHelper.getString(R.string.analytics_recent_seen)
            this.itemId = content.productCode
            this.skuId = content.productCode
            this.searchId = searchId
            this.experimentId = experimentId
            this.reportExpose()
        }
    }

    fun setDataList(data: SearchDataResponseBean?) {
        // A null response leaves the current list and ids untouched.
        data?.run {

            searchedProducts.clear()
            // With a null product list, the list stays cleared but the ids are still updated.
            // Example: 5 products and configured position 2 put the survey item at index 2 and
            // shift the products to 3 through 5, giving size 6 and item count 7. A position of 10
            // appends it at index 5.
            if (this.storeProductSalesVOList != null) {
                searchedProducts.addAll(this.storeProductSalesVOList!!)
                if (searchedProducts.isNotEmpty()) {
                    // Insert the NPS survey card at the configured position, or at the end
                    val npsBean = ProductBean()
                    npsBean.viewType = ITEM_NPS_CONTENT
                    val displayPosition = ConfigManagerDataHelper.getNpsSearchResultLocation()
                    if (displayPosition < searchedProducts.size) {
                        searchedProducts.add(displayPosition, npsBean)
                    } else {
                        searchedProducts.add(npsBean)
                    }
                }
            }
            this@SearchResultAdapter.searchId = this.searchId.toString()
            // Takes the response's list reference directly, not a copy.
            experimentId = this.experimentIds
            notifyDataSetChanged()
        }
    }

    /**
     * Positions 0 to itemCount minus 2 are content, unless the item is marked as the survey type;
     * the last position and any out-of-range position are the footer. Example: with size 6,
     * positions 0 to 5 are checked and 6 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = ITEM_CONTENT
        if (position >= 0 && position < itemCount - 1) {
            searchedProducts[position].viewType?.let {
                if (it == ITEM_NPS_CONTENT) {
                    viewType = ITEM_NPS_CONTENT
                }
            }
        } else {
            viewType = ITEM_FOOTER
        }
        return viewType
    }

    override fun getItemCount(): Int {
        return searchedProducts.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Content rows send an exposure report every time they are bound, so scrolling a card back
        // into view reports it again. Footer holders get no binding.
        if (position >= 0 && position < searchedProducts.size && holder is SearchResultViewHolder) {
            holder.setContent(searchedProducts[position])
            productExposureReport(searchedProducts[position], position, searchId, experimentId)
        } else if (holder is NpsViewHolder) {
            // The survey view is whitened and then shown with the search survey type.
            val npsMainRv = holder.itemView.findViewById<NpsWindowView>(R.id.nps_view)
            npsView = npsMainRv
            npsMainRv?.setBackgroundWhite()
            npsView?.show(NpsType.SEARCH.type)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_CONTENT -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.search_result_product_item,
                        parent,
                        false
                    )
                val holder = SearchResultViewHolder(view)
                // The listener is attached once, when the holder is created, rather than on each
                // bind.
                holder.itemView.setOnClickListener(productCardClickListener)
                holder
            }

            ITEM_NPS_CONTENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.search_rv_nps,
                        parent,
                        false
                    )
                NpsViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.search_rv_footer,
                        parent,
                        false
                    )
                FooterViewHolder(view)
            }
        }
    }

    fun setOnItemClickCallback(clickCallback: ((ProductBean, Int?, Boolean, String, ArrayList<String>) -> Unit)) {
        this.onItemCallback = clickCallback
    }

    fun setQueryWord(query: String) {
        npsView?.setQueryWord(query)
    }

    fun setSensorData(searchBean: SearchBean) {
        this.searchBean = searchBean
    }

    class SearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If binding returns null, setContent does nothing, not even setting the tags the click
         * listener relies on.
         */
        private val binding: SearchResultProductBinding? = DataBindingUtil.bind(itemView)
        fun setContent(data: ProductBean) {
            binding?.run {
                itemView.setTag(R.id.key_tag_content, data)
                // Stores the layout position at bind time; the click callback receives this value.
                itemView.setTag(R.id.key_tag_position, layoutPosition)
                ImageBindingAdapter.bindSquareUrl(this.productImage, data.productMediaUrl)
                this.productTitle.text = data.productName
                this.productDesc.text = data.desc
                WidgetUtils.bindProductTags(this.productTags, data.tags)
                WidgetUtils.bindProductColors(this.productColors, data.colorStyleImgs)
                this.productPrice.text =
                    PriceUtils.formatPrice(data.nowPrice ?: "")
                this.productOriginPrice.text =
                    PriceUtils.getOriginPriceText(data.nowPrice ?: "", data.salePrice ?: "")
                // Only an explicit true shows the out-of-stock overlay; null or false hides it.
                if (data.outStock == true) {
                    bgOutStock.visibility = View.VISIBLE
                } else {
                    bgOutStock.visibility = View.GONE
                }
            }
        }
    }

    class NpsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; only
     * ITEM_CONTENT is visible outside this class.
     */
    companion object {
        const val ITEM_CONTENT = 1
        private const val ITEM_NPS_CONTENT = 3
        private const val ITEM_FOOTER = 2
    }
}
