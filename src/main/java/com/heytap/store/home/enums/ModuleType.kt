/*
 * Lists the home page module kinds, each keyed by a string id equal to its own name, and turns an
 * incoming id back into a kind through parse. parse scans the entries with a filter instead of
 * calling valueOf, so an unknown id falls back to a default rather than throwing.
 */
package com.heytap.store.home.enums

/**
 * value is declared var, so parse compares against whatever string each entry holds at the time of
 * the call.
 */
enum class ModuleType(var value: String) {

    /**
     * 图片轮播
     */
    FULL_IMAGE_MODULE("FULL_IMAGE_MODULE"),

    /**
     * 提示信息模块
     */
    NOTICE_MODULE("NOTICE_MODULE"),

    OFFICIAL_ADVANTAGE_MODULE("OFFICIAL_ADVANTAGE_MODULE"),

    PRODUCT_VIDEO_MODULE("PRODUCT_VIDEO_MODULE"),

    MULTI_PRODUCT_IMAGE_MODULE("MULTI_PRODUCT_IMAGE_MODULE"),

    COUPON_MODULE_V1("COUPON_MODULE_V1"),


    LIMITED_TIME_ACTIVITY_MODULE_V1("LIMITED_TIME_ACTIVITY_MODULE_V1"),

    /**
     * 直播
     */
    LIVE_MODULE("LIVE_MODULE"),

    /**
     *新人专享
     */
    NEWBIE_NEW_MODULE("NEWBIE_NEW_MODULE"),

    POPUP_NEWBIE_MODULE("POPUP_NEWBIE_MODULE"),


    /**
     * 轮播图
     */
    SLIDESHOW_IMAGE_MODULE_NEW("SLIDESHOW_IMAGE_MODULE_NEW"),


    /**
     * Lantern Button
     */
    LANTERN_SITE_MODULE_V1("LANTERN_SITE_MODULE_V1"),

    /**
     *banner
     */
    BANNER_OPERATION_MODULE("BANNER_OPERATION_MODULE"),

    BANNER_OPERATION_MODULE_NEW("BANNER_OPERATION_MODULE_NEW"),

    /**
     *分段标题
     */
    BANNER_OPERATION_LIST_MODULE("BANNER_OPERATION_LIST_MODULE"),

    GOODSCENTER_TAG_MODULE("GOODSCENTER_TAG_MODULE"),


    THREECOLUMN_PRODUCT_IMAGE_MODULE("THREECOLUMN_PRODUCT_IMAGE_MODULE"),

    /**
     *标题
     */
    TITLE_MODULE("TITLE_MODULE"),

    /**
     *快捷入口
     */
    MULTI_GRID_MODULE("MULTI_GRID_MODULE"),


    TRADE_IN_MODULE_NEW("TRADE_IN_MODULE_NEW"),

    LIMITED_TIME_PRODUCT_MODULE("LIMITED_TIME_PRODUCT_MODULE"),

    /**
     * 底部提示
     */
    BOTTOM_TIP("BOTTOM_TIP"),

    /**
     * NPS调查模块
     */
    NPS_MODULE("NPS_MODULE"),

    COMMON_POP_UP_LINK_DEVICE("COMMON_POP_UP_LINK_DEVICE"),

    COMMON_POP_UP_ROUTINE("COMMON_POP_UP_ROUTINE"),

    COMMON_POP_UP_COUPON("COMMON_POP_UP_COUPON");

    companion object {
        // exactly one match is required, otherwise falls back to LIVE_MODULE
        @JvmStatic
        fun parse(moduleId: String): ModuleType {
            // For example, parse("TITLE_MODULE") matches one entry and returns TITLE_MODULE, while
            // parse("UNKNOWN") gets an empty list and returns LIVE_MODULE. Matching is exact and
            // case-sensitive.
            val collect = values().filter { it.value == moduleId }
            return if (collect.size == 1) collect[0]
                else LIVE_MODULE
        }
    }
}
