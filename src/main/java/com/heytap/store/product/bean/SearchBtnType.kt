/*
 * Kinds of search box button, with lowercase string codes.
 */
package com.heytap.store.product.bean

/*搜索框按钮类型**/
enum class SearchBtnType(val type: String){
    SEARCH("search"),
    LINKS("links")
}
