/*
 * Integer reward codes that the dialog compares with a reward's rewardType when a row is tapped.
 */
package com.heytap.store.home.component.binddevicedialog

enum class RewardType(val value: Int) {
    INTEGRAL(1),
    GROWTH_VALUE(2)
}
