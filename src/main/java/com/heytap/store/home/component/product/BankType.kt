/*
 * Lists the two bank offer kinds, each with its string code.
 */
package com.heytap.store.home.component.product

enum class  BankType(val type:String){
    INSTANT("INSTANT"),
    CASHBACK("CASHBACK")

}
