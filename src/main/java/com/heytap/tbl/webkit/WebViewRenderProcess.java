package com.heytap.tbl.webkit;

/**
 * TBL counterpart of {@link android.webkit.WebViewRenderProcess}.
 */
public abstract class WebViewRenderProcess extends android.webkit.WebViewRenderProcess {
}
