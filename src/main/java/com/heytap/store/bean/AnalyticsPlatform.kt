/*
 * Enum with two constants, FIREBASE and ALL, and no fields.
 */
package com.heytap.store.bean

enum class AnalyticsPlatform {
    FIREBASE,
    ALL
}
