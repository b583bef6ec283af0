/*
 * Holds the credit SDK's shared keys, result codes and environment codes, plus hosts and actions
 * stored encoded. The encoded ones are decoded through UCCommonXor8Provider on every getter call,
 * with no caching. getCreditEnv maps the account SDK's environment to one of the SERVER_* codes.
 * isGreen and isRed compare the host app's package name against known package names. appCode is a
 * mutable static that setAppCode writes and that CreditAgentWrapper copies into outgoing intents.
 */
package com.platform.usercenter.credits.sdk;

import com.heytap.usercenter.accountsdk.AccountSDKConfig;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.provider.UCCommonXor8Provider;

@Keep
public class CreditConstant {
    //tag
    public static final String TAG = "UcCreditSdk";

    public static final String ACTIVITY_EXTRA_APP_CODE = "ACTIVITY_EXTRA_APP_CODE";

    public static final String VISIT_SIGN_PAGE = "credit_sdk_sign_page";

    //region
    //http response code
    public static final int CREDIT_RESPONSE_CODE_SUCCESS = 10000;

    //env
    public static final int SERVER_NORMAL = 0;
    /**
     * These are the values getCreditEnv returns; SERVER_NORMAL (0) is also its fallback.
     */
    public static final int SERVER_TEST = 1;
    public static final int SERVER_DEV = 2;
    public static final int SERVER_NEW_DEV = 3;
    public static final int SERVER_PRE = 4;

    //market
    public static String CREDIT_TAB_PAGE_TYPE_KEY = "page_type_key";
    public static String PAGE_TYPE_DEFAULT = "page_type_default";
    /**
     * CreditAgentWrapper puts this under CREDIT_TAB_PAGE_TYPE_KEY when it builds the market
     * fragment.
     */
    public static String PAGE_TYPE_VIP_TAB = "page_type_vip_tab";

    //signStatus
    public static final int SIGNSTATUS_UNSIGNED = 0;
    /**
     * Sign states, from zero (unsigned) through 2 (signed).
     */
    public static final int SIGNSTATUS_SIGNING = 1;
    public static final int SIGNSTATUS_SIGNED = 2;


    //intent
    public static final String EXTRA_KEY_IS_MARKET_FIRST_LOAD = "extra_key_is_market_first_load";

    //region
    //net connect error
    public static final int RESULT_NET_CONNECT_ERROR = -1001;

    //common data
    public static final int RESULT_OK = 10000;
    /**
     * RESULT_OK above shares the value 10000 with CREDIT_RESPONSE_CODE_SUCCESS; this success code
     * is a separate zero value.
     */
    public static final int RESULT_ACCOUNT_OK = 0;

    //common error
    public static final int RESULT_ERROR_NET_ERROR = -1;

    //accord credit token return error
    public static final int RESULT_ERROR_USER_ERROR = 10201;
    public static final int RESULT_ERROR_TOKEN_ERROR = 10202;

    //history error
    public static final int RESULT_ERROR_RECORD_NOMORE = 10203;
    /**
     * The history codes are not listed in numeric order: 10206 sits between 10203 and 10204.
     */
    public static final int RESULT_ERROR_RECORD_NONE = 10206;
    public static final int RESULT_ERROR_RECORD_QUERY = 10204;
    public static final int RESULT_ERROR_RECORD_TIME = 10205;

    //sign
    public static final int RESULT_ERROR_SIGN_CONTROL = 10101;
    //today signed
    public static final int RESULT_ERROR_SIGN_LIMIT = 10102;
    /**
     * The sign codes run from 10101 to 10105, plus the separate six-digit 101017.
     */
    public static final int RESULT_ERROR_SIGN_FAIL = 10103;
    //region limit
    public static final int RESULT_ERROR_SIGN_REGION_LIMITED = 10104;
    //none access permission in ctip channel
    public static final int RESULT_ERROR_SIGN_TOTAL_REGION_LIMITED = 10105;
    //error captcha expired(000017)
    public static final int RESULT_ERROR_SING_CAPTCHA = 101017;


