/*
 * Async callback that writes its captured category list to the store-tab cache when run. The
 * context argument goes unused, so the fragment's state has no effect on the write.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.util.AsyncContext
import com.heytap.store.home.DataCacheHelper
import com.heytap.store.home.http.response.HomepageCategoryResponse

internal class GetDataInternalCallback(private val list: List<HomepageCategoryResponse>) :
    (AsyncContext<HomeFragment>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<HomeFragment>) {
        //存如缓存
        DataCacheHelper.saveStoreTabs(list)
    }
}
