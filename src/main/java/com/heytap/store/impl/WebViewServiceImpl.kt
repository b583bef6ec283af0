package com.heytap.store.impl

import android.content.Context
import android.content.Intent
import com.heytap.store.platform.htrouter.facade.annotations.Route
import com.heytap.store.service.IWebViewService

/**
 * The router's web service: opens a url in [WebActivity], the store's web container (whitelist, store domain,
 * cookies and the script bridges are applied there, by CommonWebViewFragment).
 */
@Route(path = "/web/web_service")
class WebViewServiceImpl : IWebViewService {

    override fun init(context: Context?) {
    }

    /** source, extra and extraParams travel as the page's source, message id and push data. */
    override fun startWeb(context: Context, url: String, source: String?, extra: String?, extraParams: String?) {
        WebActivity.startActivity(context, url, source, extra, extraParams)
    }

    /** A link from outside the app: isAppDetail asks for the region check, source is the rewritten url, extra the store view code. */
    override fun deepLinkStartWeb(context: Context, url: String, isAppDetail: Boolean, source: String, extra: String) {
        WebActivity.deepLinkStartActivity(context, url, isAppDetail, source, extra)
    }

    override fun intentFor(context: Context, url: String): Intent = WebActivity.intentFor(context, url)
}
