package com.heytap.nearx.uikit.internal.widget

import com.heytap.nearx.uikit.NearUikitThemeUtils
import com.heytap.nearx.uikit.internal.widget.category.NearPreferenceCategoryDelegate
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceDelegate
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceTheme1
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceTheme2
import com.heytap.nearx.uikit.internal.widget.preference.NearSpannablePreferenceDelegate
import com.heytap.nearx.uikit.internal.widget.theme.NavigationThemeHelper

/** Hands the UI kit's widgets the helper that draws them in the kit's current theme. */
object DrawerFactory {

    @JvmStatic
    fun createNearPreferenceDelegate(): NearPreferenceDelegate =
        if (NearUikitThemeUtils.isTheme2()) NearPreferenceTheme2() else NearPreferenceTheme1()

    @JvmStatic
    fun createNearSpannablePreferenceDelegate(): NearSpannablePreferenceDelegate = NearSpannablePreferenceDelegate()

    @JvmStatic
    fun createLoadingSwitchDelegate(): LoadingSwitchDelegate = LoadingSwitchDelegate()

    @JvmStatic
    fun createSwitchDrawer(): SwitchDrawer = SwitchDrawer()

    @JvmStatic
    fun getPreferenceCategoryDelegate(): NearPreferenceCategoryDelegate = NearPreferenceCategoryDelegate()

    @JvmStatic
    fun getNavigationThemeHelper(): NavigationThemeHelper = NavigationThemeHelper()
}
