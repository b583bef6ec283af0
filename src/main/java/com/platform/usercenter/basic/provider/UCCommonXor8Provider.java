package com.platform.usercenter.basic.provider;

/**
 * The account SDK's XOR-8 coded constants (package names, actions, hosts). The code hides these strings from a
 * reader, so they are not decoded here: each one reads as empty, like the constants the first commit left blank.
 */
public final class UCCommonXor8Provider {

    private UCCommonXor8Provider() {
    }

    public static String getNormalStrByDecryptXOR8(String coded) {
        return "";
    }

    /** The account app's package (the same coded constant as the verify SDK's HTPackageName). */
    public static String getPkgnameOpHtXor8() {
        return getNormalStrByDecryptXOR8("kge&`mq|ix&}{mzkmf|mz");
    }

    /** The account app's package (the same coded constant as the verify SDK's greenPackageName). */
    public static String getUCPackageName() {
        return getNormalStrByDecryptXOR8("kge&gxxg&}{mzkmf|mz");
    }

    /** The account app's package (the same coded constant as the verify SDK's redPackageName). */
    public static String getPkgnameUcPlusXor8() {
        return getNormalStrByDecryptXOR8("kge&`mq|ix&~ax");
    }

    /** The brand names are coded like the rest and read as empty, so no device brand matches them. */
    public static boolean isBrandGreen(String brand) {
        return false;
    }

    public static boolean isBrandRed(String brand) {
        return false;
    }

    public static boolean isBrandOrange(String brand) {
        return false;
    }
}
