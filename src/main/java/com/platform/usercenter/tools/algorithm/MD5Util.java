package com.platform.usercenter.tools.algorithm;

import com.platform.usercenter.appinfo.security.RequestSigner;

/** MD5 of a string as 32 lower-case hex digits. */
public final class MD5Util {
    private MD5Util() {
    }

    public static String md5Hex(String text) {
        return RequestSigner.md5Hex(text);
    }
}
