/*
 * Page types with string codes, where HOME is coded "store" rather than "home".
 */
package com.heytap.store.product.bean

enum class NpsType(val type: String){

    CATEGORY("category"),
    SEARCH("search"),
    HOME("store")
}
