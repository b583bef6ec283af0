/*
 * Async task that saves a given HomePageResponse to the home page cache under the fragment's
 * cacheKey. Unlike GetDataCacheTask, the data is fixed when the task is built.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.util.AsyncContext
import com.heytap.store.home.DataCacheHelper
import com.heytap.store.home.http.response.HomePageResponse

internal class LazyLoadCacheSaver(
        private val fragment: HomeBandFragment,
        private val data: HomePageResponse
) : (AsyncContext<HomeBandFragment>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<HomeBandFragment>) {
        DataCacheHelper.saveHomePage(fragment.cacheKey, data)
    }
}
