/*
 * Pairs each coupon state with an integer code and a status string.
 */
package com.heytap.store.home.response.home

enum class CouponStatus(val value:Int,val status:String){
    NOT_BEGIN(1,"d"),
    GET_NOW(2,"a"),
    USE_NOW(3,"b"),
    BROUGHT_UP(4,"d"),
    END(5,"e")
}
