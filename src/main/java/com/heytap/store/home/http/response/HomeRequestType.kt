package com.heytap.store.home.http.response

/**
 * Why the home band requests its modules: a (first or pulled) refresh, the next page, or a reload
 * after the login state changed.
 */
enum class HomeRequestType(val value: Int) {
    TYPE_REFRESH(0),
    TYPE_LOAD_MORE(1),
    TYPE_LOGIN_STATUS_CHANGE(2)
}
