package com.platform.usercenter.mws.view.observer;

import androidx.lifecycle.DefaultLifecycleObserver;

/** Base of the observers that follow a member web fragment's lifecycle. */
public abstract class MwsBaseObserver implements DefaultLifecycleObserver {
}
