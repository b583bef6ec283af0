/*
 * Contract for the setup steps WebViewManager delegates: library initialization from an AppConfig,
 * and the domain whitelist.
 */
package com.platform.account.webview.api;

import com.platform.account.webview.api.config.AppConfig;

import java.util.List;

public interface WebViewDelegate2 {

    void init(AppConfig appConfig);

    void setDomainWhiteList(List<String> domainWhiteList);
}
