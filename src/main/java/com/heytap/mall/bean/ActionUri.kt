/*
 * Builds action strings by appending fixed suffixes to AppEnvironment.applicationId, one string
 * per screen or tab.
 */
package com.heytap.mall.bean

import com.heytap.store.AppEnvironment

/**
 * Each uri is computed once, when the enum class is first initialized, so a later change to
 * applicationId would not show up here. HOME, CATEGORY, CART, SUPPORT and MAIN_PROFILE extend
 * MAIN's string with a further segment, and MAIN_PROFILE ends in ".me".
 */
enum class ActionUri(val uri: String) {
    SPLASH(AppEnvironment.applicationId + ".action.splash"),
    MESSAGE(AppEnvironment.applicationId + ".action.message"),
    PRODUCT(AppEnvironment.applicationId + ".action.product"),
    COUNTRY(AppEnvironment.applicationId + ".action.country"),
    SETTINGS(AppEnvironment.applicationId + ".action.settings"),
    MAIN(AppEnvironment.applicationId + ".action.main"),
    PROFILE(AppEnvironment.applicationId + ".action.profile"),
    WEB(AppEnvironment.applicationId + ".action.web"),
    HOME(AppEnvironment.applicationId + ".action.main.home"),
    CATEGORY(AppEnvironment.applicationId + ".action.main.category"),
    CART(AppEnvironment.applicationId + ".action.main.cart"),
    SUPPORT(AppEnvironment.applicationId + ".action.main.support"),
    MAIN_PROFILE(AppEnvironment.applicationId + ".action.main.me"),
    PRODUCT_WEB(AppEnvironment.applicationId + ".action.productweb");
}
