/*
 * Product display modes, series or all, each with an integer code.
 */
package com.heytap.store.product.bean

enum class DisplayModeType (val type : Int){
    SERIES(1),
    ALL(2);
}
