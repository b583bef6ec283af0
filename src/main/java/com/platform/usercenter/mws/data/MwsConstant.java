package com.platform.usercenter.mws.data;

/**
 * Desc: 常量
 **/

public class MwsConstant {

    /**
     * 流程结束后延迟关闭等待动画
     */
    public static final String EXTRA_END_LOADING_KEY = "delayedEndLoading";

}
