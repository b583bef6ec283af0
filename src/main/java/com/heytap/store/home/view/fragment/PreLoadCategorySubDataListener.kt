/*
 * Runs the preload request for one category and picks the request from its display mode. ALL mode
 * fetches the first page of products through CategoryAllProductViewModel. SERIES mode fetches the
 * category's product list through CategoryProductViewModel. Results arrive on the main thread,
 * where success or failure handlers report to the shared DataPreLoader.
 */
package com.heytap.store.home.view.fragment

import android.annotation.SuppressLint
import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.product.bean.DisplayModeType
import com.heytap.store.product.http.response.category.CategoryPageCategoryListResponse
import com.heytap.store.product.viewmodels.category.CategoryAllProductViewModel
import com.heytap.store.product.viewmodels.category.CategoryProductViewModel
import schedulers.SchedulerProvider
import io.reactivex.internal.functions.Functions

class PreLoadCategorySubDataListener(private val data: CategoryPageCategoryListResponse, private val preloader: DataPreLoader) : DataPreLoader.IDataPreLoaderListener {


    /**
     * The Disposable returned by subscribe is not kept, which this annotation permits.
     */
    @SuppressLint("CheckResult")
    override fun onLoadData() {
        val displayType = DisplayModeType.ALL.type
        val mode = data.displayMode
        // A null or unmatched display mode starts no request, so the preloader receives no result.
        if(mode != null && displayType == mode) {
            CategoryAllProductViewModel().getCategoryProduct(data.categoryCode, "[]", 1,  ConfigManagerDataHelper.pageSize())
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext {
                    // A null value makes !! throw, and the doOnError below then receives it as a
                    // failure.
                    CategorySubDataSuccessHandler(preloader)(it!!)
                }.doOnError {
                    CategorySubDataFailureHandler(preloader)(it)
                }.doFinally {

                }
                .subscribe(Functions.emptyConsumer()) {

                }
        } else if(DisplayModeType.SERIES.type == mode) {
            CategoryProductViewModel().getCategoryProduct(data.categoryCode)
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext {
                    CategorySubDataListSuccessHandler(preloader)(it!!)
                }.doOnError {
                    CategorySubDataListFailureHandler(preloader)(it)
                }.doFinally {

                }
                .subscribe(Functions.emptyConsumer()) {

                }
        }
    }
}
