/*
 * Groups fixed string keys and values into nested holders: config switch names; keys for device,
 * package, screen and feature details; and base values for device types, binding states and a
 * login flag.
 */
package com.platform.usercenter.core.utils;

public final class ConstantsValue {

    /**
     * Unlike CoInjectStr, it declares no private constructor, so it can be instantiated even
     * though it has only static members.
     */
    public static final class ConfigStr {
        public static final String HEYTAP_TO_ZH_CN = "heytap_to_zh-cn";
        /**
         * Has the same field name as EnumConstants.GetUrlEnum.OP_ACCOUNT_UPGRADE but a different
         * value, so qualify it with its holder when both are in scope.
         */
        public static final String OP_ACCOUNT_UPGRADE = "opAccountUpgradeEnable";
        public static final String OP_ACCOUNT_UPGRADE_HALF = "opAccountUpgradeHalfEnable";
        public static final String OP_ACCOUNT_CARRIER_ENABLE = "opAccountCarrierEnable";
    }

    public static final class CoInjectStr {
        private CoInjectStr() {
            // Throwing, rather than only hiding the constructor, also stops instances from being
            // created through reflection.
            throw new IllegalStateException("CoInjectStr class");
        }

        /**
         * 是否是红色版本os
         */
        public static final String IS_RED = "is_red";

        /**
         * 是否是橙黄色版本os
         */
        public static final String IS_ORANGE = "is_orange";

        /**
         * 是否是主用户
         */
        public static final String PRIMARY_USER = "primary_user";

        public static final String WESTERN_EUROPE = "western_europe";

        /**
         * SIM卡信息
         */
        public static final String SIM_INFO = "sim_info";
        /**
         * 获取用户区域信息
         **/
        public static final String USER_AREA = "phone_setting_area";
        /**
         * 获取设备品牌
         **/
        public static final String BRAND = "brand";
        /**
         * 获取包签名
         **/
        public static final String PACKAGE_SIGN = "package_sign";
        /**
         * 获取包名MD5
         **/
        public static final String PACKAGE_NAME_MD5 = "package_name_md5";
        /**
         * 获取包名
         **/
        public static final String PACKAGE_NAME = "package_name";
        /**
         * 获取设备ID
         **/
        public static final String DEVICE_ID = "device_id";
        /**
         * 胶囊日志回调
         **/
        public static final String IS_FEED_BACK = "is_feed_back";
        /**
         * 照片保存目录
         **/
        public static final String SAVE_PHOTO_DIR = "save_photo_dir";
        /**
         * debug包填充
         **/
        public static final String IS_OPEN = "is_open";
        /**
         * debug包填充
         **/
        public static final String IS_EXP = "is_exp";


        /**
         * 来自colorOS
         */
        public static final String IS_OP_COLOR_OS = "is_op_color_os";
        public static final String RED_UPPER_CASE = "red_upper_case";
        /**
         * TAG  IS_ORANGE 依赖两个字段。
         */
        public static final String ORANGE_LOWER_CASE = "orange_lower_case";
        /**
         * 获取当前屏幕宽度
         */
        public static final String PHONE_WIDTH = "phone_width";
        /**
         * 获取当前屏幕高度
         */
        public static final String PHONE_HEIGHT = "phone_height";

        /**
         * 是否展示注册隐私协议
         */
        public static final String SHOW_REGISTER_PRIVACY_BOOL = "show_register_privacy_bool";

        /**
         * 是否展示OP登录
         */
        public static final String SHOW_OP_LOGIN = "show_op_login";

        /**
         * 国家化静态域名扩展
         */
        public static final String STATIC_URL = "static_url";

        /**
         * 是否需要过免密验证
         */
        public static final String IS_NEED_SCREEN_PASS = "need_screen_pass";

        /**
         * 双卡信息
         */
        public static final String IS_DOUBLE_TELEPHONE = "initIsDoubleTelephone";
    }

    /**
     * The binding states here are the words "unbind", "tobind" and "binded". LOGIN is "login",
     * unlike EnumConstants.LoginStatus.LOGIN, which is "1".
     */
    public static final class CoBaseStr {
        public static final String FREE_PWD = "FREE_PWD";
        /**
         * Device types are upper-case strings, and String.equals is case-sensitive, so "apk" would
         * not match.
         */
        public static final String DEVICE_TYPE_APK = "APK";
        public static final String DEVICE_TYPE_WATCH = "WATCH";
        public static final String DEVICE_TYPE_IOS = "IOS";
        public static final String TOKEN_EXPIRED = "token_expired";

        public static final String EXTRA_ACTION_APPINFO_KEY = "extra_action_appinfo_key";

        //登录状态
        public static final String LOGIN = "login";
        //未绑定
        public static final String UN_BINDED = "unbind";
        //待绑定
        public static final String TO_BINDED = "tobind";
        //绑定成功
        public static final String STATE_BINDED = "binded";

        /**
         * 0x10 is 16, a value with a single bit set.
         */
        public static final int EXTRA_LOGIN = 0x10;
    }
}
