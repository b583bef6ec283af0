/*
 * Card styles for showing products, each with an integer code.
 */
package com.heytap.store.product.bean

enum class DisplayStyle (val style : Int){
    PRODUCT_CARD(1),
    LIFESTYLE_CARD(2);
}
