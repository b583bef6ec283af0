/*
 * Declares three dark-mode key strings and three javascript: URLs that tell a loaded page about
 * theme changes; each URL calls its window function only when the page defines it.
 */
package com.heytap.webpro.tbl.theme

const val KEY_FOREGROUNDMINL = "DarkMode_ForegroundMinL"

const val KEY_BACKGROUNDMAXL = "DarkMode_BackgroundMaxL"

const val KEY_DIALOGBGMAXL = "DarkMode_DialogBgMaxL"

/**通知JS全局深色模式的状态标志变化的JS通道模板*/
const val JS_TEMPLATE_NOTIFY_DARK_LEVEL_MODE = "javascript:if(window.refreshNightMode){window.refreshNightMode();}"

const val JS_TEMPLATE_NOTIFY_NIGHT_MODE = "javascript:if(window.applyNightMode){window.applyNightMode();}"

const val JS_TEMPLATE_NOTIFY_DAY_MODE = "javascript:if(window.removeNightMode){window.removeNightMode();}"
