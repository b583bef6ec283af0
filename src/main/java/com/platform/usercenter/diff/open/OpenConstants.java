/*
 * Shared constants for the open account interface: intent extra keys, result codes carried in
 * UserEntity replies, the message what values stamped on forwarded replies, request types and the
 * plugin id.
 */
package com.platform.usercenter.diff.open;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
@SuppressWarnings("WeakerAccess")
public class OpenConstants {

    public static final String EXTRA_ACTION_APPINFO_KEY = "extra_action_appinfo_key";
    public static final String EXTRA_KEY_USERCENTER_PLUGIN_KEY = "extra_key_usercenter_plugin_key";
    public static final String EXTRA_REQUEST_TYPE_KEY = "extra_request_type_key";
    public static final String EXTRA_IS_SHOW_OPNLUES_KEY = "extra_is_show_opnlues_key";

    /**
     * SDKAccountAgentWrapper sends REQ_SUCCESS for a logged-in reply, REQ_NONE_ACCOUNT when no
     * account exists, and REQ_USERCENTER_NOT_EXIST when the login activity cannot be started.
     */
    public static final int REQ_SUCCESS = 30001001;
    public static final int REQ_NONE_ACCOUNT = 30003042;
    public static final int REQ_USERCENTER_NOT_EXIST = 30003043;

    /**
     * Used as Message.what by the forwarding handlers: REFRESH for re-sign-in requests, LOGIN for
     * token requests.
     */
    public static final int MSG_WHAT_UC_OPERATE_REFRESH = 20001000;
    public static final int MSG_WHAT_UC_OPERATE_LOGIN = 40001000;
    //登陆
    public static final int REQUSET_TYPE_REQTOKEN = 0xAAAA;
    //重新登录
    public static final int REQUSET_TYPE_REQRESIGNIN = 0xBBBB;
    //切换账号
    @Deprecated
    public static final int REQUSET_TYPE_REQSWITCH_ACCOUNT = 0xCCCC;

    public static final int USERCENTER_PLUGIN_ID = 1002;

}
