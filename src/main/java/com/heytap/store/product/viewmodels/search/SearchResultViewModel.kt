/*
 * Runs the keyword search for the results page and queries again when the user picks a sort order
 * or price range through the IFilterController callbacks. getSearchResult stores the response in
 * searchResult and then posts the keyword with HAS_REQUESTED_SEARCH_RESULT, and observers read
 * searchResult once that state arrives. Each sort callback builds a list of FilterGroupQuery
 * entries and reuses the keyword from the last posted state, so a search has to come before
 * filtering. Filtered products are posted separately to productsAfterFiltration.
 */
package com.heytap.store.product.viewmodels.search

import androidx.lifecycle.MutableLiveData
import com.heytap.store.businessbase.common.BaseObserver
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.product.bean.search.FilterGroupQuery
import com.heytap.store.product.http.response.search.SearchDataRecommendResponseBean
import com.heytap.store.product.http.response.search.SearchDataResponseBean
import com.heytap.store.product.http.response.search.SearchResponseBean
import com.heytap.store.product.models.ISearchResult
import com.heytap.store.product.models.SearchResultModel
import com.heytap.store.product.views.widgets.IFilterController
import com.heytap.store.product.views.widgets.PriceRangeBean
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList

class SearchResultViewModel : BaseViewModel(), IFilterController {

    /**
     * Starts with an empty keyword and HAS_NOT_REQUESTED. The first element is the keyword that
     * the sort callbacks send along with their filters.
     */
    val searchState: MutableLiveData<Pair<String, SearchState>> =
        MutableLiveData(Pair("", SearchState.HAS_NOT_REQUESTED))

    val productsAfterFiltration: MutableLiveData<SearchDataResponseBean> = MutableLiveData()

    var searchResult: SearchDataResponseBean = SearchDataResponseBean()

    var recommendResult: SearchDataRecommendResponseBean = SearchDataRecommendResponseBean()

    var searchId = "" // 搜索结果页搜索ID

    var experimentId: List<String>? = null // 搜索结果页实验ID


    private val searchResultModel: ISearchResult by lazy {
        SearchResultModel()
    }

    /**
     * Null entries are dropped and a null keyword becomes an empty string. A failure, or a ret
     * other than 1, posts an empty bean, so the filtered list is cleared rather than kept.
     */
    private fun doRequestFilter(keyword: String?, filterParams: List<FilterGroupQuery?>) {
        searchResultModel.getFilterResult(keyword ?: "", filterParams.filterNotNull()).subscribe(
            object : BaseObserver<SearchResponseBean>() {
                override fun onFailure(e: Throwable?) {
                    productsAfterFiltration.postValue(SearchDataResponseBean())
                }

                override fun onSuccess(t: SearchResponseBean) {
                    val searchResult = if (t?.ret == 1) (t!!.data ?: SearchDataResponseBean()) else SearchDataResponseBean()
                    productsAfterFiltration.postValue(searchResult)
                }

            })
    }

    private fun setSearchState(keyword: String, state: SearchState) {
        searchState.postValue(Pair(keyword, state))
    }

