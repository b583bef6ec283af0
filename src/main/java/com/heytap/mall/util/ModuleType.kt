/*
 * Lists the module kinds a page can be built from, each carrying a string id equal to its constant
 * name. The companion parse maps an incoming id back to a constant and falls back to LIVE_MODULE.
 */
package com.heytap.mall.util

import kotlin.jvm.JvmStatic

/**
 * 模块类型枚举类
 * @property value String 模块 id
 */
enum class ModuleType(var value: String) {
    /**
     * value is a var, so changing it at runtime changes what parse matches for every caller, since
     * enum constants are shared.
     */
    FULL_IMAGE_MODULE("FULL_IMAGE_MODULE"),
    FULL_VIDEO_MODULE("FULL_VIDEO_MODULE"),
    SINGLE_IMAGE_MODULE("SINGLE_IMAGE_MODULE"),
    SINGLE_VIDEO_MODULE("SINGLE_VIDEO_MODULE"),
    MULTI_IMAGE_MODULE("MULTI_IMAGE_MODULE"),
    MULTI_VIDEO_MODULE("MULTI_VIDEO_MODULE"),
    TOPIC_MODULE("TOPIC_MODULE"),
    NOTICE_MODULE("NOTICE_MODULE"),
    OFFICIAL_ADVANTAGE_MODULE("OFFICIAL_ADVANTAGE_MODULE"),
    COMMON_ACTIVITY_MODULE("COMMON_ACTIVITY_MODULE"),
    PRODUCT_IMAGE_MODULE("PRODUCT_IMAGE_MODULE"),
    PRODUCT_VIDEO_MODULE("PRODUCT_VIDEO_MODULE"),
    MULTI_PRODUCT_IMAGE_MODULE("MULTI_PRODUCT_IMAGE_MODULE"),
    MULTI_PRODUCT_VIDEO_MODULE("MULTI_PRODUCT_VIDEO_MODULE"),
    COUPON_MODULE("COUPON_MODULE"),
    LIMITED_TIME_ACTIVITY_MODULE("LIMITED_TIME_ACTIVITY_MODULE"),
    LIVE_MODULE("LIVE_MODULE"),
    RETAIL_STORE_MODULE("RETAIL_STORE_MODULE"),
    SLIDESHOW_IMAGE_MODULE("SLIDESHOW_IMAGE_MODULE"),
    LANTERN_SITE_MODULE("LANTERN_SITE_MODULE"),
    BRAND_PAGE_MODULE("BRAND_PAGE_MODULE"),
    BANNER_OPERATION_MODULE("BANNER_OPERATION_MODULE"),
    GOODSCENTER_TAG_MODULE("GOODSCENTER_TAG_MODULE"),
    THREECOLUMN_PRODUCT_IMAGE_MODULE("THREECOLUMN_PRODUCT_IMAGE_MODULE"),
    TITLE_MODULE("TITLE_MODULE"),
    POP_UP_MODULE("POP_UP_MODULE"),
    SLIDE_NOTICE_MODULE("SLIDE_NOTICE_MODULE"),
    TRADE_IN_MODULE("TRADE_IN_MODULE");

    companion object {
        /**
         * 根据模块 id 获取 ModuleType 枚举类，没有唯一匹配时返回 LIVE_MODULE
         * @param moduleId String 模块 id
         * @return ModuleType ModuleType 枚举类
         */
        @JvmStatic
        fun parse(moduleId: String): ModuleType {
            var moduleType: ModuleType? = null
            var found = false

            // Every constant is checked for an exact, case-sensitive match, and a second match
            // clears the result and stops the loop. For example, "COUPON_MODULE" yields
            // COUPON_MODULE, while "coupon_module" or an unknown id falls through to LIVE_MODULE.
            for (type in ModuleType.values()) {
                if (type.value == moduleId) {
                    if (found) {
                        // 如果存在相同值的枚举常量，则已经找到了重复项
                        moduleType = null
                        break
                    }
                    found = true
                    moduleType = type
                }
            }

            return moduleType ?: LIVE_MODULE
        }
    }
}
