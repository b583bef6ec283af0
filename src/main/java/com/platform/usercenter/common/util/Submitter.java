package com.platform.usercenter.common.util;

import java.util.concurrent.CountDownLatch;

/** Hands the result of an asynchronous call to a thread blocked in {@link AcThreadPoolUtils#runInBlock}. */
public class Submitter<T> {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile T value;

    public void submit(T value) {
        this.value = value;
        latch.countDown();
    }

    CountDownLatch latch() {
        return latch;
    }

    T value() {
        return value;
    }
}
