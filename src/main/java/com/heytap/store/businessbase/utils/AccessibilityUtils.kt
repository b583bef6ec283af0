package com.heytap.store.businessbase.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Settings of the device that change how content moves: with a screen reader (touch exploration)
 * on, rotating banners stop turning by themselves.
 */
class AccessibilityUtils {

    /** Whether an accessibility service with touch exploration (a screen reader) is on. */
    fun isAccessibilityEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }

    /** Whether rotating content should stay still: so while a screen reader is on. */
    fun isAutoLoopDisabled(context: Context): Boolean = isAccessibilityEnabled(context)
}