    //h5 return error
    public static final int RESULT_ERROR_SIGN_ERROR = 20001;
    /**
     * Codes from 20001 to 20004 form the block returned by the web page.
     */
    public static final int RESULT_ERROR_PARAM_ERROR = 20002;
    public static final int RESULT_ERROR_PKG_ERROR = 20003;
    public static final int RESULT_ERROR_SYSTEM_ERROR = 20004;

    /**
     * Six-digit value, outside the server and web-page code ranges above.
     */
    public static final int ERROR_SDK_NO_CONFIG_URL = 660001;
    //endregion

    //other
    private static final String CREDITS_MARKET_SERVER_PRE_HOST = "`||x{2''xzm%bn&}k&`mq|ixegja&kge";
    /**
     * Host and URL fields are stored encoded. They must be read only through their matching
     * getters, which decode them, never used directly as addresses.
     */
    private static final String CREDITS_MARKET_SERVER_TEST_HOST = "`||x{2''bn%{`gx%|m{|&\u007fifqgd&kge";
    private static final String CREDITS_MARKET_SERVER_DEV_HOST = "`||x{2''bn;%{`gx%|m{|&\u007fifqgd&kge";
    private static final String CREDITS_MARKET_HOST = "`||x{2''bn&`mq|ixegja&kge";
    private static final String CREDITS_DEFAULT_URL = "`||x{2''akzmla|{&`mq|ixegja&kge'";
    private static final String CREDITS_TEST_URL = "`||x{2''bn%kdamf|%|m{|&\u007fifqgd&kge'";
    private static final String CREDITS_DEV_URL = "`||x{2''bn;%kdamf|%|m{|&\u007fifqgd&kge'";
    private static final String CREDITS_PRE_URL = "`||x{2''xzm%akzmla|{&}k&`mq|ixegja&kge'";
    /**
     * Decoded on demand by getCreditsSign.
     */
    private static final String ACTION_CREDITS_SIGN_XOR8 = "gxxg&}{mkmf|mz&af|mf|&ik|agf&kzmla|{&{aof";

    public static final String REDIRECT_URL_TAG = "redirect";

    public static final String SIGN_CREDIT = "SIGN_CREDIT";
    public static final String SIGN_RESULT = "SIGN_RESULT";
    public static final int SSO_USERID_NOT_EXISTS = 3031;
    public static final int SSO_TOKEN_NOT_EXIST = 3040;

    /**
     * CreditAgentWrapper writes KEY_BUZ_REGION, KEY_APP_CODE and KEY_FROM_PKG into the
     * instructions intent.
     */
    public static final String KEY_BUZ_REGION = "KEY_BUZ_REGION";
    public static final String KEY_APP_CODE = "APP_CODE";
    public static final String KEY_FROM_PKG = "KEY_FROM_PKG";
    public static final String KEY_FROM_TYPE = "KEY_FROM_TYPE";
    public static String FINISH_ALL_ACTIVITY_KEY = "FINISHALL_TYPE_KEY";
    public static String FINISH_ALL_ACTIVITY_MARKET = "credit_market";
    /**
     * Extra key whose value is one of the START_FROM_* codes below.
     */
    public static final String CREDIT_MARKET_ACTIVITY_START_FROM = "CREDIT_MARKET_ACTIVITY_START_FROM";
    public static final int START_FROM_DEFAULT = 0;
    public static final int START_FROM_PUSH = 1;

    /**
     * Read by CreditAgentWrapper.startCreditInstructionsActivity; true skips the external page and
     * opens the SDK page.
     */
    public static final String EXTRA_IS_FORCE_SDK = "EXTRA_IS_FORCE_SDK";

    /**
     * account login changed action
     */
    public static final String ACTION_HEYTAP_ACCOUNT_LOGIN = "com.veldatia.action.receiver.account_login";

    /**
     * from push
     */
    public static final String ACTION_FROM_PUSH = "com.veldatia.action.activity.FROM_PUSH";

    /**
     * app code
     */
    public static String appCode = "";

