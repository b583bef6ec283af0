package com.heytap.mall.util

import android.net.Uri
import com.heytap.store.base.core.activitylifecycle.ActivityHelper

/**
 * Page names that tracking events carry: the page an action (`<app id>.action.<page>`) or an app link
 * (`...?uri=<action>`) opens, or the page now on top.
 */
object PageNameResolver {

    private const val ACTION_MARK = ".action."

    /** The page that [action] opens, e.g. `main.home` for `<app id>.action.main.home`; empty if none. */
    fun pageName(action: String?): String {
        if (action.isNullOrBlank()) return ""
        val index = action.indexOf(ACTION_MARK)
        return if (index >= 0) action.substring(index + ACTION_MARK.length) else action
    }

    /** The page that an app link opens: its `uri` parameter, else its path. */
    fun getPageName(uri: Uri): String =
        pageName(uri.getQueryParameter("uri") ?: uri.path?.trim('/'))

    /** The screen now on top, by its class name; empty when none is shown. */
    fun getCurrentPage(): String = ActivityHelper.currentActivity()?.javaClass?.simpleName.orEmpty()
}
