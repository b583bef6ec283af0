/*
 * Starts preloading product data for the first category in a category config response, and does
 * nothing if the response is null. The response goes through a fresh CategoryVMViewModel to build
 * the category list. That item's DataPreLoader then runs a PreLoadCategorySubDataListener.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.util.AsyncContext
import com.heytap.store.product.http.response.category.CategoryConfigResponse
import com.heytap.store.product.viewmodels.category.CategoryVMViewModel
import kotlin.jvm.functions.Function1

class PreLoadCategorySubDataAction(private val data: CategoryConfigResponse?) : Function1<AsyncContext<HomeBandFragment>, Unit> {

    override fun invoke(doAsync: AsyncContext<HomeBandFragment>) {
        data?.let {
            val model = CategoryVMViewModel()
            model.setCategoryPageCategoryList(data)
            val list = model.categoryPageCategoryList
            list?.let {
                // only the first category is preloaded
                for (item in it.take(1)) {
                    // The loader is keyed by the hash of the category code. The listener gets this
                    // same loader so its result handlers can report back to it.
                    PreloadDataManager.getDataPreLoader(item.categoryCode.hashCode()).let {
                        it.loadData(PreLoadCategorySubDataListener(item, it))
                    }
                }
            }
        }
    }
}
