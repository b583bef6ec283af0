/*
 * Callback reporting each response's URL, IP and code; ResponseHandlerImpl implements it.
 */
package com.heytap.httpdns.webkit.extension.api

interface ResponseHandler {
    /**
     * 定义响应的结果，每次请求都会调用.
     */
    fun markResponse(url: String, ip: String, rspCode: Int, rspHeader: Map<String, String>)
}
