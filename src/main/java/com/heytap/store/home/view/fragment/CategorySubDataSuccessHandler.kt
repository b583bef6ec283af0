/*
 * Success callback for a single category page response that stores it in a DataPreLoader and
 * notifies its listener.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.product.http.response.category.CategoryPageResponse

internal class CategorySubDataSuccessHandler(
    private val dataPreLoader: DataPreLoader
) : (CategoryPageResponse) -> Unit {
    override fun invoke(pageResponse: CategoryPageResponse) {
        // The data and state are set before onCompleted, so the listener reads this page and
        // LOADED_SUCCESS rather than earlier values.
        dataPreLoader.data = pageResponse
        dataPreLoader.loadState = DataPreLoader.LOADED_SUCCESS
        dataPreLoader.mDataPreLoaderResultListener?.onCompleted()
    }
}
