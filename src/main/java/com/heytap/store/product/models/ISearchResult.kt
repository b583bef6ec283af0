/*
 * Contract for product search by keyword, with a variant that also applies filter group
 * selections; both emit the search response bean.
 */
package com.heytap.store.product.models

import com.heytap.store.product.bean.search.FilterGroupQuery
import com.heytap.store.product.http.response.search.SearchResponseBean
import io.reactivex.Observable

interface ISearchResult {
    fun getFilterResult(
        keyword: String,
        options: List<FilterGroupQuery>
    ): Observable<SearchResponseBean>

    fun getSearchResult(keyword: String): Observable<SearchResponseBean>
}
