/*
 * Converts a platform render process client to the package type for API 29 and up. Null gives
 * null, a package instance is cast, and anything else is wrapped in RenderProcessClientWrapper.
 */
package com.heytap.tbl.webkit;

import androidx.annotation.RequiresApi;

import com.heytap.tbl.wrapper.RenderProcessClientWrapper;

@RequiresApi(api = 29)
public class TypeConversionUtilsForQ {
    public static WebViewRenderProcessClient toTblRenderProcessClient(android.webkit.WebViewRenderProcessClient renderProcessClient) {
        if (renderProcessClient == null) {
            return null;
        }
        if (renderProcessClient instanceof WebViewRenderProcessClient) {
            return (WebViewRenderProcessClient) renderProcessClient;
        }
        return new RenderProcessClientWrapper(renderProcessClient);
    }
}
