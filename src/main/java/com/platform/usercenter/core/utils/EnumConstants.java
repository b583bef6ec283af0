/*
 * Collects string constants into nested holders, each paired with an @StringDef annotation that
 * lists its allowed values. The annotation has no runtime effect. Android lint uses it to flag a
 * String parameter or return value carrying that type annotation when it is given a value outside
 * the list. The lists are written out by hand, so a new constant must also be added to its
 * holder's @StringDef, or lint will reject it wherever the type annotation is used.
 */
package com.platform.usercenter.core.utils;

import androidx.annotation.StringDef;

public class EnumConstants {
    public static final class Operator {
        public static final String CM = "CM";
        public static final String CU = "CU";
        public static final String CT = "CT";
        public static final String UN = "UN";
        /**
         * Annotate a String with OperatorType to limit it to the four codes. The codes are
         * compared as exact upper-case strings.
         */
        @StringDef({CM, CU, CT, UN})
        public @interface OperatorType {
        }
    }

    public static final class UnBindEnum {
        //未绑定手机和邮箱
        public static final String NONE = "NONE";
        //绑定邮箱
        public static final String UNBIND_EMAIL = "EMAIL";
        //绑定手机
        public static final String UNBIND_MOBILE = "MOBILE";

        /**
         * Holds three values. UNBIND_EMAIL holds "EMAIL", so the constant name and its value
         * differ.
         */
        @StringDef({NONE, UNBIND_EMAIL, UNBIND_MOBILE})
        public @interface UnBindType {
        }
    }

    /**
     * The status values are numeric strings, not ints ("1", "0" and "-1"), so they must be
     * compared as strings.
     */
    public static final class LoginStatus {
        //登陆
        public static final String LOGIN = "1";
        //登出
        public static final String UN_LOGIN = "0";
        //登录失效
        public static final String LOGIN_INVALIDATION = "-1";

        /**
         * Listing all three values lets LOGIN_INVALIDATION pass as a LoginStatusType.
         */
        @StringDef({LOGIN, UN_LOGIN, LOGIN_INVALIDATION})
        public @interface LoginStatusType {
        }
    }

    /**
     * Reuses the names LOGIN and UN_LOGIN with the same values as LoginStatus, "1" and "0", but
     * has no "-1". A LoginStatusType value of "-1" therefore fails an AliveStatusType check.
     */
    public static final class AliveStatus {
        //存活
        public static final String LOGIN = "1";
        //死亡
        public static final String UN_LOGIN = "0";

        @StringDef({LOGIN, UN_LOGIN})
        public @interface AliveStatusType {
        }
    }

    /**
     * Mixes two value styles: the first four are lower-case snake strings and the rest are
     * upper-case codes. Both sets share one RegisterType.
     */
    public static final class RegisterEnum {
        public static final String FREE_PASS_NORMAL_REGISTER = "free_pass_normal_register";
        public static final String FREE_PASS_ONE_KEY_REGISTER = "free_pass_one_key_register";
        public static final String FULL_REGISTER = "full_register";
        public static final String HALF_REGISTER = "half_register";

        // 登录注册api
        public static final String NEW_HALF_REGISTER = "HALF_SCREEN";
        public static final String NEW_FULL_REGISTER = "FULL_SCREEN";
        public static final String ONE_KEY_LOGIN_BUSINESS = "LOGIN";
        public static final String ONE_KEY_REGISTER_BUSINESS = "REGISTER";

        /**
         * All eight constants are listed, so any of them passes a RegisterType check.
         */
        @StringDef({FREE_PASS_NORMAL_REGISTER, FREE_PASS_ONE_KEY_REGISTER,
                FULL_REGISTER, HALF_REGISTER, NEW_HALF_REGISTER, NEW_FULL_REGISTER,
                ONE_KEY_LOGIN_BUSINESS, ONE_KEY_REGISTER_BUSINESS})
        public @interface RegisterType {
        }
    }

    public static final class CheckBindScreenPass {
        public static final String BUSINESS_CODE_BIND_SCREEN_PASS = "BIND_SCREEN_PASS";
        public static final String BUSINESS_CODE_RESET_P = "RESET_PASSWD";
        public static final String BUSINESS_CODE_BIND_MOBILE = "BIND_MOBILE";
        public static final String BUSINESS_CODE_BIND_EMAIL = "BIND_EMAIL";
        public static final String BUSINESS_CODE_REBIND_MOBILE = "REBIND_MOBILE";
        public static final String BUSINESS_CODE_REBIND_EMAIL = "REBIND_EMAIL";
        public static final String BUSINESS_CODE_ADD_EMERGENCY = "ADD_EMERGENCY";
        public static final String BUSINESS_CODE_DEL_EMERGENCY = "DEL_EMERGENCY";

