package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** Controls the service workers of the web engine. */
public abstract class ServiceWorkerController extends android.webkit.ServiceWorkerController {
    @Override
    public abstract ServiceWorkerWebSettings getServiceWorkerWebSettings();

    public abstract void setServiceWorkerClient(ServiceWorkerClient client);

    /** A platform client is served through a TBL client that forwards each request to it. */
    @Override
    public void setServiceWorkerClient(final android.webkit.ServiceWorkerClient client) {
        if (client == null || client instanceof ServiceWorkerClient) {
            setServiceWorkerClient((ServiceWorkerClient) client);
            return;
        }
        setServiceWorkerClient(new ServiceWorkerClient() {
            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebResourceRequest request) {
                return client.shouldInterceptRequest(request);
            }
        });
    }
}
