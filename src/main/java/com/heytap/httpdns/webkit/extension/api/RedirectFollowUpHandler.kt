package com.heytap.httpdns.webkit.extension.api

interface RedirectFollowUpHandler {
    /**
     * 处理业务重定向请求.
     *
     * @param url 需要重定向的URL
     * @param rspCode 重定向响应码
     * @param rspHeader 重定向头
     * @return 新的请求
     */
    fun redirect(url: String, rspCode: Int, rspHeader: Map<String, String>): RedirectRequest?
}
