/*
 * Async task that starts the user info preload on a shared preloader.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.util.AsyncContext

/**
 * 获取账户体系信息
 */
internal object UserInfoPreLoadTask : (AsyncContext<HomeBandFragment>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<HomeBandFragment>) {
        // This is preloader 3, separate from the 2 used by AccountPreLoadTask, so the layout-only
        // and user info results never overwrite each other.
        val userInfoLoader = PreloadDataManager.getDataPreLoader(3)
        userInfoLoader.loadData(UserInfoLoadListener(userInfoLoader))
    }
}
