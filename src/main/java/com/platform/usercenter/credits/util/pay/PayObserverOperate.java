/*
 * Lets a caller register a lifecycle observer with whatever implements this interface.
 */
package com.platform.usercenter.credits.util.pay;

import androidx.lifecycle.LifecycleObserver;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface PayObserverOperate {

    void addObserver(LifecycleObserver observer);
}
