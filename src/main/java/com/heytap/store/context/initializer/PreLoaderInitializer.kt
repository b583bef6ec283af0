/*
 * Preloads home page data into the DataPreLoader obtained with getDataPreLoader(0). It first
 * fetches the category list, then fetches module data for the first category, and stores both
 * together as a Pair on the loader. Every outcome sets data and loadState on the loader and then
 * calls its result listener's onCompleted, so a waiting consumer is notified on success, on an
 * empty list, and on an error at either step. initialize does nothing; the work starts only when
 * the companion's preloadData is called.
 */
package com.heytap.store.context.initializer

import android.annotation.SuppressLint
import android.app.Application
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.home.viewmodels.HomeBandViewModel
import com.heytap.store.home.viewmodels.HomeViewModel
import schedulers.SchedulerProvider
import io.reactivex.internal.functions.Functions

class PreLoaderInitializer : ApplicationInitializer {

    override fun initialize(application: Application) {

    }

    companion object : ApplicationInitializerCreator<PreLoaderInitializer> {
        override fun createInitializer(parameter: Map<String, Any>): PreLoaderInitializer {
            return PreLoaderInitializer()
        }

        /**
         * The fetch starts inside doAsync. Both request chains move their results to
         * SchedulerProvider.mainThread() before they write to the loader.
         */
        fun preloadData() {
            doAsync {
                val dataLoader =
                    PreloadDataManager.getDataPreLoader(0)
                dataLoader.loadData(object : DataPreLoader.IDataPreLoaderListener {
                    @SuppressLint("CheckResult")
                    override fun onLoadData() {
                        HomeViewModel()
                            .getHomepageCategory()
                            .observeOn(SchedulerProvider.mainThread())
                            .doOnNext {
                                // An empty or null category list marks the loader failed and
                                // notifies the listener.
                                if (!it.isNullOrEmpty()) {
                                    // Only the first category is used: its categoryId and the
                                    // configured page height drive the module fetch. The same id
                                    // is also stored under cacheCategoryId, whatever the outcome
                                    // of the module fetch.
                                    HomeBandViewModel()
                                        .fetchHomepageModule(
                                            it[0].categoryId,
                                            ConfigManagerDataHelper.getPageHeight()
                                        )
                                        .observeOn(SchedulerProvider.mainThread())
                                        .doOnNext { result ->
                                            val homeResult = Pair(it, result)
                                            // On success the loader holds the pair (category list,
                                            // module result) and is marked LOADED_SUCCESS. The
                                            // listener is nullable, so onCompleted is skipped when
                                            // no listener is attached.
                                            dataLoader.data = homeResult
                                            dataLoader.loadState = DataPreLoader.LOADED_SUCCESS
                                            dataLoader.mDataPreLoaderResultListener?.onCompleted()
                                        }
                                        .doOnError {
                                            dataLoader.data = null
                                            dataLoader.loadState = DataPreLoader.LOADED_FAIL
                                            dataLoader.mDataPreLoaderResultListener?.onCompleted()
                                        }
                                        .subscribe(Functions.emptyConsumer(), { it.printStackTrace() })
                                    //保存CategoryId
                                    EasyDataStore.putStringData(
                                        "cacheCategoryId",
                                        it[0].categoryId
                                    )
                                } else {
                                    dataLoader.data = null
                                    dataLoader.loadState = DataPreLoader.LOADED_FAIL
                                    dataLoader.mDataPreLoaderResultListener?.onCompleted()
                                }
                            }
                            .doOnError {
                                // If the category request itself fails, it ends the same way as an
                                // empty list: null data, LOADED_FAIL, and the listener is
                                // notified.
                                dataLoader.data = null
                                dataLoader.loadState = DataPreLoader.LOADED_FAIL
                                dataLoader.mDataPreLoaderResultListener?.onCompleted()
                            }
                            .subscribe(Functions.emptyConsumer(), { it.printStackTrace() })
                    }
                })
            }
        }
    }
}
