/*
 * Cases that hide search products, each coded with its own constant name.
 */
package com.heytap.store.product.bean

/*不展示搜索商品列表**/
enum class NoProductEnum(val type: String) {
    NO_SEARCH_PRODUCT("NO_SEARCH_PRODUCT"),
    SEARCH_PRODUCT_DISABLE("SEARCH_PRODUCT_DISABLE")
}