    fun getSearchResult(keyword: String) {
        AppLogger.log("SearchResultFragment getSearchResult keyword=${keyword}")
        // The request is subscribed on the IO scheduler. For that reason the state is published
        // with postValue, which may be called off the main thread.
        searchResultModel.getSearchResult(keyword).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<SearchResponseBean>() {
                override fun onFailure(e: Throwable?) {
                    // On failure the previous result is replaced by an empty bean, but searchId
                    // and experimentId keep their old values.
                    searchResult = SearchDataResponseBean()
                    setSearchState(keyword, SearchState.HAS_REQUESTED_SEARCH_RESULT)
                }

                override fun onSuccess(t: SearchResponseBean) {
                    // searchId and experimentId are taken from data even when ret is not 1.
                    // searchResult is assigned before the state is posted, because observers read
                    // it when that signal arrives.
                    searchId = t.data?.searchId ?: ""//保留接口中的searchId
                    experimentId = t.data?.experimentIds//保留接口中的实验ID
                    val searchResult = if (t?.ret == 1) (t!!.data ?: SearchDataResponseBean()) else SearchDataResponseBean()
                    this@SearchResultViewModel.searchResult = searchResult
                    setSearchState(keyword, SearchState.HAS_REQUESTED_SEARCH_RESULT)
                }

            })
    }

    /**
     * Builds one "low,high" string with each price cut to a whole number. Low 99.9 and high 500
     * give "99,500". No low and high 500 give "0,500". Low 100 and no high give "100,". Neither
     * price gives ",".
     */
    private fun tranPriceRangeBeanToString(bean: PriceRangeBean): List<String> {
        val builder = StringBuilder()
        bean.lowPrice?.let {
            builder.append(it.toInt().toString())
        } ?: run {
            if (bean.highPrice != null) {
                builder.append("0")
            }
        }
        builder.append(",")
        bean.highPrice?.let {
            builder.append(it.toInt().toString())
        }
        return arrayListOf(builder.toString())
    }

    /**
     * 根据价格排序
     * @param z Boolean   value is true 降序;false 升序
     */
    override fun sortByPrice(z: Boolean, bean: PriceRangeBean?) {
        // The PRICESORT value is HIGHTOLOW when z is true and LOWTOHIGH otherwise. The price range
        // entry follows only when a bean is given.
        val filterParams = LinkedList<FilterGroupQuery?>()
        filterParams.add(
            FilterGroupQuery(
                "PRICESORT",
                if (z) "HIGHTOLOW" else "LOWTOHIGH"
            )
        )
        bean?.let {
            val priceRangeString = tranPriceRangeBeanToString(it)
            filterParams.add(
                FilterGroupQuery(
                    "SELF-DEFINITION-PRICE",
                    priceRangeString
                )
            )
        }
        // The other sort methods pass this same keyword even when it is null, and doRequestFilter
        // turns null into an empty string.
        doRequestFilter(searchState.value?.first ?: "", filterParams)
    }

    /**
     * 根据推荐排序
     */
    override fun sortByRelevance(bean: PriceRangeBean?) {
        val filterParams = LinkedList<FilterGroupQuery?>()
        filterParams.add(FilterGroupQuery("SORT", "RECOMMENDED"))
        bean?.let {
            val priceRangeString = tranPriceRangeBeanToString(it)
            filterParams.add(
                FilterGroupQuery(
                    "SELF-DEFINITION-PRICE",
                    priceRangeString
                )
            )
        }
        doRequestFilter(searchState.value?.first, filterParams)
    }

    /**
     * 按最新排序
     */
    override fun sortByNew(bean: PriceRangeBean?) {
        val filterParams = LinkedList<FilterGroupQuery?>()
        filterParams.add(FilterGroupQuery("SORT", "NEW"))
        bean?.let {
            val priceRangeString = tranPriceRangeBeanToString(it)
            filterParams.add(
                FilterGroupQuery(
                    "SELF-DEFINITION-PRICE",
                    priceRangeString
                )
            )
        }
        doRequestFilter(searchState.value?.first, filterParams)
    }

    /**
     * Built the same way as the other sorts, with SORT set to DISCOUNT.
     */
    override fun sortByDiscount(bean: PriceRangeBean?) {
        val filterParams = LinkedList<FilterGroupQuery?>()
        filterParams.add(FilterGroupQuery("SORT", "DISCOUNT"))
        bean?.let {
            val priceRangeString = tranPriceRangeBeanToString(it)
            filterParams.add(
                FilterGroupQuery(
                    "SELF-DEFINITION-PRICE",
                    priceRangeString
                )
            )
        }
        doRequestFilter(searchState.value?.first, filterParams)
    }


}
