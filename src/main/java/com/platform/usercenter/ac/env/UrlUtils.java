package com.platform.usercenter.ac.env;

import com.platform.account.net.utils.StringXorUtils;

/** XOR-codes the SDK's host and package strings with a key (the same call turns them back). */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String encrypt(String text, int key) {
        return StringXorUtils.xor(text, key);
    }
}
