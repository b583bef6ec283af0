package com.platform.usercenter.mws.data;

/**
 * Desc: uws js 相关常量
 **/

public class UwsJsConstant {

    /**
     * JS 方法，h5 点击下一步按钮
     */
    public static final String JS_H5_NEXT_BTN_PRESS = "javascript:if(window.next){next()}";

    /**
     * js 方法 刷新h5
     */
    public static final String JS_H5_PAGE_REFRESH = "javascript:if(window.onRefresh){onRefresh()}";

    /**
     * 跳转下一步的 js 方法
     */
    public static final String JS_VIP_NEXT_BTN_PRESS = "next";
}
