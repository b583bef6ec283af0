package com.platform.usercenter.tools.algorithm;

import java.util.concurrent.ThreadLocalRandom;

/** Random sampling for monitoring uploads. */
public final class SampleHelper {
    private SampleHelper() {
    }

    /** True for about {@code rate} of the calls (rate 1.0 or more: always; 0 or less: never). */
    public static boolean isSampled(double rate) {
        return rate >= 1.0 || (rate > 0 && ThreadLocalRandom.current().nextDouble() < rate);
    }
}
