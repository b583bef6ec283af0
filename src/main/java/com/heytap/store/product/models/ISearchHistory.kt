/*
 * Contract for the search history store: recent-seen product codes and searched words are added
 * with an optional callback, cleared, and read back as observables.
 */
package com.heytap.store.product.models

import com.heytap.store.product.http.response.search.ProductBean
import io.reactivex.Observable

interface ISearchHistory {

    fun addRecentSeen(spu: Array<String>, after: ((List<String>) -> Unit)? = null)

    fun addSearchedWords(historyItem: Array<String>, after: ((List<String>) -> Unit)? = null)

    fun getRecentSeen(): Observable<List<ProductBean>>

    fun clearRecentSeen()

    fun clearSearchedWords()

    fun getSearchedWords(): Observable<List<String>>
}
