package com.platform.account.webview.observer;

import androidx.lifecycle.DefaultLifecycleObserver;

/** Base of the account web page's helpers that follow the page's lifecycle. */
public abstract class BaseObserver implements DefaultLifecycleObserver {
}
