package com.platform.usercenter.tools.algorithm;

import com.platform.account.net.utils.StringXorUtils;

/** XOR-codes a string with a key (the same call turns it back). */
public final class XORUtils {
    private XORUtils() {
    }

    public static String encrypt(String text, int key) {
        return StringXorUtils.xor(text, key);
    }
}
