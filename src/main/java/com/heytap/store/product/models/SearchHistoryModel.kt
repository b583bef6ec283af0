/*
 * Keeps search history in shared-preference lists under two keys, each capped at ten entries on
 * insert. Recent-seen products are rebuilt by reading the stored codes, sending them to the search
 * endpoint with an empty keyword, and reordering the returned products into stored-code order
 * through sortProducts. Clearing removes a whole key.
 */
package com.heytap.store.product.models

import com.heytap.store.businessbase.common.BaseObserver
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.utils.SPUtils
import com.heytap.store.product.http.api.SearchService
import com.heytap.store.product.http.response.search.ProductBean
import app.network.RetrofitManager
import io.reactivex.Observable
import java.util.LinkedList

class SearchHistoryModel : ISearchHistory {
    companion object {
        private const val SP_KEY_HISTORY = "searched_words"
        private const val SP_KEY_RECENT_SEEN = "recent_seen"
    }

    // Orders the products by the position of their code in productCodes
    private fun sortProducts(
        productCodes: List<String>,
        products: List<ProductBean>
    ): List<ProductBean> {
        if (productCodes.isEmpty()) return products
        if (products.isEmpty()) return products
        // Maps each code to its position; if a code appears twice, the later position wins.
        val productCodeMap = HashMap<String, Int>(10)
        for (index in productCodes.indices) {
            productCodeMap[productCodes[index]] = index
        }
        // Ten slots, matching the maxSize of 10 that addRecentSeen stores, so each position in the
        // code list gets one slot.
        val orderedProducts = arrayOfNulls<ProductBean>(10)
        for (index in 0 until 10) {
            orderedProducts[index] = null
        }
        for (product in products) {
            if (product.productCode != null) {
                // Products whose code is not in the list are dropped, and of two products with the
                // same code the later one keeps the slot. Example: codes [B, A] and products [A,
                // B] put B in slot 0 and A in slot 1.
                productCodeMap[product.productCode]?.let {
                    orderedProducts[it] = product
                }
            }
        }
        val result = LinkedList<ProductBean>()
        // Collects the filled slots in order, skipping empty ones, so codes with no returned
        // product leave no gap.
        for (index in 0 until 10) {
            val product = orderedProducts[index]
            if (product != null) {
                result.add(product)
            }
        }
        return result
    }

    override fun addRecentSeen(spu: Array<String>, after: ((List<String>) -> Unit)?) {
        // The callback runs only on success and receives the list as stored after the insert.
        SPUtils.addToList(SP_KEY_RECENT_SEEN, *spu, maxSize = 10)
            .subscribe(object : BaseObserver<List<String>>() {
                override fun onSuccess(t: List<String>) {
                    after?.invoke(t)
                }
            })
    }

    override fun addSearchedWords(historyItem: Array<String>, after: ((List<String>) -> Unit)?) {
        SPUtils.addToList(SP_KEY_HISTORY, *historyItem, maxSize = 10)
            .subscribe(object : BaseObserver<List<String>>() {
                override fun onSuccess(t: List<String>) {
                    after?.invoke(t)
                }
            })
    }

    override fun getRecentSeen(): Observable<List<ProductBean>> {
        return SPUtils.getList(SP_KEY_RECENT_SEEN).flatMap { recentSeen ->
            RetrofitManager.create2(SearchService::class.java).search(
                params = HttpParameterHelper.buildRequestBody(
                    "keyword" to "",
                    "productCodes" to recentSeen.toList()
                )
            ).flatMap {
                Observable.create<List<ProductBean>> { observableEmitter ->
                    val products = if (it.ret == 1) {
                        // A ret other than 1 or a missing data field yields an empty list rather
                        // than an error.
                        it.data?.storeProductSalesVOList ?: emptyList()
                    } else {
                        emptyList()
                    }
                    observableEmitter.onNext(sortProducts(recentSeen, products))
                }
            }
        }
    }

    override fun clearRecentSeen() {
        SPUtils.remove(SP_KEY_RECENT_SEEN)
    }

    override fun clearSearchedWords() {
        SPUtils.remove(SP_KEY_HISTORY)
    }

    override fun getSearchedWords(): Observable<List<String>> {
        return SPUtils.getList(SP_KEY_HISTORY)
    }
}
