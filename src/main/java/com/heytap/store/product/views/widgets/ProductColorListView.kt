/*
 * Shows product colour entries in one horizontal row. The init block fixes a horizontal
 * LinearLayoutManager and one ProductColorPickerAdapter. setData passes each new list straight to
 * that adapter.
 */
package com.heytap.store.product.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.product.entity.ProductColorPickerEntity
import com.heytap.store.product.views.adapters.ProductColorPickerAdapter

/**
 * @DES      商品详情颜色列表样式的RecyclerView
 */
class ProductColorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Created with the view and set as its adapter in init, so setData works right after
     * construction.
     */
    private var colorAdapter = ProductColorPickerAdapter()

    init {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setLayoutManager(layoutManager)
        adapter = colorAdapter
    }

    fun setData(colors: List<ProductColorPickerEntity>) {
        colorAdapter.setList(colors)
    }
}
