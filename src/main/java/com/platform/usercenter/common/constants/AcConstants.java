/*
 * Shared keys and names for the account SDK: SharedPreferences names, result-code strings, intent
 * and metadata keys, and package, action and provider names. Most package and action names are
 * stored as encoded literals and only become readable through
 * UCCommonXor8Provider.getNormalStrByDecryptXOR8. The static final fields decode once at class
 * load, while each getter decodes again on every call and caches nothing.
 */
package com.platform.usercenter.common.constants;

import androidx.annotation.Keep;

import com.platform.usercenter.basic.provider.UCCommonXor8Provider;

/**
 * 通用常量
 */
@Keep
public class AcConstants {
    /**
     * Private encoded text shared by ACTION_USERCENTER_ACCOUNT_LOGOUT and
     * getProviderUsercenterAccountLogoutXor8, which both decode this same literal.
     */
    private static final String PROVIDER_USERCENTER_ACCOUNT_LOGOUT_XOR8 = "kge&gxxg&}{mzkmf|mz&ikkg}f|Wdgog}|";

    public static final String SP_COMMON = "sdkCommonSp";
    public static final String SP_LOGGED = "spLogged";
    public static final String SP_KEY_SDK_CONFIG = "SP_KEY_SDK_CONFIG";
    /**
     * Filled once, during class initialization, from getPackageNameOPUsercenterXor8 and
     * getPackageNameOPSUserCenterXor8.
     */
    public static final String PACKAGE_NAME_OPUSERCENTER = getPackageNameOPUsercenterXor8();

    public static final String PACKAGE_NAME_OPS_ACCOUNT = getPackageNameOPSUserCenterXor8();

    /**
     * The literal it decodes is a compile-time constant, so it is available here regardless of
     * field order.
     */
    public static final String ACTION_USERCENTER_ACCOUNT_LOGOUT = UCCommonXor8Provider.getNormalStrByDecryptXOR8(PROVIDER_USERCENTER_ACCOUNT_LOGOUT_XOR8);

    /**
     * Not final, so unlike the fields above these are read at run time and any reassignment is
     * seen by every reader; each value equals its field name.
     */
    public static String VERIFY_RESULT_CODE_SUCCESS = "VERIFY_RESULT_CODE_SUCCESS";
    public static String VERIFY_RESULT_CODE_FAILED = "VERIFY_RESULT_CODE_FAILED";
    public static String VERIFY_RESULT_CODE_CANCEL = "VERIFY_RESULT_CODE_CANCEL";

    public static String TEENAGE_VERIFY_RESULT_CODE_SUCCESS = "TEENAGE_VERIFY_RESULT_CODE_SUCCESS";
    public static String TEENAGE_VERIFY_RESULT_CODE_FAILED = "TEENAGE_VERIFY_RESULT_CODE_FAILED";
    public static String TEENAGE_VERIFY_RESULT_CODE_CANCEL = "TEENAGE_VERIFY_RESULT_CODE_CANCEL";

    public static final String ID_SDK_TYPE = "ID_SDK";

    /**
     * The complete family adds EXIST to the SUCCESS, FAILED and CANCEL set used by the verify and
     * teenage families.
     */
    public static String COMPLETE_RESULT_CODE_SUCCESS = "COMPLETE_RESULT_CODE_SUCCESS";
    public static String COMPLETE_RESULT_CODE_FAILED = "COMPLETE_RESULT_CODE_FAILED";
    public static String COMPLETE_RESULT_CODE_CANCEL = "COMPLETE_RESULT_CODE_CANCEL";
    public static String COMPLETE_RESULT_CODE_EXIST = "COMPLETE_RESULT_CODE_EXIST";


    public static String KEY_VERIFY_PARAM = "key_verify_param";
    public static String KEY_MESSENGER = "key_messenger";

    public static String KEY_REQUEST_INTENT_EXTRA_VERIFY_RESULT = "KEY_REQUEST_INTENT_EXTRA_VERIFY_RESULT";

    // 获取元数据，支持登录
    public static String METADATA_SUPPORT_SETTINGS_LOGIN = "support";

    // 获取元数据，当前设备登录状态
    public static String METADATA_SETTINGS_LOGIN_STATUS = "is_support_settings_login_status";

    /**
     * Metadata key for the login and register scene id, read alongside the two metadata keys
     * above.
     */
    public static String METADATA_LOGIN_REGISTER_SCENEID = "account.client.login.register.sceneid";

    public static String KEY_SCENE_PARAM = "KEY_SCENE_PARAM";
    // 调用者包名
    public static String KEY_PACKAGE_PARAM = "KEY_PACKAGE_PARAM";


    public static final String OP_BRAND = "5836b6c1f251363d1ebc8e1c2e1fb9b9";

    /**
     * Each getter here decodes its literal afresh on every call; nothing is cached.
     */
    public static String getGreenPackageName() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gxxg&}{mzkmf|mz");
    }


    public static String getHTPackageName() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&`mq|ix&}{mzkmf|mz");
    }


    public static String getPackageNameNewUserCenterXor8() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gxd}{&~ax");
    }


    public static String getPackageNameNewAccountUserCenterXor8() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gxd}{&ikkg}f|");
    }


    public static String getPackageNameOPUsercenterXor8() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&`mq|ix&~ax");
    }


    public static String getPackageNameOPSUserCenterXor8() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gfmxd}{&ikkg}f|");
    }


    public static String getProviderSecreXor8() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("{mkzmCmq");
    }

    public static String getProviderUsercenterAccountLogoutXor8() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8(PROVIDER_USERCENTER_ACCOUNT_LOGOUT_XOR8);
    }

    public static String getProviderNameAppCodXor8() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("ixxKglm");
    }

    public static String getExtraNameAppInfoXor8() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("mp|ziWik|agfWixxafngWcmq");
    }


    public static String getVerifyActionStr() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&xdi|ngze&}{mzkmf|mz&{inm&kgf|iafmz");
    }

    /**
     * Returns plain text with no decoding step, unlike getVerifyActionStr.
     */
    public static String getTeenageActionStr() {
        return "com.platform.usercenter.activity.teenageauth";
    }
}
