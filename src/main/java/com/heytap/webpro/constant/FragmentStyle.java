/*
 * Names two style values: a standard browser look and a default.
 */
package com.heytap.webpro.constant;

public interface FragmentStyle {
    //标准webView 样式
    String BROWSER = "browser";

    //默认样式
    String DEFAULT = "default";
}
