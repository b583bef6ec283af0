/*
 * Collects the keys, header names, path prefixes, brand and product names and version numbers that
 * the account SDK shares, as static fields with one accessor. Most values are compile-time
 * constants that get inlined into callers. The few computed through UrlUtils.encrypt or read from
 * DataSafeEnum are set when the class is first initialised.
 */
package com.platform.usercenter.account.sdk.open.constants;

import com.platform.usercenter.ac.env.UrlUtils;
import com.platform.usercenter.account.sdk.open.security.DataSafeEnum;

/**
 * @description account侧需要使用所有的常量类
 */
public class AcOpenConstant {
    public static final String CN = "";
    public static final String STR_DOMAIN = "domain";
    public static final String STR_OPEN = "open";
    public static final String STR_COUNTRY = "country";
    public static final String STR_REGION = "region";
    public static final String STR_TRACE_ID = "traceId";
    public static final String STR_BUSINESS = "business";
    public static final String STR_APP_ID = "appId";
    public static final String STR_OVERSEA_CLIENT = "overseaClient";
    public static final String STR_BIZK = "bizk";
    public static final String STR_ENV_INFO = "envInfo";
    /**
     * 产品名
     */
    public static final String PRODUCT = "account";
    /**
     * Both logout codes hold negative values, -200 and -201, and the number in each name gives
     * only the magnitude, so compare against the constant rather than against 200 or 201.
     */
    public static final int LOGOUT_SUCCESS_CODE_201 = -201;
    public static final int LOGOUT_SUCCESS_CODE_200 = -200;
    /**
     * 品牌
     */
    public static final String STR_BRAND = "brand";
    public static final String ONEPLUS = "oneplus";
    public static final String USER_CENTER = "account-external-sdk/usercenter";
    public static final String LOGIN = "account-external-sdk/login";

    public static final String ENCRYPT_VERSION = "encryptVersion";
    public static final String ENCRYPT_VERSION_TYPE = "encryptVersionType";
    /**
     * 当前的加密版本
     */
    public static final int CURRENT_ENCRYPT_VERSION = DataSafeEnum.DATA_SAFE_V1.version;

    public static final String UTF_8 = "utf-8";

    public static final String ACCOUNT_EXTERNAL_SDK = "accountExternalSdk";
    /**
     * 标识 android包名
     */
    public static final String X_APK_PACKAGE = "X-APK-PACKAGE";
    /**
     * 标识 android版本
     */
    public static final String X_APK_VERSION = "X-APK-VERSION";
    /**
     * 标识 appId 和X-APP相同
     */
    public static final String X_APP = "X-APP";

    /**
     * Unlike the keys around it, this field and STR_SSOID are not final, so any code can reassign
     * them and later readers see the new value.
     */
    public static String STR_IDC = "";
    public static final String ACCOUNT_ID = "";


    public static String STR_SSOID = "ssoid";
    public static final String DATABASE_CIPHER_KEY = "database_cipher_key";
    public static final int CURRENT_DATABASE_VERSION = 1;

    private static final String ACTION_LOGOUT_XOR8 = "";
    public static final String ACCOUNT_PKGSIGN = "";

    public static final String X_SDK_VERSION = "X-SDK-VERSION";

    public static final String ACCOUNT_BIZK = UrlUtils.encrypt("", 8);
    public static final String X_SDK_TYPE = "X-SDK-TYPE";
    public static final String X_CLIENT_COUNTRY = "X-Client-Country";

    public static final String EXT_MOBILE = "Ext-Mobile";
    public static final String X_BUSINESS_SYSTEM = "X-BusinessSystem";
    public static final String X_CONTEXT = "X-Context";
    public static final String X_BIZ_PACKAGE = "X-BIZ-PACKAGE";
    public static final String X_BIZ_VERSION = "X-BIZ-VERSION";
    public static final String ACCOUNT_PKG = UrlUtils.encrypt("", 8);

    /**
     * ACCOUNT_BIZK and ACCOUNT_PKG run UrlUtils.encrypt once at class initialisation, but this
     * accessor calls it again on every invocation and returns the fresh result.
     */
    public static String getActionLogoutXor8() {
        return UrlUtils.encrypt("", 8);
    }
}
