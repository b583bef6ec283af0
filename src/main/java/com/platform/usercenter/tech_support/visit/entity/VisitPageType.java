/*
 * String constants for node page types. NATIVE_ACTIVITY and NATIVE_FRAGMENT hold the same value,
 * so activity and fragment nodes cannot be told apart by type.
 */
package com.platform.usercenter.tech_support.visit.entity;

public final class VisitPageType {
    public static final String PAGE_TYPE_DEFAULT = "default"; // 默认
    public static final String NATIVE_ACTIVITY = "native_page"; //原生界面，跟NATIVE_FRAGMENT同义
    public static final String NATIVE_FRAGMENT = "native_page";  //原生界面，跟NATIVE_ACTIVITY同义
    public static final String NATIVE_WEBVIEW = "native_webview"; // 容器（容器页加载H5）
    public static final String NATIVE_DIALOG = "native_dialog"; // 对话框页面
    public static final String OUT_H5 = "out_h5"; // 外部H5页面
}
