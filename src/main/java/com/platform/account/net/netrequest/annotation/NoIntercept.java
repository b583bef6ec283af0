/*
 * Method annotation kept at runtime so it can be read by reflection; its value names Interceptor
 * classes and defaults to an empty array.
 */
package com.platform.account.net.netrequest.annotation;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import okhttp3.Interceptor;

/**
 * 添加此注解标识，服务请求忽略拦截器
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Keep
public @interface NoIntercept {
    Class<? extends Interceptor>[] value() default {};
}
