/*
 * Declares the handler the discard policies implement; each takes a Chain and the LogCache to
 * update.
 */
package com.platform.account.webview.logreport.strategy.reject;

import androidx.annotation.Keep;

import com.platform.account.webview.logreport.bean.Chain;

import cache.LogCache;

@Keep
public interface IRejectHandler {

    void reject(Chain chain, LogCache logCache);
}
