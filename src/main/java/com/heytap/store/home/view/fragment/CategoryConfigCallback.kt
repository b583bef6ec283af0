/*
 * Stores the category config response in a DataPreLoader, marks success or failure, and notifies
 * its listener.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.product.http.response.category.CategoryConfigResponse
import com.heytap.store.product.listener.LoadResult

class CategoryConfigCallback(private val loader: DataPreLoader, private val fragment: HomeBandFragment) : LoadResult<CategoryConfigResponse> {
    override fun success(response: CategoryConfigResponse?) {
        loader.data = response
        loader.loadState = DataPreLoader.LOADED_SUCCESS
        loader.mDataPreLoaderResultListener?.onCompleted()
        // Sub-data preload starts only after the listener is notified and only for a non-null
        // response.
        response?.let { fragment.preLoadCategorySubData(it) }
    }
    override fun fail(errorCode: String?, errorMessage: String?) {
        // On failure the data is cleared, so LOADED_FAIL never sits beside an earlier response.
        loader.data = null
        loader.loadState = DataPreLoader.LOADED_FAIL
        loader.mDataPreLoaderResultListener?.onCompleted()
    }
}
