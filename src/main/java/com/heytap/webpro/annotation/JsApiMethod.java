package com.heytap.webpro.annotation;

/**
 * 声明接口协议方法
 */
public interface JsApiMethod {

    /**
     * apiMethod约定格式为`XXXX.xxxx`
     */
    //接口协议app标记分隔符
    String SEPARATOR = ".";

    /**
     * 对所有产品公开的接口标记
     */
    String PRODUCT_COMMON = "common";
}
