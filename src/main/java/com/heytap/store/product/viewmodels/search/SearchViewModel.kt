/*
 * Holds state shared across the search pages: the text typed on the preview page, an analytics
 * SearchBean and a page-detail request.
 */
package com.heytap.store.product.viewmodels.search

import androidx.lifecycle.MutableLiveData
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.bean.analytics.SearchBean
import com.heytap.store.product.http.api.SearchService
import io.reactivex.schedulers.Schedulers
import app.network.RetrofitManager

class SearchViewModel : BaseViewModel() {

    //用户在搜索预览页面输入的文字
    val insertedSearchedWord: MutableLiveData<String?> = MutableLiveData("")

    var searchBean: SearchBean = SearchBean()

    /**
     * Returns the request without subscribing it; the caller subscribes, and the call then runs on
     * the IO scheduler.
     */
    fun getPageDetail() =
        RetrofitManager.create2(SearchService::class.java).getPageDetail()
            .subscribeOn(Schedulers.io())


}
