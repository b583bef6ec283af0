package com.heytap.store.product.http.response.category

/**
 * Kind of goods request of a category list: a refresh loads the first page again, a load-more the
 * next page.
 */
enum class CategoryRequestType(val value: Int) {
    TYPE_REFRESH(0),
    TYPE_LOAD_MORE(1)
}
