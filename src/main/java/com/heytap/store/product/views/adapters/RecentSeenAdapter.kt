/*
 * Lists recently seen products. Each bind fills the row, stores the product and its position as
 * view tags, and sends an exposure report. A single click listener, attached to each holder when
 * it is created, reads those tags back. It calls the optional callback, then asks the AppService
 * from ServiceLocator to open the product's detail page. setDataList replaces the whole list and
 * redraws every row.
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
import com.heytap.store.platform.tools.ResourceUtils
import com.heytap.store.product.R
import com.heytap.store.product.bean.analytics.SearchBean
import com.heytap.store.product.databinding.RecentSeenItemBinding
import com.heytap.store.product.http.response.search.ProductBean
import locator.ServiceLocator

/**
 * The context parameter is captured by the click listener's initializer and used for navigation.
 */
class RecentSeenAdapter(context: Context) : RecyclerView.Adapter<RecentSeenAdapter.RecentSeenViewHolder>() {
    private val recentSeenList: MutableList<ProductBean> = ArrayList()
    /**
     * When no callback is set, a tap only navigates.
     */
    private var onItemCallback: ((ProductBean, Int?) -> Unit)? = null

    fun setDataList(data: List<ProductBean>) {
        recentSeenList.clear()
        recentSeenList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 点击事件
     */
    private val productCardClickListener = View.OnClickListener { view ->
        val bean = view.getTag(R.id.key_tag_content) as? ProductBean
        // The tags are read back from what setContent stored. A view with no product tag ignores
        // the tap.
        val position = view.getTag(R.id.key_tag_position) as? Int
        if (bean != null) {
            onItemCallback?.invoke(bean, position)
            // Navigation is skipped if the service lookup returns null. A null detail URL is
            // passed as an empty string.
            ServiceLocator.getInstance().getService(AppService::class.java)
                ?.jumpToProductDetailPage(context, bean.productDetailUrl.orEmpty())
        }
    }

    /**
     * 商品曝光上报
     */
    private fun productExposureReport(bean: ProductBean, position: Int) {
        val searchBean = SearchBean()
        // The zero-based position is sent as text, for example "0" for the first row. The product
        // code is used as both item and SKU id.
        searchBean.positionId = position.toString()
        searchBean.sceneId = ResourceUtils.getString(R.string.analytics_recent_seen)
        searchBean.itemId = bean.productCode
        searchBean.skuId = bean.productCode
        // This runs on every bind, so a row that scrolls back into view is reported again.
        searchBean.reportExpose()
    }

    override fun onBindViewHolder(holder: RecentSeenViewHolder, position: Int) {
        // Binds only positions that exist in the current list.
        if (position in recentSeenList.indices) {
            holder.setContent(recentSeenList[position])
            productExposureReport(recentSeenList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSeenViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_recent_seen_item, parent, false)
        return RecentSeenViewHolder(view).apply {
            // The listener is attached once per holder, not per bind. The product is found through
            // tags, which stay current after rebinding.
            itemView.setOnClickListener(productCardClickListener)
        }
    }

    override fun getItemCount(): Int {
        return recentSeenList.size
    }

    fun setOnItemClickCallback(clickCallback: (ProductBean, Int?) -> Unit) {
        // Replaces any earlier callback. Only one is kept.
        onItemCallback = clickCallback
    }

    class RecentSeenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is null when the view has no binding. setContent then does nothing, including the
         * tags, so taps on that row are ignored.
         */
        private val binding: RecentSeenItemBinding? = DataBindingUtil.bind(itemView)
        fun setContent(product: ProductBean) {
            binding?.let {
                itemView.setTag(R.id.key_tag_content, product)
                // Stores the holder's position at bind time. The click listener hands it to the
                // callback.
                itemView.setTag(R.id.key_tag_position, this.layoutPosition)
                ImageBindingAdapter.bindSquareUrl(it.recentSeenImage, product.productMediaUrl)
                it.recentSeenTitle.text = product.productName
                // A null price is formatted as an empty string.
                it.recentSeenPrice.text = PriceUtils.formatPrice(product.nowPrice.orEmpty())
            }
        }
    }
}
