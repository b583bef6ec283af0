/*
 * When loading starts, this asks a new CategoryVMViewModel for the store category config; results
 * go through CategoryConfigCallback.
 */
package com.heytap.store.home.view.fragment

import android.annotation.SuppressLint
import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.product.viewmodels.category.CategoryVMViewModel

class CategoryLoadListener(private val fragment: HomeBandFragment,private val loader: DataPreLoader) : DataPreLoader.IDataPreLoaderListener {
    @SuppressLint("CheckResult")
    override fun onLoadData() {
        val category =CategoryVMViewModel()
        // requireContext throws IllegalStateException if the fragment is not attached when loading
        // starts.
        category.getStoreCategoryConfig(fragment.requireContext(),CategoryConfigCallback(loader,fragment))

    }
}
