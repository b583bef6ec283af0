package com.heytap.webview.extension.activity

import com.heytap.webview.extension.fragment.WebExtFragment

/** The web fragment class registered for each page style. */
object StyleRegister {
    private val fragments = HashMap<String, Class<out WebExtFragment>>()

    @JvmStatic
    fun registerFragment(style: String, clazz: Class<out WebExtFragment>) {
        fragments[style] = clazz
    }

    @JvmStatic
    fun getFragment(style: String): Class<out WebExtFragment>? = fragments[style]
}
