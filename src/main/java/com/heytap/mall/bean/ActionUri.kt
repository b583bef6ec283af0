package com.heytap.mall.bean

import com.heytap.mall.AppEnvironment

/**
 * The application id is read when this enum is first initialised, so AppEnvironment must be ready
 * before any ActionUri is touched.
 */
enum class ActionUri(val uri: String) {
    SPLASH(AppEnvironment.getApplicationId() + ".action.splash"),
    MESSAGE(AppEnvironment.getApplicationId() + ".action.message"),
    PRODUCT(AppEnvironment.getApplicationId() + ".action.product"),
    COUNTRY(AppEnvironment.getApplicationId() + ".action.country"),
    SETTINGS(AppEnvironment.getApplicationId() + ".action.settings"),
    MAIN(AppEnvironment.getApplicationId() + ".action.main"),
    PROFILE(AppEnvironment.getApplicationId() + ".action.profile"),
    WEB(AppEnvironment.getApplicationId() + ".action.web"),
    /**
     * Bottom-tab targets share the ".action.main." prefix under MAIN's action, followed by the tab
     * name.
     */
    HOME(AppEnvironment.getApplicationId() + ".action.main.home"),
    CATEGORY(AppEnvironment.getApplicationId() + ".action.main.category"),
    CART(AppEnvironment.getApplicationId() + ".action.main.cart"),
    SUPPORT(AppEnvironment.getApplicationId() + ".action.main.support"),
    MAIN_PROFILE(AppEnvironment.getApplicationId() + ".action.main.me"),
    PRODUCT_WEB(AppEnvironment.getApplicationId() + ".action.productweb");
}
