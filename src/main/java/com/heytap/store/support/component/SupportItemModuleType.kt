/*
 * Names the support page module kinds, each with a string value; QuickServicesView uses the
 * ordinals as module ids, so constant order matters.
 */
package com.heytap.store.support.component

enum class SupportItemModuleType(var value: String) {

    BRAND_TAB_MODULE("BRAND_TAB_MODULE"),

    SERVICE_CENTERS_MODULE("SERVICE_CENTERS_MODULE"),

    MENU_MODULE("MENU_MODULE"),

    BRAND_SUPPORT( "BRAND_SUPPORT_MENU_MODULE"),

    TRADE_IN_MODULE("TRADE_IN_MODULE"),

    //广告位
    BANNER_OPERATION_MODULE("BANNER_OPERATION_MODULE"),

    //占位符
    DEVICE_BLANK("DEVICE_BLANK_MENU_MODULE"),
}
