package com.platform.usercenter.uws.view.observer;

import androidx.lifecycle.DefaultLifecycleObserver;

/** Base of the observers that follow an account web fragment's lifecycle. */
public abstract class UwsBaseObserver implements DefaultLifecycleObserver {
}