        @StringDef({BUSINESS_CODE_BIND_SCREEN_PASS, BUSINESS_CODE_RESET_P, BUSINESS_CODE_BIND_MOBILE,
                BUSINESS_CODE_BIND_EMAIL, BUSINESS_CODE_REBIND_MOBILE, BUSINESS_CODE_REBIND_EMAIL,
                BUSINESS_CODE_ADD_EMERGENCY, BUSINESS_CODE_DEL_EMERGENCY})
        public @interface CheckBindScreenType {
        }
    }

    public static final class UserLoginRegisterEnum {
        public static final String PASS_LOGIN = "pass_login";
        public static final String NO_PASS_LOGIN = "no_pass_login";
        public static final String SSOID_LOGIN = "ssoid_login";
        public static final String TRAFFIC_LOGIN_REGISTER = "traffic_login_register";
        public static final String VERIFY_CODE_REGISTER = "verify_code_register";
        public static final String VERIFY_CODE_AUTO_LOGIN = "verify_code_auto_login";
        public static final String VERIFY_CODE_AUTO_REGISTER = "verify_code_auto_register";
        public static final String ONE_KEY_LOGIN = "one_key_login";
        public static final String ONE_KEY_LOGIN_REGISTER = "one_key_login_register";
        public static final String ONE_KEY_REGISTER = "one_key_register";
        public static final String THIRD_PARTY_LOGIN = "third_party_login";
        public static final String MAIL_LOGIN = "mail_login";
        public static final String MAIL_REGISTER = "mail_register";

        /**
         * Lists all thirteen login and register types; a new type must be added here as well.
         */
        @StringDef({PASS_LOGIN, NO_PASS_LOGIN, SSOID_LOGIN, TRAFFIC_LOGIN_REGISTER,
                VERIFY_CODE_REGISTER, VERIFY_CODE_AUTO_LOGIN, VERIFY_CODE_AUTO_REGISTER,
                ONE_KEY_LOGIN, ONE_KEY_LOGIN_REGISTER, ONE_KEY_REGISTER, THIRD_PARTY_LOGIN,
                MAIL_LOGIN, MAIL_REGISTER})
        public @interface UserLoginRegisterType {
        }

    }

    /**
     * The values are mixed case, and two contain a dot, as in "emergency.bindMobile", so they must
     * be kept character for character.
     */
    public static final class GetUrlEnum {
        public static final String FIND_PASSWORD = "findPassword";
        public static final String MODIFY_PASSWORD = "modifyPassword";
        public static final String BIND_MOBILE = "bindMobile";
        public static final String RE_MOBILE = "rebindMobile";
        public static final String BIND_EMAIL = "bindEmail";
        public static final String RE_EMAIL = "rebindEmail";
        public static final String MORE_HELP = "morehelp";
        public static final String FORGET_PASSWORD = "unLoginFindPassword";
        public static final String EMERGENCY_BIND_MOBILE = "emergency.bindMobile";
        public static final String EMERGENCY_RE_MOBILE = "emergency.reBindMobile";
        public static final String OP_ACCOUNT_UPGRADE = "opAccountUpgrade";
        public static final String KEY_BUSINESS_EMAIL_PASSIVE_UNBIND = "emailPassiveUnbind";
        public static final String MOBILE_PASSIVE_UNBIND = "mobilePassiveUnbind";
        public static final String KEY_BUSINESS_FREEPWDLOGOUT = "freeLogout";

        /**
         * Lists all fourteen URL types.
         */
        @StringDef({FIND_PASSWORD, MODIFY_PASSWORD, BIND_MOBILE, RE_MOBILE,
                BIND_EMAIL, RE_EMAIL, MORE_HELP, FORGET_PASSWORD,
                EMERGENCY_BIND_MOBILE, EMERGENCY_RE_MOBILE, OP_ACCOUNT_UPGRADE, KEY_BUSINESS_EMAIL_PASSIVE_UNBIND,
                MOBILE_PASSIVE_UNBIND, KEY_BUSINESS_FREEPWDLOGOUT})
        public @interface GetUrlType {
        }

    }

    public static final class GrantEnum {
        public static final String PRIVACY_TYPE = "privacy_protocol";
        public static final String PERMISSION_TYPE = "permission_protocol";

        /**
         * Two grant kinds, each a lower-case snake string ending in _protocol.
         */
        @StringDef({PRIVACY_TYPE, PERMISSION_TYPE})
        public @interface GrantType {
        }
    }
}
