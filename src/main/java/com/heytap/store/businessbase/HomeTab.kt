package com.heytap.store.businessbase

/**
 * 4 个 Tab 的索引与分析用 page_group 名映射。
 */
enum class HomeTab(val index: Int, val pageGroup: String) {
    /**
     * The index values 0 to 3 must stay unique, since AnalyticsSourceHelper maps index to
     * pageGroup by matching them.
     */
    HOME(0, "Home"),
    CATEGORY(1, "Category"),
    DISCOVERY(2, "Discovery"),
    ME(3, "Me")
}
