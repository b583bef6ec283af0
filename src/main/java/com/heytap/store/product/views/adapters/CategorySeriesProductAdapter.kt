/*
 * Shows category series, each as a card holding a nested grid of products. When a row holder is
 * created, its inner RecyclerView gets a grid layout and its own AsyncCategoryProductAdapter,
 * whose item taps open the product detail URL and log a click. convert then only swaps that inner
 * adapter's list, so it depends on onItemViewHolderCreated having run first. setData replaces the
 * series and then adds a footer with a bottom-line text and an NPS view, and appService is
 * resolved lazily and shared by the tap handlers, the footer and the accessibility hint.
 */
package com.heytap.store.product.views.adapters

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.common.WebViewManager
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.product.R
import com.heytap.store.product.bean.NpsType
import com.heytap.store.product.databinding.CategorySeriesProductItemBinding
import com.heytap.store.product.http.response.category.CategoryResponseBean
import com.heytap.store.product.viewmodels.category.CategorySeriesVModel
import com.heytap.store.product.viewmodels.category.ItemProductModel
import com.heytap.store.product.views.NpsWindowView
import com.heytap.user.UserService
import locator.ServiceLocator

class CategorySeriesProductAdapter :
    AsyncBaseQuickAdapter<CategoryResponseBean>(R.layout.category_series_product_item) {

    override fun onItemViewHolderCreated(itemView: View, viewType: Int) {
        super.onItemViewHolderCreated(itemView, viewType)
        // This runs once per created holder, so each row keeps the inner adapter it gets here
        // across rebinds.
        initRecyclerView(DataBindingUtil.getBinding<CategorySeriesProductItemBinding>(itemView)?.recyclerViewList)
    }

    private fun initRecyclerView(rvView: RecyclerView?){
        // A pad shows 3 product columns and anything else shows 2.
        val spanCount = if (SplitUtils.isPad()) 3 else 2
        val gridLayoutManager = GridWrapperLayoutManager(context, spanCount)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvView?.layoutManager = gridLayoutManager

       val adapter= AsyncCategoryProductAdapter().apply {
            // The callback receives the inner adapter and a position, and the item there is cast
            // to ItemProductModel. A null detail URL becomes an empty string before the web page
            // is started.
            itemClickCallBack = { baseQuickAdapter, i ->
                val itemData = baseQuickAdapter.data[i] as ItemProductModel
                appService?.startCommonWebActivity(this@CategorySeriesProductAdapter.context, itemData.productDetailUrl.get() ?: "")
                itemData.logClickExpose()
            }
        }
        rvView?.adapter =adapter
    }

    fun setData(data: List<CategoryResponseBean>){
        setList(data)
        setFooterView()
    }

    private fun setFooterView() {
        // The footer is inflated without a parent and attached only when the list is non-empty, so
        // an empty list adds no footer. Any exception during inflating or lookup is printed, and
        // the list stays without a footer.
        try {
            val footerView = LayoutInflater.from(context)
                .inflate(R.layout.footer_view_layout, null)
            val footerText = footerView.findViewById<TextView>(R.id.content)
            val data = appService?.getLocalStringUtilGeneral()
            // A missing service or string leaves the footer text empty.
            footerText.text = data?.bottomLine ?: ""
            if (this.data.size > 0) {
                setFooterView(footerView)
                val npsView = footerView.findViewById<NpsWindowView>(R.id.nps_view)
                npsView.show(NpsType.CATEGORY.type)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    override fun convert(
        binding: ViewDataBinding?,
        viewHolder: BaseViewHolder,
        item: CategoryResponseBean
    ) {
        val dataBinding = binding as? CategorySeriesProductItemBinding
        val vModel = CategorySeriesVModel(item)

        // The inner adapter comes from initRecyclerView; each bind only replaces its list with
        // this series' products.
        val adapter = dataBinding?.recyclerViewList?.adapter as AsyncCategoryProductAdapter
        adapter.setList(vModel.products)
        dataBinding?.flMain?.setOnClickListener {
            // Card taps use the first module's action; with no modules, a null action is passed.
            ActionResponse.createActionCallback(item.modules?.getOrNull(0)?.action, context).invoke()
        }
        dataBinding?.flMain?.let {
            // Each bind installs a new delegate that adds the next-page hint. hintText exists only
            // from API 26, hence the runtime version check.
            it.accessibilityDelegate = object : View.AccessibilityDelegate() {
                @RequiresApi(Build.VERSION_CODES.O)
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        info.hintText= appService?.getLocalString()?.nextPage
                    }
                }
            }
        }
        dataBinding?.data = vModel
        dataBinding?.executePendingBindings()

        // Preloading runs off the main thread. When the first module's action needs no login it
        // always preloads, and when it needs login it preloads only for a logged-in user. When
        // checkLogin is null or there is no action, nothing is preloaded.
        doAsync {
            with(item) {
                // 需要登录优先判断登录再预加载webview
                if(item.modules?.getOrNull(0)?.action?.checkLogin == false || (item.modules?.getOrNull(0)?.action?.checkLogin == true && ServiceLocator.Companion.getInstance().getService(
                        UserService::class.java)?.isLogin() == true)){
                    // 预加载WebView
                    WebViewManager.preloadUrls(
                        arrayListOf(
                            item.modules?.getOrNull(0)?.action?.uri ?: "",
                            item.modules?.getOrNull(0)?.action?.appUri ?: ""
                        )
                    )
                }
            }
        }
    }
    /**
     * The service is looked up on first use and may be null, so every caller goes through safe
     * calls.
     */
    val appService: AppService? by lazy {
        AppService::class.java.let {
            ServiceLocator.Companion.getInstance().getService(it)
        }
    }
}
