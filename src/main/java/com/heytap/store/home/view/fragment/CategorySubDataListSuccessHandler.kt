/*
 * Success callback for list-form category sub-data that stores the list in a DataPreLoader and
 * notifies its result listener.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.product.http.response.category.CategoryResponseBean

internal class CategorySubDataListSuccessHandler(
    private val dataPreLoader: DataPreLoader
) : (List<CategoryResponseBean>) -> Unit {
    override fun invoke(response: List<CategoryResponseBean>) {
        // The data and state are set before onCompleted, so the listener can read the list at
        // once; an empty list still counts as success.
        dataPreLoader.data = response
        dataPreLoader.loadState = DataPreLoader.LOADED_SUCCESS
        dataPreLoader.mDataPreLoaderResultListener?.onCompleted()
    }
}
