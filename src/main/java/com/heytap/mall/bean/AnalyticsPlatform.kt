/*
 * Two analytics platform choices: FIREBASE alone, or ALL.
 */
package com.heytap.mall.bean

enum class AnalyticsPlatform {
    FIREBASE, ALL
}
