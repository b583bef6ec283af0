/*
 * Lists analytics events, each as a numeric type id held in a string plus an event name. Entries
 * are grouped by area: app lifecycle and login, the four main tabs and Me, product list and
 * product page, checkout and payment, orders, sharing, and popups. The type ids run from "1" to
 * "41" in declaration order with no gaps or repeats, so ordinal + 1 equals the numeric id. Event
 * names do not always mirror constant names: PRODUCT_LIST_VIEW sends "Productlist_View" and
 * CHECKOUT_ORDER sends "CheckOut_Order".
 */
package com.heytap.mall.bean.analytics

/**
 * Because typeId is a string, comparing or sorting ids numerically needs parsing first, since "10"
 * sorts before "2" as text. A new entry keeps the ordinal + 1 match only if it is appended with
 * "42".
 */
enum class NearxAnalytics(val typeId: String, val eventId: String) {

    //APP启动
    APP_START("1", "App_Start"),

    //APP退出
    APP_END("2", "App_End"),

    //登录入口
    LOGIN("3", "Login"),

    //登录结果
    LOGIN_RESULT("4", "Login_Result"),

    //核心页面 pv
    COREPAGE_VIEW("5","Corepage_View"),

    //功能点击事件
    HOME_FUN_CLICK("6", "Home_Function_Click"),

    //广告点击事件
    HOME_AD_CLICK("7","Home_Ad_Click"),

    //功能点击事件
    CATEGORY_FUN_CLICK("8", "Category_Function_Click"),

    //广告点击事件
    CATEGORY_AD_CLICK("9", "Category_Ad_Click"),

    //功能点击事件
    CART_FUN_CLICK("10", "Cart_Function_Click"),

    //广告点击事件
    CART_AD_CLICK("11", "Cart_Ad_Click"),

    //功能点击事件
    SUPPORT_FUN_CLICK("12", "Support_Function_Click"),

    //广告点击事件
    SUPPORT_AD_CLICK("13", "Support_Ad_Click"),

    //功能点击事件
    ME_FUN_CLICK("14", "Me_Function_Click"),

    //基础功能点击
    BASIC_FUN_CLICK("15", "Basic_Function_Click"),

    //问题点击
    QUESTION_CLICK("16", "Question_Click"),


    //列表页曝光
    PRODUCT_LIST_VIEW("17", "Productlist_View"),

    //列表点击事件
    PRODUCT_LIST_CLICK("18","Productlist_Click"),

    //列表广告点击事件
    PRODUCT_LIST_AD_CLICK("19","Productlist_Ad_Click"),


    // 商品详情
    PRODUCT_PAGE_VIEW("20","Product_Page_View"),

    //功能点击事件
    PRODUCT_FUN_CLICK("21", "Product_Function_Click"),

    //订阅点击
    SUBSCRIBE_CLICK("22","Subscribe_Click"),

    //加入购物车
    ADD_SHOPPING_CART("23","Add_Shoppingcart"),


    //确认订单
    CONFIRM_ORDER("24","Confirm_Order"),

    //结身点击
    CHECKOUT_CLICK("25","Checkout_Click"),

    //结身下单
    CHECKOUT_ORDER("26","CheckOut_Order"),

    // 支付中
    PAYMENT_VIEW("27","Payment_View"),

    //支付点击
    PAYMENT_CLICK("28", "Payment_Click"),

    //支付浮窗点击
    PAYMENT_FLOAT_CLICK("29", "Payment_Float_Click"),

    //支付下单
    PAY_ORDER("30", "Pay_Order"),

    //支付下单结果
    PAY_ORDER_RESULT("31", "Pay_Order_Result"),

    //支付结果页
    PAYMENT_RESULT_VIEW("32", "Payment_Result_View"),

    //支付结果点击
    PAYMENT_RESULT_CLICK("33", "Payment_Result_Click"),

    //订单详情曝光
    ORDER_DETAIL_VIEW("34","Orderdetails_View"),

    //订单详情点击
    ORDER_DETAIL_CLICK("35","Orderdetails_Click"),

    //兑换劵
    EXCHANGE_VOUCHER_CLICK("36","Exchange_Voucher_Click"),

    //分享点击
    SHARE_CLICK("37","Share_Click"),

    //分享浮窗点击
    SHARE_FLOAT_CLICK("38","Share_Float_Click"),

    //分享结果
    SHARE_RESULT("39","Share_Result"),

    //弹窗曝光
    POPUP_EXP("40","Popup_Exp"),

    //弹窗点击
    POPUP_CLICK("41","Popup_Click");
}
