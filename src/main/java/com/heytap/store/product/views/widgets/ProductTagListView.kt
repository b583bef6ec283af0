/*
 * Shows product tags in one horizontal row. The init block sets a horizontal LinearLayoutManager
 * and one ProductTagAdapter. setData hands each new tag list to that adapter's setList.
 */
package com.heytap.store.product.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.product.entity.ProductTag
import com.heytap.store.product.views.adapters.ProductTagAdapter

/**
 * @DES      商品详情标签样式的RecyclerView
 */
class ProductTagListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Set as the adapter in init, so setData can be called as soon as the view exists.
     */
    private var tagAdapter = ProductTagAdapter()

    init {
        val layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        setLayoutManager(layoutManager)
        adapter = tagAdapter
    }

    fun setData(tags: List<ProductTag>) {
        tagAdapter.setList(tags)
    }
}
