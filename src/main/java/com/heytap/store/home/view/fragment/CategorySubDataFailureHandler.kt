/*
 * Error callback for single-page category sub-data: it clears the loader's data, marks it
 * LOADED_FAIL, then notifies its result listener.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.loader.DataPreLoader

internal class CategorySubDataFailureHandler(
    private val dataPreLoader: DataPreLoader
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        dataPreLoader.data = null
        dataPreLoader.loadState = DataPreLoader.LOADED_FAIL
        dataPreLoader.mDataPreLoaderResultListener?.onCompleted()
    }
}
