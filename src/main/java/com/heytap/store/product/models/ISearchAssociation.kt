/*
 * Contract for fetching association suggestions for a word, emitted paired with that word.
 */
package com.heytap.store.product.models

import com.heytap.store.product.http.response.search.SearchAssResponseBean
import io.reactivex.Observable

interface ISearchAssociation {
    fun getAssociationWords(associationWord: String): Observable<Pair<String, SearchAssResponseBean>>
}
