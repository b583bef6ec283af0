/*
 * Async task that starts the account layout preload on a shared preloader.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.util.AsyncContext

/**
 * 获取账户信息
 */
internal object AccountPreLoadTask : (AsyncContext<HomeBandFragment>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<HomeBandFragment>) {

        // This is preloader 2, separate from the 3 used by UserInfoPreLoadTask, so account layout
        // and user info results are kept apart.
        val accountLoader = PreloadDataManager.getDataPreLoader(2)

        accountLoader.loadData(AccountLayoutLoadListener(accountLoader))

    }
}
