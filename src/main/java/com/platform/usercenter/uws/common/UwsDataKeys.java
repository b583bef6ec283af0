package com.platform.usercenter.uws.common;

/** Keys and values of the account pages' bridge calls (UWS). */
public final class UwsDataKeys {
    public static final String TAG = "Uws";
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String TYPE_GET = "get";
    public static final String TYPE_SET = "set";
    public static final String OPERATE_TYPE = "operateType";
    public static final String READ_TYPE = "read";
    public static final String WRITE_TYPE = "write";
    public static final String RESULT_VALUE_KEY = "value";
    /** Suffix of a value sent as its SHA-256 digest. */
    public static final String SHA256 = "Sha256";

    private UwsDataKeys() {
    }
}
