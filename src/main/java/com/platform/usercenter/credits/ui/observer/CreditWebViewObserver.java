/*
 * Lifecycle observer built from a web fragment; the constructor ignores the fragment and overrides
 * no lifecycle callbacks.
 */
package com.platform.usercenter.credits.ui.observer;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.platform.usercenter.credits.core.base.CreditWebExtFragment;

public class CreditWebViewObserver implements DefaultLifecycleObserver {
    public CreditWebViewObserver(CreditWebExtFragment client) {

    }
}
