package com.platform.usercenter.basic.provider;

import com.platform.account.net.utils.StringXorUtils;

/** Turns the account SDK's XOR-8 coded constants back into text at run time. */
public final class UCCommonXor8Provider {
    private static final int KEY = 8;

    private UCCommonXor8Provider() {
    }

    public static String getNormalStrByDecryptXOR8(String coded) {
        return StringXorUtils.xor(coded, KEY);
    }

    /** The account app's package on HeyTap-branded devices (the same coded constant as the verify SDK's HTPackageName). */
    public static String getPkgnameOpHtXor8() {
        return getNormalStrByDecryptXOR8("kge&`mq|ix&}{mzkmf|mz");
    }

    /** The account app's package on green-brand devices (the same coded constant as the verify SDK's greenPackageName). */
    public static String getUCPackageName() {
        return getNormalStrByDecryptXOR8("kge&gxxg&}{mzkmf|mz");
    }

    /** The account app's package on red-brand devices (the same coded constant as the verify SDK's redPackageName). */
    public static String getPkgnameUcPlusXor8() {
        return getNormalStrByDecryptXOR8("kge&`mq|ix&~ax");
    }
}
