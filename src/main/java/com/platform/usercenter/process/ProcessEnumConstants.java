/*
 * Holds string constants that name kinds of login process. GroupTypeEnum names broad login groups:
 * password, verification code, third party and one-key. FromTypeEnum names finer entry types
 * within those groups. Both nested classes hold only public static final strings, which other code
 * compares or passes along as shared keys.
 */
package com.platform.usercenter.process;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Description: 流程处理枚举常量对象
 */
@Keep
public class ProcessEnumConstants {

    /**
     * 流程处理类型组定义工具
     *
     */
    @Keep
    public static final class GroupTypeEnum {
        public static final String APP_PASSWORD_LOGIN = "app_password_login";
        public static final String APP_VERIFY_CODE_LOGIN = "app_verify_code_login";
        public static final String APP_THIRD_LOGIN = "app_third_login";
        public static final String ONE_KEY_LOGIN = "one_key_login";
    }

    /**
     * APP_PASSWORD_LOGIN has the same string value here as in GroupTypeEnum, so a value alone
     * cannot tell which class it came from.
     */
    @Keep
    public static final class FromTypeEnum {
        public static final String APP_PASSWORD_LOGIN = "app_password_login";
        public static final String APP_VERIFY_CODE_AUTO_LOGIN = "app_verify_code_auto_login";
        public static final String APP_VERIFY_CODE_AUTO_REGISTER_LOGIN = "app_verify_code_auto_register_login";
        public static final String APP_VERIFY_CODE_AUTO_REGISTER = "app_verify_code_auto_register";

        public static final String APP_HALF_THIRD_PARTY_LOGIN = "app_half_third_party_login";
        public static final String APP_FULL_THIRD_PARTY_LOGIN = "app_full_third_party_login";

        /**
         * The one-key values here spell "onekey" without an underscore, unlike the group value
         * "one_key_login". Compare against these constants instead of building the strings by
         * hand.
         */
        public static final String ONE_KEY_CAPTCHA_LOGIN = "onekey_captcha_login";
        public static final String OLD_ONE_KEY_UPLINK_LOGIN = "old_onekey_uplink_login";
        public static final String ONE_KEY_UPLINK_LOGIN = "onekey_uplink_login";
        public static final String ONE_KEY_UPLINK_REGISTER = "onekey_uplink_register";
        public static final String ONE_KEY_UPLINK_LOGIN_OR_ONEKEY_CAPTCHA_LOGIN = "onekey_uplink_login_or_onekey_captcha_login";

        public static final String TRAFFIC_LOGIN_REGISTER = "traffic_login_register";
    }
}
