/*
 * A copy-on-write list that drops new elements once its size passes a fixed limit.
 */
package com.platform.usercenter.uws.util;

import com.platform.usercenter.appinfo.log.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

public class LimitCopyOnWriteArrayList<T> extends CopyOnWriteArrayList<T> {
    private final Object objLock = new Object();
    private int mLimit;

    public LimitCopyOnWriteArrayList(int limit) {
        super();
        this.mLimit = limit;
    }

    @Override
    public boolean add(T t) {
        synchronized (objLock) {
            // Adding is allowed while size is at most mLimit, so the list can hold mLimit + 1
            // elements; with limit 2 a third add succeeds and a fourth is dropped while still
            // returning true.
            if (this.size() > mLimit) {
                Logger.log("LimitCopyOnWriteArrayList SIZE not support");
                return true;
            }

        }
        return super.add(t);
    }
}
