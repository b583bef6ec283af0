package com.platform.usercenter.tech_support.visit.interfaces;

/**
 * 本接口用于判定域名，结合 ucVisitNode#pageType 用于区分 webview内的url跳转和跳转至外面的URL
 */
public interface IUcDomainChecker {
    /**
     * Returns true for domains seen as internal. With no checker set, every URL counts as an
     * outside page.
     */
    boolean isAvailableDomain(String url);
}