    /**
     * config url
     */
    public static final String CONFIG_URL_CREDITS_RECORD = "CREDITS-RECORD";
    /**
     * startMemberActivity opens this configured page when no url is supplied.
     */
    public static final String CONFIG_URL_MEMBER_HOME = "MEMBER-HOME-PAGE";
    public static final String CONFIG_CREDIT_MARKET_INDEX = "creditMarketIndexUrl";
    public static final String CONFIG_CREDIT_INSTRUCTIONS = "creditInstructionsUrl";
    public static final String CONFIG_CREDIT_MARKET_AUTOLOGIN = "creditMarketAutoLoginUrl";
    public static final String CONFIG_CREDIT_MARKET_TAB = "creditMarketTabUrl";

    /**
     * getCreditEnv
     *
     * @return the credit server env
     */
    public static int getCreditEnv() {
        // The checks compare the static environment by reference in a fixed order. For example,
        // ENV_TEST_3 gives SERVER_NEW_DEV (3), while an environment matching none of the four
        // cases, null included, gives SERVER_NORMAL (0).
        if (AccountSDKConfig.sEnv == AccountSDKConfig.ENV.ENV_DEV) {
            return SERVER_DEV;
        } else if (AccountSDKConfig.sEnv == AccountSDKConfig.ENV.ENV_TEST_3) {
            return SERVER_NEW_DEV;
        } else if (AccountSDKConfig.sEnv == AccountSDKConfig.ENV.ENV_TEST_1) {
            return SERVER_TEST;
        } else if (AccountSDKConfig.sEnv == AccountSDKConfig.ENV.ENV_PRE) {
            return SERVER_PRE;
        } else {
            return SERVER_NORMAL;
        }
    }

    /**
     * url from config
     */
    public static final String CONFIG_URL_GROUP = "sdk.pull.config.jumpLink";

    /**
     * Decodes an inline literal on each call instead of a stored field.
     */
    public static String getComponentSafe() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("gxxg&xmzea{{agf&GXXGWKGEXGFMF\\W[INM");
    }

    /**
     * Decoding happens on each call; the result is not cached.
     */
    public static String getCreditsSign() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8(ACTION_CREDITS_SIGN_XOR8);
    }

    /**
     * This and the next three getters each decode one fixed URL field on every call.
     */
    public static String getCreditsDefaultUrl() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8(CREDITS_DEFAULT_URL);
    }

    public static String getCreditsTestUrl() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8(CREDITS_TEST_URL);
    }

    public static String getCreditsDevUrl() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8(CREDITS_DEV_URL);
    }

    public static String getCreditsPreUrl() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8(CREDITS_PRE_URL);
    }

    /**
     * This and getProviderAppKXor8 decode short inline literals on each call.
     */
    public static String getProviderAppCodXor8() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("ixxWkglm");
    }

    public static String getProviderAppKXor8() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("ixxWcmq");
    }

    /**
     * The host getters mirror the URL getters: one decode per call of the matching encoded field.
     */
    public static String getCreditsMarketServerPreHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8(CREDITS_MARKET_SERVER_PRE_HOST);
    }

    public static String getCreditsMarketServerTestHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8(CREDITS_MARKET_SERVER_TEST_HOST);
    }

    public static String getCreditsMarketServerDevHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8(CREDITS_MARKET_SERVER_DEV_HOST);
    }

    //credits market url
    public static String getCreditsMarketHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8(CREDITS_MARKET_HOST);
    }

    /**
     * Requires BaseApp.mContext to be set, since it reads the running app's package name and
     * compares it with the user-center package.
     */
    public static boolean isGreen() {
        return UCCommonXor8Provider.getUCPackageName().equals(BaseApp.mContext.getPackageName());
    }

    /**
     * Same comparison as isGreen, against the other package name.
     */
    public static boolean isRed() {
        return UCCommonXor8Provider.getPkgnameUcPlusXor8().equals(BaseApp.mContext.getPackageName());
    }

    /**
     * set app code
     *
     * @param appCode the app code
     */
    public static void setAppCode(String appCode) {
        // Must be called before CreditAgentWrapper sends the instructions intent, because that
        // intent carries this value; until then the field is its initial empty string.
        CreditConstant.appCode = appCode;
    }
}
