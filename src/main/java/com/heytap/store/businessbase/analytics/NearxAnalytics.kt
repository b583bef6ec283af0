/*
 * Enum pairing each analytics event with a type ID and an event ID. Several events share one type
 * ID, such as "10". Event IDs are either "type_suffix" codes or named strings.
 */
package com.heytap.store.businessbase.analytics

/**
 * Central registry of Nearx analytics event IDs (type/event).
 */
enum class NearxAnalytics(val typeId: String, val eventId: String) {
    HOME_EXPOSE("10", "10_11"),
    HOME_CLICK("10", "10_12"),
    HOME_SLIDE("10", "10_13"),
    /**
     * ME_FUN_CLICK is the only entry with type "14", and it uses a named event ID.
     */
    ME_FUN_CLICK("14", "Me_Function_Click"),

    CATEGORY_EXPOSE("20", "20_11"),
    CATEGORY_CLICK("20", "20_12"),

    ACCOUNT_EXPOSE("30", "30_11"),
    ACCOUNT_CLICK("30", "30_12"),
    MESSAGE_EXPOSE("30", "30_21"),
    MESSAGE_CLICK("30", "30_22"),
    /**
     * Named event IDs sit under type "30" next to numeric ones, so typeId alone does not fix the
     * format of eventId.
     */
    MESSAGE_WHATS_APP_EXP("30", "notification_news_exp"),
    MESSAGE_WHATS_APP_CLICK("30", "notification_news_click"),
    SETTING_EXPOSE("30", "30_31"),
    SETTING_CLICK("30", "30_32"),

    APP_LAUNCH("40", "40_1"),
    SPLASH_EXPOSE("40", "40_21"),
    SPLASH_CLICK("40", "40_22"),
    SPLASH_GUIDE_CLICK("40", "40_23"),
    APP_EXIT("40", "40_3"),

    CART_EXPOSE("60", "60_11"),
    CART_CLICK("60", "60_12"),

    APP_EXPOSE("99", "app_view"),
    APP_CLICK("99", "app_clk"),
    APP_LOGIN("99", "login"),
    APP_NOTIFY("99", "message_notify"),

    // ---- Search / Flash-sales ----
    SEARCH_EXPOSE("10", "search_exp"),
    /**
     * These events share type "10" with the HOME entries, so only eventId tells them apart.
     */
    SEARCH_CLICK("10", "search_clk"),
    FLASH_SALES_ITEMS("10", "flash_sales_items"),
    FLASH_SALES_MORE("10", "flash_sales_more"),
    FLASH_SALES_BANNER("10", "flash_sales_banner"),
}
