package com.heytap.store.businessbase.helper

/**
 * Which store app this is (from the app type: 0 India, 1 SaaS, 2 AP); value is the key of its entries in the cloud
 * configuration maps ("in", "saas", "ap").
 */
enum class AppFlag(val value: String) {
    INDIA("in"),
    SAAS("saas"),
    AP("ap")
}
