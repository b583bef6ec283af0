/*
 * Holds one cart line: its sku and a quantity that is null until set.
 */
package com.heytap.usercenter.data

class CartItems {
    var qty:Int? = null
    var sku:String ?= ""
}
