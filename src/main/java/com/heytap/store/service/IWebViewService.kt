/*
 * A router-provided contract for opening web pages, opening deep-linked web pages, or building the
 * Intent that opens a URL.
 */
package com.heytap.store.service

import android.content.Context
import android.content.Intent
import com.heytap.store.platform.htrouter.facade.template.IProvider

interface IWebViewService : IProvider {
    /**
     * The optional arguments default to empty strings but also accept null.
     */
    fun startWeb(context: Context, url: String, source: String? = "", extra: String? = "", extraParams: String? = ""): Unit

    fun deepLinkStartWeb(context: Context, url: String, isAppDetail: Boolean, source: String, extra: String): Unit

    fun intentFor(context: Context, url: String): Intent
}
