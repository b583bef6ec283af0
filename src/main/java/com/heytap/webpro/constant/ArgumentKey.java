package com.heytap.webpro.constant;

/**
 * 传入Fragment的参数键定义
 */
public interface ArgumentKey {
    //web容器初始化页面uri
    String URI = "$webext_fragment_uri";

    //允许强制深色模式
    String ENABLE_DARK_MODEL = "$webext_enable_dark_model";

}
