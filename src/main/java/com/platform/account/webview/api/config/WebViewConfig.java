/*
 * A mutable holder for per-page container settings: the URL, a trace id and two boolean flags. It
 * has no validation and only the default constructor, so strings start as null and flags as false
 * until set.
 */
package com.platform.account.webview.api.config;

import androidx.annotation.Keep;

/**
 * @Desc web 容器相关的配置
 */
@Keep
public class WebViewConfig {
    private String url;
    private String traceId;
    private boolean isVerifyOrTeenage;

    private boolean isPanel;

    public String getTraceId() {
        return traceId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPanel() {
        return isPanel;
    }

    public boolean isVerifyOrTeenage() {
        return isVerifyOrTeenage;
    }

    public void setIsPanel(boolean isPanel) {
        this.isPanel = isPanel;
    }

    public void setIsVerifyOrTeenage(boolean verifyOrTeenage) {
        isVerifyOrTeenage = verifyOrTeenage;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
