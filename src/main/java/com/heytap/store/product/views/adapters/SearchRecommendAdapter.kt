/*
 * Lists recommended products from a SearchDataResponseBean and keeps the searchId and experiment
 * ids that came with them. setDataList replaces the list and both ids, then redraws everything.
 * Each bind fills a card, saves the product and its position as view tags, and reports an
 * exposure. One listener shared by all cards reads those tags back. It then calls the registered
 * callback with isRecommend set to true and opens the product detail page through AppService.
 * Exposures are only reported after setSensorData has supplied a SearchBean.
 */
package com.heytap.store.product.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.product.R
import com.heytap.store.product.bean.analytics.SearchBean
import com.heytap.store.product.databinding.SearchRecommendProductBinding
import com.heytap.store.product.http.response.search.ProductBean
import com.heytap.store.product.http.response.search.SearchDataResponseBean
import com.heytap.store.product.utils.WidgetUtils
import locator.ServiceLocator

class SearchRecommendAdapter(context: Context) :
    RecyclerView.Adapter<SearchRecommendAdapter.SearchRecommendViewHolder>() {
    private var onItemCallback: ((bean: ProductBean, position: Int?, isRecommend: Boolean, searchId: String, ArrayList<String>) -> Unit)? =
        null
    private var searchId = ""
    private var experimentId = ArrayList<String>()
    private var searchBean: SearchBean? = null                 // 神策数据上报使用

    class SearchRecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null when the view is not a data-binding layout; setContent then does
         * nothing, not even set the tags.
         */
        private val binding: SearchRecommendProductBinding? = DataBindingUtil.bind(itemView)
        fun setContent(product: ProductBean) {
            binding?.let { vb ->
                itemView.setTag(R.id.key_tag_content, product)
                // This bind-time position is what the click listener later passes to the callback.
                itemView.setTag(R.id.key_tag_position, layoutPosition)
                ImageBindingAdapter.bindSquareUrl(vb.productImg, product.productMediaUrl, null)
                vb.productTitle.text = product.productName
                vb.productDesc.text = product.desc
                WidgetUtils.bindProductTags(vb.productTags, product.tags)
                WidgetUtils.bindProductColors(vb.productColors, product.colorStyleImgs)
                vb.productPrice.text = PriceUtils.formatPrice(product.nowPrice ?: "")
                // The original price is derived from both nowPrice and salePrice, with null values
                // replaced by empty strings.
                vb.productOriginPrice.text = PriceUtils.formatOriginPrice(product.nowPrice ?: "", product.salePrice ?: "")
            }
        }
    }

    private val recommendGoodList: MutableList<ProductBean> = mutableListOf()

    /**
     * A single listener serves every card; it finds the clicked product through the tags set in
     * setContent rather than capturing an item.
     */
    private val productCardClickListener = View.OnClickListener { v ->
        val product = v.getTag(R.id.key_tag_content) as? ProductBean
        val position = v.getTag(R.id.key_tag_position) as? Int
        product?.let {
            // With no experiment ids a new empty list is passed; otherwise the callback receives
            // the adapter's own list object.
            if (experimentId.isEmpty()) {
                onItemCallback?.invoke(it, position, true, searchId, arrayListOf())
            } else {
                onItemCallback?.invoke(it, position, true, searchId, experimentId)
            }
            // Navigation runs after the callback and uses the context given to the constructor; a
            // null detail URL becomes an empty string.
            ServiceLocator.get().getService(AppService::class.java)?.jumpToProductDetailPage(
                context, it.productDetailUrl ?: ""
            )
        }
    }

    fun setDataList(bean: SearchDataResponseBean?) {
        // A null bean leaves the current list and ids unchanged.
        bean?.let {
            recommendGoodList.clear()
            it.recommendProductSalesVOList?.let { it1 -> recommendGoodList.addAll(it1) }
            searchId = it.searchId ?: ""
            // The list object from the response is stored as is, not copied.
            experimentId = it.experimentIds
            notifyDataSetChanged()
        }
    }

    private fun productExposureReport(bean: ProductBean, position: Int, searchId: String, experId: List<String>) {
        // The same SearchBean is mutated and reused for every exposure, so each report overwrites
        // the fields set by the previous one.
        searchBean?.let { searchBean ->
            searchBean.positionId = position.toString()
            searchBean.sceneId = AppContextHolder.getString(R.string.analytics_recommend_good)
            // productCode fills both itemId and skuId.
            searchBean.itemId = bean.productCode
            searchBean.skuId = bean.productCode
            searchBean.searchId = searchId
            searchBean.experimentId = experId
            searchBean.reportExpose()
        }
    }


    override fun onBindViewHolder(holder: SearchRecommendViewHolder, position: Int) {
        // Positions outside the list are skipped, so nothing is drawn or reported for them.
        if (position in 0..< recommendGoodList.size) {
            holder.setContent(recommendGoodList[position])
            // This runs on every bind, so a card that is scrolled back into view and rebound is
            // reported again.
            productExposureReport(recommendGoodList[position], position, searchId, experimentId)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRecommendViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_recommend_product_item, parent, false)
        val holder = SearchRecommendViewHolder(view)
        // The shared listener is attached once, when the holder is created, not on each bind.
        holder.itemView.setOnClickListener(productCardClickListener)
        return holder
    }


    override fun getItemCount(): Int = recommendGoodList.size


    fun setOnItemClickCallback(clickCallback: (bean: ProductBean, position: Int?, isRecommend: Boolean, searchId: String, list: ArrayList<String>) -> Unit) {
        this.onItemCallback = clickCallback
    }

    /**
     * Must be called before items are bound; binds that happen earlier report no exposure.
     */
    fun setSensorData(searchBean: SearchBean) {
        this.searchBean = searchBean
    }

}
