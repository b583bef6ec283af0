package com.platform.usercenter.common.util;

import com.platform.usercenter.appinfo.security.RequestSigner;

/** MD5 of a string as 32 lower-case hex digits (request signatures). */
public final class AcMD5Util {
    private AcMD5Util() {
    }

    public static String md5Hex(String text) {
        return RequestSigner.md5Hex(text);
    }
}
