/*
 * Warranty states keyed by integer values 2, 4 and 21, which are not contiguous.
 */
package com.heytap.mall.bean

enum class InsuranceStatus(val value: Int) {
    UNDER_WARRANTY(2), // 保修内
    UNDER_USED(4),
    OUT_OF_WARRANTY(21) // 已过保
}
