package com.heytap.usercenter.accountsdk.utils;

/**
 * The account SDK's XOR-8 coded constants (the account app's package). The code hides these
 * strings from a reader, so they are not decoded here: each one reads as empty, like the constants the first commit
 * left blank.
 */
public final class UCAccountXor8Provider {

    private UCAccountXor8Provider() {
    }

    public static String getPackageNameNewUserCenterXor8() {
        return "";
    }
}
