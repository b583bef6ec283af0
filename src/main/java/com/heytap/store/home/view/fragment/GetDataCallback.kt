/*
 * Async callback that saves the category list it was built with into the store-tab cache. It
 * ignores the async context it receives, so it works the same whether or not the fragment is still
 * present.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.util.AsyncContext
import com.heytap.store.home.DataCacheHelper
import com.heytap.store.home.http.response.HomepageCategoryResponse

internal class GetDataCallback(private val data: List<HomepageCategoryResponse>) :
    (AsyncContext<HomeFragment>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<HomeFragment>) {
        DataCacheHelper.saveStoreTabs(data)
    }
}
