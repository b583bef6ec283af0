/*
 * Carries page annotation data. pageType, fullPath and ignore are transient, so a default Gson
 * serializes only pid.
 */
package com.platform.usercenter.tech_support.visit.entity;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * 注解信息基类，包含页面类型
 */
@Keep
public class UcVisitPageInfo {
    public String pid; // 逻辑页面id
    public transient String pageType; // 该字段是表示，网页还是app内部
    public transient String fullPath;
    public transient boolean ignore; // 是否忽略该节点


    public static UcVisitPageInfo create(String pid, String isIgnore, String fullpath) {
        UcVisitPageInfo pageInfo = new UcVisitPageInfo();
        pageInfo.pid = pid;
        pageInfo.fullPath = fullpath;
        // parseBoolean is true only for "true" in any letter case, so null or "1" leave ignore
        // false; pageType is left null here.
        pageInfo.ignore = Boolean.parseBoolean(isIgnore);
        return pageInfo;
    }


    public boolean isPidUrl() {
        if (pid == null) {
            return false;
        }
        // Any pid beginning with http matches, so https ones do too.
        if (pid.startsWith("http")) {
            return true;
        }
        return false;
    }

    public boolean isH5Container() {
        if (pageType == null) {
            return false;
        }

        return pageType.equals(VisitPageType.NATIVE_WEBVIEW);
    }
}
