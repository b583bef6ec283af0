/*
 * Receives theme change callbacks from ThemeHelper. The default methods funnel every variant into
 * the single-argument onUpdateThemeStyle, the only one an implementer must supply.
 */
package com.heytap.mall.util.account.style

import androidx.lifecycle.LifecycleOwner
import com.heytap.mall.util.account.style.theme.Member

interface ThemeSwitchListener {

    fun onUpdateThemeStyle(currentTheme: Member)

    fun onUpdateThemeStart(themeStyle: ThemeStyle) {}

    fun onUpdateThemeFinish(themeStyle: ThemeStyle) {}

    fun onUpdateThemeStyle(oldTheme: ThemeStyle, newTheme: ThemeStyle, currentTheme: Member) {
        onUpdateThemeStyle(currentTheme)
    }

    fun onUpdateThemeStyle() {
        onUpdateThemeStyle(ThemeHelper.theme)
    }

    /**
     * Registers with ThemeHelper, then applies the current theme at once.
     */
    fun initThemeStyle(lifecycleOwner: LifecycleOwner) {
        ThemeHelper.addThemeListener(this, lifecycleOwner)
        onUpdateThemeStyle()
    }
}
