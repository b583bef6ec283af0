package com.heytap.mall.util.account.style

import com.heytap.mall.util.account.style.theme.Member

/**
 * Each style wraps its Member, which ThemeHelper blends between.
 */
enum class ThemeStyle(var value: Member) {
    PREMIUM(Member.PREMIUM),
    ORDINARY(Member.ORDINARY)
}
