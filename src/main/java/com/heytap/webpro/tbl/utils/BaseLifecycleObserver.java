package com.heytap.webpro.tbl.utils;

import androidx.lifecycle.DefaultLifecycleObserver;

/** Lifecycle observer base of the web SDK: subclasses override only the events they need. */
public abstract class BaseLifecycleObserver implements DefaultLifecycleObserver {
}
