package com.heytap.store.businessbase.helper

/**
 * The store app's flavour (from the app type: 0 India, 1 SaaS, 2 AP); value is the key of its page configs.
 */
enum class AppFlag(val value: String) {
    INDIA("in"),
    SAAS("saas"),
    AP("ap"),
}
