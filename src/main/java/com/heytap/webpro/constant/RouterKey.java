/*
 * Keys for passing the start URI, fragment to open, extra Bundle and default title through
 * routing.
 */
package com.heytap.webpro.constant;

public interface RouterKey {
    //web容器初始化页面uri
    String URI = "$webext_uri";

    /**
     * 用于存储要打开的WebProFragment
     */
    String FRAGMENT = "$webext_fragment";

    //附加参数Bundle
    String EXT_BUNDLE = "$webext_ext_bundle";

    //默认展示title
    String TITLE = "DefaultStyle.title";
}
