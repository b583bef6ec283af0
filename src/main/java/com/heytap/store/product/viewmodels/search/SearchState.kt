/*
 * Lists the stages of a search request that the results page reports through searchState.
 */
package com.heytap.store.product.viewmodels.search

enum class SearchState {
    /**尚未请求*/
    HAS_NOT_REQUESTED,
    /**已请求搜索结果*/
    HAS_REQUESTED_SEARCH_RESULT,
    /**已请求推荐数据*/
    HAS_REQUESTED_RECOMMEND_DATA,
}
