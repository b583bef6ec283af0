/*
 * Runs product searches against the search endpoint on the IO scheduler, sending the keyword with
 * an empty product code list; the filter variant also sends the filter groups as one stringified
 * value.
 */
package com.heytap.store.product.models

import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.platform.tools.ValueStringifier
import com.heytap.store.product.bean.search.FilterGroupQuery
import com.heytap.store.product.http.api.SearchService
import com.heytap.store.product.http.response.search.SearchResponseBean
import app.network.RetrofitManager
import io.reactivex.Observable
import schedulers.IoScheduler

class SearchResultModel : ISearchResult {
    override fun getFilterResult(
        keyword: String,
        options: List<FilterGroupQuery>
    ): Observable<SearchResponseBean> {
        return RetrofitManager.create2(SearchService::class.java)
            .search(
                params = HttpParameterHelper.buildRequestBody(
                    "keyword" to keyword,
                    "productCodes" to emptyArray<String>(),
                    "filterGroupQuery" to ValueStringifier.stringify(options),
                )
            )
            .subscribeOn(IoScheduler.io())
    }

    override fun getSearchResult(keyword: String): Observable<SearchResponseBean> {
        return RetrofitManager.create2(SearchService::class.java)
            .search(
                params = HttpParameterHelper.buildRequestBody(
                    "keyword" to keyword,
                    "productCodes" to emptyArray<String>(),
                )
            )
            .subscribeOn(IoScheduler.io())
    }
}
