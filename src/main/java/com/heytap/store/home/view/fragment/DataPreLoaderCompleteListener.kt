/*
 * Load listener that fetches nothing. It notifies the result listener at once and leaves data and
 * loadState unchanged.
 */
package com.heytap.store.home.view.fragment

import android.annotation.SuppressLint
import com.heytap.store.base.core.loader.DataPreLoader

class DataPreLoaderCompleteListener(private val loader: DataPreLoader) : DataPreLoader.IDataPreLoaderListener {
    @SuppressLint("CheckResult")
    override fun onLoadData() {
        loader.mDataPreLoaderResultListener?.onCompleted()
    }
}
