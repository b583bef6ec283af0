package com.platform.usercenter.support.eventbus;

/** A page asks every web screen of a kind (type) to close. */
public class JSFinishAllEvent {
    /** The account's loading web screens. */
    public static final int TYPE_UC_LOADING = 1;

    public final int type;

    public JSFinishAllEvent(int type) {
        this.type = type;
    }
}
