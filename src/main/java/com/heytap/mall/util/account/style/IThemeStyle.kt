/*
 * Contract for any object that reports which ThemeStyle it uses.
 */
package com.heytap.mall.util.account.style

interface IThemeStyle {
    fun getThemStyle(): ThemeStyle
}
