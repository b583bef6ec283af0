package com.platform.usercenter.support.eventbus;

/** The page of the web view with this hash code has loaded its document. */
public class JSDomLoadFinishEvent {
    public final int subscribeHash;

    public JSDomLoadFinishEvent(int subscribeHash) {
        this.subscribeHash = subscribeHash;
    }
}
