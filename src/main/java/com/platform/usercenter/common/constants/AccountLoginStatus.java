package com.platform.usercenter.common.constants;

import androidx.annotation.Keep;

/**
 * 登录状态
 */
@Keep
public enum AccountLoginStatus {
    /**
     * 设备不支持
     */
    NOT_SUPPORT,

    /**
     * 登录
     */
    LOGIN,

    /**
     * 登出
     */
    LOGOUT;
}
