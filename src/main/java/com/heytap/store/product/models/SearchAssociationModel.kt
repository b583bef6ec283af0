/*
 * Sends the typed word to the association endpoint on the IO scheduler and re-emits each response
 * paired with the word that produced it.
 */
package com.heytap.store.product.models

import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.product.http.api.SearchService
import com.heytap.store.product.http.response.search.SearchAssResponseBean
import app.network.RetrofitManager
import io.reactivex.Observable
import schedulers.IoScheduler

class SearchAssociationModel : ISearchAssociation {
    override fun getAssociationWords(associationWord: String): Observable<Pair<String, SearchAssResponseBean>> {
        return RetrofitManager.create2(SearchService::class.java)
            .getAssociationWords(params = HttpParameterHelper.buildRequestBody("keyword" to associationWord))
            .subscribeOn(IoScheduler.io())
            .flatMap { searchAssResponseBean: SearchAssResponseBean ->
                return@flatMap Observable.create<Pair<String, SearchAssResponseBean>> {
                    // Pairing the bean with the original input lets a subscriber match each
                    // response to the word it was requested for.
                    it.onNext(Pair(associationWord, searchAssResponseBean))
                }
            }
    }
}
