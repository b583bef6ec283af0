/*
 * Async task that writes the fragment's current home page response to the cache under its
 * cacheKey.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.util.AsyncContext
import com.heytap.store.home.DataCacheHelper

internal class GetDataCacheTask(private val fragment: HomeBandFragment) : (AsyncContext<HomeBandFragment>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<HomeBandFragment>) {
        // The response is read when the task runs, and nothing is saved if it is still null.
        fragment.homePageResponse?.let {
            DataCacheHelper.saveHomePage(fragment.cacheKey, it)
        }
    }
}
