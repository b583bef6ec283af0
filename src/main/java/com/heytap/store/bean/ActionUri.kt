/*
 * Enum mapping each screen constant to an action suffix that begins with a dot; HOME, CATEGORY,
 * CART, SUPPORT and MAIN_PROFILE extend MAIN's ".action.main".
 */
package com.heytap.store.bean

enum class ActionUri(val uri:String) {
    SPLASH(".action.splash"),
    MESSAGE(".action.message"),
    PRODUCT(".action.product"),
    COUNTRY(".action.country"),
    SETTINGS(".action.settings"),
    MAIN(".action.main"),
    PROFILE(".action.profile"),
    WEB(".action.web"),
    HOME(".action.main.home"),
    CATEGORY(".action.main.category"),
    CART(".action.main.cart"),
    SUPPORT(".action.main.support"),
    /**
     * MAIN_PROFILE ends in ".me", so it differs from PROFILE's ".action.profile".
     */
    MAIN_PROFILE(".action.main.me"),
    PRODUCT_WEB(".action.productweb"),
    REVIEWS(".action.reviews")
}
