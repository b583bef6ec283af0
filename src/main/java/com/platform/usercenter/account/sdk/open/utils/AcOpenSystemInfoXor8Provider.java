package com.platform.usercenter.account.sdk.open.utils;

/**
 * The open SDK's XOR-8 coded system-info names (the system build class and its version method). The code hides these
 * strings from a reader, so they are not decoded here: each one reads as empty (the reflective look-up then fails and
 * the version reads as unknown).
 */
public final class AcOpenSystemInfoXor8Provider {

    private AcOpenSystemInfoXor8Provider() {
    }

    public static String clazzColorSysBuild() {
        return "";
    }

    public static String methodColorSysVersion() {
        return "";
    }
}
