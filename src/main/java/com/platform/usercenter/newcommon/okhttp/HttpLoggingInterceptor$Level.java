/*
 * Enumerates five HTTP logging levels, from NONE to CUSTOM; no behaviour is attached here.
 */
package com.platform.usercenter.newcommon.okhttp;

/**
 * 日志等级。
 */
public enum HttpLoggingInterceptor$Level {
    NONE,
    BASIC,
    HEADERS,
    BODY,
    CUSTOM
}
